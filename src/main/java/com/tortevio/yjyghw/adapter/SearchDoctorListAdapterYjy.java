/*
 * Binds a doctor search result per row into item_search_doctor_list_yjy, the same way as the list
 * adapter for more doctors. Each row gets the name, title or clinical title with category, a tag
 * for yibao "1", and a coloured rating and booking count. It also shows adept with its first three
 * characters highlighted, practice years from 20 upward, and a hospital line whose icon, colour
 * and prefix depend on gl_hospital and style. Unlike that list, the hospital line carries no
 * levelName. getTextWidth measures a string at a given sp size and caps the result.
 */
package com.tortevio.yjyghw.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.SearchBeanYjy;

import java.util.List;

public class SearchDoctorListAdapterYjy extends BaseQuickAdapter<SearchBeanYjy.DoctorBean, BaseViewHolder> {
    public SearchDoctorListAdapterYjy(List<SearchBeanYjy.DoctorBean> datas) {
        super(R.layout.item_search_doctor_list_yjy, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBeanYjy.DoctorBean item) {
        String clinicalTitle = "";
        // title wins when non-empty, otherwise ysclinicaltitles is used, and catname follows after
        // one space.
        if(ObjectUtils.isNotEmpty(item.title)){
            clinicalTitle = item.title;
        }else {
            clinicalTitle = item.ysclinicaltitles;
        }
        helper.setText(R.id.item_doctor_tv_name, item.username)
                .setText(R.id.item_doctor_tv_title, clinicalTitle + " " + item.catname);
        // yibao's string form must equal "1". A null becomes "null" and hides the tag.
        helper.setGone(R.id.tv_yibao, "1".equals(item.yibao+""));
        // If any span step in this block throws, the later ones in the block are skipped, and
        // binding goes on after it.
        try {
            TextView mTvStar = helper.getView(R.id.item_doctor_tv_star);
            SpannableStringBuilder builder = new SpannableStringBuilder("好评 " + item.ysattitude+"%");
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#7857EB"));
            // "好评 " is three characters. For 98 the text "好评 98%" has length 6, and the span from
            // 3 to 6 colours "98%".
            builder.setSpan(blueSpan, 3, String.valueOf(item.ysattitude+"").length()+4 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvStar.setText(builder);

            TextView mTvNum = helper.getView(R.id.item_doctor_tv_num);
            SpannableStringBuilder builderNum = new SpannableStringBuilder("预约量 " + item.num);
            ForegroundColorSpan blueSpanNum = new ForegroundColorSpan(Color.parseColor("#7857EB"));
            // The count follows four characters, so num 120 gives "预约量 120" and a span from 4 to
            // 7.
            builderNum.setSpan(blueSpanNum, 4, String.valueOf(item.num+"").length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvNum.setText(builderNum);

            TextView mTvShanChang = helper.getView(R.id.tv_skill);
            SpannableStringBuilder builderSkill = new SpannableStringBuilder(StringUtils.null2Length0(item.adept));
            ForegroundColorSpan skillSpan = new ForegroundColorSpan(Color.parseColor("#101010"));
            // The first three characters are coloured. A null adept shows as empty, and a shorter
            // one is shown uncoloured.
            if (builderSkill.length() >= 3) {
                builderSkill.setSpan(skillSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTvShanChang.setText(builderSkill);
        } catch (Exception e) {
        }
        // Years under 20 hide the practice time: "19" hides it and "20" shows it. setVisible keeps
        // the year view's space, while setGone removes tv1 entirely.
        if (StringUtils.isEmpty(item.years) || Integer.parseInt(item.years + "") < 20) {
            //不显示执业时间
            helper.setGone(R.id.tv1,  false);
            helper.setVisible(R.id.item_doctor_year,  false);
        } else {
            //显示执业时间
            helper.setGone(R.id.tv1,  true);
            helper.setVisible(R.id.item_doctor_year,  true);
            SpannableStringBuilder mBuilder = new SpannableStringBuilder("从业 " + item.years + "年");
            ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#7857EB"));
            // For years "25" the text "从业 25年" has length 6, and the span from 3 to 6 colours
            // "25年".
            mBuilder.setSpan(mForegroundColorSpan, 3, String.valueOf(item.years + "").length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView mTvYear = helper.getView(R.id.item_doctor_year);
            mTvYear.setText(mBuilder);
        }
        // rly_duo_dian shows only when gl_hospital is non-empty.
        helper.setGone(R.id.rly_duo_dian,!StringUtils.isEmpty(item.gl_hospital));
        if(StringUtils.isEmpty(item.gl_hospital)){
        }else{
        }
        TextView mTvHosDept = helper.getView(R.id.tv_hos_dept);
        if (ObjectUtils.isNotEmpty(item.gl_hospital)){
            Drawable leftDrawable = ContextCompat.getDrawable(mContext, R.mipmap.cjz_yjy);
            // The bounds must be set before setCompoundDrawables, which draws at the drawable's
            // bounds. Zero bounds would leave the icon invisible.
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            mTvHosDept.setCompoundDrawables(leftDrawable, null, null, null);
            mTvHosDept.setTextColor(mContext.getResources().getColor(R.color.C_FF8639));
            // style 1 puts "第一执业" before the hospital name, and any other style puts "曾就职".
            if (item.style == 1){
                mTvHosDept.setText("第一执业"+item.gl_hospital);
            }else {
                mTvHosDept.setText("曾就职"+item.gl_hospital);
            }
        }else {
            Drawable leftDrawable = ContextCompat.getDrawable(mContext, R.mipmap.cjz_two_yjy);
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            mTvHosDept.setCompoundDrawables(leftDrawable, null, null, null);
            mTvHosDept.setTextColor(mContext.getResources().getColor(R.color.C_101010));
            // Without gl_hospital the plain hospital name is shown with the other icon and the
            // darker colour, which resets whatever a recycled row had.
            mTvHosDept.setText(item.hospital);
        }     ImageView avatarView = helper.getView(R.id.item_doctor_iv);
        // Glide loads the avatar URL into item_doctor_iv.
        Glide.with(mContext)
                .load(item.avatar)
                .into(avatarView);
    }

    public float getTextWidth(String content, int textSize) {
        TextPaint tp = new TextPaint();
        // The text size is given in sp, so it is multiplied by scaledDensity to get pixels for
        // TextPaint.
        tp.setTextSize(mContext.getResources().getDisplayMetrics().scaledDensity * textSize);
        // 10 pixels are added to the measured width, and when the sum exceeds 600 the method
        // returns 580. A 300-pixel text gives 310, while a 595-pixel text gives 605 and so returns
        // 580.
        if (tp.measureText(content) + 10 > 600) {
            return 600 - 20;
        }
        return (tp.measureText(content) + 10);
    }

}
