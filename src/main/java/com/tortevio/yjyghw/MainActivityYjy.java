package com.tortevio.yjyghw;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.databinding.ActivityMainYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.fragment.HomeFragmentYjy;
import com.tortevio.yjyghw.fragment.HospitalFragmentYjy;
import com.tortevio.yjyghw.fragment.MessageFragmentYjy;
import com.tortevio.yjyghw.fragment.MyFragmentYjy;
import com.tortevio.yjyghw.utils.StatusBarUtilsYjy;
import com.tortevio.yjyghw.widget.tablayout.OnTabSelectListenerYjy;

/**
 * Main screen: the Home, Hospital, Message and My tabs in main_fragments, switched by the bottom
 * bar. A tab's fragment is added the first time it is selected and only shown or hidden after
 * that, so each keeps its state and the Hospital tab asks for location only when opened.
 */
public class MainActivityYjy extends BaseActivityYjy<ActivityMainYjyBinding> {

    /**
     * Request code of the location permission HospitalFragmentYjy asks for through this activity.
     */
    public static final int REQUEST_LOCATION = 123;
    private static final String TAG_TAB = "tab";

    private final String[] titles = {"首页", "医院", "消息", "我的"};
    private final int[] selectedIcons = {R.mipmap.shouye_yjy, R.mipmap.yiyuan_yjy, R.mipmap.xiaox_yjy, R.mipmap.wode_yjy};
    private final int[] unselectedIcons = {R.mipmap.shouye_grey_yjy, R.mipmap.yiyuan_grey_yjy, R.mipmap.xiaox_grey_yjy, R.mipmap.wode_grey_yjy};

    /**
     * Tab shown first: the "tab" extra, else Home.
     */
    private int startTab;

    /**
     * Opens the main screen from outside an activity on the tab given as text (e.g. "3" = My).
     */
    public static void start(Context context, String tab) {
        Intent intent = new Intent(context, MainActivityYjy.class);
        intent.putExtra("tab", tabOf(tab));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_yjy;
    }

    @Override
    public void initParam() {
        startTab = getIntent().getIntExtra("tab", 0);
    }

    @Override
    public void initView() {
        // Content runs under the status bar; the Hospital and Message tabs move their title bars
        // down with setStatusBarHeight.
        StatusBarUtilsYjy.transparencyBar(this);
        StatusBarUtilsYjy.StatusBarLightMode(this);
        binding.mainTab.setTabData(titles, selectedIcons, unselectedIcons);
        binding.mainTab.setOnTabSelectListener(new OnTabSelectListenerYjy() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void initData() {
        binding.mainTab.setCurrentTab(startTab);
    }

    @Override
    public void initViewObservable() {
        // Event 4 (SuccActivityYjy's exits, message "3") returns to the tab in the message.
        LiveEventBus.get(EventBeanYjy.class).observe(this, eventBean -> {
            if (eventBean.type == 4) {
                binding.mainTab.setCurrentTab(tabOf(eventBean.message));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // HospitalFragmentYjy starts its location lookup on event 21.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(21));
        }
    }

    /**
     * Shows the tab's fragment, adding it on first use, and hides the others.
     */
    private void showFragment(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAG_TAB + i);
            if (i == position) {
                if (fragment == null) {
                    transaction.add(R.id.main_fragments, newTab(i), TAG_TAB + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Event 4 may arrive while this activity is stopped.
        transaction.commitNowAllowingStateLoss();
    }

    private Fragment newTab(int position) {
        switch (position) {
            case 1:
                return new HospitalFragmentYjy();
            case 2:
                return new MessageFragmentYjy();
            case 3:
                return new MyFragmentYjy();
            default:
                return new HomeFragmentYjy();
        }
    }

    /**
     * The tab index in the text; Home for a missing or bad value.
     */
    private static int tabOf(String tab) {
        try {
            return Integer.parseInt(tab);
        } catch (Exception e) {
            return 0;
        }
    }
}
