/*
 * Confirmation screen shown after a booking. initParam reads the booking details from Intent
 * extras, and initData fills the views and picks one of two layouts from videoreg. Each on-screen
 * exit posts EventBeanYjy(4, "3") and closes screens through AppManagerYjy. The hardware back key
 * instead closes every tracked screen.
 */
package com.tortevio.yjyghw.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.databinding.ActivitySuccYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.utils.StatusBarUtilsYjy;

public class SuccActivityYjy extends BaseActivityYjy<ActivitySuccYjyBinding> {

    private String hospitalName;
    private int videoreg = 0;
    private String photo;
    private String catname;
    private String username;
    private String duty_date;
    private String ampm;
    private String cost;

    @Override
    public void initParam() {
        hospitalName = getIntent().getStringExtra("hospitalName");
        // A missing extra gives 0, so the hospital layout is the default.
        videoreg = getIntent().getIntExtra("videoreg", 0);
        photo = getIntent().getStringExtra("photo");
        catname = getIntent().getStringExtra("catname");
        username = getIntent().getStringExtra("username");
        duty_date = getIntent().getStringExtra("duty_date");
        ampm = getIntent().getStringExtra("ampm");
        cost = getIntent().getStringExtra("cost");
    }

    @Override
    public void initData() {
        StatusBarUtilsYjy.StatusBarLightMode(this);
        StatusBarUtilsYjy.setStatusBarColor(this, R.color.back_ground);
        Glide.with(this).load(photo).into(binding.ivDoctor);
        // Both branches show the same fee. A value of 0 keeps the hospital name and the fee-type
        // label. Any other value, such as 1, blanks the fee type, swaps the row's label and value
        // to fixed remote-video text, and hides tvTitle.
        if (videoreg == 0) {
            binding.feeTv.setText("¥" + cost);
            binding.tvFeeType.setText("(到院付)");
            binding.hospitalTv.setText(hospitalName);
        } else {
            binding.feeTv.setText("¥" + cost);
            binding.tvFeeType.setText("");
            binding.hospitalTv.setText("远程视频门诊");
            binding.tvHospital.setText("出诊方式");
            binding.tvTitle.setVisibility(View.GONE);
        }
        binding.doctorTv.setText(username);
        binding.departmentTv.setText(catname);
        binding.tvGhTime.setText(duty_date + " " + ampm);
        // Posts the event, then closes this screen and GhActivityYjy, so the user returns past the
        // booking screen. tvBack below does the same.
        binding.ivBack.setOnClickListener(v -> {
            LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(4, "3"));
            AppManagerYjy.getAppManager().finishActivity();
            AppManagerYjy.getAppManager().finishActivity(GhActivityYjy.class);
        });

        // Instead of going back, opens OrderActivityYjy with index 0 in the Bundle after closing
        // this screen.
        binding.tvHome.setOnClickListener(v->{
            LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(4, "3"));
            AppManagerYjy.getAppManager().finishActivity();
            Bundle bundle = new Bundle();
            bundle.putSerializable("index", 0);
            startActivity(OrderActivityYjy.class, bundle);
        });

        binding.tvBack.setOnClickListener(v -> {
            LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(4, "3"));
            AppManagerYjy.getAppManager().finishActivity();
            AppManagerYjy.getAppManager().finishActivity(GhActivityYjy.class);
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the on-screen back buttons, this posts no event and finishes every activity
        // AppManagerYjy tracks. It returns true so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManagerYjy.getAppManager().finishAll();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_succ_yjy;
    }
}
