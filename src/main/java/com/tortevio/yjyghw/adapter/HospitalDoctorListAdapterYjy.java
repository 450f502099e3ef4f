/*
 * Renders one list that mixes section headers, an empty placeholder and two styles of doctor card,
 * choosing a layout for each item type. An ITEM2 card shows the name, title, skills, insurance
 * badge, colored rating and booking counts, a practice-years badge at 20 years or more, the
 * avatar, and a hospital line that changes when the doctor has an affiliated hospital. ITEM1 is a
 * shorter card that adds the department to the title. TITLE2 headers get the department name,
 * while TITLE, TITLE3 and EMPTY rows keep their layouts as inflated. An exception is logged
 * through KLogYjy, and the rest of that row is skipped.
 */
package com.tortevio.yjyghw.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.DoctorListBeanYjy;
import com.tortevio.yjyghw.utils.KLogYjy;

import java.util.List;

public class HospitalDoctorListAdapterYjy extends BaseMultiItemQuickAdapter<DoctorListBeanYjy.DataBean, BaseViewHolder> {

    /**
     * The list is untyped, so its elements must be DoctorListBeanYjy.DataBean, and each item type
     * must be one of the six constants registered below.
     */
    public HospitalDoctorListAdapterYjy(List data) {
        super(data);
        // TITLE maps to the "one2" layout and TITLE2 to the "one" layout, so check this mapping
        // before changing either layout.
        addItemType(DoctorListBeanYjy.DataBean.TITLE, R.layout.hos_title_one2_yjy);
        addItemType(DoctorListBeanYjy.DataBean.TITLE2, R.layout.hos_title_one_yjy);
        addItemType(DoctorListBeanYjy.DataBean.TITLE3, R.layout.hos_title_one3_yjy);
        addItemType(DoctorListBeanYjy.DataBean.EMPTY, R.layout.empty_hos_doctor_yjy);
        addItemType(DoctorListBeanYjy.DataBean.ITEM2, R.layout.item_doctor_list_yjy);
        addItemType(DoctorListBeanYjy.DataBean.ITEM1, R.layout.item_doctor_list_two_yjy);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorListBeanYjy.DataBean item) {

        try {
            switch (helper.getItemViewType()) {

                case DoctorListBeanYjy.DataBean.ITEM2:
                    //展示全部医生的
                    helper.setText(R.id.item_doctor_tv_name, item.username)
                            .setText(R.id.item_doctor_tv_title, item.title).setText(R.id.tv_skill, item.adept);
                                    // In this library setGone(id, true) makes the view visible, so
                                    // the insurance tag shows only when yibao is exactly the
                                    // string "1"; null or any other value hides it.
                                    helper.setGone(R.id.tv_yibao,"1".equals(item.yibao));

                    // This inner try keeps a formatting failure in the rating or count from
                    // skipping the years, avatar and hospital steps below.
                    try {
                        TextView item_doctor_tv_star = helper.getView(R.id.item_doctor_tv_star);
                        SpannableStringBuilder builder_s = new SpannableStringBuilder("好评 " + item.ysattitude + "%");
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        ForegroundColorSpan starSpan = new ForegroundColorSpan(Color.parseColor("#7857EB"));
                        // The text is "好评 " (3 chars), then the number, then "%". For ysattitude
                        // 98 the span runs from 3 to 2+4=6 and colors "98%".
                        builder_s.setSpan(starSpan, 3, String.valueOf(item.ysattitude).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        item_doctor_tv_star.setText(builder_s);

                        TextView item_doctor_tv_num = helper.getView(R.id.item_doctor_tv_num);
                        SpannableStringBuilder builder_num = new SpannableStringBuilder("预约量 " + item.num);
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        ForegroundColorSpan numSpan = new ForegroundColorSpan(Color.parseColor("#7857EB"));
                        // For num 120 the text "预约量 120" is 7 chars, and the span from 4 to 3+4=7
                        // colors only the count.
                        builder_num.setSpan(numSpan, 4, String.valueOf(item.num).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        item_doctor_tv_num.setText(builder_num);
                    } catch (Exception e) {
                    }

                    // Integer.parseInt throws on a non-numeric years value, and the outer catch
                    // then logs it and leaves the avatar and hospital line as the reused holder
                    // had them. At 20 years or more, the badge and tv1 are both shown.
                    if (!StringUtils.isEmpty(item.years) && Integer.parseInt(item.years) >= 20) {
                        helper.setVisible(R.id.item_doctor_year,true);
                        helper.setGone(R.id.tv1,true);
                        SpannableStringBuilder builder = new SpannableStringBuilder("从业 " + item.years + "年");
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        ForegroundColorSpan yearSpan = new ForegroundColorSpan(Color.parseColor("#7857EB"));
                        // For years "25" the text "从业 25年" is 6 chars, and the span from 3 to
                        // 2+4=6 colors "25年".
                        builder.setSpan(yearSpan, 3, String.valueOf(item.years).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextView textView = helper.getView(R.id.item_doctor_year);
                        textView.setText(builder);
                    }else {
                        helper.setVisible(R.id.item_doctor_year,false);
                        helper.setGone(R.id.tv1,false);
                    }

                    ImageView imageView = helper.getView(R.id.item_doctor_iv);
                    Glide.with(mContext).load(item.avatar).into(imageView);

                    // The multi-site block is shown only when gl_hospital is non-empty, which is
                    // the same test the branch below uses.
                    helper.setGone(R.id.rly_duo_dian,!StringUtils.isEmpty(item.gl_hospital));
                    TextView tv_hos_dept = helper.getView(R.id.tv_hos_dept);

                    if (ObjectUtils.isNotEmpty(item.gl_hospital)) {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.cjz_yjy);
// 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        // setCompoundDrawables needs the bounds set just above. The icon and text
                        // color both change with the branch, so a reused card never keeps the
                        // other style.
                        tv_hos_dept.setCompoundDrawables(drawable, null,null, null);
                        tv_hos_dept.setTextColor(mContext.getResources().getColor(R.color.C_FF8639));
                        // A style of 1 labels gl_hospital as the first practice site, and any
                        // other value labels it as a former workplace; the level name follows
                        // both.
                        if (item.style==1){
                            tv_hos_dept.setText("第一执业"+item.gl_hospital+"·"+item.levelName);
                        }else {
                            tv_hos_dept.setText("曾就职"+item.gl_hospital+"·"+item.levelName);
                        }
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.cjz_two_yjy);
// 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_hos_dept.setCompoundDrawables(drawable, null,null, null);
                        tv_hos_dept.setTextColor(mContext.getResources().getColor(R.color.C_101010));
                        // With no affiliated hospital, the line shows the main hospital and its
                        // level next to the neutral icon.
                        tv_hos_dept.setText(item.hospital + "·" + item.levelName);
                    }
                    break;
                // This compact card appends catname to the title and does not set the hospital
                // line or the multi-site block.
                case DoctorListBeanYjy.DataBean.ITEM1:
                    //展示全部医生的
                    helper.setText(R.id.item_doctor_tv_name, item.username)
                            .setText(R.id.item_doctor_tv_title,item.title+" "+item.catname).setText(R.id.tv_skill, item.adept);
                    helper.setGone(R.id.tv_yibao,"1".equals(item.yibao));
                    try {
                        TextView item_doctor_tv_star = helper.getView(R.id.item_doctor_tv_star);
                        SpannableStringBuilder builder_s = new SpannableStringBuilder("好评 " + item.ysattitude + "%");
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        ForegroundColorSpan starSpan = new ForegroundColorSpan(Color.parseColor("#7857EB"));
                        builder_s.setSpan(starSpan, 3, String.valueOf(item.ysattitude).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        item_doctor_tv_star.setText(builder_s);

                        TextView item_doctor_tv_num = helper.getView(R.id.item_doctor_tv_num);
                        SpannableStringBuilder builder_num = new SpannableStringBuilder("预约量 " + item.num);
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        ForegroundColorSpan numSpan = new ForegroundColorSpan(Color.parseColor("#7857EB"));
                        builder_num.setSpan(numSpan, 4, String.valueOf(item.num).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        item_doctor_tv_num.setText(builder_num);
                    } catch (Exception e) {
                    }
                    // This is the same 20-year rule as ITEM2, and a parse failure here also falls
                    // to the outer catch before the avatar loads.
                    if (!StringUtils.isEmpty(item.years) && Integer.parseInt(item.years) >= 20) {
                        helper.setVisible(R.id.item_doctor_year,true);
                        helper.setGone(R.id.tv1,true);
                        SpannableStringBuilder builder = new SpannableStringBuilder("从业 " + item.years + "年");
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        ForegroundColorSpan yearSpan = new ForegroundColorSpan(Color.parseColor("#7857EB"));
                        builder.setSpan(yearSpan, 3, String.valueOf(item.years).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextView textView = helper.getView(R.id.item_doctor_year);
                        textView.setText(builder);
                    }else {
                        helper.setVisible(R.id.item_doctor_year,false);
                        helper.setGone(R.id.tv1,false);
                    }
                    ImageView imageView1 = helper.getView(R.id.item_doctor_iv);
                    Glide.with(mContext).load(item.avatar).into(imageView1);

                    break;
                // Only TITLE2 headers bind text here; TITLE, TITLE3 and EMPTY rows match no case
                // and stay as inflated.
                case DoctorListBeanYjy.DataBean.TITLE2:
                    //2 展示全部名字的
                    helper.setText(R.id.tv_dept_name, item.catname);
                    break;
            }

        } catch (Exception e) {
            // The error is logged and the method returns, so one bad item does not stop other rows
            // from binding.
            KLogYjy.e(e.toString());
        }
    }

    /**
     * Converts textsize from sp to pixels with scaledDensity, measures the text with a new
     * TextPaint, and adds 10 px. When that sum exceeds 600 it returns 580. For example, 300 px
     * measured gives 310, and 595 gives 580 because 605 > 600.
     */
    public float getTextWidth(String text, int textsize) {
        float dimension = mContext.getResources().getDisplayMetrics().scaledDensity * textsize;
        TextPaint paint = new TextPaint();
        paint.setTextSize(dimension);
        if (paint.measureText(text) + 10f > 600) {
            return 580f;
        }
        return paint.measureText(text) + 10f;
    }
}
