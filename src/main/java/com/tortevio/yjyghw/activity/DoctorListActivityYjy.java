/*
 * Shows a paged list of doctors that can be filtered by department and ordered by one of four sort
 * options, and opens a doctor's detail screen when a row is tapped. initView wires up the list,
 * the two option grids and pull-to-refresh and load-more. initData fills the sort options, turns
 * missing intent extras into empty strings, loads the departments and the first page, and wires
 * the filter panels. Every load goes through getDoctorList, which reads the shared fields
 * mPageNum, catname and sort, so each handler sets those fields before calling it. A tap in either
 * panel only highlights a choice; it is applied when that panel's confirm button is pressed.
 */
package com.tortevio.yjyghw.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.DoctorListAdapterYjy;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.DepartmentListBeanYjy;
import com.tortevio.yjyghw.bean.DoctorListBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityDoctorListYjyBinding;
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

/**
 * 功能介绍：医生列表
 */

public class DoctorListActivityYjy extends BaseActivityYjy<ActivityDoctorListYjyBinding> {
    /**
     * Page number sent as "page", starting at 1. Refresh and both confirm buttons reset it to 1,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private int mPageNum = 1;
    private DoctorListAdapterYjy doctorListAdapter;
    private List<String> orderList = new ArrayList<>();
    private List<String> orderKeyList = new ArrayList<>();
    private List<DepartmentListBeanYjy.DataBean> deptList = new ArrayList<>();
    BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    BaseQuickAdapter<DepartmentListBeanYjy.DataBean, BaseViewHolder> deptAdapter;
    /**
     * Department filter, first taken from the intent. Only catname is sent with the doctor
     * request; catid is just kept in step with it on confirm.
     */
    private String catid = "";
    private String catname = "";
    /**
     * Label highlighted in the sort panel. It starts at the first label, so that option is
     * highlighted before any tap.
     */
    private String order = "综合排序";
    /**
     * Confirmed orderby key sent with each doctor request. Empty matches orderKeyList index 0, the
     * first option.
     */
    private String sort = "";
    private boolean isDialog = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_doctor_list_yjy;
    }

    @Override
    public void initParam() {
        // Either extra may be missing and come back null. initData replaces null or empty values
        // with "" before getDoctorList calls catname.contains.
        catname = getIntent().getStringExtra("catname");
        catid = getIntent().getStringExtra("catid");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> AppManagerYjy.getAppManager().finishActivity());
        binding.doctorListRv.setLayoutManager(new LinearLayoutManager(this));
        doctorListAdapter = new DoctorListAdapterYjy(new ArrayList<>());
        binding.doctorListRv.setAdapter(doctorListAdapter);
        // Four columns, vertical orientation, not reversed.
        GridLayoutManager deptLayout = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.deptRV.setLayoutManager(deptLayout);
        // Three columns, vertical orientation, not reversed.
        GridLayoutManager sortLayout = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.sortRV.setLayoutManager(sortLayout);
        //刷新控件监听
        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page. Because mPageNum is then above 1, success
                // appends the rows instead of replacing them.
                isDialog = false;
                mPageNum++;
                getDoctorList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isDialog = false;
                // Refresh starts again at page 1, so success replaces the whole list.
                mPageNum = 1;
                getDoctorList();
            }
        });
        doctorListAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            // Position i indexes the adapter's current data, which holds every page appended so
            // far.
            DoctorListBeanYjy.DataBean bean = doctorListAdapter.getData().get(i);
            bundle.putSerializable("yid", bean.userid);
            bundle.putSerializable("yyname", bean.hospital);
            bundle.putSerializable("catname", bean.catname);
            // hospitalId is always sent as an empty string from this screen.
            bundle.putSerializable("hospitalId", "");
            bundle.putSerializable("videoreg", bean.videoreg);
            startActivity(DoctorDetailActivityYjy.class, bundle);
        });
    }

    @Override
    public void initData() {
        // The labels must be added before initSortView, because its adapter is built directly on
        // orderList.
        orderList.add("综合排序");
        orderList.add("医保报销");
        orderList.add("职称");
        orderList.add("好评");
        orderKeyList.add("");
        orderKeyList.add("yibao");
        orderKeyList.add("title");
        orderKeyList.add("praise");
        initSortView();
        // A missing department name shows "全部科室" and leaves catname empty, so the first request
        // sends an empty catname.
        if (TextUtils.isEmpty(catname)) {
            catname = "";
            binding.tvDeptFilter.setText("全部科室");
        } else {
            binding.tvDeptFilter.setText(catname);
        }
        if (TextUtils.isEmpty(catid)) {
            catid = "";
        }

        // Both requests start together. The doctor list does not wait for the departments, because
        // it needs only catname.
        getDepartmentData();
        getDoctorList();

        //科室
        binding.llDeptFilter.setOnClickListener(v -> {
            try {
                // Opening either panel hides the other one, so at most one panel is visible at a
                // time.
                binding.llDeptView.setVisibility(View.VISIBLE);
                binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
                binding.llSortView.setVisibility(View.GONE);
                binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
            } catch (Exception e) {
            }

        });
        //排序
        binding.llSortFilter.setOnClickListener(v -> {
            binding.llSortView.setVisibility(View.VISIBLE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
            binding.llDeptView.setVisibility(View.GONE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        //取消
        binding.tvSortCancel.setOnClickListener(v -> {
            binding.llSortView.setVisibility(View.GONE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        //确认
        binding.tvSortConfirm.setOnClickListener(v -> {
            isDialog = false;
            binding.llSortView.setVisibility(View.GONE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
            binding.tvSortFilter.setText(order);
            // orderList and orderKeyList are parallel lists: the label at an index maps to the
            // orderby key at the same index. Both must keep the same length and order, e.g.
            // position 2 shows "职称" and sends "title".
            sort = orderKeyList.get(orderList.indexOf(order));
            // A new sort starts again from page 1, so the reloaded rows replace the old ones.
            mPageNum = 1;
            getDoctorList();
        });
        binding.llSortView.setOnClickListener(v -> {
            binding.llSortView.setVisibility(View.GONE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        binding.llDeptView.setOnClickListener(v -> {
            binding.llDeptView.setVisibility(View.GONE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        //取消
        binding.tvDeptCancel.setOnClickListener(v -> {
            binding.llDeptView.setVisibility(View.GONE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        //确认
        binding.tvDeptConfirm.setOnClickListener(v -> {
            try {
                isDialog = false;
                // Only the entry marked selected is copied. The grid's tap handler clears every
                // other entry first, so after a tap exactly one entry is chosen; with no tap, the
                // entry preselected on load is applied again.
                if (ObjectUtils.isNotEmpty(deptList)) {
                    for (int j = 0; j < deptList.size(); j++) {
                        if (deptList.get(j).isSelected) {
                            deptList.get(j).isTrue = true;
                            catid = deptList.get(j).catid;
                            catname = deptList.get(j).catname;
                            binding.tvDeptFilter.setText(deptList.get(j).catname);
                        }
                    }
                }
                // If the department load failed, deptList is still empty, so confirming only hides
                // the panel and reloads with the current catname.
                binding.llDeptView.setVisibility(View.GONE);
                binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
                // A new department resets the sort to its first option: order returns to "综合排序"
                // and sort to empty, and notifying mAdapter moves the highlight back to that
                // label.
                sort = "";
                order = "综合排序";
                mPageNum = 1;
                binding.tvSortFilter.setText(order);
                mAdapter.notifyDataSetChanged();
                getDoctorList();
            } catch (Exception e) {
            }

        });
    }


    /**
     * 排序列表
     */
    private void initSortView() {
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sort_yjy, orderList) {
            @Override
            protected void convert(BaseViewHolder helper, String s) {
                try {
                    helper.setText(R.id.tv_sort_name, s);
                    RTextView tv = helper.getView(R.id.tv_sort_name);
                    // The highlight depends on the label being equal to order, so the labels must
                    // stay distinct.
                    if (s.equals(order)) {
                        tv.getHelper().setBorderColorNormal(getResources().getColor(R.color.background));
                        tv.setTextColor(mContext.getResources().getColor(R.color.background));
                    } else {
                        tv.setTextColor(mContext.getResources().getColor(R.color.text_black));
                        tv.getHelper().setBorderColorNormal(getResources().getColor(R.color.white));
                    }
                } catch (Exception e) {
                }

            }
        };
        mAdapter.notifyDataSetChanged();
        binding.sortRV.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Choosing a sort only moves the highlight. Its orderby key is taken, and the list
            // reloaded, only when the sort confirm button is pressed.
            order = orderList.get(position);
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 获取科室列表
     */
    private void getDepartmentData() {
        WeakHashMap<String, Object> mapCategory = new WeakHashMap<>();
        mapCategory.put("from", "doctor");
        RetrofitClientYjy.globalBodyParam(this, mapCategory);
        // The Retrofit call runs on an io thread and its callbacks run on the main thread, where
        // the views are changed.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .getCatData(mapCategory)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<DepartmentListBeanYjy>(this, false) {
                    @Override
                    public void success(DepartmentListBeanYjy data) {
                        try {
                            if (ObjectUtils.isNotEmpty(data.data)) {
                                if (data.data.size() > 0) {
                                    // A "全部" entry with no catid is put at index 0. If it is
                                    // confirmed, getDoctorList turns its name into an empty
                                    // catname.
                                    DepartmentListBeanYjy.DataBean dataBean = new DepartmentListBeanYjy.DataBean();
                                    dataBean.catname = "全部";
                                    data.data.add(0, dataBean);
                                    // The department whose name matches the intent's catname is
                                    // preselected, or "全部" when no name was given. If a given name
                                    // matches no entry, nothing is preselected, and confirming
                                    // leaves catid and catname unchanged.
                                    if (ObjectUtils.isNotEmpty(catname)) {
                                        for (int i = 0; i < data.data.size(); i++) {
                                            if (catname.equals(data.data.get(i).catname)) {
                                                data.data.get(i).isSelected = true;
                                            }
                                        }
                                    } else {
                                        data.data.get(0).isSelected = true;
                                    }
                                }
                            }
                            // deptList now refers to the same list the adapter shows, so flag
                            // changes made through either one are seen by the grid and by the
                            // confirm handler.
                            deptList = data.data;
                            deptAdapter = new BaseQuickAdapter<DepartmentListBeanYjy.DataBean, BaseViewHolder>(R.layout.item_reg_dep_yjy, deptList) {
                                @Override
                                protected void convert(BaseViewHolder holder, DepartmentListBeanYjy.DataBean dataBean) {
                                    RTextView textView = holder.getView(R.id.item_reg_dep_tv);
                                    textView.setText(dataBean.catname);
                                    // Selected and unselected entries differ only in text and
                                    // border color; the background stays white in both cases.
                                    if (dataBean.isSelected) {
                                        textView.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.white));
                                        textView.setTextColor(mContext.getResources().getColor(R.color.background));
                                        textView.getHelper().setBorderColorNormal(getResources().getColor(R.color.background));
                                    } else {
                                        textView.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.white));
                                        textView.setTextColor(mContext.getResources().getColor(R.color.C_101010));
                                        textView.getHelper().setBorderColorNormal(getResources().getColor(R.color.white));
                                    }

                                }
                            };
                            binding.deptRV.setAdapter(deptAdapter);
                            setListener(deptAdapter, deptList);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy baseResponse) {
                        return false;
                    }
                });
    }

    private void setListener(BaseQuickAdapter<DepartmentListBeanYjy.DataBean, BaseViewHolder> deptAdapter, List<DepartmentListBeanYjy.DataBean> departments) {
        // A tap clears isSelected and isTrue on every department, selects only the tapped one and
        // rebinds the grid so the highlight moves. catid and catname change only on confirm.
        deptAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (DepartmentListBeanYjy.DataBean dataBean : departments) {
                dataBean.isSelected = false;
                dataBean.isTrue = false;
            }
            deptList.get(position).isSelected = true;
            deptAdapter.setNewData(deptList);
        });
    }

    /**
     * 获取列表数据
     */
    private void getDoctorList() {
        // Any name containing "全部", such as the entry added at index 0, is cleared to "" before
        // sending, and catname itself stays empty afterwards.
        if (catname.contains("全部")) {
            catname = "";
        }

        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("catname", catname);
        map.put("token", SpUserConstantsYjy.getToken());
        map.put("page", mPageNum);
        map.put("orderby", sort);
        RetrofitClientYjy.globalBodyParam(this, map);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getDoctorListData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<DoctorListBeanYjy>(this, true) {
                    @Override
                    public void success(DoctorListBeanYjy data) {
                        try {
                            if (ObjectUtils.isNotEmpty(data.data)) {
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                // Page 1 replaces the rows; later pages are appended to them.
                                if (mPageNum == 1) {
                                    doctorListAdapter.setNewData(data.data);
                                } else {
                                    doctorListAdapter.addData(data.data);
                                }

                                // A page with fewer than 10 rows marks the end. For example, 7
                                // rows on page 3 stop load-more, while exactly 10 rows keep it on
                                // and the next pull asks for page 4.
                                if (data.data.size() < 10) {
                                    binding.mRefreshView.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.mRefreshView.setEnableLoadMore(true);
                                }
                            } else {
                                // An empty page ends load-more. On page 1 the list is cleared and
                                // the empty view is shown; on later pages the existing rows stay.
                                binding.mRefreshView.finishLoadMoreWithNoMoreData();
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                if (mPageNum == 1) {
                                    doctorListAdapter.setNewData(new ArrayList<>());
                                    doctorListAdapter.setEmptyView(R.layout.view_empty_doctor_yjy, binding.doctorListRv);
                                }

                            }
                            // After a page-1 load the list scrolls back to the top, because a
                            // refresh or a filter change may find it scrolled down.
                            if (mPageNum == 1 && data.data.size() > 0) {
                                binding.doctorListRv.smoothScrollToPosition(0);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy baseResponse) {
                        // The spinner stops, and a failed load-more gives its page back so the
                        // next one asks for it again.
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                        // For example, a failure while loading page 3 sets the page back to 2. A
                        // failed refresh leaves it at 1.
                        if (mPageNum > 1) {
                            mPageNum--;
                        }
                        return false;
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
