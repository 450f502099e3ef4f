/*
 * Fills each video row with title, thumbnail, view count, favourite count and a favourite icon
 * chosen from isfav. The icon is registered as a child click target, so the hosting screen handles
 * toggling through the adapter's child-click listener.
 */
package com.tortevio.yjyghw.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.VideoListBeanYjy;

import java.util.List;

public class FragmentVideoAdapterYjy extends BaseQuickAdapter<VideoListBeanYjy.DataBean, BaseViewHolder> {
    public FragmentVideoAdapterYjy(List<VideoListBeanYjy.DataBean> data) {
        super(R.layout.item_fragment_video_yjy, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, VideoListBeanYjy.DataBean item) {
        helper.setText(R.id.tv_video_title,item.title);
        ImageView imgphoto = helper.getView(R.id.iv_video_photo);
        Glide.with(mContext).load(item.thumb).into(imgphoto);
        // Both counts are concatenated into strings; an int passed alone would be taken by setText
        // as a string resource id.
        helper.setText(R.id.tv_views,item.views+"人看过");
        helper.setText(R.id.tv_favnum,item.favnum+"");
        ImageView img_shou_cang = helper.getView(R.id.img_shou_cang);
        // isfav 0 shows g_yjy; any other value shows g_s_yjy.
        if(item.isfav  == 0){
            img_shou_cang.setImageResource(R.mipmap.g_yjy);
        }else{
            img_shou_cang.setImageResource(R.mipmap.g_s_yjy);
        }
        // Taps on the icon then reach the OnItemChildClickListener with this row's position
        // instead of the whole-item click.
        helper.addOnClickListener(R.id.img_shou_cang);

    }
}
