/*
 * Shows one video screen: the video id comes from the launching Intent, initNetData fetches the
 * video details, and setData fills the player, the doctor block and the texts from the result. The
 * fetched result is kept in videoInfoResult. The tvOther and ivColl click handlers and onResume
 * check it before acting, and tvGh reads it directly. The favourite icon toggles through
 * requestColData, which sends add or delete based on the cached isfav flag, flips that flag
 * locally on success and posts an EventBeanYjy with code 6 on LiveEventBus. Playback starts in
 * setData and again in onResume, and all Jzvd players are released in onPause.
 */
package com.tortevio.yjyghw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.VideoInfoResultYjy;
import com.tortevio.yjyghw.databinding.ActivityVideoPlayerYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.ImageApiYjy;
import com.tortevio.yjyghw.utils.KLogYjy;
import com.tortevio.yjyghw.utils.ToastDialogUtilYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;

public class VideoPlayActivityYjy extends BaseActivityYjy<ActivityVideoPlayerYjyBinding> {

    /**
     * Video id from the "video_id" extra, or 0 when the extra is missing; it is sent as text in
     * both requests and passed on to the next screens.
     */
    private int videoid;

    /**
     * Last details response with non-empty data; it stays null until initNetData succeeds, and
     * requestColData flips its isfav flag in place after each toggle.
     */
    VideoInfoResultYjy videoInfoResult;


    @Override
    public void initParam() {
        videoid = getIntent().getIntExtra("video_id", 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_player_yjy;
    }

    @Override
    public void initView() {
        // Fits the layout to the system windows and paints the status bar black with dark status
        // text.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initData() {
        binding.tvBack.setOnClickListener(v -> AppManagerYjy.getAppManager().finishActivity());

        binding.tvOther.setOnClickListener(v -> {
            // Does nothing until the details have loaded, because the department id and name come
            // from them.
            if (videoInfoResult == null)
                return;
            Intent intent = new Intent(VideoPlayActivityYjy.this, MoreDocActivityYjy.class);
            intent.putExtra("catid", videoInfoResult.getData().getDep_id());
            // vod_id is passed on as a String, while this screen itself reads video_id as an int.
            intent.putExtra("vod_id", "" + videoid);
            intent.putExtra("catname", videoInfoResult.getData().getDepartment_name());
            startActivity(intent);
        });
        // setData makes this button visible only when the city name contains 北京, which happens
        // after the details are stored.
        binding.tvGh.setOnClickListener(v -> {
            Intent intent = new Intent(VideoPlayActivityYjy.this, DoctorDetailActivityYjy.class);
            intent.putExtra("vod_id", "" + videoid);
            intent.putExtra("yid", "" + videoInfoResult.getData().getDoctorInfo().getDoc_id());
            intent.putExtra("catname", videoInfoResult.getData().getDepartment_name());
            startActivity(intent);
        });
        binding.ivColl.setOnClickListener(v -> {
            requestColData();
        });
    }

    @Override
    public void initNetData() {
        // The form fields are string concatenations, so every value, the token included, is sent
        // as text.
        WeakHashMap map = new WeakHashMap<>();
        map.put("vod_id", "" + videoid);
        map.put("token", "" + SpUserConstantsYjy.getToken());
        // The map is handed to globalBodyParam after the request's own keys are in place and
        // before the request is created.
        RetrofitClientYjy.globalBodyParam(VideoPlayActivityYjy.this, map);
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // success can update views directly.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .getVideoInfoData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<VideoInfoResultYjy>(this, false) {
                    @Override
                    public void success(VideoInfoResultYjy response) {
                        // A response with empty data is ignored, which leaves videoInfoResult null
                        // and keeps the guarded handlers inactive.
                        if (ObjectUtils.isNotEmpty(response.getData())) {
                            videoInfoResult = response;
                            setData();
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy model) {
                        return false;
                    }
                });

    }


