/*
 * Shows a two-level department picker: it fetches department groups from the server, lists the
 * groups on the left and the standard departments of the selected group on the right, and opens
 * the doctor list for a tapped department. initNetData starts the request, and all list wiring
 * happens in the success callback once the data has arrived on the main thread. The field
 * standardDepartmentsBean is shared between the two list listeners, so a right-hand click always
 * resolves its position against the group picked last.
 */
package com.tortevio.yjyghw.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.DepOneAdapterYjy;
import com.tortevio.yjyghw.adapter.DepTwoAdapterYjy;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.DepBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityDepYjyBinding;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpAppConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class DepActivityYjy extends BaseActivityYjy<ActivityDepYjyBinding> {

    /**
     * Value of the "name" intent extra, read in initParam and handed to requestData.
     */
    private String name;
    private DepOneAdapterYjy depOneAdapter;
    private DepTwoAdapterYjy depTwoAdapter;
    /**
     * Departments of the currently selected group. Each group click replaces it, and the
     * department click handler reads it to map a position to an id and a name.
     */
    private List<DepBeanYjy.ObjBean.StandardDepartmentsBean> standardDepartmentsBean = new ArrayList<>();

    @Override
    public void initParam() {
        name = getIntent().getStringExtra("name");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dep_yjy;
    }

    @Override
    public void initView() {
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
        // The map starts empty and is filled with the shared body parameters before it is sent as
        // the request body.
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        RetrofitClientYjy.globalBodyParam(this, weakHashMap);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .getDepData(weakHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<DepBeanYjy>(this, false) {

                    @Override
                    public void success(DepBeanYjy response) {
                        binding.groupLv.setDivider(getResources().getDrawable(R.drawable.divider_yjy));
                        binding.groupLv.setDividerHeight(1);
                        // The first group is preselected without a size check, so the response
                        // must hold at least one group; its departments seed both the field and
                        // the right-hand adapter.
                        response.obj.get(0).isSelected = true;
                        standardDepartmentsBean = response.obj.get(0).standardDepartments;
                        depOneAdapter = new DepOneAdapterYjy(DepActivityYjy.this, response.obj);
                        binding.groupLv.setAdapter(depOneAdapter);

                        // This listener refers to depTwoAdapter, which is only assigned a few
                        // lines below. That works because clicks reach it on the main thread after
                        // success has returned.
                        binding.groupLv.setOnItemClickListener((parent, view, position, id) -> {
                            // Every flag is cleared before one is set, so exactly one group stays
                            // highlighted; for example, tapping position 2 of 4 leaves only entry
                            // 2 selected.
                            for (int i = 0; i < response.obj.size(); i++) {
                                response.obj.get(i).isSelected = false;
                            }
                            response.obj.get(position).isSelected = true;
                            depOneAdapter.notifyDataSetChanged();
                            standardDepartmentsBean = response.obj.get(position).standardDepartments;
                            depTwoAdapter.setData(standardDepartmentsBean);
                        });
                        depTwoAdapter = new DepTwoAdapterYjy(DepActivityYjy.this, response.obj.get(0).standardDepartments);
                        binding.memberLv.setAdapter(depTwoAdapter);
                        binding.memberLv.setOnItemClickListener((parent, view, position, id) -> {
                            // the list type is read, but its result is not used
                            "doctor".equals(SpAppConstantsYjy.getListType());
                            Intent mIntent = new Intent(DepActivityYjy.this, DoctorListActivityYjy.class);
                            // The position is looked up in standardDepartmentsBean rather than in
                            // the adapter, so the field must stay in step with the list that
                            // depTwoAdapter was last given.
                            mIntent.putExtra("catid", standardDepartmentsBean.get(position).standardDepartmentId);
                            mIntent.putExtra("catname", standardDepartmentsBean.get(position).standardDepartmentName);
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
     * Plain holder with an image resource id, a name and a selection flag.
     */
    public static class DisOneBean {

        public int img;
        public String name;
        public boolean isSelected = false;

    }

}
