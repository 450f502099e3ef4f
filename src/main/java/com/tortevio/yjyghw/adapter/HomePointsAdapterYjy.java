/*
 * Shows a row of point markers that all use one layout. Only the container's background changes:
 * color C_7857EB when the item's type is 1, and C_D5D7DE otherwise.
 */
package com.tortevio.yjyghw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.PointsBeanYjy;

import java.util.List;

public class HomePointsAdapterYjy extends BaseQuickAdapter<PointsBeanYjy, BaseViewHolder> {
    OnDutyItemClickListener itemClick;

    public HomePointsAdapterYjy(List<PointsBeanYjy> datas) {
        super(R.layout.item_points_yjy, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsBeanYjy item) {
        RLinearLayout rLinearLayout = helper.getView(R.id.lly);

        // Both branches set the background, so a reused holder never keeps the previous item's
        // color.
        if (item.type == 1) {
            rLinearLayout.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_7857EB));
        } else {
            rLinearLayout.getHelper().setBackgroundColorNormal(mContext.getResources().getColor(R.color.C_D5D7DE));
        }
    }

    public interface OnDutyItemClickListener {

        public void OnItemClick(String type);
    }

}
