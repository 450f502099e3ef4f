/*
 * Shows the diseases of one group as swipeable tabs, one detail fragment per disease, and offers a
 * bottom-sheet grid of the same diseases for jumping between them. initParam reads the list, the
 * starting index and the group id from the intent. initData builds the tabs and, only when the
 * list is non-empty, creates the sheet. The tab strip and the sheet share one list, whose
 * isSelected flags mark the current disease: a tab change updates the flags and reloads the grid,
 * and a grid tap updates the flags and moves the tab strip.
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
import com.tortevio.yjyghw.bean.BodyDisDetailListBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityDiseaseDetailYjyBinding;
import com.tortevio.yjyghw.fragment.DiseaseDetailFragmentYjy;
import com.tortevio.yjyghw.widget.tablayout.OnTabSelectListenerYjy;

import java.util.ArrayList;
import java.util.List;

public class DiseaseDetailActivityYjy extends BaseActivityYjy<ActivityDiseaseDetailYjyBinding> {

    /**
     * Created only when the disease list is non-empty; otherwise it stays null and the image click
     * does nothing.
     */
    BottomSheetDialog sheetDialog;
    /**
     * Grid adapter of the sheet, null until initCat assigns it. If a tab is selected while it is
     * still null, the resulting exception is swallowed by the catch in onTabSelect.
     */
    BaseQuickAdapter deptAdapter;

    /**
     * Last disease picked in the sheet; it is only ever written, in setListener.
     */
    private BodyDisDetailListBeanYjy.DataBean.DiseaseListBean dept;
    private List<BodyDisDetailListBeanYjy.DataBean.DiseaseListBean> diseaseListBeans = new ArrayList<>();
    private int index;
    private int disease_id;

    @Override
    public void initParam() {
        // An unchecked cast: the list is whatever the caller stored under "data". The index and
        // the id fall back to 0 when their extras are absent.
        diseaseListBeans = (List<BodyDisDetailListBeanYjy.DataBean.DiseaseListBean>) getIntent().getSerializableExtra("data");
        index = getIntent().getIntExtra("index", 0);
        disease_id = getIntent().getIntExtra("disease_id", 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_disease_detail_yjy;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(view -> AppManagerYjy.getAppManager().finishActivity());
    }

    @Override
    public void initData() {
        binding.img.setOnClickListener(view -> {
            if (sheetDialog != null) {
                sheetDialog.show();
            }
        });
        if (ObjectUtils.isNotEmpty(diseaseListBeans)) {
            ArrayList<Fragment> mFragments = new ArrayList<>();
            // Titles and fragments are built in the same order, so tab i shows fragment i. For
            // example, three diseases give titles [n0, n1, n2] and three fragments, each given the
            // group id plus its own id and name.
            String[] mTitles = new String[diseaseListBeans.size()];
            for (int i = 0; i < diseaseListBeans.size(); i++) {
                mTitles[i] = diseaseListBeans.get(i).name;
                mFragments.add(DiseaseDetailFragmentYjy.newInstance(disease_id, diseaseListBeans.get(i).id, diseaseListBeans.get(i).name));
            }
            binding.tablayoutDirector.setViewPager(binding.viewpageDirector, mTitles, this, mFragments);
            // index must be below the list size, because get(index) follows. That entry becomes
            // the disease highlighted in the sheet at start.
            binding.tablayoutDirector.setCurrentTab(index);
            diseaseListBeans.get(index).isSelected = true;
            initDialog(diseaseListBeans);
        }
    }

    private void initDialog(List<BodyDisDetailListBeanYjy.DataBean.DiseaseListBean> list) {
        // The tab listener keeps the sheet in step with swipes: all flags are cleared and then one
        // is set, so only the visible tab is highlighted.
        binding.tablayoutDirector.setOnTabSelectListener(new OnTabSelectListenerYjy() {
            @Override
            public void onTabSelect(int position) {
                try {
                    for (BodyDisDetailListBeanYjy.DataBean.DiseaseListBean bean : list) {
                        bean.isSelected = false;
                    }
                    list.get(position).isSelected = true;
                    // setNewData receives the same list instance, so the grid redraws from the
                    // flags that were just changed.
                    deptAdapter.setNewData(list);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        sheetDialog = new BottomSheetDialog(this);
        sheetDialog.setContentView(R.layout.dept_view_yjy);
        sheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> sheetDialog.dismiss());
        sheetDialog.setCanceledOnTouchOutside(true);
        RecyclerView rv_dept = sheetDialog.findViewById(R.id.rv_dept);
        // Four columns, so ten diseases fill three rows (4, 4, 2).
        rv_dept.setLayoutManager(new GridLayoutManager(this, 4));
        // Starting hidden keeps the sheet out of view until the image click calls show.
        sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        initCat(rv_dept, list);
    }

    private void initCat(RecyclerView rv, List<BodyDisDetailListBeanYjy.DataBean.DiseaseListBean> list) {
        try {
            deptAdapter = new BaseQuickAdapter<BodyDisDetailListBeanYjy.DataBean.DiseaseListBean, BaseViewHolder>(R.layout.dialog_item_dep_yjy, list) {
                @Override
                protected void convert(BaseViewHolder helper, BodyDisDetailListBeanYjy.DataBean.DiseaseListBean item) {
                    helper.setText(R.id.item_reg_dep_tv, item.name);
                    TextView textView = helper.getView(R.id.item_reg_dep_tv);
                    // Colour and background follow isSelected, so the highlighted cell tracks
                    // whichever handler changed the flags last.
                    if (item.isSelected) {
                        helper.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_sel_bg_yjy);
                        textView.setTextColor(mContext.getResources().getColor(R.color.background));
                    } else {
                        helper.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_bg_yjy);
                        textView.setTextColor(mContext.getResources().getColor(R.color.dept_color));
                    }
                }
            };
            rv.setAdapter(deptAdapter);
            setListener(deptAdapter, list);
        } catch (Exception ignored) {
        }
    }

    private void setListener(BaseQuickAdapter<BodyDisDetailListBeanYjy.DataBean.DiseaseListBean, BaseViewHolder> deptAdapter,
                             List<BodyDisDetailListBeanYjy.DataBean.DiseaseListBean> list) {
        deptAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flags are reset so that only the tapped cell is selected. setCurrentTab(position)
            // works because grid positions and tab positions come from the same list order.
            sheetDialog.dismiss();
            for (BodyDisDetailListBeanYjy.DataBean.DiseaseListBean bean : list) {
                bean.isSelected = false;
            }
            dept = list.get(position);
            dept.isSelected = true;
            deptAdapter.notifyDataSetChanged();
            binding.tablayoutDirector.setCurrentTab(position);
        });
    }

}
