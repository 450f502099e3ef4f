/*
 * Builds the home screen: a news list, a featured video card, and a paged grid of departments with
 * a page indicator. initData sets up the news list with five rows that share a fixed title, and
 * wires the navigation clicks. initNetData then fetches the home payload, replaces those rows,
 * fills the video card and hands the departments to catAdapter. catAdapter splits the departments
 * into pages of mPageSize, each shown by a HomeKepFragmentYjy. Favourite state lives on the news
 * adapter's items and changes in two places: requestColData after a successful add or delete
 * request, and initViewObservable when a type 0 event names a row position.
 */
package com.tortevio.yjyghw.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.activity.DepActivityYjy;
import com.tortevio.yjyghw.activity.DiseaseActivityYjy;
import com.tortevio.yjyghw.activity.LoginActivityYjy;
import com.tortevio.yjyghw.activity.NewsActivityYjy;
import com.tortevio.yjyghw.activity.NewsDetailActivityYjy;
import com.tortevio.yjyghw.activity.SearchActivityYjy;
import com.tortevio.yjyghw.activity.VideoListActivityYjy;
import com.tortevio.yjyghw.activity.VideoPlayActivityYjy;
import com.tortevio.yjyghw.adapter.HomePointsAdapterYjy;
import com.tortevio.yjyghw.adapter.MyPagerAdapterYjy;
import com.tortevio.yjyghw.adapter.NewsAdapterYjy;
import com.tortevio.yjyghw.app.BaseFragmentYjy;
import com.tortevio.yjyghw.bean.CatListBeanYjy;
import com.tortevio.yjyghw.bean.HomeBeanYjy;
import com.tortevio.yjyghw.bean.NewsBeanYjy;
import com.tortevio.yjyghw.bean.PointsBeanYjy;
import com.tortevio.yjyghw.bean.ProductListBeanYjy;
import com.tortevio.yjyghw.databinding.FragmentHomeYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpAppConstantsYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.ToastDialogUtilYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class HomeFragmentYjy extends BaseFragmentYjy<FragmentHomeYjyBinding> {

    private NewsAdapterYjy newsAdapter;
    private HomePointsAdapterYjy homePointsAdapter;
    /**
     * One HomeKepFragmentYjy per grid page, rebuilt on each catAdapter call and handed to
     * MyPagerAdapterYjy.
     */
    ArrayList<Fragment> mFragments;
    private List<ProductListBeanYjy> listDatas;
    private List<PointsBeanYjy> points;
    /**
     * Departments per grid page; with 12, a list of 25 departments gives ceil(25/12) = 3 pages
     * holding 12, 12 and 1.
     */
    private int mPageSize = 12;
    private int totalPage;
    /**
     * Page the pager moves to after each rebuild; nothing in this class changes it, so the grid
     * opens on its first page.
     */
    private int selectedIndex = 0;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // The adapter starts empty and later setNewData calls swap its whole list, so the
        // positions used by the click handlers index whichever list was set last.
        newsAdapter = new NewsAdapterYjy(new ArrayList<>());
        binding.rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNews.setAdapter(newsAdapter);
        // Five rows with a fixed title give the list content until the response in initNetData
        // replaces them.
        List<NewsBeanYjy.DataBean> datas = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            NewsBeanYjy.DataBean bean = new NewsBeanYjy.DataBean();
            bean.title = "11111111111111111";
            datas.add(bean);
        }
        newsAdapter.setNewData(datas);
        //点击事件
        newsAdapter.setOnItemClickListener((adapter, view, position) -> NewsDetailActivityYjy.start(getActivity(),
                newsAdapter.getData().get(position), 2, position));
        //收藏点击事件
        newsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewsBeanYjy.DataBean dataBean = newsAdapter.getData().get(position);
            // isfav 0 means not favourited, so the request adds; any other value deletes. The
            // shown flag and count only change in requestColData's success callback, not here.
            if (newsAdapter.getData().get(position).isfav == 0) {
                requestColData("add", newsAdapter.getData().get(position).id, position);
                newsAdapter.setData(position, dataBean);
            } else {
                requestColData("delete", newsAdapter.getData().get(position).id, position);
                newsAdapter.setData(position, dataBean);
            }
        });

        binding.llSearch.setOnClickListener(V -> startActivity(SearchActivityYjy.class));
        binding.tvKep.setOnClickListener(V -> {
            startActivity(new Intent(getActivity(), DepActivityYjy.class));
        });
        binding.llyVideo.setOnClickListener(V -> startActivity(VideoListActivityYjy.class));
        binding.llyDisease.setOnClickListener(V -> startActivity(DiseaseActivityYjy.class));
        binding.tvNews.setOnClickListener(V -> startActivity(NewsActivityYjy.class));
    }

    @Override
    public void initNetData() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("token", SpUserConstantsYjy.getToken());
        RetrofitClientYjy.globalBodyParam(getActivity(), params);
        // subscribeOn runs the request on the io scheduler and observeOn delivers the callbacks on
        // the main thread, which the view updates in success need.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getData(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<HomeBeanYjy>(getActivity(), true) {
                    @Override
                    public boolean failed(int i, ApiBaseBeanYjy apiBaseBean) {
                        return false;
                    }

                    @Override
                    public void success(HomeBeanYjy homeBean) {

                        // Stores the payload's oss and listtype values through SpAppConstantsYjy
                        // before the news rows are replaced.
                        SpAppConstantsYjy.setOSS(homeBean.oss);
                        //热点资讯
                        newsAdapter.setNewData(homeBean.news);
                        SpAppConstantsYjy.setListType(homeBean.listtype);
                        //视频
                        if (ObjectUtils.isNotEmpty(homeBean.video) && homeBean.video.size() > 0) {
                            Glide.with(getActivity()).load(homeBean.video.get(0).thumb).into(binding.imgVideo);
                            binding.tvVideoTitle.setText(homeBean.video.get(0).title);
                            //跳转视频播放
                            binding.imgVideo.setOnClickListener(V -> {
                                Bundle params = new Bundle();
                                params.putSerializable("video_id", homeBean.video.get(0).vod_id);
                                startActivity(VideoPlayActivityYjy.class, params);
                            });
                        }
                        //部门
                        List<CatListBeanYjy> catListData = new ArrayList<>();
                        for (int i = 0; i < homeBean.department.size(); i++) {
                            catListData.add(new CatListBeanYjy(homeBean.department.get(i).name, homeBean.department.get(i)
                                    .icon, homeBean.department.get(i).catid));
                        }
                        catAdapter(catListData);
                    }
                });
    }

    //收藏
    private void requestColData(String action, String id, int index) {

        // Without a token the user is sent to login and no request is made, so the row keeps its
        // current state.
        if (StringUtils.isEmpty(SpUserConstantsYjy.getToken())) {

            startActivity(LoginActivityYjy.class);
            return;
        }
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("action", action);
        params.put("token", "" + SpUserConstantsYjy.getToken());
        params.put("id", id);
        RetrofitClientYjy.globalBodyParam(getActivity(), params);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).geColData(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(getActivity(), false) {
                    @Override
                    public boolean failed(int i, ApiBaseBeanYjy apiBaseBean) {
                        return false;
                    }

                    @Override
                    public void success(ApiBaseBeanYjy apiBaseBean) {

                        // The local count moves only after the server accepts. Delete sets isfav 0
                        // and favnum minus 1; add sets isfav 1 and favnum plus 1, so favnum 7
                        // becomes 8. index is the position captured at click time, so it targets
                        // whatever row sits there when the response arrives.
                        if ("delete".equals(action)) {
                            newsAdapter.getData().get(index).isfav = 0;
                            newsAdapter.getData().get(index).favnum = newsAdapter.getData().get(index).favnum - 1;
                        } else {
                            newsAdapter.getData().get(index).isfav = 1;
                            newsAdapter.getData().get(index).favnum = newsAdapter.getData().get(index).favnum + 1;

                        }
                        newsAdapter.notifyItemChanged(index);
                        ToastDialogUtilYjy.showShort(getActivity(), apiBaseBean.msg + "");
                    }
                });
    }

    @Override
    public void initViewObservable() {
        // Events of type 0 carry a row position as decimal text in message, and that row's
        // favourite flag is flipped with its count adjusted. For example, message "3" on a row
        // with isfav 1 and favnum 5 leaves row 3 at isfav 0 and favnum 4. Non-numeric text or a
        // position outside the list throws, the catch swallows it, and the list is left unchanged.
        LiveEventBus.get(EventBeanYjy.class).observe(this, eventBean -> {
            if (eventBean.type == 0) {
                if (ObjectUtils.isNotEmpty(eventBean.message)) {
                    try {
                        if (newsAdapter.getData().get(Integer.parseInt(eventBean.message)).isfav == 1) {
                            newsAdapter.getData().get(Integer.parseInt(eventBean.message)).isfav = 0;
                            newsAdapter.getData().get(Integer.parseInt(eventBean.message)).favnum =
                                    newsAdapter.getData().get(Integer.parseInt(eventBean.message)).favnum - 1;
                        } else {
                            newsAdapter.getData().get(Integer.parseInt(eventBean.message)).isfav = 1;
                            newsAdapter.getData().get(Integer.parseInt(eventBean.message)).favnum =
                                    newsAdapter.getData().get(Integer.parseInt(eventBean.message)).favnum + 1;
                        }
                        newsAdapter.notifyItemChanged(Integer.parseInt(eventBean.message));
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    //科室
    public void catAdapter(List<CatListBeanYjy> proData) {
        // Each call builds fresh indicator, fragment and adapter objects for the grid from the
        // given department list.
        points = new ArrayList<>();
        mFragments = new ArrayList<>();
        homePointsAdapter = new HomePointsAdapterYjy(new ArrayList<>());
        binding.rvPoints.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPoints.setAdapter(homePointsAdapter);

        Log.e("TAG", "2");
        //初始化产品数据
        listDatas = new ArrayList<>();
        for (int i = 0; i < proData.size(); i++) {
            listDatas.add(new ProductListBeanYjy(proData.get(i).proName, proData.get(i).imgUrl, proData.get(i).catId));
        }
        Log.e("TAG", "3");
        //绑定数据，创建fragment界面
        totalPage = (int) Math.ceil(1.0 * listDatas.size() / mPageSize);
        Log.e("TAG", "4---" + totalPage + listDatas.size());
        // The adapter receives mFragments while it is still empty; the loop below fills that same
        // list before the adapter is attached to viewPager.
        MyPagerAdapterYjy mAdapter = new MyPagerAdapterYjy(getActivity(), mFragments);
        int i = 0;
        while (i < totalPage) {
            //每一页创建一个Fragment,用于显示
            mFragments.add(HomeKepFragmentYjy.newInstance(totalPage, listDatas, mPageSize, i));
            i++;
        }
        Log.e("TAG", "5");
        binding.viewPager.setAdapter(mAdapter);
        // Keeps every page alive offscreen. The Math.max guard keeps the limit from being 0 when
        // there are no departments, because ViewPager2 rejects 0.
        binding.viewPager.setOffscreenPageLimit(Math.max(1, mFragments.size()));
        binding.viewPager.setCurrentItem(selectedIndex, false);
        //指示器初始化
        for (int j = 0; j < totalPage; j++) {
            // The first page starts selected, matching selectedIndex 0, so three pages give
            // indicator states 1, 0, 0.
            if (j == 0) {
                points.add(new PointsBeanYjy(1));
            } else {
                points.add(new PointsBeanYjy(0));
            }
        }
        homePointsAdapter.setNewData(points);
        Log.e("TAG", "6");
        //切换监听
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //指示器
                for (int j = 0; j < points.size(); j++) {
                    if (j == position) {
                        points.set(j, new PointsBeanYjy(1));
                    } else {
                        points.set(j, new PointsBeanYjy(0));
                    }
                }
                homePointsAdapter.setNewData(points);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_yjy;
    }
}
