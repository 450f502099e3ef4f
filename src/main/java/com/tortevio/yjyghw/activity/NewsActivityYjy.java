/*
 * Shows news in tabs, one per category returned by a single category request, and mirrors the tabs
 * in a bottom-sheet grid of category chips. On success, initNetData builds one list fragment per
 * category, binds the fragments to the tab layout and view pager, and then builds the sheet. Tabs
 * and sheet share one list of category beans whose isSelected flags mark the current category.
 * Picking a tab resets the flags and redraws the grid; picking a chip resets the flags, closes the
 * sheet and switches the tab. The image button opens the sheet, which exists only after categories
 * have loaded.
 */
package com.tortevio.yjyghw.activity;

import android.os.Bundle;
import android.view.View;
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
import com.tortevio.yjyghw.bean.NewsBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityNewsYjyBinding;
import com.tortevio.yjyghw.fragment.NewsListFragmentYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.widget.tablayout.OnTabSelectListenerYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class NewsActivityYjy extends BaseActivityYjy<ActivityNewsYjyBinding> {

    /**
     * Last chip picked in the sheet, written by the chip click handler.
     */
    private NewsBeanYjy.CatBean dept;
    /**
     * Null until the category request succeeds with a non-empty list, which is why the image click
     * checks it first.
     */
    BottomSheetDialog sheetDialog;
    /**
     * Grid adapter for the sheet, assigned in initCat and redrawn by the tab listener.
     */
    BaseQuickAdapter deptAdapter;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news_yjy;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener((View view) -> {
            AppManagerYjy.getAppManager().finishActivity();
        });
    }

    @Override
    public void initData() {
        binding.img.setOnClickListener(view -> {
            if (sheetDialog != null) {
                sheetDialog.show();
            }
        });
    }

    @Override
    public void initNetData() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("token", "");
        params.put("catid", "");
        // Categories are requested once with empty token and catid and page 1; each fragment is
        // only handed its own catid here.
        params.put("page", "1");
        RetrofitClientYjy.globalBodyParam(this, params);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .getNewsData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<NewsBeanYjy>(this, true) {
                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy mApiBaseBeanYjy) {
                        return false;
                    }

                    @Override
                    public void success(NewsBeanYjy response) {
                        try {
                            if (ObjectUtils.isNotEmpty(response.cat)) {
                                ArrayList<Fragment> mFragments = new ArrayList<>();
                                // Titles and fragments are filled at the same index, so tab i
                                // shows category i's name over the fragment built for its catid.
                                String[] mTitles = new String[response.cat.size()];
                                for (int i = 0; i < response.cat.size(); i++) {
                                    mTitles[i] = response.cat.get(i).catname;
                                    mFragments.add(NewsListFragmentYjy.newInstance(response.cat.get(i).catid));
                                }
                                binding.tablayoutDirector.setViewPager(binding.viewpageDirector, mTitles, NewsActivityYjy.this, mFragments);
                                binding.tablayoutDirector.setCurrentTab(0);
                                // The first category is flagged by hand because the tab select
                                // listener that keeps flags in sync is attached only inside
                                // initDialog, after setCurrentTab(0) has already run.
                                response.cat.get(0).isSelected = true;
                                initDialog(response.cat);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    private void initDialog(List<NewsBeanYjy.CatBean> list) {
        // Keeps the grid in step with the tabs: every flag is cleared, the chosen tab's category
        // is flagged, and the same shared list is handed back to the grid to redraw.
        binding.tablayoutDirector.setOnTabSelectListener(new OnTabSelectListenerYjy() {
            @Override
            public void onTabSelect(int position) {
                try {
                    for (NewsBeanYjy.CatBean item : list) {
                        item.isSelected = false;
                    }
                    list.get(position).isSelected = true;
                    deptAdapter.setNewData(list);
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The sheet is built once per category load; the cancel view and a touch outside both
        // dismiss it.
        sheetDialog = new BottomSheetDialog(this);
        sheetDialog.setContentView(R.layout.dept_view_yjy);
        sheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> sheetDialog.dismiss());
        sheetDialog.setCanceledOnTouchOutside(true);
        RecyclerView rvDept = sheetDialog.findViewById(R.id.rv_dept);
        // Four category chips per row.
        rvDept.setLayoutManager(new GridLayoutManager(this, 4));
        BottomSheetBehavior bottomSheetBehavior = sheetDialog.getBehavior();
        // The sheet's behaviour is put in the hidden state before the image click ever calls
        // show().
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        initCat(rvDept, list);
    }

    private void initCat(RecyclerView rvDept, List<NewsBeanYjy.CatBean> list) {
        try {
            deptAdapter = new BaseQuickAdapter<NewsBeanYjy.CatBean, BaseViewHolder>(R.layout.dialog_item_dep_yjy, list) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, NewsBeanYjy.CatBean dept) {
                    baseViewHolder.setText(R.id.item_reg_dep_tv, dept.catname);
                    TextView textView = baseViewHolder.getView(R.id.item_reg_dep_tv);
                    // A flagged category gets the selected background with the background colour
                    // as text; any other gets the plain background and the dept colour.
                    if (dept.isSelected) {
                        baseViewHolder.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_sel_bg_yjy);
                        textView.setTextColor(mContext.getResources().getColor(R.color.background));
                    } else {
                        baseViewHolder.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_bg_yjy);
                        textView.setTextColor(mContext.getResources().getColor(R.color.dept_color));
                    }
                }
            };
            rvDept.setAdapter(deptAdapter);
            setListener(deptAdapter, list);
        } catch (Exception e) {

        }
    }

    private void setListener(BaseQuickAdapter<NewsBeanYjy.CatBean, BaseViewHolder> mBaseQuickAdapter, List<NewsBeanYjy.CatBean> data) {
        mBaseQuickAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The sheet closes first; then only the tapped chip stays flagged, the grid redraws,
            // and the tab layout moves to the same position.
            sheetDialog.dismiss();
            for (NewsBeanYjy.CatBean dept : data) {
                dept.isSelected = false;
            }
            dept = data.get(position);
            dept.isSelected = true;
            mBaseQuickAdapter.notifyDataSetChanged();
            binding.tablayoutDirector.setCurrentTab(position);
        });
    }

}
