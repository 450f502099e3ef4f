/*
 * Shows the signed-in user's patients in a paged list with pull-to-refresh, load-more, an add
 * button and a delete mode. requestListPatient fetches page mPageNum; it replaces the rows for
 * page 1 and appends them for later pages, and a failed load-more steps the page back. The tvEdit
 * button sets every row's stat to 1 or 0 and switches its own label between "删除" and "取消". Tapping
 * a row child opens a confirm popup that calls requestDelPatient. After a successful delete, the
 * page reloads page 1 with stat 1 kept and posts event type 2.
 */
package com.tortevio.yjyghw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.PatientAdapterYjy;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.PatientBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityPatientYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.ToastObjectYjy;
import com.tortevio.yjyghw.widget.XpopueView.ToastPopWindowYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 描述:就诊人管理页
 */
public class PatientActivityYjy extends BaseActivityYjy<ActivityPatientYjyBinding> {

    /**
     * Holds the adapter's rows only while delete mode is toggled; it is reassigned from
     * adapter.getData() on each tap, so the list created in initData is soon replaced.
     */
    private List<PatientBeanYjy.DataBean> dataBeanList;
    private PatientAdapterYjy adapter;
    /**
     * One-based page sent as "page". Page 1 replaces the adapter data and any higher page appends
     * to it.
     */
    private int mPageNum = 1;
    /**
     * Passed to the list request's observer. It starts true, so only the first load from
     * initNetData passes true. The first refresh or load-more sets it false, and nothing sets it
     * back.
     */
    private boolean isDialog = true;

    @Override
    public void initView() {

        binding.ivBack.setOnClickListener(view -> AppManagerYjy.getAppManager().finishActivity());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_patient_yjy;
    }

