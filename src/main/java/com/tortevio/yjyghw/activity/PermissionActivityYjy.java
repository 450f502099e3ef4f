/*
 * Shows whether the file-permission set and fine location are granted, and sends both rows to the
 * system app-details settings screen. onResume re-checks each time the page becomes visible, so a
 * change made in settings shows on return. It also stores "CAMERA" as "1" when the file set is not
 * fully granted and as an empty string when it is.
 */
package com.tortevio.yjyghw.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPStaticUtils;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.databinding.ActivityPermissionYjyBinding;
import com.tortevio.yjyghw.utils.CheckPermissionUtilsYjy;

/**
 * 描述:权限设置页面
 */
public class PermissionActivityYjy extends BaseActivityYjy<ActivityPermissionYjyBinding> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_permission_yjy;
    }

    @Override
    public void initData() {

        binding.ivBack.setOnClickListener(view -> AppManagerYjy.getAppManager().finishActivity());

        binding.llyWrite.setOnClickListener(view -> goToPermissionSettings(PermissionActivityYjy.this));
        binding.llyPosition.setOnClickListener(view -> goToPermissionSettings(PermissionActivityYjy.this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every permission in CheckPermissionUtilsYjy.permissions_file must be granted for this
        // row to read "已开启".
        if (!checkPermissionAllGranted(CheckPermissionUtilsYjy.permissions_file)) {
            binding.tvWrite.setText("未开启");
            binding.tvWrite.setTextColor(getResources().getColor(R.color.text_black_light));
            SPStaticUtils.put("CAMERA", "1");
        } else {
            binding.tvWrite.setText("已开启");
            binding.tvWrite.setTextColor(getResources().getColor(R.color.s_main_2));
            SPStaticUtils.put("CAMERA", "");
        }


        // Location status depends only on ACCESS_FINE_LOCATION.
        if (!checkPermissionAllGranted(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        })) {
            binding.tvPosition.setText("未开启");
            binding.tvPosition.setTextColor(getResources().getColor(R.color.text_black_light));
        } else {
            binding.tvPosition.setText("已开启");
            binding.tvPosition.setTextColor(getResources().getColor(R.color.s_main_2));
        }
    }

    /**
     * 跳转系统权限设置页面
     */
    public static void goToPermissionSettings(Context context) {
        // Static, so any Context can use it. FLAG_ACTIVITY_NEW_TASK allows the start from a
        // context that is not an activity.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * An empty array returns true, since the loop finds nothing to reject.
     */
    @Override
    public boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }


}
