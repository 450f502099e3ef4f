/*
 * Shows a two-level disease picker: it loads disease groups, lists them on the left, lists the
 * diseases of the selected group on the right, and opens a detail screen for a tapped disease.
 * initView makes the status bar transparent and passes the back bar to setStatusBarHeight before
 * any data arrives. Two fields, diseaseListBeans and disease_id, track the selected group: the
 * group click handler rewrites them and the disease click handler forwards them. The detail screen
 * therefore receives the whole list of the current group plus the tapped index.
 */
package com.tortevio.yjyghw.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.DiseaseOneAdapterYjy;
import com.tortevio.yjyghw.adapter.DiseaseTwoAdapterYjy;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.BodyDisDetailListBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityDiseaseYjyBinding;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpAppConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.StatusBarUtilsYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class DiseaseActivityYjy extends BaseActivityYjy<ActivityDiseaseYjyBinding> {

    private String name;
    /**
     * Id of the selected group, forwarded as the "disease_id" extra.
     */
    private int disease_id;
    private DiseaseOneAdapterYjy diseaseOneAdapter;
    private DiseaseTwoAdapterYjy diseaseTwoAdapter;
    /**
     * Diseases of the selected group. The whole list is passed to the detail screen so it can
     * build one tab per entry.
     */
    private List<BodyDisDetailListBeanYjy.DataBean.DiseaseListBean> diseaseListBeans = new ArrayList<>();

    @Override
    public void initParam() {
        name = getIntent().getStringExtra("name");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_disease_yjy;
    }

    @Override
    public void initView() {
        StatusBarUtilsYjy.transparencyBar(this);
        setStatusBarHeight(binding.rlyBack);
        binding.ivBack.setOnClickListener(view -> AppManagerYjy.getAppManager().finishActivity());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initNetData() {
        requestData(name);
    }

    private void requestData(String name) {
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        // Common body parameters are added to the otherwise empty map, and that map becomes the
        // request body.
        RetrofitClientYjy.globalBodyParam(this, weakHashMap);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .getBodyDisDetailListData(weakHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<BodyDisDetailListBeanYjy>(this, false) {

                    @Override
                    public void success(BodyDisDetailListBeanYjy bodyBean) {
                        binding.groupLv.setDivider(getResources().getDrawable(R.drawable.divider_yjy));
                        binding.groupLv.setDividerHeight(1);
                        // Index 0 is read without a check, so the response must contain at least
                        // one group; that group is preselected and supplies the initial list and
                        // id.
                        bodyBean.data.get(0).isSelected = true;
                        diseaseListBeans = bodyBean.data.get(0).disease_list;
                        disease_id = bodyBean.data.get(0).disease_id;
                        diseaseOneAdapter = new DiseaseOneAdapterYjy(DiseaseActivityYjy.this, bodyBean.data);
                        binding.groupLv.setAdapter(diseaseOneAdapter);

                        // This handler can only fire after success has returned on the main
                        // thread, by which time diseaseTwoAdapter has been assigned below.
                        binding.groupLv.setOnItemClickListener((parent, view, position, id) -> {
                            for (int i = 0; i < bodyBean.data.size(); i++) {
                                bodyBean.data.get(i).isSelected = false;
                            }
                            bodyBean.data.get(position).isSelected = true;
                            diseaseOneAdapter.notifyDataSetChanged();
                            // Both fields are updated together, so a later disease click forwards
                            // the list and id of the same group. For example, after tapping group
                            // 1 the next detail screen opens on group 1's diseases.
                            diseaseListBeans = bodyBean.data.get(position).disease_list;
                            disease_id = bodyBean.data.get(position).disease_id;
                            diseaseTwoAdapter.setData(diseaseListBeans);
                        });
                        diseaseTwoAdapter = new DiseaseTwoAdapterYjy(DiseaseActivityYjy.this, bodyBean.data.get(0).disease_list);
                        binding.memberLv.setAdapter(diseaseTwoAdapter);
                        binding.memberLv.setOnItemClickListener((parent, view, position, id) -> {
                            // the list type is read, but its result is not used
                            "doctor".equals(SpAppConstantsYjy.getListType());
                            Intent mIntent = new Intent(DiseaseActivityYjy.this, DiseaseDetailActivityYjy.class);
                            // The list itself is sent rather than one item, and the cast throws at
                            // runtime unless the list object is Serializable. The receiver uses
                            // "index" to choose its starting tab.
                            mIntent.putExtra("data", (Serializable) diseaseListBeans);
                            mIntent.putExtra("index", position);
                            mIntent.putExtra("disease_id", disease_id);
                            startActivity(mIntent);
                        });
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy bean) {
                        return false;
                    }
                });
    }

    /**
     * Holder with an image resource id, a name and a selection flag.
     */
    public static class DisOneBean {

        public int img;
        public String name;
        public boolean isSelected = false;

    }

}
