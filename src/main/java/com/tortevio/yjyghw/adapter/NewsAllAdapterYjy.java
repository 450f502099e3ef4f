/*
 * Binds the same news fields as the fixed-layout news adapter, but the layout id comes from the
 * caller. That layout must contain every view id used here: tv_title, tv_content, tv_read_num,
 * tv_sc, tv_type, iv_k_logo, img_two and v. Counts become text by appending "", the favourite
 * state picks one of two icons, and clicks on img_two and tv_sc go to the adapter's child-click
 * listener.
 */
package com.tortevio.yjyghw.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.NewsBeanYjy;
import com.tortevio.yjyghw.utils.ImageApiYjy;

import java.util.List;

public class NewsAllAdapterYjy extends BaseQuickAdapter<NewsBeanYjy.DataBean, BaseViewHolder> {
    public NewsAllAdapterYjy(int layoutResId, List<NewsBeanYjy.DataBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBeanYjy.DataBean item) {
        ImageView img_sc = helper.getView(R.id.img_two);
        View divider = helper.getView(R.id.v);
        helper.setText(R.id.tv_title, item.title).
                setText(R.id.tv_content, item.description).setText(R.id.tv_read_num, item.views + "")
                .setText(R.id.tv_sc, item.favnum + "")
                .setText(R.id.tv_type, "#" + item.catname);
        // img_empty is passed for both image arguments after the thumbnail URL.
        ImageApiYjy.displayImage(
                mContext,
                helper.getView(R.id.iv_k_logo),
                item.thumb,
                R.mipmap.img_empty,
                R.mipmap.img_empty);
        helper.addOnClickListener(R.id.img_two,R.id.tv_sc);
        // isfav 0 picks g_yjy and any other value picks g_s_yjy, so the icon is reset on every
        // recycled row.
        if(item.isfav==0){
            img_sc.setImageResource(R.mipmap.g_yjy);
        }else {
            img_sc.setImageResource(R.mipmap.g_s_yjy);
        }
        // The last item in the list hides its bottom divider.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }


    }
}
