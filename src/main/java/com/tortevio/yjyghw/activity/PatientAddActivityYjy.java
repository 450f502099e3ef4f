/*
 * Edits or adds one patient. Intent extras pick the mode: "edit" fills the form from the extras,
 * and the mode string is sent as the request's action. On the first visit a consent dialog must be
 * accepted, or the page closes. postData checks the fields in order, stopping at the first bad
 * one. It then double-encodes the phone and ID number and submits them. On success it posts
 * EventBeanYjy(1), which makes the list page reload, and closes.
 */
package com.tortevio.yjyghw.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.PatientBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityPatientAddYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.EncodeUtilYjy;
import com.tortevio.yjyghw.utils.ObjectUtilsYjy;
import com.tortevio.yjyghw.utils.StringUtilsYjy;
import com.tortevio.yjyghw.utils.ToastDialogUtilYjy;
import com.tortevio.yjyghw.widget.XpopueView.LoopViewPopWindowYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述:添加就诊人页面
 */
public class PatientAddActivityYjy extends BaseActivityYjy<ActivityPatientAddYjyBinding> {
    /**
     * Sent unchanged as "action"; the list page starts this screen with "add". Only "edit"
     * triggers prefilling.
     */
    private String jiuZhenRenType;
    private String name;
    private String phone;
    private String idEt;
    /**
     * Defaults to 0 when the extra is absent, as in add mode, and is still sent as "patient_id".
     */
    private int patientId;
    /**
     * Refilled on each picker opening; each entry's index is the idType value it selects.
     */
    private List<String> typeArr = new ArrayList<>();
    /**
     * Sent as "patient_type". The labels map 0 to ID card, 1 to passport, 2 to the Hong Kong/Macao
     * permit, and any other value to the Taiwan permit.
     */
    private int idType = 0;

    @Override
    public void initParam() {
        // initData calls equals on this value, so callers must always supply the "jiuZhenRenType"
        // extra.
        jiuZhenRenType = getIntent().getStringExtra("jiuZhenRenType");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        idEt = getIntent().getStringExtra("idEt");
        patientId = getIntent().getIntExtra("patient_id", 0);
        idType = getIntent().getIntExtra("idType", 0);
    }

    @Override
    public void initView() {

        binding.ivBack.setOnClickListener(view -> AppManagerYjy.getAppManager().finishActivity());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_patient_add_yjy;
    }

