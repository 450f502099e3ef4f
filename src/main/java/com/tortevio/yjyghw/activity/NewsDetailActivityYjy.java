/*
 * Shows one article in a WebView and lets the user add it to or remove it from their favourites.
 * The start overloads pack the article bean and a type, plus an optional category id or list
 * index, which initParam reads back. initView sets the favourite icon, either presetting it for
 * type 1 or asking the server for the status. It then configures the WebView, registers two
 * JavaScript bridges that open a doctor's detail page, and loads the article url. Favourite
 * changes and leaving the page are posted as EventBeanYjy events on LiveEventBus.
 */
package com.tortevio.yjyghw.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.NewsBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityNewsDetailYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.ToastDialogUtilYjy;
import com.tortevio.yjyghw.widget.NestedScrollWebViewYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.WeakHashMap;

/**
 * 文章详情
 */

public class NewsDetailActivityYjy extends BaseActivityYjy<ActivityNewsDetailYjyBinding> {

    /**
     * Article address taken from news.url and given a scheme by loadWithUrl if it lacks one.
     */
    private String url;
    private NewsBeanYjy.DataBean news;
    /**
     * 1 means the caller already knows the article is a favourite; 0 and any other value trigger a
     * status request.
     */
    private int type;
    /**
     * Echoed back in the favourite-change event; -1 when the launcher passed none.
     */
    private int index;
    /**
     * Passed along in the favourite-change event; null when the launcher passed none.
     */
    private String catId;

    /**
     * Article and type only, so index falls back to -1 and catId to null.
     */
    public static void start(Activity activity, NewsBeanYjy.DataBean data, int type) {
        Intent intent = new Intent(activity, NewsDetailActivityYjy.class);
        intent.putExtra("type", type);
        intent.putExtra("news", data);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, NewsBeanYjy.DataBean data, int type, String catId) {
        Intent intent = new Intent(activity, NewsDetailActivityYjy.class);
        intent.putExtra("type", type);
        intent.putExtra("news", data);
        intent.putExtra("catId", catId);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, NewsBeanYjy.DataBean data, int type, int index) {
        Intent intent = new Intent(activity, NewsDetailActivityYjy.class);
        intent.putExtra("type", type);
        intent.putExtra("news", data);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    public void initParam() {
        news = (NewsBeanYjy.DataBean) getIntent().getSerializableExtra("news");
        type = getIntent().getIntExtra("type", 0);
        index = getIntent().getIntExtra("index", -1);
        catId = getIntent().getStringExtra("catId");
    }

    NestedScrollWebViewYjy mWebView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news_detail_yjy;
    }

