/*
 * Shows a paged list of hospital names that supports pull-to-refresh and load-more. initData first
 * fills the adapter with four fixed strings and wires the refresh listeners. initNetData then
 * starts the first fetch. getMessageList posts the current mPageNum and maps each returned item's
 * hospitalname into the adapter. mPageNum and isDialog are shared between the listeners and the
 * response callbacks: the listeners set them before a fetch, and the callbacks read or roll them
 * back when the response arrives.
 */
package com.tortevio.yjyghw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.MessageListAdapterYjy;
import com.tortevio.yjyghw.app.BaseFragmentYjy;
import com.tortevio.yjyghw.bean.HospitalListBeanYjy;
import com.tortevio.yjyghw.databinding.FragmentMessageListYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class MessageFragmentYjy extends BaseFragmentYjy<FragmentMessageListYjyBinding> {
    private MessageListAdapterYjy messageListAdapter;
    /**
     * Placeholder rows shown until the first successful page-1 response replaces them through
     * setNewData.
     */
    private List<String> orderList = new ArrayList<>();
    /**
     * The page counter starts at 1; refresh resets it to 1, load-more increments it, and a failed
     * load-more decrements it.
     */
    private int mPageNum = 1;
    /**
     * Starts true so only the first fetch from initNetData passes true to
     * ApiDisposableObserverYjy; both refresh paths set it to false.
     */
    private boolean isDialog = true;

    @Override
    public void initView() {

        setStatusBarHeight(binding.lly);
    }

    @Override
    public void initData() {
        orderList.add("综合排序");
        orderList.add("医保报销");
        orderList.add("等级");
        orderList.add("距离");

        binding.rvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageListAdapter = new MessageListAdapterYjy(orderList);
        binding.rvMessage.setAdapter(messageListAdapter);


        messageListAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request reads mPageNum when it is built, so the page is advanced before the
                // fetch.
                isDialog = false;
                mPageNum++;
                getMessageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isDialog = false;
                mPageNum = 1;
                getMessageList();
            }
        });
    }

    private void getMessageList() {
        // The page number is sent as a string, e.g. page 3 becomes "3".
        WeakHashMap<String, Object> mParams = new WeakHashMap<>();
        mParams.put("page", "" + mPageNum);
        RetrofitClientYjy.globalBodyParam(getActivity(), mParams);
        // Network work is subscribed on the io scheduler, and results are observed on the main
        // thread so the callbacks can touch the views.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getHosListData(mParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<HospitalListBeanYjy>(getActivity(), isDialog) {
                    @Override
                    public void success(HospitalListBeanYjy response) {
                        try {
                            if (ObjectUtils.isNotEmpty(response.data)) {

                                // Both finish calls are made because the same callback serves
                                // refresh and load-more, and the code does not track which one is
                                // pending.
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                List<String> items = new ArrayList<>();
                                for (HospitalListBeanYjy.DataBean item : response.data) {
                                    items.add(item.hospitalname);
                                }
                                // Page 1 replaces the list; later pages append. For example, a
                                // refresh after three pages clears the old rows instead of
                                // stacking them.
                                if (mPageNum == 1) {
                                    messageListAdapter.setNewData(items);
                                } else {
                                    messageListAdapter.addData(items);
                                }
                                // A page of fewer than 10 items is taken as the last one. For
                                // example, page 2 returning 7 rows appends them and stops further
                                // load-more.
                                if (response.data.size() < 10) {
                                    binding.mRefreshView.finishLoadMoreWithNoMoreData();
                                } else
                                    binding.mRefreshView.setEnableLoadMore(true);
                            } else {
                                // An empty page only ends the spinners; the list keeps its current
                                // rows.
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                            }
                            // The list scrolls back to the top only when page 1 has items, so
                            // appended pages keep the scroll position.
                            if (mPageNum == 1 && response.data.size() > 0) {
                                binding.rvMessage.smoothScrollToPosition(0);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy baseBean) {
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                        // A failed load-more leaves the page it asked for to the next one.
                        if (mPageNum > 1) {
                            mPageNum--;
                        }
                        return false;
                    }
                });
    }



    @Override
    public void initViewObservable() {
        LiveEventBus.get(EventBeanYjy.class).observe(this, new Observer<EventBeanYjy>() {
            @Override
            public void onChanged(EventBeanYjy eventBean) {
                int type = eventBean.type;
            }
        });
    }



    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_list_yjy;
    }

    @Override
    public void initNetData() {
        getMessageList();
    }
}
