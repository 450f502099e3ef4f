/*
 * Shows one tab of the user's orders as a paged list. The tab's index is sent to the server as the
 * order type, and its name goes into the empty-list text. Paging works as in the news list:
 * refresh resets to page 1 and replaces the rows, load-more appends, and a short page ends paging.
 * A row tap opens the order detail. Child views show the hospital address on a map popup, reopen
 * the doctor's page, or start the comment flow. In that flow, initCommentData fetches options for
 * a comment popup and postCommentData submits it. The submit uses the order field set on the last
 * child tap, and on success it posts a type-3 event that reloads the list.
 */
package com.tortevio.yjyghw.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.activity.DoctorDetailActivityYjy;
import com.tortevio.yjyghw.activity.OrderDetailActivityYjy;
import com.tortevio.yjyghw.adapter.OrderListAdapterYjy;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseFragmentYjy;
import com.tortevio.yjyghw.bean.CommentResultYjy;
import com.tortevio.yjyghw.bean.OrderBeanYjy;
import com.tortevio.yjyghw.bean.OrderListBeanYjy;
import com.tortevio.yjyghw.databinding.FragmentOrderListYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.EmptyUtilYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopCommentOrderWindowYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopCommentSuccessOrderWindowYjy;
import com.tortevio.yjyghw.widget.XpopueView.MapPopWindowYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class OrderListFragmentYjy extends BaseFragmentYjy<FragmentOrderListYjyBinding> {
    /**
     * Tab index, sent as the "type" string on every page request.
     */
    private int index;
    /**
     * Tab name; it picks and fills the empty-list text.
     */
    private String name;
    private int mPageNum = 1;
    private OrderListAdapterYjy orderListAdapter;
    /**
     * Row whose child view was last tapped. It starts as an empty DataBean, and postCommentData
     * reads its doctor and order ids.
     */
    private OrderBeanYjy.DataBean order = new OrderBeanYjy.DataBean();

    /**
     * Both values are stored under the keys that initParam reads back; without arguments, index
     * stays 0 and name stays null.
     */
    public static OrderListFragmentYjy newInstance(int index, String name) {
        OrderListFragmentYjy fragment = new OrderListFragmentYjy();
        Bundle args = new Bundle();
        args.putSerializable("index", index);
        args.putSerializable("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order_list_yjy;
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index");
            name = bundle.getString("name");
        }
    }

    @Override
    public void initView() {

        orderListAdapter = new OrderListAdapterYjy(new ArrayList<>());
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(orderListAdapter);
        // Load-more starts enabled, and each successful page then sets it from that page's size.
        binding.mRefreshView.setEnableLoadMore(true);
        orderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // OrderBeanYjy.DataBean implements Serializable, so the adapter item goes into the
            // bundle as it is.
            bundle.putSerializable("order", orderListAdapter.getData().get(position));
            startActivity(OrderDetailActivityYjy.class, bundle);
        });
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Set before branching, so the comment flow started below submits against this row.
            order = orderListAdapter.getData().get(position);
            if (view.getId() == R.id.tv_bu_chong_data) {
                showNavDialog(orderListAdapter.getData().get(position).hospital_address);
            } else if (view.getId() == R.id.againstTv) {
                Intent intent = new Intent(getActivity(), DoctorDetailActivityYjy.class);
                intent.putExtra("yid", "" + orderListAdapter.getData().get(position).docid);
                intent.putExtra("hospitalName", orderListAdapter.getData().get(position).hospital_name);
                intent.putExtra("catname", orderListAdapter.getData().get(position).department_name);
                intent.putExtra("hospitalId", orderListAdapter.getData().get(position).hospital_id);
                startActivity(intent);
            } else {
                // Any child view other than the address and doctor views opens the comment flow.
                initCommentData();
            }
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
        WeakHashMap<String, Object> hashMap = new WeakHashMap<>();
        hashMap.put("token", SpUserConstantsYjy.getToken());
        hashMap.put("page", mPageNum);
        // Sent as a string; for example, index 2 becomes "2".
        hashMap.put("type", "" + index);
        RetrofitClientYjy.globalBodyParam(getActivity(), hashMap);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getOrderData(hashMap).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserverYjy<OrderListBeanYjy>(getActivity(), false) {

            @Override
            public void success(OrderListBeanYjy response) {
                try {
                    // Empty-list text is a fixed message when name equals this literal, and
                    // otherwise has name inserted in the middle. It is set on both success and
                    // failure, so an empty tab shows it either way.
                    if ("全部".equals(name)) {
                        EmptyUtilYjy.setAdapterView(getActivity(), orderListAdapter, "暂无记录", R.mipmap.yuyue_yjy);
                    } else {
                        EmptyUtilYjy.setAdapterView(getActivity(), orderListAdapter, "暂无" + name + "记录", R.mipmap.yuyue_yjy);
                    }
                    binding.mRefreshView.finishRefresh();
                    binding.mRefreshView.finishLoadMore();
                    // Page 1 replaces the rows and later pages append, as onRefresh and onLoadMore
                    // expect.
                    if (mPageNum == 1) {
                        orderListAdapter.setNewData(response.data);
                    } else {
                        orderListAdapter.addData(response.data);
                    }
                    // Fewer than 10 orders on a page disables load-more; 10 or more keeps it on.
                    if (response.data.size() < 10) {
                        binding.mRefreshView.setEnableLoadMore(false);
                    } else {
                        binding.mRefreshView.setEnableLoadMore(true);
                    }
                    // Only a non-empty first page scrolls back to the top.
                    if (mPageNum == 1 && response.data.size() > 0) {
                        binding.rv.smoothScrollToPosition(0);
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public boolean failed(int errorCode, ApiBaseBeanYjy result) {
                if ("全部".equals(name)) {
                    EmptyUtilYjy.setAdapterView(getActivity(), orderListAdapter, "暂无记录", R.mipmap.yuyue_yjy);
                } else {
                    EmptyUtilYjy.setAdapterView(getActivity(), orderListAdapter, "暂无" + name + "记录", R.mipmap.yuyue_yjy);
                }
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
        LiveEventBus.get(EventBeanYjy.class).observe(this, event -> {
            // Reloads from page one, which replaces the list. postCommentData posts this same
            // type after a successful comment.
            if (event.type == 3) {
                mPageNum = 1;
                initNetData();
            }
        });
    }

    /**
     * Fetches the data for the comment popup with an empty action and hands response.data to
     * BottomPopCommentOrderWindowYjy. That popup calls back with content, tag and a third value,
     * which reaches postCommentData as star.
     */
    public void initCommentData() {
        WeakHashMap<String, Object> hashMap = new WeakHashMap<>();
        hashMap.put("action", "");
        hashMap.put("token", SpUserConstantsYjy.getToken());
        RetrofitClientYjy.globalBodyParam(getActivity(), hashMap);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getEvaluateOrderData(hashMap).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserverYjy<CommentResultYjy>(getActivity(), true) {
            @Override
            public void success(CommentResultYjy response) {
                new XPopup.Builder(getActivity())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .autoFocusEditText(false)
                        .asCustom(new BottomPopCommentOrderWindowYjy(getActivity(), response.data, (content, tag, data) -> {
                            // Empty content shows a toast and keeps the popup open without sending
                            // anything.
                            if (StringUtils.isEmpty(content)) {
                                ToastUtils.showShort("请输入取消内容");
                                return;
                            } else {
                                postCommentData(content, tag, data);
                            }
                        })).show();

            }

            @Override
            public boolean failed(int errorCode, ApiBaseBeanYjy result) {
                return false;
            }
        });
    }

    /**
     * 提交
     */
    private void postCommentData(String content, String tag, String star) {

        // The evaluate request combines the popup's values with the stored token, the user id and
        // the doctor and order ids taken from the order field. docid and id are sent as strings,
        // and app is the app name with "-Android" appended.
        try {
            WeakHashMap weakHashMap = new WeakHashMap();
            weakHashMap.put("content", content);
            weakHashMap.put("action", "evaluate");
            weakHashMap.put("app", (getString(R.string.app_name) + "-Android"));
            weakHashMap.put("token", SpUserConstantsYjy.getToken());
            weakHashMap.put("userid", SpUserConstantsYjy.getUserId());
            weakHashMap.put("tag", tag);
            weakHashMap.put("docname", order.doctor_title);
            weakHashMap.put("docid", String.valueOf(order.docid));
            weakHashMap.put("orderid", String.valueOf(order.id));
            weakHashMap.put("star", star);
            RetrofitClientYjy.globalBodyParam(getActivity(), weakHashMap);
            RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getEvaluateOrderData(weakHashMap).
                    observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(getActivity(), false) {


                @Override
                public void success(ApiBaseBeanYjy result) {
                    // The type-3 event makes every observer, this fragment included, reload from
                    // page 1. The success popup can't be dismissed by back or outside touch; its
                    // callback calls AppManagerYjy's finishActivity.
                    LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(3));
                    new XPopup.Builder(getActivity())
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoFocusEditText(false)
                            .asCustom(new BottomPopCommentSuccessOrderWindowYjy(getActivity(), () -> AppManagerYjy.getAppManager().finishActivity())).show();


                }

                @Override
                public boolean failed(int errorCode, ApiBaseBeanYjy result) {
                    return false;
                }
            });
        } catch (Exception e) {

        }

    }


    /**
     * Opens a bottom map popup for the given hospital address; back or an outside touch dismisses
     * it.
     */
    private void showNavDialog(String address) {
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new MapPopWindowYjy(getActivity(), address))
                .show();
    }
}