    /**
     * Fills the screen from videoInfoResult. An exception at any step, such as a null doctor block
     * or city name, ends the fill there, so later steps like the title and description are not
     * applied.
     */
    private void setData() {
        try {
            // An isfav of 1 picks yishoucang_news; any other value, including 0, picks
            // shoucang_news.
            if (videoInfoResult.getData().getIsfav() == 1) {
                binding.ivColl.setImageResource(R.mipmap.yishoucang_news);
            } else {
                binding.ivColl.setImageResource(R.mipmap.shoucang_news);
            }
            // Sets the play URL with an empty title, then starts playback at once.
            binding.jzVideo.setUp(videoInfoResult.getData().getPlayURL(), "",0);
            binding.jzVideo.startVideo();
            binding.tvDq.setText((videoInfoResult.getData().getCity_name()));
            VideoInfoResultYjy.DoctorInfo doctorInfo = videoInfoResult.getData().getDoctorInfo();
            // The doctor block is shown only when doc_name is non-empty; otherwise tvOther is
            // shown and the doctor row hidden.
            if (ObjectUtils.isNotEmpty(doctorInfo.getDoc_name())) {
                if (ObjectUtils.isNotEmpty(doctorInfo.getDoc_name())) {
                    // Joins name, two spaces, department and title; for example, name A,
                    // department B and title C give 主讲：A  BC.
                    binding.tvDocTitle.setText(("主讲：" + doctorInfo.getDoc_name() + "  " + videoInfoResult.getData().getDepartment_name() + doctorInfo.getTitle()));
                } else {
                    binding.tvDocTitle.setText("");
                }
                // A failed image load is only logged, and the rest of setData still runs.
                try {
                    ImageApiYjy.displayImage(this, binding.ivDoc, doctorInfo.getDoctor_thumb());
                } catch (Exception e) {
                    KLogYjy.e(e.toString());
                }
                //北京专家,显示另一种按钮
                if (videoInfoResult.getData().getCity_name().contains("北京")) {
                    // Both branches show rlDoc. A city containing 北京 shows tvGh and hides tvOther
                    // and tvDq, and any other city does the reverse.
                    binding.rlDoc.setVisibility(View.VISIBLE);
                    binding.tvGh.setVisibility(View.VISIBLE);
                    binding.tvOther.setVisibility(View.GONE);
                    binding.tvDq.setVisibility(View.GONE);
                } else {
                    binding.rlDoc.setVisibility(View.VISIBLE);
                    binding.tvGh.setVisibility(View.GONE);
                    binding.tvOther.setVisibility(View.VISIBLE);
                    binding.tvDq.setVisibility(View.VISIBLE);
                }
            } else {
                //没有专家信息
                binding.tvOther.setVisibility(View.VISIBLE);
                binding.rlDoc.setVisibility(View.GONE);
            }
            binding.tvVTitle.setText(videoInfoResult.getData().getTitle());
            binding.tvVDesc.setText(videoInfoResult.getData().getDescription());


        } catch (Exception e) {

        }
    }

    /**
     * Without a saved token it opens the login screen instead of sending anything.
     */
    private void requestColData() {
        if ("".equals(SpUserConstantsYjy.getToken())) {
            startActivity(LoginActivityYjy.class);
            return;
        }
        // The action is "add" when isfav is 0 and "delete" for any other value, matching the icon
        // choice in setData.
        if (videoInfoResult == null)
            return;
        WeakHashMap map = new WeakHashMap<>();
        //add or del collect
        map.put("action", videoInfoResult.getData().getIsfav() == 0 ? "add" : "delete");
        map.put("token", "" + SpUserConstantsYjy.getToken());
        map.put("vod_id", "" + videoid);
        map.put("title", "" + videoInfoResult.getData().getTitle());
        map.put("thumb", "" + videoInfoResult.getData().getThumb());
        map.put("page", "1");
        RetrofitClientYjy.globalBodyParam(VideoPlayActivityYjy.this, map);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .getVideoCollectData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(this, false) {
                    // The icon and the local isfav flip together, so the next tap sends the
                    // opposite action without reloading the details.
                    @Override
                    public void success(ApiBaseBeanYjy response) {
                        //控制成功
                        if (videoInfoResult.getData().getIsfav() == 0) {
                            binding.ivColl.setImageResource(R.mipmap.yishoucang_news);
                            videoInfoResult.getData().setIsfav(1);
                        } else {
                            binding.ivColl.setImageResource(R.mipmap.shoucang_news);
                            videoInfoResult.getData().setIsfav(0);
                        }
                        ToastDialogUtilYjy.showShort(VideoPlayActivityYjy.this, response.msg + "");
                        // Broadcasts an EventBeanYjy with code 6 on LiveEventBus after every
                        // successful toggle.
                        LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(6));
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy model) {
                        return false;
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (videoInfoResult == null || binding.jzVideo == null)
                return;
            binding.jzVideo.startVideo();
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handles the press itself, for example by
        // leaving fullscreen, and then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Stops and releases every Jzvd player whenever the activity is paused.
            Jzvd.releaseAllVideos();
        } catch (Exception e) {

        }
    }


}