    @Override
    public void initView() {

        mWebView = findViewById(R.id.webView);
        if (type == 0) {
            url = news.url;
            requestData();
        } else if (type == 1) {
            url = news.url;
            binding.ivColl.setImageResource(R.mipmap.ok_yjy);
            // Type 1 marks the article as a favourite locally without asking the server, so the
            // first star tap sends delete.
            news.isfav = 1;
        } else {
            url = news.url;
            requestData();
        }
        mWebView.getSettings().setGeolocationEnabled(true);

        //通过如下设置,可以使网页支持JS的回调
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.getSettings().setSupportZoom(false);
        //文件权限
        mWebView.getSettings().setAllowFileAccess(true);//禁止或允许WebView使用File协议

        mWebView.getSettings().setDomStorageEnabled(true);
        // Text zoom is pinned at 100 percent.
        mWebView.getSettings().setTextZoom(100);
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕大小
        mWebView.getSettings().setDatabaseEnabled(true);//databases
        // Pages can call window.test.doctor(id, name) and window.$App.getDataFormVue(id); both
        // open the doctor detail page with the id as yid.
        mWebView.addJavascriptInterface(new JavaScriptInterface(this), "test");
        mWebView.addJavascriptInterface(new JavaScriptInterface2(this), "$App");

        loadWithUrl();
        binding.ivBack.setOnClickListener((View view) -> {
            // The back arrow steps back through the WebView's history first and leaves only when
            // there is none, posting EventBeanYjy(5) as it goes, like the back key handling below.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
                LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(5));
            }
        });

        binding.ivColl.setOnClickListener((View view) -> {
            if (news == null) {
                // A missing article or isfav 0 sends add; any other isfav value sends delete.
                requestColData("add");
            } else {
                if (news.isfav == 0) {
                    requestColData("add");
                } else {
                    requestColData("delete");
                }
            }
        });
    }

    private void requestColData(String action) {
        // No stored token means no logged-in user: the login screen opens and no request is made.
        if (StringUtils.isEmpty(SpUserConstantsYjy.getToken())) {
            startActivity(LoginActivityYjy.class);
            return;
        }
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("action", action);
        params.put("token", SpUserConstantsYjy.getToken() + "");
        if (news != null) {
            params.put("id", news.id + "");
        }
        RetrofitClientYjy.globalBodyParam(this, params);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .geColData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(this, false) {
                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy mApiBaseBeanYjy) {
                        return false;
                    }

                    @Override
                    public void success(ApiBaseBeanYjy response) {
                        // The local flag and icon change only in success, so a rejected request
                        // leaves both as they were.
                        if ("delete".equals(action)) {
                            binding.ivColl.setImageResource(R.mipmap.stars_yjy);
                            news.isfav = 0;
                        } else {
                            binding.ivColl.setImageResource(R.mipmap.ok_yjy);
                            news.isfav = 1;
                        }
                        // isfav is updated before this post, so the event carries the new state as
                        // "1" or "0" together with the launcher's category id.
                        LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(5, news.isfav + "", catId));
                        ToastDialogUtilYjy.showShort(NewsDetailActivityYjy.this, response.msg + "");
                        // A second event carries the list index the article was opened from, or -1
                        // when none was given.
                        LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(0, String.valueOf(index)));
                    }
                });
    }

    private void requestData() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("token", SpUserConstantsYjy.getToken() + "");
        params.put("articleid", news.id + "");
        RetrofitClientYjy.globalBodyParam(this, params);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                .geColStatusData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(this, false, ApiDisposableObserverYjy.NO_TOAST) {
                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy mApiBaseBeanYjy) {
                        return false;
                    }

                    @Override
                    public void success(ApiBaseBeanYjy response) {
                        // Any successful status reply is read as "already a favourite": the flag
                        // becomes 1 and the filled icon is shown; otherwise both keep their
                        // defaults.
                        news.isfav = 1;
                        binding.ivColl.setImageResource(R.mipmap.ok_yjy);
                    }
                });
    }

    private class JavaScriptInterface {
        Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 网页调用，打开医生详情
         */
        @JavascriptInterface
        public void doctor(String id, final String name) {

            // Bridge methods are called on a WebView background thread, so the activity is started
            // from the UI thread.
            runOnUiThread(() -> {
                Intent intent = new Intent(NewsDetailActivityYjy.this, DoctorDetailActivityYjy.class);
                // Only the id reaches the detail page; the name argument is not forwarded.
                intent.putExtra("yid", "" + id);
                startActivity(intent);
            });
        }
    }

    private class JavaScriptInterface2 {
        Context context;

        public JavaScriptInterface2(Context context) {
            this.context = context;
        }

        /**
         * 网页调用，打开医生详情
         */
        @JavascriptInterface
        public void getDataFormVue(String id) {
            runOnUiThread(() -> {
                Intent intent = new Intent(NewsDetailActivityYjy.this, DoctorDetailActivityYjy.class);
                intent.putExtra("yid", "" + id);
                startActivity(intent);
            });
        }
    }

    /**
     * * 使用WebView加载显示url *
     */
    private void loadWithUrl() {
        if (url != null) {
            String lowerUrl = url.toLowerCase(Locale.CHINA);
            if (!(lowerUrl.startsWith("http://") || lowerUrl.startsWith("https://") || lowerUrl.startsWith("intent://"))) {
                url = "http://" + url;
            }
        }
        mWebView.loadUrl(url);

    }

    /**
     * * 监听返回事件，若WebView可返回则返回上级网页 *
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: it pops WebView history when possible, otherwise finishes the
        // screen and posts EventBeanYjy(5).
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
                LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(5));
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
