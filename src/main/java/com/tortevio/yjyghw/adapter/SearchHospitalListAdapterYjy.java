/*
 * Fills one search-result hospital row each time BaseQuickAdapter binds it: convert sets the text
 * fields, shows or hides the optional labels, styles the key-departments line, loads the logo with
 * Glide, and builds a nested horizontal doctor list whose taps open DoctorDetailActivityYjy with
 * that doctor's details as extras.
 */
package com.tortevio.yjyghw.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.activity.DoctorDetailActivityYjy;
import com.tortevio.yjyghw.bean.HospitalListBeanYjy;
import com.tortevio.yjyghw.bean.SearchBeanYjy;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one hospital row of search results to item_search_hospital_list_yjy: the hospital, its
 * key departments and a horizontal strip of its doctors. The search sends a fixed location, so the
 * row shows the address without a distance.
 */
public class SearchHospitalListAdapterYjy extends BaseQuickAdapter<SearchBeanYjy.HospitalBean, BaseViewHolder> {

    public SearchHospitalListAdapterYjy(List<SearchBeanYjy.HospitalBean> datas) {
        // Every row inflates item_search_hospital_list_yjy; datas becomes the adapter's data.
        super(R.layout.item_search_hospital_list_yjy, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBeanYjy.HospitalBean item) {
        helper.setText(R.id.tv_hos_name, item.hospitalname)
                .setText(R.id.tv_distance, item.address);

        // The boolean means visible: true shows the view, false makes it GONE, matching the
        // hotcatname branch below where false goes with the empty case.
        helper.setGone(R.id.tv_level, !TextUtils.isEmpty(item.levelName));
        // Set even when hidden; with an empty levelName the label is gone, so the bare suffix
        // never shows.
        helper.setText(R.id.tv_level, item.levelName + "医院");
        // Shown only when yibao is exactly the string "1".
        helper.setGone(R.id.tv_yibao, "1".equals(item.yibao));
        helper.setGone(R.id.tv_tag, !TextUtils.isEmpty(item.tag));
        helper.setText(R.id.tv_tag, item.tag);
        helper.setGone(R.id.lly_ranking, ObjectUtils.isNotEmpty(item.rank));
        helper.setText(R.id.tv_ranking, item.rank);

        // "重点科室：" (five characters) is dark and bold; the department names follow plainly.
        if (TextUtils.isEmpty(item.hotcatname)) {
            helper.setGone(R.id.tv_hos_intro, false);
        } else {
            helper.setGone(R.id.tv_hos_intro, true);
            SpannableStringBuilder builder = new SpannableStringBuilder("重点科室：" + item.hotcatname);
            // End 5 is exclusive, so only the five prefix characters are styled: for "重点科室：内科",
            // indexes 0 to 4 turn dark and bold, "内科" stays plain.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0A0F15")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_hos_intro, builder);
        }

        ImageView logo = helper.getView(R.id.iv_hos_logo);
        // img_empty shows while loading and also when the load fails.
        Glide.with(mContext)
                .load(item.avatar)
                .placeholder(R.mipmap.img_empty)
                .error(R.mipmap.img_empty)
                .into(logo);

        RecyclerView doctorRv = helper.getView(R.id.rlv_doctor);
        if (ObjectUtils.isNotEmpty(item.doctor)) {
            doctorRv.setVisibility(View.VISIBLE);
            // Built anew on every bind, so a recycled row never shows another hospital's doctors.
            doctorRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The copy gives the nested adapter its own list; the bean's list is not changed by
            // it.
            HospitalListDoctorAdapterYjy doctorAdapter = new HospitalListDoctorAdapterYjy(R.layout.item_hospital_list_doctor_yjy, new ArrayList<>(item.doctor));
            doctorRv.setAdapter(doctorAdapter);
            doctorAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Position indexes the nested adapter's list, so the tapped doctor is read from
                // there.
                HospitalListBeanYjy.DataBean.DoctorBean bean = doctorAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("yid", bean.userid);
                bundle.putSerializable("yyname", bean.hospital);
                bundle.putSerializable("catname", bean.catname);
                // hospitalId is always empty from here; the hospital goes only by name.
                bundle.putSerializable("hospitalId", "");
                bundle.putSerializable("videoreg", bean.videoreg);
                Intent intent = new Intent(mContext, DoctorDetailActivityYjy.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        } else {
            // A row without doctors hides the strip; its old adapter stays set but unseen.
            doctorRv.setVisibility(View.GONE);
        }
    }
}
