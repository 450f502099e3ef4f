/*
 * Runs a search screen for doctors and hospitals. It loads hot-search tags into a flow layout,
 * then starts a search from the keyboard's search action, the search button or a tapped tag, and
 * fetches results one page at a time from the search endpoint. The listeners set up in initData
 * share three fields, page, searchContent and type, and change them before calling initSearchData,
 * which reads them when it builds the request. The response callback reads them again when it
 * arrives to choose which list to fill and whether to replace or append. initNetData fetches the
 * tags separately, and initFlowLayout draws them once they arrive.
 */
package com.tortevio.yjyghw.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.SearchDoctorListAdapterYjy;
import com.tortevio.yjyghw.adapter.SearchHospitalListAdapterYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.SearchBeanYjy;
import com.tortevio.yjyghw.bean.SearchTipBeanYjy;
import com.tortevio.yjyghw.databinding.ActivitySearchYjyBinding;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.StatusBarUtilsYjy;
import com.tortevio.yjyghw.utils.ToastDialogUtilYjy;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Relies on the base class for the binding field, setStatusBarHeight, the startActivity(Class,
 * Bundle) helper and the initData, initNetData and initContentView hooks.
 */
public class SearchActivityYjy extends BaseActivityYjy<ActivitySearchYjyBinding> {
    //医院列表适配器
    private SearchHospitalListAdapterYjy searchHosListAdapter;
    //医院列表数据
    private List<SearchBeanYjy.HospitalBean> hospitalBeanList = new ArrayList<>();

    //医生列表适配器
    private SearchDoctorListAdapterYjy searchDoctorListAdapter;
    //医生列表数据
    private List<SearchBeanYjy.DoctorBean> doctorBeanList = new ArrayList<>();

    //热门边签集合
    private List<String> tags = new ArrayList<>();

    //页码、十条记一页
    private int page = 1;
    //搜索内容
    private String searchContent = "";

    /**
     * Only "doctor" or "hospital" is ever assigned. It is sent as the request's type parameter and
     * picks which of the two lists a response fills.
     */
    private String type = "doctor";

