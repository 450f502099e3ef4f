/*
 * Loads videos for one department id page by page into a two-column grid and lets the user flip a
 * video's favourite state in place. newInstance writes dep_id into the arguments and initParam
 * reads it back. initView builds the adapter and wires the refresh and load-more gestures, which
 * both call initNetData. They share mPageNum: refresh sets it to 1, load-more raises it first.
 * Page 1 replaces the grid and later pages are appended. requestColData posts the change for one
 * adapter position and patches that item only after the server answers with success.
 */
package com.tortevio.yjyghw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.activity.LoginActivityYjy;
import com.tortevio.yjyghw.activity.VideoPlayActivityYjy;
import com.tortevio.yjyghw.adapter.FragmentVideoAdapterYjy;
import com.tortevio.yjyghw.app.BaseFragmentYjy;
import com.tortevio.yjyghw.bean.VideoListBeanYjy;
import com.tortevio.yjyghw.databinding.FragmentVideoListYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.ToastDialogUtilYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Paged video grid of one department (dep_id), one tab of VideoListActivityYjy. A card opens the
 * player; its favourite icon toggles the collection.
 */
public class VideoFragmentYjy extends BaseFragmentYjy<FragmentVideoListYjyBinding> {
    /**
     * Stays null when the fragment was created without arguments, and is then sent as a null
     * dep_id.
     */
    private String depId;
    /**
     * Pages are 1-based and this is always the page of the request in flight, so success compares
     * it with 1 to decide between replacing and appending.
     */
    private int mPageNum = 1;
    private FragmentVideoAdapterYjy videoAdapter;

    public static VideoFragmentYjy newInstance(String depId) {
        VideoFragmentYjy fragment = new VideoFragmentYjy();
        Bundle args = new Bundle();
        // The key must match the one initParam reads.
        args.putString("dep_id", depId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_list_yjy;
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            depId = bundle.getString("dep_id");
        }
    }

    @Override
    public void initView() {
        videoAdapter = new FragmentVideoAdapterYjy(new ArrayList<>());
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rv.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // vod_id is an int, read back with getIntExtra("video_id").
            bundle.putSerializable("video_id", videoAdapter.getData().get(position).vod_id);
            startActivity(VideoPlayActivityYjy.class, bundle);
        });
        // The only child click is the favourite icon: isfav 0 sends "add", any other "delete".
        videoAdapter.setOnItemChildClickListener((adapter, view, position) ->
                requestColData(videoAdapter.getData().get(position).isfav == 0 ? "add" : "delete", position));
        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 are shown, load-more asks for page 3.
                mPageNum++;
                initNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageNum = 1;
                initNetData();
            }
        });
    }

    @Override
    public void initNetData() {
        WeakHashMap<String, Object> hashMap = new WeakHashMap<>();
        hashMap.put("dep_id", depId);
        hashMap.put("page", mPageNum);
        hashMap.put("token", SpUserConstantsYjy.getToken());
        // Must run after the fragment's own keys are put, because it only fills keys that are
        // still absent.
        RetrofitClientYjy.globalBodyParam(getActivity(), hashMap);
        // Results are delivered on the main thread, which the callbacks need since they touch the
        // refresh layout and adapter.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getVideoListData(hashMap).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserverYjy<VideoListBeanYjy>(getActivity(), false) {

            @Override
            public void success(VideoListBeanYjy response) {
                // Both are ended because this callback cannot tell whether a refresh or a
                // load-more started the request.
                binding.mRefreshView.finishRefresh();
                binding.mRefreshView.finishLoadMore();
                if (ObjectUtils.isEmpty(response.data)) {
                    // An empty page 1 clears the grid; an empty later page ends load-more.
                    if (mPageNum == 1) {
                        videoAdapter.setNewData(new ArrayList<>());
                    }
                    binding.mRefreshView.setEnableLoadMore(false);
                    return;
                }
                // For example, a first page of 10 items replaces the grid and keeps load-more on,
                // while a later page of 7 is appended and turns it off.
                if (mPageNum == 1) {
                    videoAdapter.setNewData(response.data);
                    binding.rv.scrollToPosition(0);
                } else {
                    videoAdapter.addData(response.data);
                }
                // Fewer than 10 items is the last page.
                binding.mRefreshView.setEnableLoadMore(response.data.size() >= 10);
            }

            @Override
            public boolean failed(int errorCode, ApiBaseBeanYjy result) {
                binding.mRefreshView.finishRefresh();
                binding.mRefreshView.finishLoadMore();
                // Returning false lets the observer toast the server's msg; after a network error
                // it shows only its own network toast.
                return false;
            }
        });
    }

    private void requestColData(String action, int pos) {
        // Without a token the login screen opens and no request is sent.
        if (StringUtils.isEmpty(SpUserConstantsYjy.getToken())) {
            startActivity(LoginActivityYjy.class);
            return;
        }
        // The item is read before the request so success changes the same object that was sent.
        VideoListBeanYjy.DataBean video = videoAdapter.getData().get(pos);
        WeakHashMap<String, Object> hashMap = new WeakHashMap<>();
        hashMap.put("action", action);
        // String concatenation turns each value into text; a null title or thumb would be sent as
        // the text "null".
        hashMap.put("token", "" + SpUserConstantsYjy.getToken());
        hashMap.put("vod_id", "" + video.vod_id);
        hashMap.put("title", "" + video.title);
        hashMap.put("thumb", "" + video.thumb);
        hashMap.put("page", "1");
        RetrofitClientYjy.globalBodyParam(getActivity(), hashMap);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getVideoCollectData(hashMap).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(getActivity(), false) {

            @Override
            public void success(ApiBaseBeanYjy result) {
                // The state and count move by 1 once the server accepts.
                if ("delete".equals(action)) {
                    // For example, a favnum of 5 drops to 4 on delete and rises to 6 on add.
                    video.isfav = 0;
                    video.favnum = video.favnum - 1;
                } else {
                    video.isfav = 1;
                    video.favnum = video.favnum + 1;
                }
                // Redraws only that row, so the scroll position and the other items stay as they
                // are.
                videoAdapter.notifyItemChanged(pos);
                ToastDialogUtilYjy.showShort(getActivity(), "" + result.msg);
                // As after a collect in VideoPlayActivityYjy: the followed-video list reloads.
                LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(6));
            }

            @Override
            public boolean failed(int errorCode, ApiBaseBeanYjy result) {
                // The item keeps its old state and count, and the observer toasts the server's
                // msg.
                return false;
            }
        });
    }
}
