/*
 * Carries an integer type tag through LiveEventBus, plus an optional message, category id or
 * arbitrary payload; each constructor sets only the fields it takes and leaves the rest null.
 */
package com.tortevio.yjyghw.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * @Description: 根据不同状态为标记判断接口加载那个数据
 */
public class EventBeanYjy implements LiveEvent{
    public int type; //标记
    public String message; //信息
    public String catId; //科室id
    public Object data; // 数据

    public EventBeanYjy(int type) {
        this.type = type;
    }

    public EventBeanYjy(int type,String message) {
        this.type = type;
        this.message = message;
    }

    public EventBeanYjy(int type,String message ,String catId) {
        this.type = type;
        this.message = message;
        this.catId = catId;
    }

    public EventBeanYjy(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
