/*
 * Binds one doctor review per row: reviewer name, star rating, date, text, tags and an optional
 * reply from the hospital. convert runs for each bound row and sets every field from the
 * DoctorEvaluateInfo bean, with fallbacks when a field is missing. Tags go through a new
 * TagAdapter over bean.tags in a TagFlowLayout, and the reply block is shown only when getReply is
 * non-empty.
 */
package com.tortevio.yjyghw.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.DoctorEvaluateBeanYjy;
import com.tortevio.yjyghw.utils.StringUtilsYjy;
import com.tortevio.yjyghw.utils.TimeUtilsYjy;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.List;

public class DocEvaluateAdapterYjy extends BaseQuickAdapter<DoctorEvaluateBeanYjy.DoctorEvaluateInfo, BaseViewHolder> {


    public DocEvaluateAdapterYjy(List<DoctorEvaluateBeanYjy.DoctorEvaluateInfo> list) {
        super(R.layout.view_big_doctor_details_evaluate_item_yjy, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorEvaluateBeanYjy.DoctorEvaluateInfo bean) {

        // A null nickname shows as 匿名.
        String name = "匿名";
        if (bean.nickname != null) {
            name = bean.nickname;
        }
        // A name that isMobileNO accepts is masked to its first four characters followed by seven
        // asterisks.
        if (StringUtilsYjy.isMobileNO(name)) {
            helper.setText(R.id.tv_view_big_doctor_details_evaluate_item_name, name.substring(0, 4) + "*******");
        } else {
            helper.setText(R.id.tv_view_big_doctor_details_evaluate_item_name, name);
        }
        ScaleRatingBar ratingBar = helper.getView(R.id.ratingbar);
        // A null star shows a rating of 0; otherwise the star text is parsed as a whole number.
        if (bean.star == null) {
            ratingBar.setRating(0);
        } else {
            ratingBar.setRating(Integer.parseInt(bean.star));
        }
        try {
            // answerdate is in seconds, so it is multiplied by 1000 for milliseconds; "2" becomes
            // 2000 ms. A parse failure leaves the time field empty.
            helper.setText(R.id.tv_view_big_doctor_details_evaluate_item_time, TimeUtilsYjy.millis2String(Long.parseLong(bean.answerdate) * 1000, new SimpleDateFormat("MM月dd日")));
        } catch (Exception e) {
            helper.setText(R.id.tv_view_big_doctor_details_evaluate_item_time, "");
        }
        // A null content shows as empty text.
        helper.setText(R.id.tv_view_big_doctor_details_evaluate_item_note, bean.content != null ? bean.content : "");
        // bg3 is used when the list holds one item or when the holder's adapter position equals
        // the item count, for example position 3 in a 3-item list; every other row gets bg4.
        if (getData().size() == 1 || getData().size() == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.ll_content, R.drawable.hos_detail_round_bg3_yjy);
        } else {
            helper.setBackgroundRes(R.id.ll_content, R.drawable.hos_detail_round_bg4_yjy);
        }
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tagLayout);
        RLinearLayout llHf = helper.getView(R.id.lly_hf);
        TextView tvHf = helper.getView(R.id.tv_hf);

        // A new TagAdapter is set on every bind so a recycled row shows only this bean's tags,
        // each one inflated from tag_tv_eva_yjy.
        tagFlowLayout.setAdapter(new TagAdapter<String>(bean.tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) mLayoutInflater.inflate(R.layout.tag_tv_eva_yjy, null);
                tv.setText(tag);
                return tv;
            }
        });

        if (ObjectUtils.isNotEmpty(bean.getReply())) {
            try {
                // 设置一个新的"医院回复"字符串
                String hospitalReply = "医院回复: " + bean.getReply();
                // 创建SpannableStringBuilder对象，以便可以添加样式
                SpannableStringBuilder builder = new SpannableStringBuilder(hospitalReply);
                // 检查是否包含"医院回复: "
                if (builder.toString().contains("医院回复:")) {
                    // 设置"医院回复: "的样式为加粗，颜色为深灰色
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1F1F1F")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Both spans cover indices 0 up to 5, which is the four characters of 医院回复 and
                    // the colon; the space after them and the reply text keep the default style.
                    builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                llHf.setVisibility(View.VISIBLE);
                tvHf.setText(builder);
            } catch (Exception e) {
            }

        } else {
            // Hiding the block when there is no reply keeps a recycled row from showing an earlier
            // reply.
            llHf.setVisibility(View.GONE);
        }
    }
}
