/*
 * Binds hospital cards showing the name, distance and address, an optional ranking and tag, a
 * key-departments line with a bold colored label, the insurance badge, the level and the logo. The
 * distance text is set once and then rewritten depending on whether fine location permission is
 * granted. When the hospital has doctors, a horizontal nested list of them is built. Tapping a
 * doctor there opens DoctorDetailActivityYjy with that doctor's fields in a Bundle.
 */
package com.tortevio.yjyghw.adapter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.activity.DoctorDetailActivityYjy;
import com.tortevio.yjyghw.bean.HospitalListBeanYjy;
import com.tortevio.yjyghw.utils.ImageApiYjy;

import java.util.ArrayList;
import java.util.List;

public class HospitalListAdapterYjy extends BaseQuickAdapter<HospitalListBeanYjy.DataBean, BaseViewHolder> {

    public HospitalListAdapterYjy(List<HospitalListBeanYjy.DataBean> datas) {
        super(R.layout.item_hospital_list_yjy, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalListBeanYjy.DataBean item) {
        RecyclerView doctorRv = helper.getView(R.id.rlv_doctor);
        helper.setText(R.id.tv_hos_name, item.hospitalname);

        // This text is provisional and is always overwritten by the permission check further down.
        helper.setText(R.id.tv_distance, "距您 " + item.distance + "km | " + item.address);
        //ranking
        if (ObjectUtils.isNotEmpty(item.rank)) {
            // setGone(id, true) shows the view in this library, so the ranking block appears only
            // when rank is non-empty.
            helper.setGone(R.id.lly_ranking,true);
            helper.setText(R.id.tv_ranking, item.rank);
        }else {
            helper.setGone(R.id.lly_ranking,false);
        }

        if(TextUtils.isEmpty(item.tag)){
            helper.setGone(R.id.tv_tag,false);
        }else{
            helper.setGone(R.id.tv_tag,true);
            helper.setText(R.id.tv_tag, item.tag);
        }

        TextView tv_hos_intro = helper.getView(R.id.tv_hos_intro);

        // The label "重点科室：" is 5 chars, so text is never empty. The plain branch runs only when
        // hotcatname is an empty string, which makes text exactly 5 chars. A null hotcatname is
        // concatenated as "null".
        String text = "重点科室：" + item.hotcatname;

        if (ObjectUtils.isNotEmpty(text)) {
            if (text.length() > 5) {

                SpannableStringBuilder builder = new SpannableStringBuilder(text);
//ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0A0F15"));
                // The span from 0 to 5 covers exactly the label, so the color and bold stop before
                // the department names.
                builder.setSpan(colorSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                builder.setSpan(styleSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_hos_intro.setText(builder);
            } else {
                tv_hos_intro.setText(text);
            }
        }


        helper.setGone(R.id.tv_yibao,"1".equals(item.yibao));
        helper.setText(R.id.tv_level,item.levelName+"医院");

        RImageView itemImage = helper.getView(R.id.iv_hos_logo);
        ImageApiYjy.displayImage(mContext, itemImage, item.avatar, R.mipmap.img_empty, R.mipmap.img_empty);

        // This check runs on every bind, so a permission change shows up as rows rebind. Without
        // the permission only the address is shown.
        if (!checkPermissionAllGranted(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
        })) {
            helper.setText(R.id.tv_distance, item.address);
        } else {
            helper.setText(R.id.tv_distance, "距您 " + item.distance + "km | " + item.address);

        }



        // A new layout manager and inner adapter are made on each bind, so a reused holder never
        // keeps the previous hospital's doctors or click handler.
        if (ObjectUtils.isNotEmpty(item.doctor)) {
            doctorRv.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            doctorRv.setLayoutManager(layoutManager);

            HospitalListDoctorAdapterYjy hospitalListDoctorAdapterYjy = new HospitalListDoctorAdapterYjy(R.layout.item_hospital_list_doctor_yjy, new ArrayList<>());
            doctorRv.setAdapter(hospitalListDoctorAdapterYjy);
            hospitalListDoctorAdapterYjy.setNewData(item.doctor);

            hospitalListDoctorAdapterYjy.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(mContext, DoctorDetailActivityYjy.class);
                Bundle bundle = new Bundle();

                // The bean is read from the inner adapter's own data at the tapped position, not
                // from item.
                HospitalListBeanYjy.DataBean.DoctorBean bean = (HospitalListBeanYjy.DataBean.DoctorBean) adapter.getData().get(position);

                bundle.putSerializable("yid", bean.userid);
                bundle.putSerializable("yyname", bean.hospital);
                bundle.putSerializable("catname", bean.catname);
                // hospitalId is always passed as an empty string from this list.
                bundle.putSerializable("hospitalId", "");
                bundle.putSerializable("videoreg", bean.videoreg);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });

        } else {
            doctorRv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false at the first permission that is not granted, and true otherwise, including for
     * an empty array.
     */
    public boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
