/*
 * Builds the user's profile screen, whose content depends on whether a login token is stored.
 * initView reads the stored token to set isLogin, the header text and the avatar. For a logged-in
 * user it masks the phone number, picks a random avatar and fetches two counts through
 * initIntelData. The click handlers in initData read isLogin at click time: most send a logged-out
 * user to LoginActivityYjy, while feedback and the three web pages open for everyone. An event of
 * type 2 zeroes the counts and runs initView again, so the same handlers follow the new login
 * state.
 */
package com.tortevio.yjyghw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.activity.FeedBackActivityYjy;
import com.tortevio.yjyghw.activity.FollowDoctorListActivityYjy;
import com.tortevio.yjyghw.activity.FollowListActivityYjy;
import com.tortevio.yjyghw.activity.LoginActivityYjy;
import com.tortevio.yjyghw.activity.OrderActivityYjy;
import com.tortevio.yjyghw.activity.PatientActivityYjy;
import com.tortevio.yjyghw.activity.SettingActivityYjy;
import com.tortevio.yjyghw.activity.WebViewActivityYjy;
import com.tortevio.yjyghw.app.BaseFragmentYjy;
import com.tortevio.yjyghw.bean.MyBeanYjy;
import com.tortevio.yjyghw.databinding.FragmentMyYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.WeakHashMap;

public class MyFragmentYjy extends BaseFragmentYjy<FragmentMyYjyBinding> {
    /**
     * Cached from SpUserConstantsYjy.getToken() each time initView runs.
     */
    private String token = "";
    /**
     * Set only in initView, and read by every login-gated click handler.
     */
    private boolean isLogin = false;

    @Override
    public void initParam() {
        getArguments();
    }

    @Override
    public void initView() {
        token = SpUserConstantsYjy.getToken();
        // An empty token means logged out: the login row is made clickable, a placeholder text is
        // shown and a fixed avatar is used.
        if (ObjectUtils.isEmpty(token)) {
            binding.rlyLogin.setEnabled(true);
            binding.tvMobile.setText("点击登录");
            isLogin = false;
            binding.ivHead.setImageResource(R.mipmap.qie_yjy);
        } else {
            isLogin = true;
            String phoneNum = SpUserConstantsYjy.getPhone();
            // The phone is shown only if it has at least 11 characters; otherwise tvMobile keeps
            // its previous text. The regex keeps the first 3 and last 4 of an 11-digit run, e.g.
            // "13812345678" becomes "138****5678".
            if (phoneNum.length() >= 11) {
                phoneNum = phoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                binding.tvMobile.setText(phoneNum);
            }

            // The login row is disabled once logged in, on top of the isLogin check in its click
            // handler.
            binding.rlyLogin.setEnabled(false);
            Random random = new Random();
            int n = random.nextInt(5);   // 注意，范围是[0,n)
            // The array has five entries to match the bound of 5, so the bound must change if an
            // icon is added or removed.
            int[] typeIcon = {R.mipmap.mao, R.mipmap.mifeng_yjy, R.mipmap.qie_yjy, R.mipmap.qingwa_yjy, R.mipmap.ying_yjy};
            binding.ivHead.setImageResource(typeIcon[n]);
            // Counts are fetched only for a logged-in user; a logged-out user keeps whatever the
            // count views already hold.
            initIntelData();
        }
    }

    @Override
    public void initData() {
        binding.rlyLogin.setOnClickListener(view -> {
            if (!isLogin) {
                startActivity(LoginActivityYjy.class);
            }
        });
        binding.llyJzr.setOnClickListener(view -> {
            if (!isLogin) {
                startActivity(LoginActivityYjy.class);
            } else {
                startActivity(PatientActivityYjy.class);
            }
        });
        binding.llyDoctor.setOnClickListener(view -> {
            if (!isLogin) {
                startActivity(LoginActivityYjy.class);
            } else {
                startActivity(FollowDoctorListActivityYjy.class);
            }
        });
        binding.tvYuyue.setOnClickListener(view -> {
            if (!isLogin) {
                startActivity(LoginActivityYjy.class);
            } else {
                Bundle bundle = new Bundle();
                // The four order buttons differ only in this index: 0 for tvYuyue, 1 for tvJz, 2
                // for tvYwc and 3 for tvQx. It is boxed to an Integer and sent under the key
                // "index".
                bundle.putSerializable("index", 0);
                startActivity(OrderActivityYjy.class, bundle);
            }
        });
        binding.tvJz.setOnClickListener(view -> {
            if (!isLogin) {
                startActivity(LoginActivityYjy.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("index", 1);
                startActivity(OrderActivityYjy.class, bundle);
            }
        });
        binding.tvYwc.setOnClickListener(view -> {
            if (!isLogin) {
                startActivity(LoginActivityYjy.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("index", 2);
                startActivity(OrderActivityYjy.class, bundle);
            }
        });
        binding.tvQx.setOnClickListener(view -> {
            if (!isLogin) {
                startActivity(LoginActivityYjy.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("index", 3);
                startActivity(OrderActivityYjy.class, bundle);
            }
        });
        binding.tvGuanzhu.setOnClickListener(view -> {
            if (!isLogin) {
                startActivity(LoginActivityYjy.class);
            } else {
                startActivity(FollowListActivityYjy.class);
            }
        });
        // Feedback, the about page, the privacy page and the agreement page have no login check.
        binding.tvFeedback.setOnClickListener(view -> startActivity(FeedBackActivityYjy.class));
        binding.tvGuanyu.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // WebViewActivityYjy receives its page through the "title" and "url" keys.
            bundle.putString("title", "关于我们");
            bundle.putString("url", "https://host.example/index.php?op=about");
            startActivity(WebViewActivityYjy.class, bundle);
        });
        binding.tvSetting.setOnClickListener(view -> {
            if (!isLogin) {
                startActivity(LoginActivityYjy.class);
            } else {
                startActivity(SettingActivityYjy.class);
            }
        });

        binding.tvPrivacy.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("url", "https://host.example/index.php?op=privacy");
            startActivity(WebViewActivityYjy.class, bundle);
        });

        binding.tvRule.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            bundle.putString("url", "https://host.example/index.php?op=agreement");
            startActivity(WebViewActivityYjy.class, bundle);
        });
    }

    public void initIntelData() {
        WeakHashMap<String, Object> mParams = new WeakHashMap<>();
        // The token is read fresh from storage rather than from the cached field.
        mParams.put("token", SpUserConstantsYjy.getToken());
        RetrofitClientYjy.globalBodyParam(getActivity(), mParams);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getMyData(mParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<MyBeanYjy>(getActivity(), false) {
                    @Override
                    public void success(MyBeanYjy response) {
                        // Each count is turned into text by string concatenation, e.g. 3 becomes
                        // "3".
                        binding.tvJiuZhenRenNum.setText(response.patientsCount + "");
                        binding.tvDoctorNum.setText(response.docFavCount + "");

                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy baseBean) {
                        // A failure leaves both count views as they were.
                        return false;
                    }
                });
    }

    @Override
    public void initViewObservable() {
        LiveEventBus.get(EventBeanYjy.class).observe(this, new Observer<EventBeanYjy>() {
            @Override
            public void onChanged(EventBeanYjy eventBean) {
                int type = eventBean.type;
                // Type 2 first zeroes both counts, so values from a previous session do not stay
                // on screen. initView then re-reads the token; if one is still stored,
                // initIntelData refetches the counts.
                if (type == 2) {
                    binding.tvJiuZhenRenNum.setText("0");
                    binding.tvDoctorNum.setText("0");
                    initView();
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_yjy;
    }
}