    @Override
    public void initData() {
        dataBeanList = new ArrayList<>();
        // The adapter starts empty; rows arrive only through requestListPatient.
        adapter = new PatientAdapterYjy(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.rlAddPatient.setOnClickListener(view -> {
            Intent intent = new Intent(PatientActivityYjy.this, PatientAddActivityYjy.class);
            intent.putExtra("jiuZhenRenType", "add");
            startActivity(intent);
        });


        binding.tvEdit.setOnClickListener(view -> {
            // Reads the adapter's current rows so the flag change covers everything shown,
            // including appended pages.
            dataBeanList = adapter.getData();
            // The label doubles as the mode state. "删除" means normal mode, so the tap enters
            // delete mode (stat 1) and relabels to "取消"; any other label returns every row to stat
            // 0.
            if (binding.tvEdit.getText().toString().equals("删除")) {
                for (int i = 0; i < dataBeanList.size(); i++) {
                    dataBeanList.get(i).stat = 1;
                }
                binding.tvEdit.setText("取消");
            } else {
                for (int i = 0; i < dataBeanList.size(); i++) {
                    dataBeanList.get(i).stat = 0;
                }
                binding.tvEdit.setText("删除");
            }
            // Hands the same rows back so the adapter redraws each one with its new stat.
            adapter.setNewData(dataBeanList);

        });


        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Uses this.adapter because the lambda parameter named adapter shadows the field.
            PatientBeanYjy.DataBean patientBean = this.adapter.getData().get(position);

            // The popup closes on back but not on an outside touch. Only its onQueDing callback
            // starts the delete.
            new XPopup.Builder(PatientActivityYjy.this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .autoFocusEditText(false)
                    .asCustom(new ToastPopWindowYjy(PatientActivityYjy.this, patientBean.patient_name, new ToastPopWindowYjy.OnListener() {
                        @Override
                        public void onQueDing() {
                            requestDelPatient(patientBean);
                        }
                    }))
                    .show();

        });


        // Load-more raises the page before the request, for example from 2 to 3, and failed()
        // lowers it back to 2. Refresh always restarts at page 1.
        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isDialog = false;
                mPageNum += 1;
                requestListPatient(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isDialog = false;
                mPageNum = 1;
                requestListPatient(false);
            }
        });
    }

    @Override
    public void initNetData() {
        // The first load runs with page 1, isDialog still true and delete mode off.
        requestListPatient(false);
    }

    /**
     * When del_refresh is true, every fetched row gets stat 1, so delete mode survives the reload
     * that follows a deletion.
     */
    private void requestListPatient(boolean del_refresh) {
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("action", "list");
        weakHashMap.put("page", mPageNum);
        weakHashMap.put("userid", SpUserConstantsYjy.getUserId());
        weakHashMap.put("token", SpUserConstantsYjy.getToken());
        RetrofitClientYjy.globalBodyParam(this, weakHashMap);
        // The same getPatientData call serves list, delete, add and edit; only the "action" value
        // differs.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getPatientData(weakHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<PatientBeanYjy>(this, isDialog) {
                    @Override
                    public void success(PatientBeanYjy patientBean) {
                        try {
                            // Set on every response so that an empty result shows the
                            // empty-patient layout.
                            adapter.setEmptyView(R.layout.view_empty_patient_yjy, binding.recyclerView);
                            // Both spinners are finished because this handler cannot tell whether
                            // a refresh or a load-more started the request.
                            binding.mRefreshView.finishRefresh();
                            binding.mRefreshView.finishLoadMore();
                            if (del_refresh) {
                                for (int i = 0; i < patientBean.data.size(); i++) {
                                    patientBean.data.get(i).stat = 1;
                                }
                            }
                            // Page 1 (refresh, first load, or reload after a delete or event)
                            // replaces the rows; any other page appends.
                            if (mPageNum == 1) {
                                adapter.setNewData(patientBean.data);
                            } else {
                                adapter.addData(patientBean.data);
                            }
                            // Fewer than 10 rows counts as the last page. For example, 7 rows
                            // shows the no-more-data state, while exactly 10 keeps load-more on,
                            // so the next, shorter page ends it.
                            if (patientBean.data.size() < 10) {
                                binding.mRefreshView.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.mRefreshView.setEnableLoadMore(true);
                            }
                            // The edit button shows while the list holds rows and hides when it is
                            // empty.
                            if (ObjectUtils.isEmpty(adapter.getData())) {
                                binding.tvEdit.setVisibility(View.GONE);
                            } else {
                                binding.tvEdit.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public boolean failed(int ret, ApiBaseBeanYjy noDataBean) {
                        // Failure also stops both spinners, so the layout does not stay in its
                        // loading state.
                        adapter.setEmptyView(R.layout.view_empty_patient_yjy, binding.recyclerView);
                        binding.mRefreshView.finishRefresh();
                        binding.mRefreshView.finishLoadMore();
                        // A failed load-more asks for the same page next time.
                        if (mPageNum > 1) {
                            mPageNum -= 1;
                        }
                        return false;
                    }
                });
    }

    /**
     * Sends action "delete" with the row's id. It always passes true to the observer, whatever
     * isDialog holds.
     */
    private void requestDelPatient(PatientBeanYjy.DataBean patientBean) {
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("action", "delete");
        weakHashMap.put("userid", SpUserConstantsYjy.getUserId());
        weakHashMap.put("token", SpUserConstantsYjy.getToken());
        weakHashMap.put("patient_id", patientBean.id);
        RetrofitClientYjy.globalBodyParam(this, weakHashMap);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getPatientData(weakHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<PatientBeanYjy>(this, true) {
                    @Override
                    public void success(PatientBeanYjy patientBean) {
                        ToastObjectYjy.showShort("删除成功");
                        // Reloads from page 1 with delete mode kept. Event type 2 is for other
                        // listeners; this page reacts only to type 1.
                        mPageNum = 1;
                        // The page is reset before the reload so the fresh rows replace the list
                        // rather than append to it.
                        requestListPatient(true);
                        LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(2));
                    }

                    @Override
                    public boolean failed(int ret, ApiBaseBeanYjy noDataBean) {

                        return false;
                    }
                });
    }


    @Override
    public void initViewObservable() {
        // The observer is bound to this activity's lifecycle.
        LiveEventBus.get(EventBeanYjy.class).observe(this, new Observer<EventBeanYjy>() {
            @Override
            public void onChanged(EventBeanYjy eventBean) {

                // Type 1 is posted by the add/edit page on success. The list reloads from page 1.
                if (eventBean.type == 1) {
                    mPageNum = 1;
                    requestListPatient(false);
                }
            }
        });
    }

}
