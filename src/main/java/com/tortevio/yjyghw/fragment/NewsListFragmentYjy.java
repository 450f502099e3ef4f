/*
 * Shows one news category as a paged list with pull-to-refresh and load-more, each page fetched by
 * initNetData and either replacing the list on page 1 or appended after it. Tapping a row opens
 * the detail screen and remembers the row in index. A type-5 event for the same catid later writes
 * the favourite state back into that remembered row. Tapping a row's child view adds or removes
 * the favourite through requestColData, which opens the login screen instead when no token is
 * stored.
 */
package com.tortevio.yjyghw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.activity.LoginActivityYjy;
import com.tortevio.yjyghw.activity.NewsDetailActivityYjy;
import com.tortevio.yjyghw.adapter.NewsAdapterYjy;
import com.tortevio.yjyghw.app.BaseFragmentYjy;
import com.tortevio.yjyghw.bean.NewsBeanYjy;
import com.tortevio.yjyghw.databinding.FragmentNewsListYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.KLogYjy;
import com.tortevio.yjyghw.utils.ToastDialogUtilYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class NewsListFragmentYjy extends BaseFragmentYjy<FragmentNewsListYjyBinding> {
    /**
     * Category id from the arguments, sent with every page request and matched against an event's
     * catId; stays null if the fragment has no arguments.
     */
    private String catid;
    /**
     * One-based page number; onRefresh resets it to 1, onLoadMore raises it before requesting, and
     * failed steps it back down.
     */
    private int mPageNum = 1;
    private NewsAdapterYjy newsAdapter;
    /**
     * Position of the last tapped row; the event handler updates this row, so it must still point
     * at the same item when the event arrives.
     */
    private int index;

    /**
     * The id is stored under the "catid" key, which initParam reads back with getString.
     */
    public static NewsListFragmentYjy newInstance(String catId) {
        NewsListFragmentYjy fragment = new NewsListFragmentYjy();
        Bundle args = new Bundle();
        args.putSerializable("catid", catId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_list_yjy;
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            catid = bundle.getString("catid");
        }
    }

    @Override
    public void initView() {
        newsAdapter = new NewsAdapterYjy(new ArrayList<>());
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(newsAdapter);
        // The position is saved before the detail screen opens, so a favourite change reported
        // later can be matched to this row.
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            index = position;
            NewsDetailActivityYjy.start(getActivity(), newsAdapter.getData().get(position), 0, catid);
        });
        // An isfav of 0 sends "add"; any other value sends "delete".
        newsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (newsAdapter.getData().get(position).isfav == 0) {
                requestColData("add", newsAdapter.getData().get(position).id, position);
            } else {
                requestColData("delete", newsAdapter.getData().get(position).id, position);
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
        // Request body of token, category and page, passed through
        // RetrofitClientYjy.globalBodyParam before it is sent.
        WeakHashMap<String, Object> hashMap = new WeakHashMap<>();
        hashMap.put("token", SpUserConstantsYjy.getToken());
        hashMap.put("catid", catid);
        hashMap.put("page", mPageNum);
        RetrofitClientYjy.globalBodyParam(getActivity(), hashMap);
        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // the views and adapter are touched.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getNewsData(hashMap).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserverYjy<NewsBeanYjy>(getActivity(), false) {

            @Override
            public void success(NewsBeanYjy response) {
                try {
                    // With null or empty data, the refresh and load-more spinners still stop, but
                    // the list and the load-more setting stay as they were.
                    if (ObjectUtils.isNotEmpty(response.data)) {
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                        if (mPageNum == 1) {
                            try {
                                // When catid is empty, the first item of page 1 gets itemType 1.
                                // The inner catch lets setNewData still run if this step throws.
                                if (ObjectUtils.isEmpty(catid)) {
                                    response.data.get(0).itemType = 1;
                                }
                            } catch (Exception e) {

                            }
                            newsAdapter.setNewData(response.data);
                        } else {
                            newsAdapter.addData(response.data);
                        }
                        // A page shorter than 10 items turns load-more off; for example, 7 items
                        // end paging, while 10 or more keep it on.
                        if (response.data.size() < 10) {
                            binding.mRefreshView.setEnableLoadMore(false);
                        } else {
                            binding.mRefreshView.setEnableLoadMore(true);
                        }
                    } else {
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                    }
                    // Only a first page that has items scrolls back to the top; appended pages
                    // leave the scroll position alone.
                    if (mPageNum == 1 && response.data.size() > 0) {
                        binding.rv.smoothScrollToPosition(0);
                    }

                } catch (Exception e) {

                }


            }

            @Override
            public boolean failed(int errorCode, ApiBaseBeanYjy result) {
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
            // The event's message holds the new favourite state as an integer string; events of
            // other types, or with an empty message, are ignored.
            if (event.type == 5 && ObjectUtils.isNotEmpty(event.message)) {
                try {
                    if (catid.equals(event.catId)) {
                        NewsBeanYjy.DataBean newsItem = newsAdapter.getData().get(index);
                        int favState = Integer.parseInt(event.message);
                        // A change is applied only when the state differs from the row's. For
                        // example, isfav 0 with favnum 4 and message "1" becomes isfav 1 with
                        // favnum 5. The second check then fails, because favState is still 1.
                        if (newsItem.isfav == 0 && favState == 1) {
                            newsItem.isfav = 1;
                            newsItem.favnum = newsAdapter.getData().get(index).favnum + 1;
                            newsAdapter.setData(index, newsItem);
                        }
                        if (newsItem.isfav == 1 && favState == 0) {
                            newsItem.isfav = 0;
                            newsItem.favnum = newsAdapter.getData().get(index).favnum - 1;
                            newsAdapter.setData(index, newsItem);
                        }
                    }
                } catch (Exception e) {
                    // A message that is not an integer, or an index outside the current list,
                    // lands here and is only logged.
                    KLogYjy.e(e.toString());
                }
            }
        });
    }

    /**
     * Adds or removes a favourite for one row. Without a stored token, it opens the login screen
     * and sends nothing.
     */
    private void requestColData(String action, String id, int pos) {
        if (StringUtils.isEmpty(SpUserConstantsYjy.getToken())) {
            startActivity(LoginActivityYjy.class);
            return;
        }
        WeakHashMap hashMap = new WeakHashMap();
        hashMap.put("action", action);
        hashMap.put("token", "" + SpUserConstantsYjy.getToken());
        hashMap.put("id", id);
        RetrofitClientYjy.globalBodyParam(getActivity(), hashMap);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).geColData(hashMap).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(getActivity(), false) {

            @Override
            public void success(ApiBaseBeanYjy result) {
                // On success, only the local row changes: "delete" sets isfav 0 and lowers favnum
                // by one, and anything else sets isfav 1 and raises it. Then only that row is
                // redrawn, and the server's msg is shown.
                if ("delete".equals(action)) {
                    newsAdapter.getData().get(pos).isfav = 0;
                    newsAdapter.getData().get(pos).favnum = newsAdapter.getData().get(pos).favnum - 1;
                } else {
                    newsAdapter.getData().get(pos).isfav = 1;
                    newsAdapter.getData().get(pos).favnum = newsAdapter.getData().get(pos).favnum + 1;
                }
                newsAdapter.notifyItemChanged(pos);
                ToastDialogUtilYjy.showShort(getActivity(), "" + result.msg);


            }


            @Override
            public boolean failed(int errorCode, ApiBaseBeanYjy result) {
                return false;
            }
        });
    }


}
