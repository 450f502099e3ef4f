/*
 * Shows one disease's details and its doctors. initParam reads id, disease_id and name, initView
 * sets up five tabs, an expand toggle and the doctor list, and initNetData fetches the details
 * using those ids. A successful fetch fills the five text fields that the tab listener renders,
 * plus the catname used by the all-doctors link. Until that happens, the tabs show empty text and
 * the link passes an empty catname.
 */
package com.tortevio.yjyghw.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.activity.DoctorDetailActivityYjy;
import com.tortevio.yjyghw.activity.DoctorListActivityYjy;
import com.tortevio.yjyghw.adapter.DoctorListAdapterYjy;
import com.tortevio.yjyghw.app.BaseFragmentYjy;
import com.tortevio.yjyghw.bean.BodyDisDetailBeanYjy;
import com.tortevio.yjyghw.bean.DoctorListBeanYjy;
import com.tortevio.yjyghw.databinding.FragmentDiseaseDetailYjyBinding;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.widget.tab.OnTabSelectListenerYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * @Description: 根据部位查看病症或者说科室
 */
public class DiseaseDetailFragmentYjy extends BaseFragmentYjy<FragmentDiseaseDetailYjyBinding> {
    private int id;
    private int disease_id;
    private String name;
    /**
     * These start as empty strings so that a tab selected before the fetch returns renders ""
     * instead of null.
     */
    private String catname = "";
    private String summary = "";
    private String diagnose = "";
    private String adapt = "";
    private String attention = "";
    private String misun = "";
    private DoctorListAdapterYjy doctorListAdapter;

    public static DiseaseDetailFragmentYjy newInstance(int diseaseId, int id, String name) {
        DiseaseDetailFragmentYjy fragment = new DiseaseDetailFragmentYjy();
        Bundle bundle = new Bundle();
        // The ints are stored as boxed Integers, which Bundle.getInt still reads back in
        // initParam.
        bundle.putSerializable("id", id);
        bundle.putSerializable("name", name);
        bundle.putSerializable("disease_id", diseaseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives 0, and that value is then sent in the request unchanged.
            id = bundle.getInt("id", 0);
            disease_id = bundle.getInt("disease_id", 0);
            name = bundle.getString("name");
        }
    }

    @Override
    public void initView() {
        List<String> titles = new ArrayList<>();
        titles.add("概述");
        titles.add("病因");
        titles.add("临床表现");
        titles.add("治疗");
        titles.add("预防");
        binding.tvTitle.setText(name);
        binding.tabLayout.setTabData(titles.toArray(new String[0]));
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListenerYjy() {
            @Override
            public void onTabSelect(int position) {
                // The positions follow the titles list: 0 summary, 1 diagnose, 2 adapt, 3
                // attention. Any other position, including 4, shows misun.
                if (position == 0) {
                    binding.tvContent.setText(Html.fromHtml(summary));
                } else if (position == 1) {
                    binding.tvContent.setText(Html.fromHtml(diagnose));
                } else if (position == 2) {
                    binding.tvContent.setText(Html.fromHtml(adapt));
                } else if (position == 3) {
                    binding.tvContent.setText(Html.fromHtml(attention));
                } else {
                    binding.tvContent.setText(Html.fromHtml(misun));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.btnAction.setOnClickListener(v -> {
            String action = binding.btnAction.getText().toString();
            // The toggle's state is the button's own label. Expanding lets the text grow to 100
            // lines, and collapsing clamps it back to 4. Changing either label string breaks the
            // comparison.
            if (action.equals("展开更多")) {
                binding.tvContent.setMaxLines(100);
                binding.btnAction.setText("收起");
            } else {
                binding.tvContent.setMaxLines(4);
                binding.btnAction.setText("展开更多");
            }
        });
        binding.rvDoctor.setLayoutManager(new LinearLayoutManager(getActivity()));
        doctorListAdapter = new DoctorListAdapterYjy(new ArrayList<>());
        binding.rvDoctor.setAdapter(doctorListAdapter);
        doctorListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Bundle bundle = new Bundle();
                    // The item is looked up by adapter position in the adapter's current data, so
                    // it reflects the last setNewData list.
                    DoctorListBeanYjy.DataBean item = doctorListAdapter.getData().get(position);
                    bundle.putSerializable("yid", item.userid);
                    bundle.putSerializable("yyname", item.hospital);
                    bundle.putSerializable("catname", item.catname);
                    // hospitalId is always sent as an empty string from this screen.
                    bundle.putSerializable("hospitalId", "");
                    bundle.putSerializable("videoreg", item.videoreg);
                    startActivity(DoctorDetailActivityYjy.class, bundle);
                }
        );
        binding.tvDoctor.setOnClickListener(v -> {
            //查看全部医生
            Intent intent = new Intent(getActivity(), DoctorListActivityYjy.class);
            // catname is whatever the last successful fetch stored; before that it is "".
            intent.putExtra("catname", catname);
            getActivity().startActivity(intent);

        });
    }


    @Override
    public void initNetData() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("id", id);
        params.put("disease_id", disease_id);
        RetrofitClientYjy.globalBodyParam(getActivity(), params);
        // The request runs on the io scheduler, and the callbacks run on the main thread, where
        // the binding views can be touched.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getBodyDisDetailData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<BodyDisDetailBeanYjy>(getActivity(), true) {
                    @Override
                    public void success(BodyDisDetailBeanYjy data) {
                        try {
                            //设置就诊科室
                            binding.tvKep.setText("就诊科室：" + data.catname);
                            // catname is saved for the all-doctors link.
                            catname = data.catname;
                            List<DoctorListBeanYjy.DataBean> list = new ArrayList<>();
                            // When data.doctor is empty, the empty view is set and an empty list
                            // is still passed to setNewData below.
                            if (ObjectUtils.isNotEmpty(data.doctor)) {
                                list.addAll(data.doctor);
                            } else {
                                doctorListAdapter.setEmptyView(R.layout.view_empty_doctor_two_yjy, binding.rvDoctor);
                            }
                            // If anything in this block throws, for example when data.disease is
                            // null, the catch ends the update at that step. Fields not yet
                            // assigned keep their previous values, and setNewData is not reached.
                            summary = data.disease.summary;
                            adapt = data.disease.adapt;
                            diagnose = data.disease.diagnose;
                            attention = data.disease.attention;
                            misun = data.disease.misun;
                            // The summary text is shown directly, matching what the tab listener
                            // shows for position 0.
                            binding.tvContent.setText(Html.fromHtml(summary));
                            doctorListAdapter.setNewData(list);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy data) {
                        // A failed request shows the same empty-doctor view as a success that
                        // returns no doctors.
                        doctorListAdapter.setEmptyView(R.layout.view_empty_doctor_two_yjy, binding.rvDoctor);
                        return false;
                    }

                });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_disease_detail_yjy;
    }

    public static class DataList {
        public String content;

        public DataList(String content) {
            this.content = content;
        }
    }


}
