/*
 * Shows a paged list of hospitals that can be narrowed by department and reordered by one of four
 * sort keys, and sends the device position with each request. initData builds the lists and filter
 * panels and issues the first page request, while initNetData fetches the departments that fill
 * the department grid. Every list request goes through getHospitalList, which reads the shared
 * fields catid, catname, sort, mPageNum, lat and lon at the moment it runs, so callers set those
 * fields first. A location lookup stores the first fix, reloads page 1 and then unregisters its
 * listener.
 */
package com.tortevio.yjyghw.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.MainActivityYjy;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.activity.HospitalDetailActivityYjy;
import com.tortevio.yjyghw.adapter.HospitalListAdapterYjy;
import com.tortevio.yjyghw.app.BaseFragmentYjy;
import com.tortevio.yjyghw.bean.DepartmentListBeanYjy;
import com.tortevio.yjyghw.bean.HospitalListBeanYjy;
import com.tortevio.yjyghw.databinding.FragmentHospitalListYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public class HospitalFragmentYjy extends BaseFragmentYjy<FragmentHospitalListYjyBinding> {
    //筛选
    private List<String> orderList = new ArrayList<>();//筛选列表
    /**
     * Adapter for the sort grid, bound to orderList; built in initSortView and re-notified
     * whenever the chosen order changes so the highlight moves.
     */
    BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    /**
     * Department id sent with each list request; empty means no department filter, and it is
     * forwarded to the detail screen on item tap.
     */
    private String catid = "";
    private String catname = "";
    /**
     * Label of the chosen sort, matched against orderList entries to decide which cell is
     * highlighted, and copied into tvSortFilter on confirm.
     */
    private String order = "综合排序";//排序
    /**
     * Server key for the chosen sort, taken from orderKeyList at the same index as order; empty
     * for the default order.
     */
    private String sort = "";//排序
    /**
     * Department tapped in the grid but not yet applied; it only replaces catid and catname when
     * the department confirm button is pressed.
     */
    private DepartmentListBeanYjy.DataBean dept;

    /**
     * Page to request, starting at 1; refresh and every filter confirm reset it to 1, and
     * load-more increments it before the request.
     */
    private int mPageNum = 1;
    /**
     * Parallel to orderList by index, so both lists must keep the same order: position 3 pairs the
     * label 距离 with the key distance.
     */
    private List<String> orderKeyList = new ArrayList<>();
    private HospitalListAdapterYjy hospitalListAdapter;
    /**
     * Passed as the second argument of the request observer: false for pull-to-refresh and
     * load-more, true after a filter confirm.
     */
    private boolean isDialog = false;

    private static final String TAG = "GPSTest";
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    /**
     * Coordinates sent with every list request; they stay 0.0 until a location fix arrives, so
     * earlier requests carry "0.0" for both.
     */
    private double lon;
    private double lat;

    // 位置查询的最小间隔时间
    private static final int LOCATION_INTERVAL = 3000;

    // 位置变化最小的距离
    private static final float LOCATION_DISTANCE = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_hospital_list_yjy;

    }

    @Override
    public void initViewObservable() {
        // Observed with this fragment as lifecycle owner; only events of type 21 react, by
        // starting a location lookup.
        LiveEventBus.get(EventBeanYjy.class).observe(this, new Observer<EventBeanYjy>() {
            @Override
            public void onChanged(EventBeanYjy eventBean) {
                if (eventBean.type == 21) {
                    createNativeLocation();
                }
            }
        });
    }

    @Override
    public void initView() {
        setStatusBarHeight(binding.lly);
    }


    @Override
    public void initData() {

        // The loading dialog stays up until a list response succeeds or fails.
        dialogLoadings.show();
        orderList.add("综合排序");
        orderList.add("医保报销");
        orderList.add("等级");
        orderList.add("距离");

        orderKeyList.add("");
        orderKeyList.add("yibao");
        orderKeyList.add("level");
        orderKeyList.add("distance");


        // A null or empty catname becomes "", and the header then reads 全部科室.
        if (TextUtils.isEmpty(catname)) {
            catname = "";
            binding.tvDeptFilter.setText("全部科室");
        } else {
            binding.tvDeptFilter.setText(catname);
        }
        if (TextUtils.isEmpty(catid)) {
            catid = "";
        }


        // The department grid uses four columns and the sort grid three.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        binding.deptRV.setLayoutManager(manager);

        GridLayoutManager sortManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        binding.sortRV.setLayoutManager(sortManager);
        initSortView();


        binding.doctorListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        hospitalListAdapter = new HospitalListAdapterYjy(new ArrayList<>());
        binding.doctorListRv.setAdapter(hospitalListAdapter);
        hospitalListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which includes every appended page.
                HospitalListBeanYjy.DataBean dataBean = hospitalListAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), HospitalDetailActivityYjy.class);
                intent.putExtra("hosName", dataBean.hospitalname);
                intent.putExtra("hosId", dataBean.hospitalid);
                intent.putExtra("gl", dataBean.gl);
                // The detail screen receives the applied department, not the one still pending in
                // dept.
                intent.putExtra("catname", catname);
                intent.putExtra("catId", catid);
                startActivity(intent);
            }
        });

        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isDialog = false;
                // Load-more advances the page before requesting, so the response is appended
                // rather than replacing the list.
                mPageNum++;
                getHospitalList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isDialog = false;
                mPageNum = 1;
                getHospitalList();
            }
        });

        // Opening one filter panel hides the other, so at most one panel is visible at a time.
        binding.llDeptFilter.setOnClickListener(v -> {
            binding.llDeptView.setVisibility(View.VISIBLE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
            binding.llSortView.setVisibility(View.GONE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });


        binding.llSortFilter.setOnClickListener(v -> {
            binding.llSortView.setVisibility(View.VISIBLE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
            binding.llDeptView.setVisibility(View.GONE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        binding.tvSortCancel.setOnClickListener(v -> {
            binding.llSortView.setVisibility(View.GONE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        // A sort picked in the grid only takes effect here: the label goes to the header and page
        // 1 is requested with the new sort key.
        binding.tvSortConfirm.setOnClickListener(v -> {
            isDialog = true;
            binding.llSortView.setVisibility(View.GONE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
            binding.tvSortFilter.setText(order);
            mPageNum = 1;
            getHospitalList();

        });


        // Tapping the panel's own background dismisses it without applying anything.
        binding.llSortView.setOnClickListener(v -> {
            binding.llSortView.setVisibility(View.GONE);
            binding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        binding.llDeptView.setOnClickListener(v -> {
            binding.llDeptView.setVisibility(View.GONE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        binding.tvDeptCancel.setOnClickListener(v -> {
            binding.llDeptView.setVisibility(View.GONE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
        });
        // Applying a department also resets the sort to the default order and refreshes the sort
        // grid so its highlight returns to 综合排序.
        binding.tvDeptConfirm.setOnClickListener(v -> {
            isDialog = true;
            binding.llDeptView.setVisibility(View.GONE);
            binding.ivDeptFilter.setImageDrawable(getResources().getDrawable(R.mipmap.up));
            if (dept != null) {
                catid = dept.catid;
                catname = dept.catname;
                binding.tvDeptFilter.setText(dept.catname);
            }
            if (dept != null) {
                catid = dept.catid;
                binding.tvDeptFilter.setText(dept.catname);
            }
            sort = "";
            order = "综合排序";
            binding.tvSortFilter.setText(order);
            mAdapter.notifyDataSetChanged();

            mPageNum = 1;
            getHospitalList();

        });
        final String[] PERMISSIONS = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        // Without the fine-location permission the list still loads once with zero coordinates;
        // the explanatory dialog appears only if no refusal is recorded or the waiting period
        // since the last one has passed.
        if (!checkPermissionAllGranted(PERMISSIONS)) {

            long refusedTime = SPStaticUtils.getLong("time2");
            // Evaluates to 5,184,000; with a refusal stored at time t, the dialog appears again
            // only once the clock passes t + 5,184,000 milliseconds, about 86 minutes later.
            long promptDelay = 24 * 60 * 60 * 60;
            Date date = new Date(promptDelay + refusedTime);

            long nextPromptTime = date.getTime();
            getHospitalList();
            // With no refusal stored, the read returns a small default, so the sum lies long in
            // the past and the dialog shows.
            if (refusedTime < 0 || nextPromptTime < System.currentTimeMillis()) {
                new MaterialDialog.Builder(getActivity())
                        .title("我们即将向您申请以下权限")
                        .content("【位置权限】\n使用当前定位展示附近医院")
                        .positiveText("同意")
                        .onPositive((dialog, which) -> {
                            // The permission result is delivered to the host activity under
                            // REQUEST_LOCATION, not to this fragment.
                            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, MainActivityYjy.REQUEST_LOCATION);
                        })
                        .negativeText("不同意")
                        .onNegative((dialog, which) -> {
                            dialog.dismiss();
                            // Records the refusal time that the check above compares against on
                            // the next visit.
                            SPStaticUtils.put("time2", System.currentTimeMillis());
                        })
                        .canceledOnTouchOutside(false)
                        .show();
            }
        } else {
            // With permission already held, the list loads at once and is loaded again from page 1
            // when a fix arrives.
            getHospitalList();
            createNativeLocation();

        }
    }

    @Override
    public void initNetData() {
        // Departments load independently of the list; the department grid stays empty until this
        // response arrives.
        getDepartmentData();

    }


    private void initSortView() {

        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sort_yjy, orderList) {
            @Override
            protected void convert(BaseViewHolder helper, String label) {
                try {
                    helper.setText(R.id.tv_sort_name, label);

                    RTextView view = helper.getView(R.id.tv_sort_name);
                    // The highlighted cell is the one whose label equals order, so re-notifying
                    // after order changes moves the border and text color.
                    if (label.equals(order)) {
                        view.getHelper().setBorderColorNormal(getResources().getColor(R.color.background));
                        view.setTextColor(mContext.getResources().getColor(R.color.background));

                    } else {
                        view.setTextColor(mContext.getResources().getColor(R.color.text_black));
                        view.getHelper().setBorderColorNormal(getResources().getColor(R.color.white));

                    }

                } catch (Exception e) {

                }

            }
        };
        mAdapter.notifyDataSetChanged();
        binding.sortRV.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping only updates order and sort in memory; no request is made until the sort
                // confirm button.
                order = orderList.get(position);
                sort = orderKeyList.get(position);

                mAdapter.notifyDataSetChanged();


            }
        });
    }

    private void getDepartmentData() {
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        param.put("from", "hospital");
        RetrofitClientYjy.globalBodyParam(getActivity(), param);
        RetrofitClientYjy.getInstance()
                .create(ApiServiceYjy.class)
                .getCatData(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<DepartmentListBeanYjy>(getActivity(), false) {
                    @Override
                    public void success(DepartmentListBeanYjy response) {
                        try {
                            // A 全部 entry with no catid is inserted at index 0; getHospitalList
                            // later turns any catname containing 全部 back into an empty filter.
                            if (ObjectUtils.isNotEmpty(response.data) && response.data.size() > 0) {
                                DepartmentListBeanYjy.DataBean dataBean = new DepartmentListBeanYjy.DataBean();
                                dataBean.catname = "全部";
                                response.data.add(0, dataBean);
                                // When a department is already applied, the entry with the same
                                // name is preselected; otherwise the 全部 entry at index 0 is.
                                if (ObjectUtils.isNotEmpty(catname)) {
                                    for (int i = 0; i < response.data.size(); i++) {
                                        if (catname.equals(response.data.get(i).catname)) {
                                            response.data.get(i).isSelected = true;
                                        }
                                    }
                                } else {
                                    response.data.get(0).isSelected = true;
                                }
                            }
                            BaseQuickAdapter<DepartmentListBeanYjy.DataBean, BaseViewHolder> deptAdapter = new BaseQuickAdapter<DepartmentListBeanYjy.DataBean, BaseViewHolder>(R.layout.item_reg_dep_yjy, response.data) {
                                @Override
                                protected void convert(BaseViewHolder helper, DepartmentListBeanYjy.DataBean item) {
                                    RTextView tv = helper.getView(R.id.item_reg_dep_tv);
                                    tv.setText(item.catname);
                                    if (item.isSelected) {
                                        tv.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.white));
                                        tv.setTextColor(mContext.getResources().getColor(R.color.background));
                                        tv.getHelper().setBorderColorNormal(getResources().getColor(R.color.background));
                                    } else {
                                        tv.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.white));
                                        tv.setTextColor(mContext.getResources().getColor(R.color.C_101010));
                                        tv.getHelper().setBorderColorNormal(getResources().getColor(R.color.white));
                                    }
                                }
                            };
                            binding.deptRV.setAdapter(deptAdapter);
                            // The listener works on the same list the adapter shows, so flags
                            // changed there appear on the next notify.
                            setListener(deptAdapter, response.data);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy response) {
                        return false;
                    }
                });
    }

    private void setListener(BaseQuickAdapter<DepartmentListBeanYjy.DataBean, BaseViewHolder> deptAdapter, List<DepartmentListBeanYjy.DataBean> data) {
        deptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped one, so exactly one entry is marked.
                Iterator<DepartmentListBeanYjy.DataBean> iterator = data.iterator();
                while (iterator.hasNext()) {
                    iterator.next().isSelected = false;
                }
                // Stores the pending choice only; catid and catname stay unchanged until the
                // department confirm button.
                dept = data.get(position);
                dept.isSelected = true;
                deptAdapter.notifyDataSetChanged();
            }
        });
    }


    private void getHospitalList() {

        // Turns the 全部 entry, or a null name, into an empty department filter by clearing both
        // fields, which stay cleared afterwards.
        if (catname == null || catname.contains("全部")) {
            catname = "";
            catid = "";
        }
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        // Values are sent as strings; before any fix both coordinates read "0.0".
        param.put("lat", lat + "");
        param.put("lng", lon + "");
        param.put("catid", catid);
        param.put("catname", catname);
        param.put("praise", "");
        param.put("orderby", sort);
        // The page number is turned into a string here, so a later change to mPageNum does not
        // alter a request already built.
        param.put("page", mPageNum + "");
        RetrofitClientYjy.globalBodyParam(getActivity(), param);
        RetrofitClientYjy.getInstance()
                .create(ApiServiceYjy.class)
                .getHosListData(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<HospitalListBeanYjy>(getActivity(), isDialog) {
                    @Override
                    public void success(HospitalListBeanYjy response) {
                        try {
                            // A non-empty page ends both the refresh and load-more states, then
                            // replaces the list for page 1 or appends it otherwise.
                            if (ObjectUtils.isNotEmpty(response.data)) {
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                if (mPageNum == 1) {
                                    hospitalListAdapter.setNewData(response.data);
                                } else {
                                    hospitalListAdapter.addData(response.data);
                                }
                                // Fewer than 10 items marks the end: a page of 7 stops further
                                // load-more, while a page of 10 keeps it enabled.
                                if (response.data.size() < 10) {
                                    binding.mRefreshView.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.mRefreshView.setEnableLoadMore(true);
                                }
                            } else {
                                // An empty first page clears the list and shows the empty view; an
                                // empty later page only ends the spinners.
                                if (mPageNum == 1) {
                                    hospitalListAdapter.setNewData(new ArrayList<>());
                                    hospitalListAdapter.setEmptyView(R.layout.view_empty_hospital_yjy, binding.doctorListRv);
                                }
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                            }

                            // Only a non-empty first page scrolls back to the top; appended pages
                            // keep the scroll position.
                            if (mPageNum == 1 && ObjectUtils.isNotEmpty(response.data)) {
                                binding.doctorListRv.smoothScrollToPosition(0);
                            }
                            // Reached only if nothing above threw, since the catch swallows the
                            // exception.
                            dialogLoadings.dismiss();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy response) {
                        // A failure ends the dialog and both spinners so the list can be pulled
                        // again.
                        dialogLoadings.dismiss();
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

    /**
     * 通过安卓原生api获取经纬度
     */
    private void createNativeLocation() {
        // Any exception, such as a SecurityException when the location permission is missing,
        // falls back to loading the list with the coordinates already held.
        try {
            Log.d(TAG, "createNativeLocation()");

            // Acquire a reference to the system Location Manager
            mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            // Define a listener that responds to location updates
            mLocationListener = new MyLocationListener();

            // 尝试获取Provider
            Criteria criteria = new Criteria();
            // These settings only steer getBestProvider, which with true as its second argument
            // considers enabled providers alone.
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);// 低精度
            criteria.setAltitudeRequired(false);// 不要求海拔
            criteria.setBearingRequired(false);// 不要求方位
            criteria.setCostAllowed(true);// 允许有花费
            criteria.setPowerRequirement(Criteria.POWER_LOW);// 低功耗

            // 从可用的位置提供器中，匹配以上标准的最佳提供器
            String provider = mLocationManager.getBestProvider(criteria, true);


            Log.d(TAG, "定位的provider:" + provider);

            // The last known location is only logged; lat and lon are set solely by the listener.
            Location location = mLocationManager.getLastKnownLocation(provider);
            Log.d(TAG, "location-" + location);
            if (null != location) {
                String showLongitude = "Longitude:" + location.getLongitude();
                String showLatitude = "Latitude:" + location.getLatitude();
                Log.d(TAG, "getLastKnownLocation:" + showLongitude + "-" +showLatitude);

            }

            // Asks for updates every 3000 ms with no minimum distance; the listener unregisters
            // itself after its first fix.
            mLocationManager.requestLocationUpdates(provider, LOCATION_INTERVAL, LOCATION_DISTANCE, mLocationListener);
        } catch (Exception e) {
            getHospitalList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fix still awaited is no longer wanted: the listener goes with the view it reloads.
        if (mLocationManager != null && mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    /**
     * An inner class, so its callbacks write the fragment's lat, lon and mPageNum directly.
     */
    class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            lon = location.getLongitude();
            lat = location.getLatitude();
            // Reloads from page 1 with the current filters, now carrying the new coordinates.
            mPageNum = 1;
            getHospitalList();
            Log.d(TAG, "onLocationChanged:" + lon + "-" + lat);

            // Removing the updates after the first fix turns the registration into a one-shot
            // lookup.
            if (mLocationManager != null && mLocationListener != null) {
                mLocationManager.removeUpdates(mLocationListener);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // The remaining callbacks only log provider and status changes.
            Log.d(TAG, "onStatusChanged - provider:" + provider + " status:" + status);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d(TAG, "GPS开启了");

        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d(TAG, "GPS关闭了");

        }
    }


}
