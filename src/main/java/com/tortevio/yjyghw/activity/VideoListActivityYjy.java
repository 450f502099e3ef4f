/*
 * Screen that lists video content by department. initNetData loads the department list, then
 * builds a tab strip with one VideoFragmentYjy per department and a bottom-sheet grid of the same
 * departments. Tab k and grid position k come from the same list entry, so tapping a grid cell can
 * switch straight to the matching tab. The list objects are shared by the request result, the grid
 * adapter and the click listener, which marks the chosen entry through its isSelected flag.
 */
package com.tortevio.yjyghw.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.VideoTabBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityVideoListYjyBinding;
import com.tortevio.yjyghw.fragment.VideoFragmentYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class VideoListActivityYjy extends BaseActivityYjy<ActivityVideoListYjyBinding> {

    private int mPageNum = 1;

    BaseQuickAdapter deptAdapter;
    BottomSheetDialog sheetDialog;
    /**
     * Last department picked in the sheet; it is assigned only by the grid click listener.
     */
    private VideoTabBeanYjy.DataBean dept;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> AppManagerYjy.getAppManager().finishActivity());
    }

    @Override
    public void initData() {
        // sheetDialog stays null until a load with a non-empty list builds it. Taps before that,
        // or after a failed or empty load, do nothing.
        binding.img.setOnClickListener(v -> {
            if (sheetDialog != null) {
                sheetDialog.show();
            }
        });
    }

    @Override
    public void initNetData() {
        // Starts with no fields of its own and is passed to globalBodyParam before the request.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        RetrofitClientYjy.globalBodyParam(this, map);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getVideoTabData(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<VideoTabBeanYjy>(this, false) {
                    @Override
                    public void success(VideoTabBeanYjy response) {
                        try {
                            // A null or empty list leaves the screen without tabs and without a
                            // dialog.
                            if (ObjectUtils.isNotEmpty(response.data)) {
                                ArrayList<Fragment> fragments = new ArrayList<>();
                                String[] titles = new String[response.data.size()];
                                // titles and fragments are filled in the same order. With three
                                // departments, for example, titles[2] and fragments.get(2) both
                                // come from data.get(2).
                                for (int k = 0; k < response.data.size(); k++) {
                                    titles[k] = response.data.get(k).name;
                                    fragments.add(VideoFragmentYjy.newInstance(response.data.get(k).dep_id));
                                }
                                binding.tabLayout.setViewPager(binding.viewpage, titles, VideoListActivityYjy.this, fragments);
                                binding.tabLayout.setCurrentTab(0);
                                // Built after the tabs exist, because grid clicks select tabs by
                                // position. Exceptions in this block are swallowed, so a failure
                                // before this line means no dialog is made.
                                initDialog(response.data);
                            }
                        } catch (Exception ignored) {

                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy baseBeanYjy) {
                        return false;
                    }
                });
    }

    /**
     * 科室弹框
     */
    private void initDialog(List<VideoTabBeanYjy.DataBean> list) {
        sheetDialog = new BottomSheetDialog(VideoListActivityYjy.this);
        sheetDialog.setContentView(R.layout.dept_view_yjy);

        TextView cancel = sheetDialog.findViewById(R.id.tv_cancel);

        cancel.setOnClickListener(v -> {
            sheetDialog.dismiss();
        });

        sheetDialog.setCanceledOnTouchOutside(true);
        RecyclerView depList = sheetDialog.findViewById(R.id.rv_dept);
        // Four departments per row in the sheet.
        depList.setLayoutManager(new GridLayoutManager(VideoListActivityYjy.this, 4));

        BottomSheetBehavior mBehavior = sheetDialog.getBehavior();
        mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);


        initCat(depList, list);

    }

    private void initCat(RecyclerView depList, List<VideoTabBeanYjy.DataBean> list) {
        try {
            // The adapter holds the same list the listener edits, so changes to isSelected appear
            // after notifyDataSetChanged. A selected cell gets the highlighted background and
            // white text, and the others get the plain background and dept_color text.
            deptAdapter = new BaseQuickAdapter<VideoTabBeanYjy.DataBean, BaseViewHolder>(R.layout.dialog_item_dep_yjy, list) {
                @Override
                protected void convert(BaseViewHolder helper, VideoTabBeanYjy.DataBean item) {
                    helper.setText(R.id.item_reg_dep_tv, item.name);
                    TextView deptTv = helper.getView(R.id.item_reg_dep_tv);
                    if (item.isSelected) {
                        helper.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_sel_bg_yjy);
                        deptTv.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        helper.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_bg_yjy);
                        deptTv.setTextColor(mContext.getResources().getColor(R.color.dept_color));

                    }
                }
            };
            depList.setAdapter(deptAdapter);
            setListener(deptAdapter, list);
        } catch (Exception ignored) {

        }
    }

    private void setListener(BaseQuickAdapter<VideoTabBeanYjy.DataBean, BaseViewHolder> deptAdapter, List<VideoTabBeanYjy.DataBean> list) {
        // Single choice: every flag is cleared before the tapped one is set, so at most one cell
        // is highlighted. Tapping position 2, for example, closes the sheet, marks data.get(2),
        // refreshes the grid and shows tab 2.
        deptAdapter.setOnItemClickListener((adapter, view, position) -> {
            sheetDialog.dismiss();
            for (VideoTabBeanYjy.DataBean deptBean : list) {
                deptBean.isSelected = false;
            }
            dept = list.get(position);
            dept.isSelected = true;
            deptAdapter.notifyDataSetChanged();
            binding.tabLayout.setCurrentTab(position);
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_list_yjy;
    }
}
