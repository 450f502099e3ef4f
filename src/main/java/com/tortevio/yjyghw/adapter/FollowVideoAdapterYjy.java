/*
 * Binds a video card per bean with its title, a thumbnail loaded by Glide, and a favourite icon
 * chosen from isfav.
 */
package com.tortevio.yjyghw.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.bean.VideoListBeanYjy;

import java.util.List;

public class FollowVideoAdapterYjy extends BaseQuickAdapter<VideoListBeanYjy.DataBean, BaseViewHolder> {
    public FollowVideoAdapterYjy(List<VideoListBeanYjy.DataBean> data) {
        super(R.layout.item_fragment_video_yjy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBeanYjy.DataBean item) {
        helper.setText(R.id.tv_video_title,item.title);
        ImageView imgphoto = helper.getView(R.id.iv_video_photo);
        Glide.with(mContext).load(item.thumb).into(imgphoto);
        ImageView img_shou_cang = helper.getView(R.id.img_shou_cang);
        // Only 0 counts as not favourited and shows g_yjy; every other value, including negatives,
        // shows g_s_yjy.
        if(item.isfav  == 0){
            img_shou_cang.setImageResource(R.mipmap.g_yjy);
        }else{
            img_shou_cang.setImageResource(R.mipmap.g_s_yjy);
        }
    }
}
