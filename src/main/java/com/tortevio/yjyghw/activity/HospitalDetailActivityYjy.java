/*
 * Loads a hospital's detail page from a single endpoint and shows its header, a strip of
 * department tabs, a bottom-sheet grid of the same departments, and a paged doctor list.
 * getDoctorList sends hosId, catName and mPageNum, and its success handler builds the tabs and the
 * grid from the first response, refreshes the header, and rebuilds dataBeanList into typed rows.
 * Tab selection and grid clicks both lead back into getDoctorList: a grid click selects the
 * matching tab, and the tab listener resets paging and fetches again. catName, mPageNum,
 * selectedPosition and catList are shared by all these paths, and initParam must run before the
 * first fetch.
 */
package com.tortevio.yjyghw.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.HospitalDoctorListAdapterYjy;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.DepartmentListBeanYjy;
import com.tortevio.yjyghw.bean.DoctorListBeanYjy;
import com.tortevio.yjyghw.bean.HospitalDetailBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityHospitalDetailYjyBinding;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.SpannableStringUtilsYjy;
import com.tortevio.yjyghw.utils.StatusBarUtilsYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopHosDetailWindowYjy;
import com.tortevio.yjyghw.widget.XpopueView.MapPopWindowYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class HospitalDetailActivityYjy extends BaseActivityYjy<ActivityHospitalDetailYjyBinding> {

    private BottomSheetDialog sheetDialog;
    /**
     * Department list shared by the tabs and the selection flags. It is filled only from the first
     * response that has categories, so tab indexes and list indexes line up.
     */
    private final List<DepartmentListBeanYjy.DataBean> catList = new ArrayList<>();
    private int mPageNum = 1;
    private String hosIntro;
    private List<DoctorListBeanYjy.DataBean> dataBeanList = new ArrayList<>();
    private HospitalDoctorListAdapterYjy doctorListAdapter;
    private String hosId = "";
    private String catName = "";
    private String catId = "";
    private DepartmentListBeanYjy.DataBean dept;
    /**
     * Index of the chosen department. Both the tab listener and grid clicks set it, and each
     * response uses it to mark the matching entry in the grid.
     */
    private int selectedPosition = 0;
    BaseQuickAdapter deptAdapter;
    private boolean showCatname = true;
    private boolean isDialog = true;
    private int num = 0;
    /**
     * Starts as an empty bean, so the map popup gets its default coordinates until the first
     * response replaces it.
     */
    HospitalDetailBeanYjy.HospitalBean hospitalBean = new HospitalDetailBeanYjy.HospitalBean();

    /**
     * Holds TITLE once any response has added a title row. Nothing resets it afterwards.
     */
    private int itemType = -1;

    @Override
    public void initParam() {
        // Any of these extras can be null. getDoctorList turns a null catName into "", but a null
        // hosId is sent as it is.
        hosId = getIntent().getStringExtra("hosId");
        catName = getIntent().getStringExtra("catname");
        catId = getIntent().getStringExtra("catId");
    }

    @Override
    public void initView() {
        StatusBarUtilsYjy.transparencyBar(this);
        setStatusBarHeight(binding.ivBack);
        setStatusBarHeight(binding.rlyBack);
        // Both back controls, the one over the expanded header and the one in the collapsed bar,
        // close the screen the same way.
        binding.ivBack.setOnClickListener(v -> AppManagerYjy.getAppManager().finishActivity());
        binding.imgBack.setOnClickListener(v -> AppManagerYjy.getAppManager().finishActivity());

        // When fully expanded, the header shows through a transparent status bar and the solid
        // back bar is hidden. When fully collapsed, the bar appears and the status bar switches to
        // light mode. In between, light mode is on but the bar stays hidden.
        binding.AppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    binding.rlyBack.setVisibility(View.GONE);
                    StatusBarUtilsYjy.transparencyBar(HospitalDetailActivityYjy.this);
                } else if (state == State.COLLAPSED) {
                    StatusBarUtilsYjy.StatusBarLightMode(HospitalDetailActivityYjy.this);
                    binding.rlyBack.setVisibility(View.VISIBLE);
                } else {
                    StatusBarUtilsYjy.StatusBarLightMode(HospitalDetailActivityYjy.this);
                    binding.rlyBack.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void initData() {
        binding.doctorListRv.setLayoutManager(new LinearLayoutManager(this));
        doctorListAdapter = new HospitalDoctorListAdapterYjy(new ArrayList<>());
        binding.doctorListRv.setAdapter(doctorListAdapter);
        doctorListAdapter.setOnItemClickListener((adapter, view, position) -> {
            DoctorListBeanYjy.DataBean bean = doctorListAdapter.getData().get(position);
            // Types 1 and 2 are header and title rows and 4 the "no doctors" row; they do nothing
            // on click. Only the doctor rows, types 5 and 6, open the doctor screen.
            if (bean.itemType <= DoctorListBeanYjy.DataBean.EMPTY) {
                return;
            }
            Intent intent = new Intent(this, DoctorDetailActivityYjy.class);
            intent.putExtra("yid", bean.userid != null ? bean.userid : "");
            intent.putExtra("yyname", bean.hospital);
            intent.putExtra("catname", bean.catname);
            intent.putExtra("hospitalId", "" + bean.hospitalid);
            intent.putExtra("netreg", bean.netreg);
            intent.putExtra("videoreg", bean.videoreg);
            startActivity(intent);
        });


        // Pull-to-refresh is switched off and onRefresh is empty, so the layout only drives paging
        // through load-more.
        binding.mRefreshView.setEnableRefresh(false);
        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is made. The failure handler takes it
                // back down, so a failed page is asked for again next time.
                mPageNum++;
                getDoctorList();
            }
        });

        binding.tvHosIntro.setOnClickListener(view -> {
            showIntroDialog(hosIntro);
        });

        binding.tvShowMore.setOnClickListener(v -> {
            showIntroDialog(hosIntro);
        });


        binding.tvNavi.setOnClickListener(view -> {
            showNavDialog(binding.tvHosAddress.getText().toString());
        });

        // sheetDialog is null until the first successful response, so a tap before then throws
        // inside the try and does nothing.
        binding.deptMoreIv.setOnClickListener(view -> {
            try {
                sheetDialog.show();
            } catch (Exception e) {

            }

        });
    }

    @Override
    public void initNetData() {
        getDoctorList();
    }

    private void getDoctorList() {
        // A missing category, or one containing "全部", is sent as an empty catname, the same way
        // the tab listener handles the "全部" tab.
        if (catName == null || catName.contains("全部")) {
            catName = "";
        }
        // Only the first call passes true as the observer's second argument; every later call
        // passes false.
        if (num > 0) {
            isDialog = false;
        }
        num++;
        // The keys are string literals, which stay strongly reachable, so the weak-keyed map does
        // not drop entries before the request reads them.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("hospitalid", hosId);
        params.put("catname", catName);
        params.put("page", "" + mPageNum);
        RetrofitClientYjy.globalBodyParam(this, params);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // success and failed can update views directly.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .getHosDetailData(params)
                .observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserverYjy<HospitalDetailBeanYjy>(this, isDialog) {
            @Override
            public void success(HospitalDetailBeanYjy data) {
                try {
                    //更新Tab
                    if (catList.size() < 1) {
                        catList.addAll(data.cat);
                        setTabView();
                    }
                    //更新dialog中的科室信息
                    if (ObjectUtils.isNotEmpty(catList)) {
                        try {
                            // The mark goes on the fresh response list, which then replaces the
                            // grid's data. On the first response sheetDialog is still null, so the
                            // grid is skipped here and initDialog below builds it. An index out of
                            // range is caught and ignored.
                            data.cat.get(selectedPosition).isSelected = true;
                            if (sheetDialog != null) {
                                deptAdapter.setNewData(data.cat);
                            }
                        } catch (Exception e) {
                        }
                    }

                    // Page 1 starts the list from scratch, and later pages append to it.
                    if (mPageNum == 1) {
                        dataBeanList.clear();
                    }
                    // When gl is "1" and the response has no doctors in data, a TITLE row and then
                    // an EMPTY row are added. For any other gl value an empty data adds nothing
                    // here.
                    if (data.data.size() < 1 && (data.hospital.gl.equals("1"))) {
                        if (data.hospital.gl.equals("1")) {
                            DoctorListBeanYjy.DataBean doctorListBean = new DoctorListBeanYjy.DataBean();
                            doctorListBean.itemType = DoctorListBeanYjy.DataBean.TITLE;
                            itemType = DoctorListBeanYjy.DataBean.TITLE;
                            dataBeanList.add(doctorListBean);
                        }
                        DoctorListBeanYjy.DataBean noBean = new DoctorListBeanYjy.DataBean();
                        noBean.itemType = DoctorListBeanYjy.DataBean.EMPTY;
                        dataBeanList.add(noBean);
                    }
                    // On page 1 an optional TITLE row comes first, when gl is "1", followed by
                    // every doctor as an ITEM1 row stamped with isGl. On later pages data rows are
                    // appended only when gl is "0", and isGl is left unset.
                    if (data.data.size() > 0) {
                        if (mPageNum == 1) {
                            DoctorListBeanYjy.DataBean doctorListBean = new DoctorListBeanYjy.DataBean();
                            if (data.hospital.gl.equals("1")) {
                                doctorListBean.itemType = DoctorListBeanYjy.DataBean.TITLE;
                                itemType = DoctorListBeanYjy.DataBean.TITLE;
                                dataBeanList.add(doctorListBean);
                            }
                            for (DoctorListBeanYjy.DataBean bean : data.data) {
                                bean.itemType = DoctorListBeanYjy.DataBean.ITEM1;
                                bean.showCatname = showCatname;
                                bean.isGl = data.hospital.gl.equals("1");
                                dataBeanList.add(bean);
                            }
                        } else {
                            if (mPageNum > 1 && data.hospital.gl.equals("0")) {
                                for (DoctorListBeanYjy.DataBean bean : data.data) {
                                    bean.itemType = DoctorListBeanYjy.DataBean.ITEM1;
                                    bean.showCatname = showCatname;
                                    dataBeanList.add(bean);
                                }
                            }
                        }
                    }
                    // The TITLE2 header is added only on page 1 and carries the current catName,
                    // which is "" for the "全部" tab. ITEM2 rows are appended on every page with
                    // showHos set.
                    if (data.data2.size() > 0) {
                        if (mPageNum == 1) {
                            DoctorListBeanYjy.DataBean titleBean = new DoctorListBeanYjy.DataBean();
                            titleBean.itemType = DoctorListBeanYjy.DataBean.TITLE2;
                            titleBean.catname = catName;
                            titleBean.showCatname = showCatname;
                            dataBeanList.add(titleBean);
                        }
                        for (DoctorListBeanYjy.DataBean bean : data.data2) {
                            bean.itemType = DoctorListBeanYjy.DataBean.ITEM2;
                            bean.showHos = true;
                            bean.showCatname = showCatname;
                            dataBeanList.add(bean);
                        }
                    }

                    binding.mRefreshView.finishLoadMore();
                    // Load-more stays on only while a page returns at least 10 rows across both
                    // lists. For example, 7 + 3 = 10 keeps it on, while 6 + 3 = 9 turns it off.
                    if (data.data.size() + data.data2.size() < 10) {
                        binding.mRefreshView.setEnableLoadMore(false);
                    } else {
                        binding.mRefreshView.setEnableLoadMore(true);
                    }
                    // The same dataBeanList instance is handed over on every response, after it
                    // has been cleared or appended to above.
                    doctorListAdapter.setNewData(dataBeanList);
                    if (mPageNum == 1 && dataBeanList.size() > 0) {
                        binding.doctorListRv.smoothScrollToPosition(0);
                    }


                    // initDialog does work only on the first call. The header is refreshed on
                    // every response, and the hospital is kept for the map popup's coordinates.
                    initDialog(data.cat);
                    initHeadData(data.hospital);
                    hospitalBean = data.hospital;

                    // Because itemType is never reset, tvDuoDian stays visible once any response
                    // has produced a title row.
                    if (itemType == DoctorListBeanYjy.DataBean.TITLE) {
                        binding.tvDuoDian.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                }

            }

            @Override
            public boolean failed(int where, ApiBaseBeanYjy dataBaseBean) {
                // The load-more stops, and a failed later page is given back so the next
                // load-more asks for it again.
                binding.mRefreshView.finishLoadMore();
                if (mPageNum > 1) {
                    mPageNum--;
                }
                return false;
            }
        });
    }

    /**
     * Builds the bottom sheet once, using the category list of the response that creates it. Later
     * calls return at once, and later category lists reach the grid only through
     * deptAdapter.setNewData in the success handler.
     */
    private void initDialog(List<DepartmentListBeanYjy.DataBean> cat) {

        try {

            if (sheetDialog != null) {
                return;
            }
            sheetDialog = new BottomSheetDialog(this);
            sheetDialog.setContentView(R.layout.dept_view_yjy);
            View tv_cancel = sheetDialog.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(view -> sheetDialog.dismiss());

            sheetDialog.setCanceledOnTouchOutside(true);
            RecyclerView tuiJian = sheetDialog.findViewById(R.id.rv_dept);
            tuiJian.setLayoutManager(new GridLayoutManager(this, 4));
            // The sheet starts hidden and is opened only by deptMoreIv.
            sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);

            initCat(tuiJian, cat);
        } catch (Exception e) {
        }

    }

    /**
     * A grid click clears the flag on every entry of the list captured here, marks the clicked
     * entry and redraws. It then closes the sheet and selects the tab at the same index. The tab
     * listener does the fetch, so clicking the department whose tab is already selected only
     * reselects it and loads nothing.
     */
    private void setListener(BaseQuickAdapter<DepartmentListBeanYjy.DataBean, BaseViewHolder> recycler, List<DepartmentListBeanYjy.DataBean> bean) {
        try {
            recycler.setOnItemClickListener((adapter, view, position) -> {

                for (DepartmentListBeanYjy.DataBean catlist : bean
                ) {
                    catlist.isSelected = false;
                }
                dept = bean.get(position);
                dept.isSelected = true;
                bean.set(position, dept);
                selectedPosition = position;
                adapter.notifyDataSetChanged();
                try {
                    sheetDialog.dismiss();
                } catch (Exception e) {

                }
                // This relies on the grid and the tabs holding categories in the same order, which
                // holds because both are built from the first response's category list.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            });
        } catch (Exception e) {
        }
    }

    //初始化科室列表
    private void initCat(RecyclerView tuiJian, List<DepartmentListBeanYjy.DataBean> cat) {

        try {
            // The adapter is kept in the deptAdapter field so later responses can swap its data.
            // The selected entry gets the highlighted background and the background-coloured text,
            // and every other entry gets the plain style.
            tuiJian.setAdapter(deptAdapter = new BaseQuickAdapter<DepartmentListBeanYjy.DataBean, BaseViewHolder>(R.layout.item_dialog_dep_yjy, cat) {
                @Override
                protected void convert(BaseViewHolder helper, DepartmentListBeanYjy.DataBean item) {
                    helper.setText(R.id.item_reg_dep_tv, item.catname);
                    TextView view = helper.getView(R.id.item_reg_dep_tv);
                    if (item.isSelected) {
                        helper.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_sel_bg_yjy);
                        view.setTextColor(mContext.getResources().getColor(R.color.background));
                    } else {
                        helper.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_bg_yjy);
                        view.setTextColor(mContext.getResources().getColor(R.color.dept_color));

                    }
                }
            });
            setListener(deptAdapter, cat);

        } catch (Exception e) {
        }

    }

    private void initHeadData(HospitalDetailBeanYjy.HospitalBean hospital) {

        try {
            // A null gl, tag check aside, throws here or at yibao below, and the catch then skips
            // every header field after that point.
            if(hospital.gl.equals("1")){
                binding.llView.setVisibility(View.VISIBLE);
            }else{
                binding.llView.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(hospital.tag)) {
                binding.tvTag.setVisibility(View.GONE);
            } else {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText(hospital.tag);
            }
            if (ObjectUtils.isNotEmpty(hospital.rank)) {
                binding.llyRanking.setVisibility(View.VISIBLE);
                binding.tvRanking.setText(hospital.rank);
            } else {
                binding.llyRanking.setVisibility(View.GONE);
            }
            binding.tvHosName.setText(hospital.yyname);
            if (!TextUtils.isEmpty(hospital.levelName)) {
                // The level name gets the suffix "医院", so a level name "X" shows as "X医院".
                binding.tvLevel.setText(hospital.levelName + "医院");
                binding.tvLevel.setVisibility(View.VISIBLE);
            } else {
                binding.tvLevel.setVisibility(View.GONE);
            }
            if (hospital.yibao.equals("1")) {
                binding.tvYibao.setVisibility(View.VISIBLE);
            } else {
                binding.tvYibao.setVisibility(View.GONE);
            }
            // Kept for the intro popup. It stays null until the first header load.
            hosIntro = hospital.intro;

            SpannableStringUtilsYjy.Builder builder = SpannableStringUtilsYjy.getBuilder("");
            // Only literal <div> and </div> tags are stripped; other markup stays. A null intro
            // counts as "".
            builder.append(replaceDiv(hospital.intro == null ? "" : hospital.intro)).setForegroundColor(Color.parseColor("#666666")).setBold();
            binding.tvHosIntro.setText(builder.create());
            binding.tvHosIntro.setOnExpandChangeListener(null);

            binding.tvHosAddress.setText(hospital.yyaddress);

            Glide.with(this)
                    .load(hospital.avatar)
                    .into(binding.ivHosLogo);

        } catch (Exception e) {
        }

    }


    /**
     * Both the intro text and the "show more" control open this popup with the stored intro, which
     * may still be null before the first response.
     */
    void showIntroDialog(String intro) {
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoFocusEditText(false)
                .asCustom(new BottomPopHosDetailWindowYjy(this, intro)).show();
    }

    /**
     * replaceAll takes a regex, but these patterns contain no metacharacters, so they match
     * literally and are case-sensitive: "<DIV>" is left in place.
     */
    private String replaceDiv(String str) {
        str = str.replaceAll("<div>", "");
        str = str.replaceAll("</div>", "");
        return str;
    }

    /**
     * Adds one custom-view tab per category, sets every tab to the unselected style, and then
     * picks the starting tab from catName.
     */
    private void setTabView() {

        try {
            for (int i = 0; i < catList.size(); i++) {
                View tabView = LayoutInflater.from(this).inflate(R.layout.tab_item_yjy, null);
                TextView tabTv = tabView.findViewById(R.id.tv_tab_title);
                tabTv.setText(catList.get(i).catname);
                TabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setCustomView(tabView);
                binding.tabLayout.addTab(tab);
            }

            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                setTabState(false, binding.tabLayout.getTabAt(i));
            }

            boolean flag = false;
            if (catList.size() > 0) {
                for (int i = 0; i < catList.size(); i++) {
                    String name = catList.get(i).catname;
                    if (TextUtils.isEmpty(catName)) {
                        flag = true;
                        break;
                    }
                    // The match is a substring test against the incoming category. For example,
                    // catName "Cardiology Clinic" matches a tab named "Cardiology". If no tab
                    // matches by the last index, flag falls back to the first tab.
                    if (catName.contains(name)) {
                        setTabState(true, binding.tabLayout.getTabAt(i));
                        final TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
                        // The 100 ms delay lets the listener attached below be in place, so this
                        // selection triggers onTabSelected and a page-1 fetch, unless the tab is
                        // already the selected one.
                        new Handler().postDelayed(() -> {
                            binding.tabLayout.selectTab(tabAt, true);
                        }, 100);
                        break;
                    }

                    if (i == catList.size() - 1) {
                        flag = true;
                        break;
                    }
                }
            }
            if (flag) {
                // success runs on the main thread, so this body runs straight away, before the tab
                // listener is attached. That is why it resets catName and calls getDoctorList
                // itself instead of relying on onTabSelected.
                runOnUiThread(() -> {
                    String name = catList.get(0).catname;
                    if(name.contains("全部")){
                        catName = "";
                    }else{
                        catName = name;
                    }
                    TabLayout.Tab tabAt = binding.tabLayout.getTabAt(0);
                    setTabState(true, tabAt);
                    binding.tabLayout.selectTab(tabAt, true);
                    getDoctorList();

                });
            }

            // A selected tab marks only its own category, saves its name and id, and sets
            // showCatname only for the "全部" tab, which is then sent as an empty catname. It then
            // restarts paging at 1 and fetches again.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    setTabState(true, tab);
                    /**
                     * 刷新adapter选中状态
                     */
                    for (DepartmentListBeanYjy.DataBean bean : catList
                    ) {
                        bean.isSelected = false;
                    }
                    selectedPosition = tab.getPosition();
                    DepartmentListBeanYjy.DataBean bean = catList.get(tab.getPosition());
                    bean.isSelected = true;
                    catList.set(tab.getPosition(), bean);
                    catName = bean.catname;
                    catId = bean.catid;
                    showCatname = catName.equals("全部");
                    if(catName.equals("全部")){
                        catName = "";
                    }
                    mPageNum = 1;
                    getDoctorList();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    setTabState(false, tab);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } catch (Exception e) {
        }


    }

    /**
     * Selected and unselected tabs both use size 14; only the weight, the colour and the underline
     * change. INVISIBLE keeps the underline's space, so the tab height does not shift.
     */
    private void setTabState(boolean select, TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        View tabLine = customView.findViewById(R.id.tab_line);
        TextView tvTitle = customView.findViewById(R.id.tv_tab_title);
        tabLine.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        if (select) {
            tvTitle.setTextSize(14);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.C_101010));
        } else {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTitle.setTextSize(14);
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.C_5B5B5B));
        }
    }

    /**
     * The address comes from the header text and the coordinates from the latest hospital bean.
     * Both are empty before the first response.
     */
    private void showNavDialog(String address) {

        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new MapPopWindowYjy(this, address, hospitalBean.lat, hospitalBean.lng))
                .show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_detail_yjy;
    }

    /**
     * Turns raw app bar offsets into three states and calls onStateChanged only when the state
     * changes. With a total scroll range of 300, an offset of 0 is EXPANDED, -300 is COLLAPSED and
     * -120 is IDLE.
     */
    public static abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        /**
         * Starting as IDLE means the first partial scroll does not report anything, while the
         * first report of a full expand or collapse does.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (verticalOffset == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }

}
