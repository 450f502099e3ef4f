/*
 * Settings screen that shows the app version and wires its rows to back navigation, a permission
 * screen, two web pages, log out and account cancellation. Each web page opens in
 * WebViewActivityYjy, which gets a title and a URL in a Bundle. Log out and cancellation both ask
 * for confirmation in CommonTipsDialogYjy first. Log out acts only on the device. Cancellation
 * calls the server and, on success only, repeats the log out steps: clear stored user data, post
 * EventBeanYjy(2) on LiveEventBus, and finish this screen.
 */
package com.tortevio.yjyghw.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.databinding.ActivitySettingsYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.ToastObjectYjy;
import com.tortevio.yjyghw.widget.XpopueView.CommonTipsDialogYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;

public class SettingActivityYjy extends BaseActivityYjy<ActivitySettingsYjyBinding> {

    @Override
    public void initView() {
        // Shows the version name from AppUtils. initData later sets the same text again from the
        // PackageManager lookup, so that second value is what stays on screen.
        binding.tvVersion.setText("Version "+ AppUtils.getAppVersionName());
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(v -> AppManagerYjy.getAppManager().finishActivity());

        binding.tvPermission.setOnClickListener(view -> startActivity(new Intent(SettingActivityYjy.this, PermissionActivityYjy.class)));

        binding.tvExit.setOnClickListener(view -> exit());

        binding.tvLogout.setOnClickListener(view -> logout());
        binding.tvVersion.setText("Version "+getVersionName(this));
        binding.tvPersonalInfo.setOnClickListener(view -> {
            // Seconds since the epoch as a string, taken on each tap, so 1700000000123 ms becomes
            // "1700000000". It is appended to the URL with the version name, which gives every
            // visit a fresh query.
            String ts = System.currentTimeMillis() / 1000 + "";
            Bundle bundle = new Bundle();
            bundle.putString("title", "个人信息收集清单");
            bundle.putString("url", "https://portal.example/index.php?op=collected_info_list&apptype=Android" + "&ts=" + ts + "&version="+ AppUtils.getAppVersionName());
            startActivity(WebViewActivityYjy.class, bundle);
        });
        // Same steps as the row above; only the title and the op value in the URL differ.
        binding.tvThreeInfo.setOnClickListener(view -> {
            String ts = System.currentTimeMillis() / 1000 + "";
            Bundle bundle = new Bundle();
            bundle.putString("title", "第三方信息共享清单");
            bundle.putString("url", "https://portal.example/index.php?op=thirdparty_share_list&apptype=Android" + "&ts=" + ts + "&version="+ AppUtils.getAppVersionName());
            startActivity(WebViewActivityYjy.class, bundle);
        });
    }

    /**
     * Asks before logging out, and the cancel button does nothing here. Confirming clears stored
     * user data, posts EventBeanYjy(2) so subscribers elsewhere can react, then finishes this
     * screen. No server call is made.
     */
    private void logout(){
        CommonTipsDialogYjy.showDialog(this, "您是否要退出登录？", "取消", "确认", new CommonTipsDialogYjy.OnButtonClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                SpUserConstantsYjy.removeAll();
                LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(2));
                AppManagerYjy.getAppManager().finishActivity();
            }
        });
    }

    /**
     * Account cancellation prompt. Only the confirm button reaches request(), so nothing is sent
     * unless the user confirms.
     */
    private void exit(){
        CommonTipsDialogYjy.showDialog(this, "注销账号就意味着您在本平台所有的信息都被删除，请您慎重选择！", "取消", "确认", new CommonTipsDialogYjy.OnButtonClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                request();
            }
        });
    }

    private void request() {
        // The user id and token come from stored user data. The map is passed to globalBodyParam
        // before the call is built.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("userid", SpUserConstantsYjy.getUserId());
        map.put("token", SpUserConstantsYjy.getToken());
        RetrofitClientYjy.globalBodyParam(this, map);
        // The subscription runs on the io scheduler and results are observed on the main thread,
        // so success and failed can show toasts and finish the screen.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getExitData(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(this, true) {
                    @Override
                    public void success(ApiBaseBeanYjy baseBeanYjy) {
                        // Cleanup waits for the server's success and repeats the log out steps, so
                        // the rest of the app receives the same event either way.
                        ToastObjectYjy.showShort("注销成功");
                        SpUserConstantsYjy.removeAll();
                        LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(2));
                        AppManagerYjy.getAppManager().finishActivity();
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy baseBeanYjy) {
                        return false;
                    }
                });
    }


    public static String getVersionName(Context mContext) {
        PackageInfo pi = getPackageInfo(mContext);
        return pi.versionName;
    }

    /**
     * Looks up this app's own package. Any exception during the lookup is printed, and null is
     * returned instead of a PackageInfo.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_settings_yjy;
    }
}
