/*
 * A login screen that uses a phone number and an SMS code. getCode checks the phone, encodes it
 * twice with base64, signs it with a seconds timestamp through MD5, asks for a code, and on
 * success starts a 30-second countdown that locks the code button. Login first requires the
 * agreement checkbox, then a code and a phone number, and sends the same encoded phone with the
 * code. A successful login saves the token, user id and phone, posts event 2 (and also 8 when
 * opened with type 1), then closes the screen. onDestroy cancels any running countdown.
 */
package com.tortevio.yjyghw.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.UserInfoBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityLoginYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.EncodeUtilYjy;
import com.tortevio.yjyghw.utils.KLogYjy;
import com.tortevio.yjyghw.utils.Md5UtilYjy;
import com.tortevio.yjyghw.utils.StatusBarUtilsYjy;
import com.tortevio.yjyghw.utils.ToastDialogUtilYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;

/**
 * 登录页面
 */

public class LoginActivityYjy extends BaseActivityYjy<ActivityLoginYjyBinding> {

    /**
     * Stays null until the first successful code request, and each later success creates a new
     * timer.
     */
    CountDownTimer countDownTimer;
    /**
     * Read from the intent extra "type", defaulting to 0. A value of 1 makes a successful login
     * also post event 8.
     */
    private int type;

    @Override
    public void initParam() {
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_yjy;
    }

    @Override
    public void initView() {
        StatusBarUtilsYjy.setStatusBarColor(this, R.color.color_F8F8F8);
        //返回
        binding.ivBack.setOnClickListener(v -> {
            AppManagerYjy.getAppManager().finishActivity();
        });
        binding.btnLogin.setOnClickListener(v -> {
            // The agreement checkbox is checked first, so loginAction never runs while it is
            // unticked.
            if (!binding.agreeCB.isChecked()) {
                ToastDialogUtilYjy.showShort(LoginActivityYjy.this, "您需要同意用户协议及隐私政策才能继续使用我们的产品");
                return;
            }
            loginAction();
        });
        binding.privacyTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("url", "https://portal.example/page.php?op=privacy");
            startActivity(WebViewActivityYjy.class, bundle);
        });
        binding.ruleTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            bundle.putString("url", "https://portal.example/page.php?op=agreement");
            startActivity(WebViewActivityYjy.class, bundle);
        });
        binding.tvFeedback.setOnClickListener(v -> {
            startActivity(FeedBackActivityYjy.class);
        });
        //获取验证码按钮点击事件
        binding.getCodeTv.setOnClickListener(v -> {
            getCode();
        });

        binding.ivClear.setOnClickListener(v -> {
            binding.phoneET.setText("");
            binding.ivClear.setVisibility(View.GONE);
        });

        // The clear icon follows the text length. It shows for any content and hides when the
        // field is empty.
        binding.phoneET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * 发送验证码
     */
    @SuppressLint("CheckResult")
    private void getCode() {
        // The number is trimmed here and in loginAction, so both requests send the same number.
        String mobileString = binding.phoneET.getText().toString().trim();
        // The check runs after trimming, so a field of only spaces is rejected here.
        if (ObjectUtils.isEmpty(mobileString)) {
            ToastDialogUtilYjy.showShort(LoginActivityYjy.this, "请输入手机号");
            return;
        }
        // The phone is base64-encoded, the first character of that result is put in front again,
        // and the whole string is encoded once more. For example, an intermediate "AbC" becomes
        // "AAbC" before the second encoding.
        String s = EncodeUtilYjy.base64Encode(mobileString.getBytes());
        String se = s.substring(0, 1) + s;
        String encodePhone = EncodeUtilYjy.base64Encode(se.getBytes());
        // The time in whole seconds as a string. For example, 1234567 ms gives "1234".
        String ts = System.currentTimeMillis() / 1000 + "";
        // extra is the MD5 of the phone, a fixed string and ts. ts is sent beside it, so both come
        // from the same moment.
        String extra = mobileString + "SMS_SALT_PLACEHOLDER" + ts;
        String extra1 = Md5UtilYjy.md5(extra);
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ts", ts);
        params.put("extra", extra1);
        params.put("mobile", encodePhone);
        RetrofitClientYjy.globalBodyParam(this, params);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).geCodeData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(this, true) {
                    @Override
                    public void success(ApiBaseBeanYjy apiNeedBean) {
                        ToastDialogUtilYjy.showShort(LoginActivityYjy.this, "获取验证码成功！");
                        // The countdown starts only on success, so a failed request leaves the
                        // button enabled for another try.
                        binding.codeEt.requestFocus();
                        initResetBtn();
                    }

                    @Override
                    public boolean failed(int errorCode,ApiBaseBeanYjy data) {

                        return false;
                    }
                });
    }

    /**
     * 初始化计时器
     * 获取到验证码后帮定
     */
    private void initResetBtn() {
        //时间进度
        countDownTimer = new CountDownTimer(30000 - 1, 1000) {
            //剩余时间多少
            @Override
            public void onTick(long millisUntilFinished) {
                binding.getCodeTv.setText("重新获取" + millisUntilFinished / 1000 + "s");
                binding.getCodeTv.setTextColor(getResources().getColor(R.color.color_999999));
                binding.getCodeTv.setEnabled(false);
            }

            //时间进度完成
            @Override
            public void onFinish() {
                binding.getCodeTv.setText("获取验证码");
                binding.getCodeTv.setTextColor(getResources().getColor(R.color.background));
                binding.getCodeTv.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * 登陆请求
     */
    @SuppressLint("CheckResult")
    private void loginAction() {
        // The code is not trimmed, unlike the phone, so only a truly empty code field fails the
        // check below.
        String mCode = binding.codeEt.getText().toString();
        String mobileString = binding.phoneET.getText().toString().trim();
        if (StringUtils.isEmpty(mCode)) {
            ToastDialogUtilYjy.showShort(LoginActivityYjy.this, "请输入正确的验证码");
            return;
        }
        if (ObjectUtils.isEmpty(mobileString)) {
            ToastDialogUtilYjy.showShort(LoginActivityYjy.this, "请输入手机号");
            return;
        }
        // The phone is encoded the same way as in getCode, so the login request carries the same
        // encoded number as the code request.
        String s = EncodeUtilYjy.base64Encode(mobileString.getBytes());
        String se = s.substring(0, 1) + s;
        String encodePhone = EncodeUtilYjy.base64Encode(se.getBytes());
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mobile", encodePhone);
        params.put("code", mCode);
        RetrofitClientYjy.globalBodyParam(this, params);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getLoginData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserverYjy<UserInfoBeanYjy>(this, true) {
                    @Override
                    public void success(UserInfoBeanYjy userInfoBean) {
                        //保存用户token
                        SpUserConstantsYjy.saveToken(userInfoBean.obj.token);
                        //保存用户ID
                        SpUserConstantsYjy.saveUserId(userInfoBean.obj.id);
                        //保存手机号
                        SpUserConstantsYjy.savePhone(mobileString);
                        // Event 2 is posted only after the token, id and phone are saved, so
                        // observers can read them.
                        LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(2));
                        if (type == 1) {
                            LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(8));
                        }
                        KLogYjy.e("UserId---------" + SpUserConstantsYjy.getUserId() + "\n"
                                + "Phone---------" + mobileString
                        );
                        // The login screen closes only on success. A failed login leaves it open.
                        AppManagerYjy.getAppManager().finishActivity();
                    }

                    @Override
                    public boolean failed(int errorCode,ApiBaseBeanYjy data) {
                        return false;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching the views of a destroyed activity. The null
        // check covers the case where no code was ever requested.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
