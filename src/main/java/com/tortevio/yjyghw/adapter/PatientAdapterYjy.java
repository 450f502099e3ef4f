/*
 * Binds one saved patient per row: name, gender and mobile number on one line, an
 * identity-document label with its number, and a delete button. The mobile and document numbers
 * arrive encoded and are decoded by the same two steps before display. All binding sits in one try
 * block, so if any decode throws, none of the row's texts or its delete button are set for that
 * item.
 */
package com.tortevio.yjyghw.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.PatientBeanYjy;
import com.tortevio.yjyghw.utils.EncodeUtilYjy;

import java.util.List;

public class PatientAdapterYjy extends BaseQuickAdapter<PatientBeanYjy.DataBean, BaseViewHolder> {

    public PatientAdapterYjy(List<PatientBeanYjy.DataBean> datas) {
        super(R.layout.item_patient_yjy, datas);


    }


    @Override
    protected void convert(BaseViewHolder helper, PatientBeanYjy.DataBean item) {
        String sex = "";
        // Gender 1 gives 男 and 2 gives 女. Any other value leaves the prefix empty, so the line
        // starts with two spaces.
        if (item.patient_gender == 1) {
            sex = "男";
        } else if (item.patient_gender == 2) {
            sex = "女";
        }

        try {
            // 号码为两层 Base64，外层解码后去掉首字符再解码
            String phone = new String(EncodeUtilYjy.base64Decode(item.patient_mobile_no));
            String tel = new String(EncodeUtilYjy.base64Decode(phone.substring(1)));
            // The document number goes through the same two decode steps as the phone number.
            String card = new String(EncodeUtilYjy.base64Decode(item.patient_id_no));
            String id_card = new String(EncodeUtilYjy.base64Decode(card.substring(1)));
            helper.setText(R.id.tv_patient_name, item.patient_name)
                    .setText(R.id.tv_patient_mobile, sex + "  " + tel);
            RLinearLayout btnDelete = helper.getView(R.id.lly_delete);
            // Only stat 1 shows the delete button.
            if (item.stat == 1) {
                btnDelete.setVisibility(View.VISIBLE);
            } else {
                btnDelete.setVisibility(View.GONE);
            }
            // patient_type 0, 1 and 2 pick the resident ID card, passport and Hong Kong/Macao
            // permit labels. Any other value falls through to the Taiwan permit label.
            if (item.patient_type == 0) {
                helper.setText(R.id.tv_patient_id, "居民身份证 " + id_card);
            } else if (item.patient_type == 1) {
                helper.setText(R.id.tv_patient_id, "护照 " + id_card);
            } else if (item.patient_type == 2) {
                helper.setText(R.id.tv_patient_id, "港澳居民来往内地通行证 " + id_card);
            } else {
                helper.setText(R.id.tv_patient_id, "台湾居民来往大陆通行证 " + id_card);
            }
            helper.addOnClickListener(R.id.lly_delete);

        } catch (Exception e) {

        }
    }

}
