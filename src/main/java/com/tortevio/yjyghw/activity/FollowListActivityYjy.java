/*
 * Shows the user's followed items in two tabs, a news list and a two-column video grid, each with
 * its own refresh layout, adapter and page counter. Tapping a tab, pulling to refresh or receiving
 * event type 5 or 6 sets that tab's counter to 1 and requests again, while load-more raises the
 * counter first. On success a page-1 result replaces the list and later pages append to it. A page
 * of fewer than 10 items turns load-more off. A failed load-more lowers the counter so the same
 * page is asked for again. Both requests return on the main thread, so their callbacks update
 * views directly.
 */
package com.tortevio.yjyghw.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.FollowVideoAdapterYjy;
import com.tortevio.yjyghw.adapter.NewsAllAdapterYjy;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.NewsBeanYjy;
import com.tortevio.yjyghw.bean.VideoListBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityFollowListYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class FollowListActivityYjy extends BaseActivityYjy<ActivityFollowListYjyBinding> {

    /**
     * Page counter for the video tab. The video tab click, pull-to-refresh and event 6 set it to
     * 1, load-more raises it before the request, and a failed load-more lowers it again.
     */
    private int mPageNum = 1;
    private FollowVideoAdapterYjy followVideoAdapter;
    /**
     * Page counter for the news tab. Tab switches, pull-to-refresh and event 5 set it back to 1.
     */
    private int page = 1;
    /**
     * Holds the news items of every page loaded so far. A page-1 success clears it, and each
     * success adds to it and hands the whole list to the adapter.
     */
    private List<NewsBeanYjy.DataBean> dataBeanList = new ArrayList<>();
    private NewsAllAdapterYjy followNewsAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_follow_list_yjy;
    }

    @Override
    public void initView() {
        // The back button closes the screen through the app manager rather than by calling finish
        // here.
        binding.ivBack.setOnClickListener(v -> AppManagerYjy.getAppManager().finishActivity());
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // The news tab shows the news refresh view, hides the video one, swaps the text colours
        // and underline, and reloads news from page 1.
        binding.llNews.setOnClickListener(v -> {
            page = 1;
            binding.mRefreshViewNews.setVisibility(View.VISIBLE);
            binding.mRefreshViewDoctor.setVisibility(View.GONE);
            binding.tvNews.setTextColor(getResources().getColor(R.color.background));
            binding.tvDoctor.setTextColor(getResources().getColor(R.color.C_5C5C5C));
            binding.vLineNews.setVisibility(View.VISIBLE);
            binding.vLineVideo.setVisibility(View.GONE);
            initNetData();
        });
        // Mirrors the news tab: it shows the video grid, moves the highlight and underline to the
        // video tab, and reloads videos from page 1.
        binding.llVideo.setOnClickListener(v -> {
            mPageNum = 1;
            binding.mRefreshViewNews.setVisibility(View.GONE);
            binding.mRefreshViewDoctor.setVisibility(View.VISIBLE);
            binding.tvNews.setTextColor(getResources().getColor(R.color.C_5C5C5C));
            binding.tvDoctor.setTextColor(getResources().getColor(R.color.background));
            binding.vLineNews.setVisibility(View.GONE);
            binding.vLineVideo.setVisibility(View.VISIBLE);
            requestColData();
        });

        //资讯适配器
        followNewsAdapter = new NewsAllAdapterYjy(R.layout.item_news_yjy, new ArrayList<>());
        binding.rvNews.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNews.setAdapter(followNewsAdapter);
        binding.mRefreshViewNews.setEnableLoadMore(true);
        // Opens the detail screen with the tapped item, the constant 1 and that item's catid, all
        // read from the adapter's current data.
        followNewsAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsBeanYjy.DataBean dataBean = followNewsAdapter.getData().get(position);
            NewsDetailActivityYjy.start(this, followNewsAdapter.getData().get(position), 1, dataBean.catid);
        });

        followVideoAdapter = new FollowVideoAdapterYjy(new ArrayList<>());
        // Two columns, so video items are laid out in pairs per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.rvVideo.setLayoutManager(gridLayoutManager);
        binding.rvVideo.setAdapter(followVideoAdapter);
        binding.mRefreshViewDoctor.setEnableLoadMore(true);
        followVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Only the item's vod_id goes to the player, under the key "video_id".
            bundle.putSerializable("video_id", followVideoAdapter.getData().get(position).vod_id);
            startActivity(VideoPlayActivityYjy.class, bundle);
        });
        binding.mRefreshViewDoctor.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter goes up before the request so the request carries the next page. The
                // failed callback undoes this.
                mPageNum++;
                requestColData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageNum = 1;
                requestColData();
            }

        });
        binding.mRefreshViewNews.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initNetData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initNetData();

            }

        });

    }


    /**
     * 关注的视频列表
     */
    @SuppressLint("CheckResult")
    private void requestColData() {
        // The request params are the token, action "list" and the current video page.
        // globalBodyParam is then called on the same map before that map is passed to
        // getFollowVideoData.
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("token", SpUserConstantsYjy.getToken());
        weakHashMap.put("action", "list");
        weakHashMap.put("page", mPageNum);
        RetrofitClientYjy.globalBodyParam(this, weakHashMap);
        // The request runs on the io scheduler and its callbacks run on the main thread, which
        // lets success and failed touch views.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getFollowVideoData(weakHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<VideoListBeanYjy>(this, true) {
                    @Override
                    public void success(VideoListBeanYjy response) {
                        try {
                            // Both indicators are finished because either a refresh or a load-more
                            // may have started this request.
                            binding.mRefreshViewDoctor.finishRefresh();
                            binding.mRefreshViewDoctor.finishLoadMore();
                            // Page 1 replaces the adapter data and later pages append. For
                            // example, a refresh after three loaded pages leaves only the new
                            // page-1 items.
                            if (mPageNum == 1) {
                                followVideoAdapter.setNewData(response.data);
                            } else {
                                followVideoAdapter.addData(response.data);
                            }
                            // A page of fewer than 10 items counts as the last one. For example,
                            // page 3 returning 7 items turns load-more off, while a full page of
                            // 10 keeps it on.
                            if (response.data.size() < 10) {
                                binding.mRefreshViewDoctor.setEnableLoadMore(false);
                            } else {
                                binding.mRefreshViewDoctor.setEnableLoadMore(true);
                            }
                            // An empty page sets the follow-video empty view, inflated here with
                            // no parent.
                            if (response.data.size() == 0) {
                                View itemView = LayoutInflater.from(FollowListActivityYjy.this).inflate(R.layout.view_empty_follow_video_yjy, null, false);
                                followVideoAdapter.setEmptyView(itemView);
                            }
                        } catch (Exception ignored) {

                        }
                    }

                    @Override
                    public boolean failed(int errorCode,ApiBaseBeanYjy data) {
                        // On failure the empty view is set by layout id with rvVideo as parent,
                        // and both indicators are stopped.
                        followVideoAdapter.setEmptyView(R.layout.view_empty_follow_video_yjy, binding.rvVideo);
                        binding.mRefreshViewDoctor.finishRefresh();
                        binding.mRefreshViewDoctor.finishLoadMore();
                        // A failed load-more asks for the same page next time.
                        if (mPageNum > 1) {
                            mPageNum--;
                        }
                        return false;
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initNetData() {
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("action", "list");
        weakHashMap.put("token", SpUserConstantsYjy.getToken() + "");
        weakHashMap.put("page", page);

        RetrofitClientYjy.globalBodyParam(this, weakHashMap);
        // Uses the same flow as requestColData, but for news and with the page counter.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).geFollowNewsListData(weakHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<NewsBeanYjy>(this, true) {
                    @Override
                    public void success(NewsBeanYjy beanData) {
                        binding.mRefreshViewNews.finishRefresh();
                        binding.mRefreshViewNews.finishLoadMore();
                        // A page-1 result clears the held items and scrolls back to the top before
                        // the new items are added.
                        if (page == 1) {
                            dataBeanList.clear();
                            binding.rvNews.scrollToPosition(0);
                        }
                        dataBeanList.addAll(beanData.data);
                        // The same accumulated list is passed each time, so the adapter always
                        // shows every loaded page.
                        followNewsAdapter.setNewData(dataBeanList);
                        // Same last-page rule as for videos: under 10 items turns news load-more
                        // off.
                        if (beanData.data.size() < 10) {
                            binding.mRefreshViewNews.setEnableLoadMore(false);
                        } else {
                            binding.mRefreshViewNews.setEnableLoadMore(true);
                        }
                        // An empty news page sets its own follow-news empty view.
                        if (beanData.data.size() == 0) {
                            View itemView = LayoutInflater.from(FollowListActivityYjy.this).inflate(R.layout.view_empty_follow_news_yjy,
                                    null, false);
                            followNewsAdapter.setEmptyView(itemView);
                        }
                    }

                    @Override
                    public boolean failed(int errorCode,ApiBaseBeanYjy data) {
                        // On failure the news empty view is set with rvNews as parent and the
                        // indicators are stopped.
                        followNewsAdapter.setEmptyView(R.layout.view_empty_follow_news_yjy, binding.rvNews);
                        binding.mRefreshViewNews.finishRefresh();
                        binding.mRefreshViewNews.finishLoadMore();
                        // A failed load-more asks for the same page next time.
                        if (page > 1) {
                            page--;
                        }
                        return false;
                    }
                });

    }

    @Override
    public void initViewObservable() {
        // The observer is tied to this activity's lifecycle, so events arrive only while the
        // activity is alive.
        LiveEventBus.get(EventBeanYjy.class).observe(this, new Observer<EventBeanYjy>() {
            @Override
            public void onChanged(EventBeanYjy eventBean) {
                // Type 5 reloads news and type 6 reloads videos, each from page 1.
                if (eventBean.type==5) {
                    page = 1;
                    initNetData();
                } else if (eventBean.type==6) {
                    mPageNum = 1;
                    requestColData();
                }
            }
        });
    }

}
