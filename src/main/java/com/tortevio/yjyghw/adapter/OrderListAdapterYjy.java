/*
 * Binds one appointment order per row and derives its status label from order_status and the visit
 * date. Status "2" is shown as cancelled. Otherwise a visit whose day has fully passed is shown as
 * completed, with a comment button when commented is "0". A current or future visit is pending
 * when the status is "1" and cancelled otherwise. videoreg switches between the video and
 * in-person views, and stringToDate turns duty_date into the start of that day for the comparison.
 */
package com.tortevio.yjyghw.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.OrderBeanYjy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderListAdapterYjy extends BaseQuickAdapter<OrderBeanYjy.DataBean, BaseViewHolder> {
    public OrderListAdapterYjy(List<OrderBeanYjy.DataBean> datas) {
        super(R.layout.item_order_yjy, datas);


    }


    @Override
    protected void convert(BaseViewHolder helper, OrderBeanYjy.DataBean item) {
        helper.setText(R.id.doctor_tv, item.doctor_title);
        helper.setText(R.id.department_tv, item.department_name);
        helper.setText(R.id.hospitalTv, item.hospital_name);
        helper.setText(R.id.fee_tv, item.fee);
        try {
            helper.setText(R.id.tv_data, item.duty_date + " " + item.week + " " + item.ampm);
        } catch (Exception e) {

        }
        // videoreg 1 gives the video label and shows lly_fang_shi, while 0 shows tv_fee_type and
        // lly_hos. Other values hide all three views and use the in-person label.
        helper.setText(R.id.hospital_tv,item.videoreg==1?"远程视频门诊":"到院门诊挂号");
        helper.setGone(R.id.tv_fee_type,item.videoreg==0);
        helper.setGone(R.id.lly_fang_shi,item.videoreg==1);
        helper.setGone(R.id.lly_hos,item.videoreg==0);
        // The comment button starts hidden on every row, and only the completed branch can show it
        // again, so a recycled row never keeps it.
        helper.setGone(R.id.commentTv,false);
        RTextView btnStatus = helper.getView(R.id.btn_status);

        if (item.order_status.equals("2")) {
            helper.setText(R.id.btn_status, "已取消");
            helper.setGone(R.id.againstTv, true);
            helper.setGone(R.id.tv_bu_chong_data,false);
            btnStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#EDEDED"));
            btnStatus.setTextColor(Color.parseColor("#666666"));
        } else {
            long visitDayStart = stringToDate(item.duty_date).getTime();
            // 86399000 ms is 23 h 59 min 59 s, so this end is the last second of the visit day. A
            // visit counts as completed only after that moment has passed.
            long visitDayEnd = visitDayStart+86399000;
            Date currentTime = new Date();
            // If duty_date cannot be parsed, stringToDate returns the present time. The end then
            // lies about a day ahead, so the order falls into the pending or cancelled branch.
            if (visitDayEnd < currentTime.getTime()) {
                helper.setText(R.id.btn_status, "已完成");
                //如果已评论，则不显示评论按钮
                helper.setGone(R.id.commentTv, item.commented.equals("0"));
                helper.setGone(R.id.againstTv, true);
                helper.setGone(R.id.tv_bu_chong_data,false);
                btnStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#ECE7FD"));
                btnStatus.setTextColor(Color.parseColor("#7857EB"));
            } else {
                if (item.order_status.equals("1")) {
                    helper.setText(R.id.btn_status, "待就诊");
                    helper.setGone(R.id.commentTv, false);
                    helper.setGone(R.id.againstTv, false);
                    // The supplementary-data button appears only for pending in-person visits.
                    helper.setGone(R.id.tv_bu_chong_data,item.videoreg==0);
                    btnStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#FFEEEE"));
                    btnStatus.setTextColor(Color.parseColor("#F43535"));
                } else {
                    helper.setText(R.id.btn_status, "已取消");
                    helper.setGone(R.id.tv_bu_chong_data,false);
                    helper.setGone(R.id.againstTv, true);
                    helper.setGone(R.id.commentTv, false);
                    btnStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#EDEDED"));
                    btnStatus.setTextColor(Color.parseColor("#666666"));
                }
            }
        }

        // Clicks on the three action views reach the adapter's child-click listener, whether or
        // not they are currently visible.
        helper.addOnClickListener(R.id.againstTv,R.id.tv_bu_chong_data, R.id.commentTv);

    }

    /**
     * 将 yyyy-MM-dd 字符串转为日期，解析失败时返回当前时间
     */
    public static Date stringToDate( String time) {
        // A new SimpleDateFormat is made on each call, and a successful parse gives midnight of
        // that day in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date=new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
