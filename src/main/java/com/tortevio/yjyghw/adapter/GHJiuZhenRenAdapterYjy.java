/*
 * Binds patient entries to a two-type list: view type 0 shows the patient's name in a chip, and
 * view type 1 uses an add layout that binds nothing. For a type 0 row, the item's type field
 * chooses the colors: value 1 gives the highlighted scheme, and any other value gives a white
 * scheme with a grey border. Any exception during binding is swallowed, so the row stays partly
 * bound and nothing is reported.
 */
package com.tortevio.yjyghw.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.PatientBeanYjy;

import java.util.List;

public class GHJiuZhenRenAdapterYjy extends BaseMultiItemQuickAdapter<PatientBeanYjy.DataBean, BaseViewHolder> {


    public GHJiuZhenRenAdapterYjy(List<PatientBeanYjy.DataBean> data) {
        super(data);
        // The item type each DataBean reports must be 0 or 1 for one of these two layouts to be
        // used.
        addItemType(0, R.layout.item_gh_jiu_zhen_ren_yjy);
        addItemType(1, R.layout.item_gh_jiu_zhen_ren_add_yjy);

    }

    @Override
    protected void convert(BaseViewHolder helper, PatientBeanYjy.DataBean item) {
        try {
            switch (helper.getItemViewType()) {
                case 0:
                    RTextView rTextView = helper.getView(R.id.tv_name);
                    rTextView.setText(item.patient_name);

                    // Each branch sets the background, text color and border, because holders are
                    // reused and any value left unset would carry over from the previous patient.
                    if (item.type == 1) {
                        rTextView.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_EDEAF7));
                        rTextView.setTextColor(mContext.getResources().getColor(R.color.background));
                        rTextView.getHelper().setBorderColorNormal(mContext.getResources().getColor(R.color.C_EDEAF7));

                    } else {
                        rTextView.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
                        rTextView.setTextColor(mContext.getResources().getColor(R.color.text_black));
                        rTextView.getHelper().setBorderColorNormal(mContext.getResources().getColor(R.color.C_D4DBE1));

                    }

                    break;
                case 1:

                    break;
            }
        } catch (Exception e) {

        }
    }

    public interface OnDutyItemClickListener {
        void OnItemClick(String type);
    }
}
