package com.tortevio.yjyghw.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.databinding.ActivityWebViewYjyBinding;

/**
 * Shows a web page (privacy policy, agreement, about, information lists) under the title given in
 * the extras "title" and "url".
 */
public class WebViewActivityYjy extends BaseActivityYjy<ActivityWebViewYjyBinding> {

    private String title;
    private String url;

    @Override
    public void initParam() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view_yjy;
    }

    @Override
    public void initView() {
        binding.tvTitle.setText(title);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        // Links open inside this screen instead of an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.ivBack.setOnClickListener(v -> goBack());
    }

    @Override
    public void initData() {
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    /**
     * Steps back in the page history, closing the screen at its start.
     */
    private void goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
