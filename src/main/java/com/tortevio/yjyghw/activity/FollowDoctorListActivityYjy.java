/*
 * Shows a paged list of doctors the user follows, backed by DoctorListAdapterYjy. Pull-to-refresh,
 * load-more and a type 6 event all set mPageNum and then call initNetData, which posts the token,
 * the action "list" and that page number. The success callback reads mPageNum again to decide
 * whether to replace the list or append to it, and turns load-more off when a page holds fewer
 * than 10 items. Tapping a row opens DoctorDetailActivityYjy with the doctor's userid passed as
 * "yid".
 */
package com.tortevio.yjyghw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.DoctorListAdapterYjy;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.DoctorListBeanYjy;
import com.tortevio.yjyghw.bean.NewsBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityFollowDoctorListYjyBinding;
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

public class FollowDoctorListActivityYjy extends BaseActivityYjy<ActivityFollowDoctorListYjyBinding> {

    /**
     * One-based page number; every caller changes it before calling initNetData, and the response
     * callbacks read it to choose replace or append.
     */
    private int mPageNum = 1;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_follow_doctor_list_yjy;
    }

    @Override
    public void initView() {

        binding.ivBack.setOnClickListener(v -> AppManagerYjy.getAppManager().finishActivity());
    }

    private DoctorListAdapterYjy followDoctorAdapter;
    private List<NewsBeanYjy.DataBean> dataBeanList = new ArrayList<>();
    @Override
    public void initData() {
        // The adapter starts with an empty list; rows appear only after a successful response.
        followDoctorAdapter = new DoctorListAdapterYjy(new ArrayList<>());
        binding.rvDoctor.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDoctor.setAdapter(followDoctorAdapter);
        // Load-more starts enabled and is then switched on or off by each response's page size.
        binding.mRefreshViewDoctor.setEnableLoadMore(true);
        followDoctorAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, DoctorDetailActivityYjy.class);
            // The position indexes the adapter's current data, which holds every page appended so
            // far.
            intent.putExtra("yid",followDoctorAdapter.getData().get(position).userid);
            startActivity(intent);
        });
        binding.mRefreshViewDoctor.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; the failure callback steps it back so the same
                // page is requested again.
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
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("token", SpUserConstantsYjy.getToken());
        weakHashMap.put("action", "list");
        weakHashMap.put("page",mPageNum);
        RetrofitClientYjy.globalBodyParam(this, weakHashMap);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .getFollowDoctorData(weakHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<DoctorListBeanYjy>(this,true) {
                    @Override
                    public void success(DoctorListBeanYjy response) {
                        try {
                            // Both indicators are finished whichever gesture started the request,
                            // since one callback serves refresh and load-more alike.
                            binding.mRefreshViewDoctor.finishRefresh();
                            binding.mRefreshViewDoctor.finishLoadMore();
                            // This empty view is set on every success and is replaced just below
                            // when the page comes back empty.
                            followDoctorAdapter.setEmptyView(R.layout.view_empty_follow_doctor_yjy, binding.rvDoctor);
                            // Page 1 replaces the data, so refreshing after three loaded pages
                            // leaves only the first page's rows.
                            if (mPageNum == 1) {
                                followDoctorAdapter.setNewData(response.data);
                            } else {
                                followDoctorAdapter.addData(response.data);
                            }
                            // A page of 10 is taken as full: 7 items disable load-more, while
                            // exactly 10 keep it on even if the next page turns out empty.
                            if (response.data.size()<10) {
                                binding.mRefreshViewDoctor.setEnableLoadMore(false);
                            }else {
                                binding.mRefreshViewDoctor.setEnableLoadMore(true);
                            }
                            // An empty page swaps in the generic empty layout in place of the
                            // follow-doctor one.
                            if (response.data.size()==0){
                                View emptyView = LayoutInflater.from(FollowDoctorListActivityYjy.this).inflate(R.layout.view_empty_yjy, null, false);
                                followDoctorAdapter.setEmptyView(emptyView);
                            }
                        }catch (Exception e){

                        }

                    }

                    @Override
                    public boolean failed(int errorCode, ApiBaseBeanYjy error) {
                        // On failure the follow-doctor empty view is set, both indicators are
                        // finished and a failed load-more asks for the same page next time.
                        followDoctorAdapter.setEmptyView(R.layout.view_empty_follow_doctor_yjy, binding.rvDoctor);
                        binding.mRefreshViewDoctor.finishRefresh();
                        binding.mRefreshViewDoctor.finishLoadMore();
                        if (mPageNum > 1) {
                            mPageNum--;
                        }
                        return false;
                    }
                });
    }

    @Override
    public void initViewObservable() {
        // The observer is bound to this activity's lifecycle, so events are handled only while the
        // screen is alive.
        LiveEventBus.get(EventBeanYjy.class).observe(this, new Observer<EventBeanYjy>() {
            @Override
            public void onChanged(EventBeanYjy value) {
                // A type 6 event reloads the list from page 1, replacing it.
                if (value.type == 6){
                    mPageNum = 1;
                    initNetData();
                }
            }
        });
    }
}
