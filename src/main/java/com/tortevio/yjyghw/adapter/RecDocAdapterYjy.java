/*
 * Binds a recommended doctor per row into a layout chosen by the caller. Each row shows name,
 * specialty and title, a tag when yibao is "1", the rating and booking count with coloured
 * figures, an optional doctag label, and the avatar through Glide. The yibao check, the spans and
 * the tag sit in one try block that prints its exceptions. A failure there skips the rest of that
 * block, but the avatar still loads.
 */
package com.tortevio.yjyghw.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.DoctorListBeanYjy;

import java.util.List;

public class RecDocAdapterYjy extends BaseQuickAdapter<DoctorListBeanYjy.DataBean, BaseViewHolder> {
    public RecDocAdapterYjy(int layoutResId, List<DoctorListBeanYjy.DataBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorListBeanYjy.DataBean item) {
        helper.setText(R.id.item_doctor_tv_name,item.username)
                .setText(R.id.tv_shan_chang,item.adept)
                .setText(R.id.item_doctor_tv_title,item.title);

        try {
            // equals is called on yibao itself, so the tag shows only when the field is exactly
            // the string "1".
            helper.setGone(R.id.tv_yibao, item.yibao.equals("1"));
            TextView mTvStar = helper.getView(R.id.item_doctor_tv_star);
            SpannableStringBuilder builder = new SpannableStringBuilder("好评率 " + item.ysattitude+"%");
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#FF177FFF"));
            // "好评率 " is four characters, so a span from 4 to the value length plus 5 covers the
            // number and the percent sign. ysattitude 95 gives "好评率 95%" of length 7 and a span
            // from 4 to 7.
            builder.setSpan(blueSpan, 4, String.valueOf(item.ysattitude+"").length()+5 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvStar.setText(builder);

            TextView mTvNum = helper.getView(R.id.item_doctor_tv_num);
            SpannableStringBuilder builderNum = new SpannableStringBuilder("预约量 " + item.num);
            ForegroundColorSpan blueSpanNum = new ForegroundColorSpan(Color.parseColor("#FF177FFF"));
            // "预约量 " is also four characters. num 36 gives "预约量 36" of length 6 and a span from 4
            // to 6.
            builderNum.setSpan(blueSpanNum, 4, String.valueOf(item.num+"").length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvNum.setText(builderNum);
            RTextView tvTag = helper.getView(R.id.tv_tag);
            // The tag shows only when doctag is non-empty, and its text is set either way.
            helper.setGone(R.id.tv_tag,!StringUtils.isEmpty(item.doctag));
            helper.setText(R.id.tv_tag,item.doctag);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView avatarView = helper.getView(R.id.item_doctor_iv);
        Glide.with(mContext)
                .load(item.avatar)
                .into(avatarView);
    }
}
