/*
 * Binds one doctor card per bean: name, title and department, rating, booking count, specialty,
 * years in practice, hospital line and avatar. convert sets each view from the bean fields and
 * picks fallbacks, icons and visibility by which fields are filled. The rating, count and
 * specialty are styled inside a try block, so a bad value there does not stop the rest of the card
 * from binding. No clicks are handled and no state is kept between rows.
 */
package com.tortevio.yjyghw.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.tortevio.yjyghw.bean.DoctorListBeanYjy;

import java.util.List;

//医师列表适配器

public class DoctorListAdapterYjy extends BaseQuickAdapter<DoctorListBeanYjy.DataBean, BaseViewHolder> {

    /**
     * Every row uses the item_doctor_list_yjy layout.
     */
    public DoctorListAdapterYjy(List<DoctorListBeanYjy.DataBean> data) {
        super(R.layout.item_doctor_list_yjy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorListBeanYjy.DataBean item) {
        String clinicalTitle;
        // title is preferred; ysclinicaltitles is used when title is null or empty, and the result
        // is joined to catname with a space.
        if(ObjectUtils.isNotEmpty(item.title)){
            clinicalTitle = item.title;
        }
        else{
            clinicalTitle = item.ysclinicaltitles;
        }
        helper.setText(R.id.item_doctor_tv_name, item.username)
                .setText(R.id.item_doctor_tv_title, clinicalTitle + " " + item.catname);
        // setGone(id, true) shows the view and false removes it from layout, so the tv_yibao badge
        // appears only when yibao is exactly "1".
        helper.setGone(R.id.tv_yibao,"1".equals(item.yibao));
        // Any exception in this block skips the rest of it without notice.
        try {
            TextView tvStar = helper.getView(R.id.item_doctor_tv_star);
            SpannableStringBuilder starText = new SpannableStringBuilder("好评 " + item.ysattitude + "%");
            // The span starts after the 3-character prefix "好评 " and runs past the number and the
            // %: ysattitude 98 gives "好评 98%", coloured from 3 to 6.
            starText.setSpan(new ForegroundColorSpan(Color.parseColor("#7857EB")),
                    3, (String.valueOf(item.ysattitude).length() + 4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvStar.setText(starText);

            TextView tvNum = helper.getView(R.id.item_doctor_tv_num);
            SpannableStringBuilder numText = new SpannableStringBuilder("预约量 " + item.num);
            // The prefix "预约量 " is 4 characters, so num 120 gives "预约量 120", coloured from 4 to 7.
            numText.setSpan(new ForegroundColorSpan(Color.parseColor("#7857EB")),
                    4, (String.valueOf(item.num).length() + 4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNum.setText(numText);


            TextView tvSkill = helper.getView(R.id.tv_skill);
            SpannableStringBuilder skillText = new SpannableStringBuilder(StringUtils.null2Length0(item.adept));
            // Only the first three characters of adept are coloured. A null adept shows as empty,
            // and a shorter one is shown uncoloured.
            if (skillText.length() >= 3) {
                skillText.setSpan(new ForegroundColorSpan(Color.parseColor("#101010")),
                        0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvSkill.setText(skillText);

        } catch (Exception e) { }
        //从业20年及以上才展示从业年限
        if(!StringUtils.isEmpty(item.years) && Integer.parseInt(item.years) >= 20){
            helper.setGone(R.id.tv1, true);
            // When shown, tv1 and the year view appear together; otherwise tv1 is removed from
            // layout while the year view only turns invisible and keeps its space.
            helper.setVisible(R.id.item_doctor_year, true);
            TextView tvYear = helper.getView(R.id.item_doctor_year);
            SpannableStringBuilder yearText = new SpannableStringBuilder("从业 " + item.years + "年");
            // "从业 " is 3 characters, so years "25" gives "从业 25年", coloured from 3 to 6 to cover
            // both the number and 年.
            yearText.setSpan(new ForegroundColorSpan(Color.parseColor("#7857EB")),
                    3, (String.valueOf(item.years).length() + 4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvYear.setText(yearText);
        }
        else{
            helper.setVisible(R.id.item_doctor_year,false);
            helper.setGone(R.id.tv1,false);
        }
        // The rly_duo_dian row is shown only when gl_hospital is non-empty.
        helper.setGone(R.id.rly_duo_dian,!StringUtils.isEmpty(item.gl_hospital));

        TextView tvHosDept = helper.getView(R.id.tv_hos_dept);
        if(ObjectUtils.isNotEmpty(item.gl_hospital)){
            Drawable drawable = ContextCompat.getDrawable(mContext,R.mipmap.cjz_yjy);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvHosDept.setCompoundDrawables(drawable, null, null, null);
            tvHosDept.setTextColor(mContext.getResources().getColor(R.color.C_FF8639));
        }else{
            Drawable drawable = ContextCompat.getDrawable(mContext,R.mipmap.cjz_two_yjy);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvHosDept.setCompoundDrawables(drawable, null, null, null);
            tvHosDept.setTextColor(mContext.getResources().getColor(R.color.C_101010));
        }

        if (ObjectUtils.isNotEmpty(item.gl_hospital)){
            // With gl_hospital set, style 1 prefixes 第一执业 and any other style 曾就职; without it the
            // plain hospital name is used. Every branch appends a middle dot and levelName.
            if (item.style ==1){
                tvHosDept.setText("第一执业" + item.gl_hospital + "·" + item.levelName);
            }else {
                tvHosDept.setText("曾就职" + item.gl_hospital + "·" + item.levelName);
            }

        }else {
            tvHosDept.setText(item.hospital + "·" + item.levelName);
        }



        // Glide ties the request to this ImageView, so when a row is reused the previous doctor's
        // pending avatar load is replaced rather than shown.
        Glide.with(mContext).load(item.avatar).into((ImageView) helper.getView(R.id.item_doctor_iv));
    }

}