    @Override
    public void initData() {
        // Shown while the stored "jiuzhenren" value is empty. Agreeing stores a value so it is not
        // shown again; refusing finishes the page. An outside touch cannot dismiss it.
        if (ObjectUtilsYjy.isEmpty(SPStaticUtils.getString("jiuzhenren"))) {
            new MaterialDialog.Builder(PatientAddActivityYjy.this)
                    .title("温馨提示")
                    .content("按实名制挂号规定，预约挂号服务需要使用就诊人的姓名、有效证件号、手机号信息。")
                    .positiveText("同意")
                    .onPositive((dialog, which) -> SPStaticUtils.put("jiuzhenren", "jiuzhenren"))
                    .negativeText("不同意")
                    .onNegative((dialog, which) -> finish())
                    .canceledOnTouchOutside(false)
                    .show();
        }

        // In edit mode the ID-type label is set from idType, so the "选择证件类型" check in postData
        // passes without opening the picker.
        if (jiuZhenRenType.equals("edit")) {
            binding.patientNameEt.setText(name);
            binding.phoneEt.setText(phone);
            binding.patientIdEt.setText(idEt);
            binding.tvTitle.setText("编辑就诊人");
            if (idType == 0) {
                binding.tvPatientId.setText("居民身份证");
            } else if (idType == 1) {
                binding.tvPatientId.setText("护照");
            } else if (idType == 2) {
                binding.tvPatientId.setText("港澳居民来往内地通行证");
            } else {
                binding.tvPatientId.setText("台湾居民来往大陆通行证");
            }
        }

        binding.tvAddPatient.setOnClickListener(view -> postData());

        binding.tvPatientId.setOnClickListener(view -> initCustomOptionPicker());


        binding.patientNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.patientIdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Validation runs name, phone, ID type, then ID number; the first failure shows its message
     * and no request is sent.
     */
    private void postData() {
        try {
            String idEt = binding.patientIdEt.getText().toString();
            String nameEt = binding.patientNameEt.getText().toString();
            String phoneEt = binding.phoneEt.getText().toString();

            if (ObjectUtilsYjy.isEmpty(nameEt)) {
                ToastDialogUtilYjy.showShort(this, "请输入正确的就诊人姓名");
                return;
            }

            if (!StringUtilsYjy.isMobileNO(phoneEt)) {
                ToastDialogUtilYjy.showShort(this, "请填写正确的手机号");
                return;
            }

            // The label still showing the placeholder "选择证件类型" means no type has been picked yet.
            if ("选择证件类型".equals(binding.tvPatientId.getText().toString())) {
                ToastDialogUtilYjy.showShort(this, "请选择证件类型");
                return;
            }

            if (!StringUtilsYjy.checkInput(idEt)) {
                ToastDialogUtilYjy.showShort(this, "请输入正确的有效证件号");
                return;
            }

            // The value is encoded twice: first to Base64, then its first character is put in
            // front and the result is encoded again. For example, a first pass of "ABCD" leads to
            // encoding "AABCD".
            String base64_phone = EncodeUtilYjy.base64Encode(phoneEt.getBytes());
            base64_phone = EncodeUtilYjy.base64Encode((base64_phone.substring(0, 1) + base64_phone).getBytes());

            // The ID number goes through the same two-pass encoding as the phone.
            String base64_id = EncodeUtilYjy.base64Encode(idEt.getBytes());
            base64_id = EncodeUtilYjy.base64Encode((base64_id.substring(0, 1) + base64_id).getBytes());

            WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
            weakHashMap.put("action", jiuZhenRenType);
            weakHashMap.put("userid", SpUserConstantsYjy.getUserId());
            weakHashMap.put("token", SpUserConstantsYjy.getToken());
            weakHashMap.put("patient_mobile_no", base64_phone);
            weakHashMap.put("patient_name", nameEt);
            weakHashMap.put("patient_id_no", base64_id);
            // The type index and patient id are sent as strings.
            weakHashMap.put("patient_type", idType + "");
            weakHashMap.put("patient_id", patientId + "");
            RetrofitClientYjy.globalBodyParam(this, weakHashMap);
            RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getPatientData(weakHashMap)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ApiDisposableObserverYjy<PatientBeanYjy>(this, true) {
                        @Override
                        public void success(PatientBeanYjy patientBean) {
                            // Event type 1 is what the list page listens for to reload page 1.
                            LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(1));
                            AppManagerYjy.getAppManager().finishActivity();
                        }

                        @Override
                        public boolean failed(int ret, ApiBaseBeanYjy noDataBean) {

                            return false;
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * The picker callback gives the chosen index and label. The index becomes idType and the label
     * replaces the placeholder.
     */
    private void initCustomOptionPicker() {
        typeArr.clear();
        typeArr.add("居民身份证");
        typeArr.add("护照");
        typeArr.add("港澳居民来往内地通行证");
        typeArr.add("台湾居民来往大陆通行证");
        new XPopup.Builder(PatientAddActivityYjy.this)
                .asCustom(new LoopViewPopWindowYjy(this, typeArr, (type, str) -> {
                    idType = type;
                    binding.tvPatientId.setText(str);
                }))
                .show();
    }


    /**
     * Returns true when the string contains at least one digit anywhere. matches() must cover the
     * whole string, so the leading and trailing ".*" are needed.
     */
    public boolean HasDigit(String str) {
        String regex = ".*\\d+.*";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }


}
