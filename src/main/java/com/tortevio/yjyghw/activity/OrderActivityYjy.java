/*
 * Shows the user's appointment orders as four tabs, each backed by its own OrderListFragmentYjy,
 * with titles all, awaiting visit, completed and cancelled. initParam reads which tab to open, and
 * initData builds the fragments, binds them to the tab layout's view pager and selects that tab.
 * Every tab selection posts an EventBeanYjy carrying 3 on LiveEventBus.
 */
package com.tortevio.yjyghw.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.databinding.ActivityOrderYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.fragment.OrderListFragmentYjy;
import com.tortevio.yjyghw.widget.tablayout.OnTabSelectListenerYjy;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class OrderActivityYjy extends BaseActivityYjy<ActivityOrderYjyBinding> {

    private int index;

    @Override
    public void initParam() {
        // Tab to open first, from the "index" extra; without the extra it falls back to 0 (all
        // orders). It is expected to be 0 to 3, the positions built in initData.
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(view -> AppManagerYjy.getAppManager().finishActivity());
    }

    @Override
    public void initData() {
        String[] mTitles = {"全部", "待就诊", "已完成", "已取消"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // The first argument matches each fragment's position in the pager and in mTitles, so tab
        // 2 is the completed list.
        mFragments.add(OrderListFragmentYjy.newInstance(0, "全部"));
        mFragments.add(OrderListFragmentYjy.newInstance(1, "待就诊"));
        mFragments.add(OrderListFragmentYjy.newInstance(2, "已完成"));
        mFragments.add(OrderListFragmentYjy.newInstance(3, "已取消"));
        binding.tabLayout.setViewPager(binding.viewpage, mTitles, this, mFragments);
        binding.tabLayout.setCurrentTab(index);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListenerYjy() {
            @Override
            public void onTabSelect(int position) {
                // Posted on every newly selected tab, whatever the position; reselecting the
                // current tab posts nothing.
                LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(3));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_yjy;
    }
}
