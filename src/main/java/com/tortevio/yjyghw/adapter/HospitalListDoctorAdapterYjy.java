/*
 * Draws the small doctor card inside each hospital row's horizontal list, showing the name,
 * specialty, title, a workplace line, colored rating and booking counts, a years badge at 20 years
 * or more, and the avatar. Text formatting is wrapped in a try, so a failure is printed and the
 * avatar still loads afterwards.
 */
package com.tortevio.yjyghw.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.HospitalListBeanYjy;

import java.util.List;

public class HospitalListDoctorAdapterYjy extends BaseQuickAdapter<HospitalListBeanYjy.DataBean.DoctorBean, BaseViewHolder> {

    /**
     * The caller supplies the layout id; HospitalListAdapterYjy passes
     * item_hospital_list_doctor_yjy.
     */
    public HospitalListDoctorAdapterYjy(int layoutResId, List<HospitalListBeanYjy.DataBean.DoctorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalListBeanYjy.DataBean.DoctorBean item) {
        helper.setText(R.id.item_doctor_tv_name, item.username)
                .setText(R.id.tv_doc_intro, item.adept)
                .setText(R.id.item_doctor_tv_title, item.title);

        try {
            // When gl_hospital is set, style 1 prints the first-practice label with a full-width
            // bar, and other styles print the former-workplace label. Without gl_hospital the line
            // shows only the hospital name, with no level.
            if (ObjectUtils.isNotEmpty(item.gl_hospital)) {
                if (item.style==1){
                    helper.setText(R.id.tv_zhiye, "第一执业｜" + item.gl_hospital+"·"+item.levelName);
                }else {
                    helper.setText(R.id.tv_zhiye, "曾就职" + item.gl_hospital+"·"+item.levelName);
                }
            } else {
                helper.setText(R.id.tv_zhiye, item.hospital);
            }

            TextView item_doctor_tv_star = helper.getView(R.id.item_doctor_tv_star);
            SpannableStringBuilder builder_s = new SpannableStringBuilder("好评" + item.ysattitude + "%");
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan starSpan = new ForegroundColorSpan(Color.parseColor("#101010"));
            // There is no space after the label here. For 98, "好评98%" gets a span from 2 to 2+3=5
            // that colors "98%".
            builder_s.setSpan(starSpan, 2, String.valueOf(item.ysattitude).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            item_doctor_tv_star.setText(builder_s);

            TextView item_doctor_tv_num = helper.getView(R.id.item_doctor_tv_num);
            SpannableStringBuilder builder_num = new SpannableStringBuilder("预约量" + item.num);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan numSpan = new ForegroundColorSpan(Color.parseColor("#101010"));
            // For num 120, "预约量120" is 6 chars, and the span from 3 to 3+3=6 colors the count.
            builder_num.setSpan(numSpan, 3, String.valueOf(item.num).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            item_doctor_tv_num.setText(builder_num);

            // years is compared as a number here, whereas HospitalDoctorListAdapterYjy parses it
            // from a string.
            if (item.years<20){
                helper.setVisible(R.id.item_doctor_tv_year,false);
            }else {
                helper.setVisible(R.id.item_doctor_tv_year,true);
                SpannableStringBuilder builder = new SpannableStringBuilder("从业" + item.years + "年");
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan yearSpan = new ForegroundColorSpan(Color.parseColor("#101010"));
                // For 25, "从业25年" is 5 chars, and the span from 2 to 2+3=5 colors "25年".
                builder.setSpan(yearSpan, 2, String.valueOf(item.years).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView textView = helper.getView(R.id.item_doctor_tv_year);
                textView.setText(builder);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView imageView = helper.getView(R.id.item_doctor_iv);
        Glide.with(mContext).load(item.avatar).into(imageView);
    }

}
