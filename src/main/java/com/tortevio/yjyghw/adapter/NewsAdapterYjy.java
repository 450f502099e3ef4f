/*
 * Binds news items from NewsBeanYjy.DataBean into the fixed item_news_yjy layout. Each row gets a
 * title, a description, view and favourite counts, a "#"-prefixed category, a thumbnail with
 * img_empty passed for both image arguments, and a favourite icon. Clicks on the icon and on the
 * count go to the adapter's child-click listener, and the divider is hidden under the last row.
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

public class NewsAdapterYjy extends BaseQuickAdapter<NewsBeanYjy.DataBean, BaseViewHolder> {
    public NewsAdapterYjy(List<NewsBeanYjy.DataBean> datas) {
        super(R.layout.item_news_yjy, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBeanYjy.DataBean item) {
        ImageView img_sc = helper.getView(R.id.img_two);
        View divider = helper.getView(R.id.v);
        helper.setText(R.id.tv_title, item.title).
                setText(R.id.tv_content, item.description).setText(R.id.tv_read_num, item.views + "")
                .setText(R.id.tv_sc, item.favnum + "")
                .setText(R.id.tv_type, "#" + item.catname);

        ImageApiYjy.displayImage(
                mContext,
                helper.getView(R.id.iv_k_logo),
                item.thumb,
                R.mipmap.img_empty,
                R.mipmap.img_empty);
        helper.addOnClickListener(R.id.img_two,R.id.tv_sc);
        // isfav 0 shows the g_yjy icon, and any other value shows g_s_yjy.
        if(item.isfav==0){
            img_sc.setImageResource(R.mipmap.g_yjy);
        }else {
            img_sc.setImageResource(R.mipmap.g_s_yjy);
        }
        // Only the last position hides its divider. Every other row sets it visible again, which
        // matters because rows are recycled.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }


    }
}
