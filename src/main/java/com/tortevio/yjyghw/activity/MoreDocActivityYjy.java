/*
 * Shows a paged list of doctors for one department, whose id and name arrive as intent extras and
 * go out with every list request. The refresh layout drives paging. Pull-to-refresh resets the
 * page counter to 1, load-more advances it, and both call initNetData. The request runs on an io
 * thread and its result is handled on the main thread, so success can update views. The first page
 * replaces the adapter's data and later pages are appended, while tapping a row opens the doctor
 * detail screen with that row's fields.
 */
package com.tortevio.yjyghw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.MoreDocListAdapterYjy;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.MoreDocListBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityMoreDocListYjyBinding;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class MoreDocActivityYjy extends BaseActivityYjy<ActivityMoreDocListYjyBinding> {
    @Override
    public void initParam() {
        // getStringExtra returns null for a missing extra, so when the launcher omits either one,
        // the empty-string default is replaced by null.
        catname = getIntent().getStringExtra("catname");
        catid = getIntent().getStringExtra("catid");
    }

    private MoreDocListAdapterYjy moreDocListAdapter;
    /**
     * Page sent with the next request; the value 1 tells success to replace the list rather than
     * append to it.
     */
    private int mPageNum = 1;
    private String catid = "", catname = "";//科室id/名称


    @Override
    public void initView() {
        binding.ivBack.setOnClickListener((View view) -> {
            AppManagerYjy.getAppManager().finishActivity();
        });
    }

    @Override
    public void initData() {
        binding.doctorListRv.setLayoutManager(new LinearLayoutManager(this));
        moreDocListAdapter = new MoreDocListAdapterYjy(new ArrayList<>());
        binding.doctorListRv.setAdapter(moreDocListAdapter);
        //点击列表
        moreDocListAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The position indexes the adapter's current data, so it matches whatever mix of
            // replaced and appended pages is on screen.
            MoreDocListBeanYjy.DoctorBean doctorBean = moreDocListAdapter.getData().get(position);
            Intent intent = new Intent(this, DoctorDetailActivityYjy.class);
            intent.putExtra("yid", doctorBean.userid);
            intent.putExtra("yyname", doctorBean.hospital);
            intent.putExtra("catname", doctorBean.catname);
            // The detail screen is always given an empty hospitalId from this list.
            intent.putExtra("hospitalId", "");
            startActivity(intent);
        });
        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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
        getDoctorList();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_more_doc_list_yjy;
    }

    //医生列表
    private void getDoctorList() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("catid", catid);
        params.put("catname", catname);
        params.put("orderby", "");
        // The page number is sent as a string: 1 after a refresh, and one higher for each
        // load-more since then.
        params.put("page", mPageNum + "");
        RetrofitClientYjy.globalBodyParam(this, params);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .getVideoDocData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<MoreDocListBeanYjy>(this, true) {
                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy mApiBaseBeanYjy) {
                        return false;
                    }

                    @Override
                    public void success(MoreDocListBeanYjy response) {
                        try {
                            // An empty or null doctor list only stops the refresh and load-more
                            // spinners, leaving the shown rows and the load-more switch as they
                            // were.
                            if (ObjectUtils.isNotEmpty(response.doctor)) {
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                if (mPageNum == 1) {
                                    moreDocListAdapter.setNewData(response.doctor);
                                } else {
                                    moreDocListAdapter.addData(response.doctor);
                                }
                                // A page shorter than 10 is taken as the last one: 7 doctors on
                                // page 3 turns load-more off, while a full page of 10 keeps it on.
                                if (response.doctor.size() < 10) {
                                    binding.mRefreshView.setEnableLoadMore(false);
                                } else {
                                    binding.mRefreshView.setEnableLoadMore(true);
                                }
                            } else {
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();

                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
