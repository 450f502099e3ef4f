package com.tortevio.yjyghw.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;

/**
 * Base of every screen. onCreate runs, in this order: initParam (read the intent), the layout
 * from initContentView bound into {@link #binding}, then initView, initData, initNetData and
 * initViewObservable. The activity is on AppManagerYjy's stack from onCreate to onDestroy.
 */
public abstract class BaseActivityYjy<V extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Null for a layout that is not a data-binding layout (activity_splash_yjy).
     */
    protected V binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManagerYjy.getAppManager().addActivity(this);
        initParam();
        int layoutId = initContentView(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, layoutId);
        if (binding == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() == 0) {
                setContentView(layoutId);
            }
        }
        initView();
        initData();
        initNetData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManagerYjy.getAppManager().removeActivity(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * @return the layout id of the screen
     */
    public abstract int initContentView(Bundle savedInstanceState);

    public void initParam() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initNetData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Starts the activity with the bundle as its extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Moves the view down by the status bar height, for screens drawn under a transparent status
     * bar (StatusBarUtilsYjy.transparencyBar).
     */
    public void setStatusBarHeight(View view) {
        setStatusBarMargin(view);
    }

    static void setStatusBarMargin(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += BarUtils.getStatusBarHeight();
            view.setLayoutParams(lp);
        }
    }

    public boolean checkPermissionAllGranted(String[] permissions) {
        return permissionsGranted(this, permissions);
    }

    static boolean permissionsGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