    @Override
    public void initData() {
        //设置状态栏为透明色
        StatusBarUtilsYjy.transparencyBar(this);
        //设置rly_back高度
        setStatusBarHeight(binding.rlyBack);
        // The back arrow closes the screen.
        binding.ivBack.setOnClickListener(view -> finish());

        //医生列表刷新与加载更多
        binding.mRefreshViewDoctor.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both refresh layouts share this one counter. It moves forward before the
                // request, and failed() moves it back if that request fails.
                page++;
                initSearchData(searchContent);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page to 1 makes the success handler clear the list rather than append to
                // it.
                page = 1;
                initSearchData(searchContent);
            }
        });
        //医院列表刷新与加载更多
        binding.mRefreshViewHost.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This is the same shared counter the doctor list uses, so switching tabs resets
                // it to 1 before either list pages again.
                page++;
                initSearchData(searchContent);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initSearchData(searchContent);
            }
        });

        //初始化医生列表
        binding.rvDoctor.setLayoutManager(new LinearLayoutManager(SearchActivityYjy.this));
        searchDoctorListAdapter = new SearchDoctorListAdapterYjy(doctorBeanList);
        binding.rvDoctor.setAdapter(searchDoctorListAdapter);
        //点击医生进入医生详情页面
        searchDoctorListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The position is an index into the adapter's current data, which success() replaces
            // on page 1 and extends on later pages.
            SearchBeanYjy.DoctorBean bean = searchDoctorListAdapter.getData().get(position);
            bundle.putSerializable("yid", bean.userid);
            bundle.putSerializable("yyname", bean.hospital);
            bundle.putSerializable("catname", bean.catname);
            // No hospital id is known from a doctor result, so an empty string is passed.
            bundle.putSerializable("hospitalId", "");
            startActivity(DoctorDetailActivityYjy.class, bundle);
        });

        //初始化医院列表
        binding.rvHost.setLayoutManager(new LinearLayoutManager(SearchActivityYjy.this));
        searchHosListAdapter = new SearchHospitalListAdapterYjy(hospitalBeanList);
        binding.rvHost.setAdapter(searchHosListAdapter);
        //点击医院条目，进入医院详情页面
        searchHosListAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchBeanYjy.HospitalBean bean = searchHosListAdapter.getData().get(position);

            // The hospital page gets the name, id and gl from the row, with empty catname and
            // catId because the search carries no department.
            Intent intent = new Intent(SearchActivityYjy.this, HospitalDetailActivityYjy.class);
            intent.putExtra("hosName", bean.hospitalname);
            intent.putExtra("hosId", bean.hospitalid);
            intent.putExtra("gl", bean.gl);
            intent.putExtra("catname", "");
            intent.putExtra("catId", "");
            startActivity(intent);
        });

        //焦点改变事件
        binding.etSearch.setOnFocusChangeListener((view, hasFocus) -> {
            EditText editText = (EditText) view;
            // The clear icon shows only when the field has focus and holds at least one character.
            setVisibility(binding.imgDelect, hasFocus, editText.getText().length());
        });

        //键盘搜索事件监听
        binding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // The soft keyboard usually sends a null event, and a hardware key sends both down and
            // up. Accepting only null or ACTION_UP keeps one press from searching twice.
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // This path keeps the current type, so a keyboard search stays on whichever
                    // tab is selected.
                    page = 1;
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(SearchActivityYjy.this);
                    binding.flowLayout.setVisibility(View.GONE);
                    binding.tvTitle.setVisibility(View.GONE);
                    // The text is trimmed here, unlike in the search button handler, which sends
                    // it as typed.
                    searchContent = textView.getText().toString().trim();
                    //调用搜索接口
                    initSearchData(searchContent);
                    Log.e("AAAA", "1111");
                    return true;
                }
            }
            return false;
        });

        //监听输入框监听事件
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field returns to the tag view and hides the results, both refresh
                // layouts and the empty state. The lists themselves are not cleared.
                if (StringUtils.isEmpty(s)) {
                    binding.flowLayout.setVisibility(View.VISIBLE);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.llyData.setVisibility(View.GONE);
                    binding.mRefreshViewDoctor.setVisibility(View.GONE);
                    binding.mRefreshViewHost.setVisibility(View.GONE);
                    binding.llyEm.setVisibility(View.GONE);
                }

                // Unlike the focus listener, this shows the icon for any non-empty text whether or
                // not the field has focus.
                setVisibility(binding.imgDelect, s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //热门边签点击搜索功能--type=doctor
        binding.flowLayout.setOnTagClickListener((view, position, parent) -> {
            // A tag tap always switches to the doctor tab and restyles both tab headers the same
            // way as the search button and doctor tab handlers, so a change to that styling
            // belongs in all three places.
            page = 1;
            type = "doctor";
            binding.tvDoctor.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvHost.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvHost.postInvalidate();
            binding.tvDoctor.postInvalidate();
            binding.tvDoctor.setTextColor(getResources().getColor(R.color.C_101010));
            binding.tvHost.setTextColor(getResources().getColor(R.color.text_black_light));
            binding.tvDoctorView.setVisibility(View.VISIBLE);
            binding.tvHostView.setVisibility(View.INVISIBLE);
            //隐藏热门标签
            binding.flowLayout.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            // The tags list backs the flow layout's adapter, so the tapped position picks the same
            // string shown. Setting it into the field fires onTextChanged, which with non-empty
            // text only updates the clear icon.
            searchContent = tags.get(position);
            binding.etSearch.setText(searchContent);
            //调用搜索接口，type=doctor
            initSearchData(searchContent);
            Log.e("AAAA", "2222");
            // Returns false, so the tag tap is not marked as consumed.
            return false;
        });

        //搜索按钮监听事件-type= doctor
        binding.tvSearch.setOnClickListener(view -> {
            // ObjectUtils checks only for an empty string, so input of two spaces passes and is
            // sent untrimmed.
            if (ObjectUtils.isNotEmpty(binding.etSearch.getText().toString())) {
                page = 1;
                binding.flowLayout.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.GONE);
                searchContent = binding.etSearch.getText().toString();
                type = "doctor";
                binding.tvDoctor.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvHost.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvHost.postInvalidate();
                binding.tvDoctor.postInvalidate();
                binding.tvDoctor.setTextColor(getResources().getColor(R.color.C_101010));
                binding.tvHost.setTextColor(getResources().getColor(R.color.text_black_light));
                binding.tvDoctorView.setVisibility(View.VISIBLE);
                binding.tvHostView.setVisibility(View.INVISIBLE);
                //调用搜索接口，type=doctor
                initSearchData(searchContent);
                Log.e("AAAA", "3333");
            } else {
                // Nothing is requested when the field is empty, and a short toast asks for input.
                ToastDialogUtilYjy.showShort(this, "请输入搜索内容！");
            }
        });

        //删除搜索内容
        binding.imgDelect.setOnClickListener(view -> {
            // setText("") also fires onTextChanged, whose empty branch hides the same views again.
            // Only page is reset, and the result lists keep their old rows.
            page = 1;
            binding.etSearch.setText("");
            binding.llyData.setVisibility(View.GONE);
            binding.mRefreshViewDoctor.setVisibility(View.GONE);
            binding.mRefreshViewHost.setVisibility(View.GONE);
            binding.flowLayout.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.llyEm.setVisibility(View.GONE);
        });

        //点击医生
        binding.llDoctor.setOnClickListener(view -> {
            // The doctor tab reruns the last search. Before any search, searchContent is still "",
            // so the request carries an empty search key.
            page = 1;
            type = "doctor";
            binding.tvDoctor.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvHost.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvHost.postInvalidate();
            binding.tvDoctor.postInvalidate();
            binding.tvDoctor.setTextColor(getResources().getColor(R.color.C_101010));
            binding.tvHost.setTextColor(getResources().getColor(R.color.text_black_light));
            binding.tvDoctorView.setVisibility(View.VISIBLE);
            binding.tvHostView.setVisibility(View.INVISIBLE);
            initSearchData(searchContent);
        });

        //点击医院
        binding.llHost.setOnClickListener(view -> {
            // The hospital tab restyles the headers the other way round and asks for page 1 of
            // hospital results for the same search text.
            page = 1;
            type = "hospital";
            binding.tvHost.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvDoctor.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvHost.postInvalidate();
            binding.tvDoctor.postInvalidate();
            binding.tvHost.setTextColor(getResources().getColor(R.color.C_101010));
            binding.tvDoctor.setTextColor(getResources().getColor(R.color.text_black_light));
            binding.tvHostView.setVisibility(View.VISIBLE);
            binding.tvDoctorView.setVisibility(View.INVISIBLE);
            initSearchData(searchContent);
        });

    }

    /**
     * Fetches the hot-search tags. The public parameters are added to the map before the call, the
     * work runs on the IO scheduler and success() runs on the main thread.
     */
    @Override
    public void initNetData() {
        //请求搜索提示
        WeakHashMap<String, Object> map = new WeakHashMap<>();

        //传参公共参数
        RetrofitClientYjy.globalBodyParam(SearchActivityYjy.this, map);

        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .getSearchTip(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<SearchTipBeanYjy>(SearchActivityYjy.this, true) {
                    @Override
                    public void success(SearchTipBeanYjy data) {
                        // The new keys are appended to the existing tags without clearing them
                        // first, and the flow layout is rebuilt from the whole list.
                        tags.addAll(data.key);
                        initFlowLayout();
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy base) {
                        return false;
                    }
                });

    }

    /**
     * 请求搜索接口
     */
    public void initSearchData(String searchKey) {
        // Every parameter is sent as a string. For example, page 3 goes out as "3".
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("searchkey", searchKey);
        map.put("type", type);
        map.put("page", "" + page);
        // The latitude and longitude are fixed strings, not read from the device.
        map.put("lat", "39.79116954174539");
        map.put("lng", "116.50894370606031");

        //传参公共参数
        RetrofitClientYjy.globalBodyParam(SearchActivityYjy.this, map);
        // The current type is copied into a local here, because the type field may change through
        // a tab click before the response arrives.
        String searchType = type;

        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .getSearch(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<SearchBeanYjy>(SearchActivityYjy.this, true) {
                    @Override
                    public void success(SearchBeanYjy data) {
                        // A response for a tab no longer selected is dropped; the selected tab's
                        // own request fills its list.
                        if (!searchType.equals(type)) {
                            return;
                        }
                        // The results view is shown by default. Only an empty first page of
                        // doctors switches back to the empty layout below.
                        binding.llyEm.setVisibility(View.GONE);
                        binding.llyData.setVisibility(View.VISIBLE);
                        if (type.equals("doctor")) {
                            // Only the first page can show the empty layout. An empty later page
                            // takes the else branch, adds nothing and, since 0 is less than 10,
                            // turns load more off.
                            if (page == 1 && ObjectUtils.isEmpty(data.doctor)) {
                                binding.llyEm.setVisibility(View.VISIBLE);
                                binding.llyData.setVisibility(View.GONE);
                                binding.mRefreshViewDoctor.finishRefresh();
                            } else {
                                // Both tabs have their text reset to the plain labels. The headers
                                // are never given counts here.
                                binding.tvDoctor.setText("医生");
                                binding.mRefreshViewDoctor.setVisibility(View.VISIBLE);
                                binding.mRefreshViewHost.setVisibility(View.GONE);
                                binding.mRefreshViewDoctor.finishRefresh();
                                binding.mRefreshViewDoctor.finishLoadMore();
                                // Page 1 replaces the list and later pages append to it. For
                                // example, two full pages leave 20 doctors in the list.
                                if (page == 1) {
                                    doctorBeanList.clear();
                                }
                                doctorBeanList.addAll(data.doctor);
                                searchDoctorListAdapter.notifyDataSetChanged();
                                // Only a fresh first page scrolls back to the top, so load more
                                // keeps the reader's place.
                                if (page == 1) {
                                    binding.rvDoctor.smoothScrollToPosition(0);
                                }
                                // A page of fewer than 10 rows is the last one and turns load
                                // more off; a full page keeps it on.
                                if (data.doctor.size() < 10) {
                                    binding.mRefreshViewDoctor.setEnableLoadMore(false);
                                } else {
                                    binding.mRefreshViewDoctor.setEnableLoadMore(true);
                                }
                            }
                        } else {
                            // The hospital branch has no empty-first-page check. An empty result
                            // shows the adapter's empty view inside rvHost instead of llyEm.
                            binding.tvHost.setText("医院");
                            binding.mRefreshViewHost.setVisibility(View.VISIBLE);
                            binding.mRefreshViewDoctor.setVisibility(View.GONE);
                            binding.mRefreshViewHost.finishRefresh();
                            binding.mRefreshViewHost.finishLoadMore();
                            if (page == 1) {
                                hospitalBeanList.clear();
                            }
                            hospitalBeanList.addAll(data.hospital);
                            searchHosListAdapter.notifyDataSetChanged();
                            // The empty view is attached again on every response. It appears only
                            // while the hospital list has no rows.
                            searchHosListAdapter.setEmptyView(R.layout.view_empty_search_yjy, binding.rvHost);
                            if (page == 1) {
                                binding.rvHost.smoothScrollToPosition(0);
                            }
                            // The page size of 10 matches the doctor list. For example, a page of
                            // 10 keeps load more on, and a page of 7 turns it off.
                            if (data.hospital.size() < 10) {
                                binding.mRefreshViewHost.setEnableLoadMore(false);
                            } else {
                                binding.mRefreshViewHost.setEnableLoadMore(true);
                            }
                        }
                    }

                    // The request's tab is not checked here, so both refresh layouts are stopped.
                    // For example, a failed page 3 moves page back to 2, and the next pull asks
                    // for page 3 again.
                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy base) {
                        // The spinners stop, and a failed load-more gives its page back so the
                        // next one asks for it again.
                        binding.mRefreshViewDoctor.finishRefresh();
                        binding.mRefreshViewDoctor.finishLoadMore();
                        binding.mRefreshViewHost.finishRefresh();
                        binding.mRefreshViewHost.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        // Returns false, the same value initNetData's failure handler returns.
                        return false;
                    }
                });
    }

    /***
     * 初始化热门搜索标签
     */
    private void initFlowLayout() {
        // The adapter wraps the tags list, so the tag-click listener's tags.get(position) lines up
        // with the views drawn.
        binding.flowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag inflates its own view with no parent, and the view's tv_name shows the
                // tag text.
                View inflate = getLayoutInflater().inflate(R.layout.tag_tv_three_yjy,
                        null);
                ((TextView) inflate.findViewById(R.id.tv_name)).setText(s);
                return inflate;
            }
        });
    }

    /**
     * 第一种方式，继承后实现
     */
    protected void initEditClearListener(EditText et, final ImageView imgDelect) {

    }

    /**
     * 第二种方式，提供通用方法
     */
    protected void setVisibility(ImageView img, CharSequence sequence) {
        // A hidden icon uses INVISIBLE rather than GONE, so it keeps its space in the layout and
        // the views around it do not shift.
        img.setVisibility(sequence.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * This overload is used by the focus listener. It needs both focus and a length above 0 to
     * show the icon.
     */
    protected void setVisibility(ImageView img, boolean hasFocus, int length) {
        img.setVisibility((hasFocus && length > 0) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Gives the base class the layout to inflate for this screen.
        return R.layout.activity_search_yjy;
    }
}
