/*
 * Fills a grid of product categories, each showing its name and a Glide-loaded image. Tapping a
 * cell opens DoctorListActivityYjy with the category id in "catid" and the name in "catname".
 */
package com.tortevio.yjyghw.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.activity.DoctorListActivityYjy;
import com.tortevio.yjyghw.bean.ProductListBeanYjy;

import java.util.List;

public class HomeRvTwoAdapterYjy extends BaseQuickAdapter<ProductListBeanYjy, BaseViewHolder> {
    OnDutyItemClickListener itemClick;
    private String type;

    public HomeRvTwoAdapterYjy(List<ProductListBeanYjy> datas, String type) {
        super(R.layout.item_gridview_yjy, datas);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBeanYjy item) {
        helper.setText(R.id.proName, item.proName);
        ImageView imageView = helper.getView(R.id.imgUrl);
        RLinearLayout rLl = helper.getView(R.id.rly);

        // Glide ties the request to mContext and replaces any earlier load on the same ImageView
        // when the holder is reused.
        Glide.with(mContext).load(item.imgUrl).into(imageView);

        // A new listener is set on each bind and replaces the one from the holder's earlier item,
        // so the captured item matches the cell on screen.
        rLl.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, DoctorListActivityYjy.class).putExtra("catid", item.catId).
                    putExtra("catname", item.proName));
        });


    }

    public interface OnDutyItemClickListener {

        public void OnItemClick(String type);
    }


}
