package com.tortevio.yjyghw.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 描述：SharedPreferences 工具，按文件名存取；取值类型由默认值的类型决定
 */
public class SPUtilsYjy {

    private static SharedPreferences sp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据：String / Integer / Boolean / Float / Long 按原类型存，其他存 toString()
     */
    public static void saveData(Context context, String fileName, String key, Object data) {
        SharedPreferences.Editor editor = sp(context, fileName).edit();
        if (data == null) {
            editor.remove(key);
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            editor.putString(key, data.toString());
        }
        editor.apply();
    }

    /**
     * 读取数据，返回值与 defValue 同类型；没有该 key 时返回 defValue
     */
    public static Object getData(Context context, String fileName, String key, Object defValue) {
        SharedPreferences sp = sp(context, fileName);
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        }
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    /**
     * 以 Json 保存对象，key 为对象的类名
     */
    public static void saveDataBean(Context context, String fileName, Object bean) {
        if (bean == null) {
            return;
        }
        sp(context, fileName).edit()
                .putString(bean.getClass().getSimpleName(), new Gson().toJson(bean))
                .apply();
    }

    /**
     * 移除指定 key
     */
    public static void removeData(Context context, String fileName, String key) {
        sp(context, fileName).edit().remove(key).apply();
    }

    /**
     * 清空整个文件
     */
    public static void removeAll(Context context, String fileName) {
        sp(context, fileName).edit().clear().apply();
    }
}
