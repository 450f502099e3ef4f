/*
 * Books a doctor's appointment for a chosen patient, either in person at the hospital or as a
 * remote video visit, depending on the "videoreg" extra. initParam reads the doctor details, mode
 * and optional preset date from the intent, and initData reads those fields, so they must be set
 * first. initData then fills the fee and hospital fields and starts two requests: one for the
 * doctor's schedule into dutyArr and one for the patient list into the grid. Selecting a patient
 * fills patientName, patientMobile, patientIdNo and idType, and the picker sets the visit time
 * text. Submitting uploads any attached pictures first and then sends everything through
 * postGHData.
 */
package com.tortevio.yjyghw.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mobstat.StatService;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.GHJiuZhenRenAdapterYjy;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.DoctorDetailBeanYjy;
import com.tortevio.yjyghw.bean.GhTimeListBeanYjy;
import com.tortevio.yjyghw.bean.PatientBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityGhYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.oss.task.ImageUploadTaskYjy;
import com.tortevio.yjyghw.oss.task.OnTaskResultListenerYjy;
import com.tortevio.yjyghw.oss.task.TaskUtilYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.ClickUtilYjy;
import com.tortevio.yjyghw.utils.EncodeUtilYjy;
import com.tortevio.yjyghw.utils.StatusBarUtilsYjy;
import com.tortevio.yjyghw.utils.ToastDialogUtilYjy;
import com.tortevio.yjyghw.utils.ToastObjectYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopTipsIntentWindowYjy;
import com.tortevio.yjyghw.widget.XpopueView.MapPopWindowYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 挂号
 */
public class GhActivityYjy extends BaseActivityYjy<ActivityGhYjyBinding> {

    /**
     * Doctor details deserialized from the "info" extra and read by nearly every method; if the
     * extra is missing, the first read in initData throws and its catch skips the rest of that
     * setup.
     */
    DoctorDetailBeanYjy.DataBean info;

    /**
     * Adapter for the four-column patient grid; its data list also carries each patient's
     * selection marker in the type field.
     */
    private GHJiuZhenRenAdapterYjy ghJiuZhenRenAdapter;

    /**
     * Patient list from the server, with one extra "add patient" entry appended by requestData.
     */
    List<PatientBeanYjy.DataBean> patientsResultData;

    /**
     * Kept so that a second submit while an upload is still RUNNING returns instead of starting
     * another upload.
     */
    private ImageUploadTaskYjy mUploadTask = null;

    private List<String> typeArr = new ArrayList<>();
    /**
     * 1 selects the remote video mode (video_cost, video schedule endpoint, no address); the
     * default 0 selects the in-person mode.
     */
    private int videoreg = 0;

    private OptionsPickerView pvCustomOptions;
    /**
     * patient_type of the selected patient; postGHData sends it as "patient_type".
     */
    private int idType = 0;

    /**
     * These three hold plain decoded values; postGHData packs the mobile number and ID number
     * again before sending them.
     */
    private String patientMobile;
    private String patientIdNo;
    private String patientName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gh_yjy;
    }

    @Override
    public void initParam() {
        info = (DoctorDetailBeanYjy.DataBean) getIntent().getSerializableExtra("info");
        videoreg = getIntent().getIntExtra("videoreg", 0);
        dutyDate = getIntent().getStringExtra("dutyDate");
    }

    @Override
    public void initView() {
        StatusBarUtilsYjy.setStatusBarColor(this, R.color.color_F8F8F8);
        // ADJUST_PAN pans the window so the focused input stays visible, rather than resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.ivBack.setOnClickListener(view -> AppManagerYjy.getAppManager().finishActivity());
        ghJiuZhenRenAdapter = new GHJiuZhenRenAdapterYjy(new ArrayList<>());
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.rlyJiuZhenRen.setLayoutManager(manager);
        binding.rlyJiuZhenRen.setAdapter(ghJiuZhenRenAdapter);
        // An item with itemType 1 is the trailing add entry, so it opens the add-patient screen
        // instead of selecting anything.
        ghJiuZhenRenAdapter.setOnItemClickListener((adapter, view, position) -> {
            PatientBeanYjy.DataBean item = ghJiuZhenRenAdapter.getData().get(position);
            if (item.itemType == 1) {
                Intent intent = new Intent(GhActivityYjy.this, PatientAddActivityYjy.class);
                intent.putExtra("jiuZhenRenType", "add");
                startActivity(intent);
            } else {
                // Clearing every item's type and then setting it on the clicked one keeps exactly
                // one patient marked as selected.
                for (int i = 0; i < ghJiuZhenRenAdapter.getData().size(); i++) {
                    ghJiuZhenRenAdapter.getData().get(i).type = 0;
                }
                ghJiuZhenRenAdapter.getData().get(position).type = 1;
                idType = ghJiuZhenRenAdapter.getData().get(position).patient_type;
                patientName = ghJiuZhenRenAdapter.getData().get(position).patient_name;
                try {
                    // This reverses the packing done in postGHData: decode the outer base64, drop
                    // the one prefixed character, then decode the inner base64. If it fails, the
                    // error is only printed and patientMobile and patientIdNo keep their earlier
                    // values.
                    String mobile = new String(EncodeUtilYjy.base64Decode(item.patient_mobile_no));
                    mobile = mobile.substring(1);
                    patientMobile = new String(EncodeUtilYjy.base64Decode(mobile));
                    String idNo = new String(EncodeUtilYjy.base64Decode(item.patient_id_no));
                    idNo = idNo.substring(1);
                    patientIdNo = new String(EncodeUtilYjy.base64Decode(idNo));

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Handing the same list back to the adapter redraws the grid so the new selection
                // mark shows.
                ghJiuZhenRenAdapter.setNewData(ghJiuZhenRenAdapter.getData());
            }
        });
        binding.imgAddPatient.setOnClickListener(view -> {
            Intent intent = new Intent(GhActivityYjy.this, PatientAddActivityYjy.class);
            intent.putExtra("jiuZhenRenType", "add");
            startActivity(intent);
        });
        // Only reveals the picture area; the chosen pictures stay in prvPicture until cancel or
        // delete is pressed.
        binding.llyAddImage.setOnClickListener(view -> {
            binding.llyImg.setVisibility(View.VISIBLE);
        });
        // Closing the picture area shows a summary: with three pictures, the first is loaded as a
        // thumbnail and the count reads "x3"; with none, only the plain label stays visible.
        binding.tvCancel.setOnClickListener(view -> {
            binding.llyImg.setVisibility(View.GONE);
            ArrayList<Uri> localPicPathList = binding.prvPicture.getLocalPicPathList();
            if (ObjectUtils.isNotEmpty(localPicPathList)) {
                binding.imgIcon.setVisibility(View.VISIBLE);
                binding.tv.setVisibility(View.VISIBLE);
                binding.tvNum.setVisibility(View.VISIBLE);
                binding.tvNum.setText("x" + localPicPathList.size());
                binding.tvImg.setVisibility(View.GONE);
                Glide.with(GhActivityYjy.this).load(localPicPathList.get(0)).into(binding.imgIcon);
            } else {
                binding.imgIcon.setVisibility(View.GONE);
                binding.tv.setVisibility(View.GONE);
                binding.tvNum.setVisibility(View.GONE);
                binding.tvImg.setVisibility(View.VISIBLE);
            }
        });
        binding.btnDelete.setOnClickListener(view -> {

            binding.prvPicture.deleteAdapterData();

        });
    }

    @Override
    public void initData() {
        try {
            // The consent dialog appears only until "同意" stores the "jiuzhenren" flag in shared
            // preferences; "不同意" closes the screen.
            if (ObjectUtils.isEmpty(SPStaticUtils.getString("jiuzhenren"))) {
                new MaterialDialog.Builder(GhActivityYjy.this)
                        .title("温馨提示")
                        .content("按实名制挂号规定，预约挂号服务需要使用就诊人的姓名、有效证件号、手机号信息。")
                        .positiveText("同意")
                        .onPositive((dialog, which) -> SPStaticUtils.put("jiuzhenren", "jiuzhenren"))
                        .negativeText("不同意")
                        .onNegative((dialog, which) -> finish())
                        .canceledOnTouchOutside(false)
                        .show();
            }
            // Video mode: it shows video_cost without a payment note, shows the visit type instead
            // of a hospital, hides the address row, loads the video schedule and opens a bottom
            // tips popup.
            if (videoreg == 1) {
                binding.feeTv.setText("¥" + info.video_cost);
                binding.tvFeeType.setText("");
                binding.hospitalTv.setText("远程视频门诊");
                binding.tvHospital.setText("出诊方式");
                binding.llyHospitalAdd.setVisibility(View.GONE);
                binding.tvPriceTips.setText("医事服务费均由医院收取，本平台不收取任何费用。");
                requestVideoDutyData();
                new XPopup.Builder(GhActivityYjy.this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .autoFocusEditText(false)
                        .asCustom(new BottomPopTipsIntentWindowYjy(this)).show();
            } else {

                // In-person mode shows the regular cost as paid at the hospital, shows the address
                // with a navigation action and loads the regular schedule.
                binding.feeTv.setText("¥" + info.getCost());
                binding.tvFeeType.setText("(到院付)");
                binding.hospitalTv.setText(info.getHospital_name());
                binding.tvPriceTips.setText("提示：请凭有效证件到医院门诊取号，医事服务费均在就诊时由医院直接收取，本平台不收取任何费用。");
                binding.llyHospitalAdd.setVisibility(View.VISIBLE);
                binding.tvHospitalAdd.setText(info.getHospital_address());
                binding.tvNavi.setOnClickListener(view1 -> {
                    showNavDialog(info.getHospital_address());
                });
                requestDutyDate();
            }
            //通用
            binding.doctorTv.setText(info.getUsername());
            binding.departmentTv.setText(info.getCatname());

            // A date passed in the intent is shown at once, so the user can submit without opening
            // the picker.
            if (ObjectUtils.isNotEmpty(dutyDate)){
                binding.tvGhTime.setText(dutyDate);
            }

            binding.tvGhTime.setOnClickListener(view -> {
                showDutyDates();
            });

            binding.diseaseET1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the current length against 200, for example "(57/200)" for 57
                    // characters; this code does not cut off longer text.
                    binding.tvTextNum.setText("(" + s.toString().length() + "/200" + ")");
                }
            });
            // Submission checks run in order: fast-click guard, a visit time, then a patient. With
            // pictures, the upload runs first and its result calls postGHData with the URLs;
            // without pictures, postGHData runs at once with an empty "case".
            binding.btnAction.setOnClickListener(view -> {
                if (ClickUtilYjy.getInstance().isFastClick()) {
                    return;
                }
                if (ObjectUtils.isEmpty(binding.tvGhTime.getText().toString())) {
                    ToastDialogUtilYjy.showShort(this, "就诊时间不能为空");
                    return;
                }
                // patientName is set only when a patient is selected, so this checks that a patient
                // has been chosen.
                if (ObjectUtils.isEmpty(patientName)) {
                    ToastDialogUtilYjy.showShort(this, "就诊人不能为空");
                    return;
                }
                ArrayList<Uri> localPicPathList = binding.prvPicture.getLocalPicPathList();
                if (ObjectUtils.isNotEmpty(localPicPathList)) {
                    if (localPicPathList.size() > 0) {
                        uploadFileForOss(localPicPathList);
                    } else {
                        postGHData("");
                    }
                } else {
                    postGHData("");
                }

            });
            requestData(0);
        } catch (Exception e) {

        }
    }

    /**
     * Builds and sends the booking request from the current screen state. On success, it records
     * an analytics event and moves to the success screen with the display data.
     */
    private void postGHData(String imgUrl) {
        try {
            String disease = binding.diseaseET1.getText().toString();
            // The visit time text must be "date ampm" separated by a space: "X Y" gives duty_date
            // "X" and ampm "Y". Without a space, reading dates[1] throws and the catch below drops
            // the request with no message.
            String[] dates = binding.tvGhTime.getText().toString().split(" ");
            // Packs the mobile number: base64, then prepend its own first character, then base64
            // again. For "123", base64 gives "MTIz", the prefix makes "MMTIz", and that is encoded
            // once more. If patientMobile or patientIdNo is null, this throws and nothing is sent.
            String mobile = EncodeUtilYjy.base64Encode(patientMobile.getBytes());
            mobile = mobile.substring(0, 1) + mobile;
            mobile = EncodeUtilYjy.base64Encode(mobile.getBytes());
            // The ID number gets the same three-step packing as the mobile number, so the decoding
            // in the selection code and in requestData applies to both.
            String idNo = EncodeUtilYjy.base64Encode(patientIdNo.getBytes());
            idNo = idNo.substring(0, 1) + idNo;
            idNo = EncodeUtilYjy.base64Encode(idNo.getBytes());

            WeakHashMap<String, Object> map = new WeakHashMap<>();
            map.put("token", SpUserConstantsYjy.getToken());
            map.put("userid", SpUserConstantsYjy.getUserId());
            map.put("hospitalid", info.getHospitalid());
            map.put("docid", info.getUserid());
            map.put("catname", info.getCatname());
            map.put("duty_date", dates[0]);
            map.put("ampm", dates[1]);
            map.put("patient_name", patientName);
            map.put("patient_id_no", idNo);
            map.put("patient_mobile_no", mobile);
            map.put("disease", disease);
            // The mode goes out as the string "0" or "1", and the cost sent matches the mode:
            // video_cost for 1 and the regular cost otherwise.
            map.put("videoreg", videoreg + "");
            if (videoreg == 1) {
                map.put("cost", info.video_cost + "");
            } else {
                map.put("cost", info.getCost() + "");
            }
            map.put("patient_type", idType);
            // "case" holds the uploaded picture URLs joined by commas, or an empty string when
            // there are none.
            map.put("case", imgUrl);
            RetrofitClientYjy.globalBodyParam(this, map);
            RetrofitClientYjy.getInstance()
                    .create(ApiServiceYjy.class)
                    .getGhCreatData(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(GhActivityYjy.this, true) {
                        @Override
                        public void success(ApiBaseBeanYjy apiBaseBean) {
                            // The event text uses the dutyDate field, which holds the intent value
                            // or the last picker position, and it can differ from the submitted
                            // tvGhTime text.
                            Map<String, String> map = new HashMap<>();
                            map.put("挂号详情", "患者预约的医生：" + info.getUsername() + "  " + dutyDate);
                            StatService.onEvent(getBaseContext(), "A5", "挂号统计", 1, map);

                            // The success screen receives the same date and half-day parts that
                            // were sent; after it starts, finishAll is called on the app manager.
                            Intent intent = new Intent(GhActivityYjy.this, SuccActivityYjy.class);
                            intent.putExtra("hospitalName", info.getHospital_name());
                            intent.putExtra("videoreg", videoreg);
                            intent.putExtra("photo", info.getPhoto());
                            intent.putExtra("catname", info.getCatname());
                            intent.putExtra("username", info.getUsername());
                            intent.putExtra("duty_date", dates[0]);
                            intent.putExtra("ampm", dates[1]);
                            if (videoreg == 1) {
                                intent.putExtra("cost", info.video_cost + "");
                            } else if (videoreg == 0) {
                                intent.putExtra("cost", info.getCost() + "");
                            }
                            startActivity(intent);
                            AppManagerYjy.getAppManager().finishAll();
                        }

                        @Override
                        public boolean failed(int code, ApiBaseBeanYjy e) {
                            return false;
                        }
                    });

        } catch (Exception e) {

        }
    }

    /**
     * Schedule entries shown as picker options; they are replaced by whichever schedule request
     * answers and stay empty until then, so the picker reports no schedule meanwhile.
     */
    private List<String> dutyArr = new ArrayList<>();
    /**
     * Starts as the intent's "dutyDate" extra and is then overwritten by picker movement; the
     * picker uses it to choose its opening position.
     */
    private String dutyDate;
    /**
     * Both fields are updated while the wheel moves, and dutyDateTwo also when the picker opens at
     * dutyDate. The confirm button reads only dutyDateTwo.
     */
    private String dutyDateTwo;

    /**
     * Loads the patient list and preselects the first patient, decoding its packed mobile and ID
     * numbers. It runs once at setup and again on each type-1 event, so a reload moves the
     * selection back to the first patient.
     */
    private void requestData(int type) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("action", "list");
        map.put("userid", SpUserConstantsYjy.getUserId());
        map.put("token", SpUserConstantsYjy.getToken());
        RetrofitClientYjy.globalBodyParam(this, map);
        RetrofitClientYjy.getInstance()
                .create(ApiServiceYjy.class)
                .getPatientData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<PatientBeanYjy>(GhActivityYjy.this, false) {
                    @Override
                    public void success(PatientBeanYjy patientBeans) {
                        try {
                            patientsResultData = patientBeans.data;
                            if (ObjectUtils.isNotEmpty(patientsResultData)) {
                                if (patientsResultData.size() > 0) {
                                    // Marks the first patient and copies its fields, so the submit
                                    // check passes without a tap when the list is not empty.
                                    patientsResultData.get(0).type = 1;
                                    idType = patientsResultData.get(0).patient_type;
                                    patientName = patientsResultData.get(0).patient_name;

                                    try {
                                        String mobile = new String(EncodeUtilYjy.base64Decode(patientsResultData.get(0).patient_mobile_no));
                                        mobile = mobile.substring(1);
                                        patientMobile = new String(EncodeUtilYjy.base64Decode(mobile));
                                        String idNo = new String(EncodeUtilYjy.base64Decode(patientsResultData.get(0).patient_id_no));
                                        idNo = idNo.substring(1);
                                        patientIdNo = new String(EncodeUtilYjy.base64Decode(idNo));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                            // The add entry is always appended at the end. If the server sends a
                            // null list, adding to it throws, the catch swallows the error and the
                            // grid is not updated.
                            PatientBeanYjy.DataBean bean = new PatientBeanYjy.DataBean();
                            bean.itemType = 1;
                            patientsResultData.add(bean);
                            ghJiuZhenRenAdapter.setNewData(patientsResultData);
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy apiBaseBean) {
                        return false;
                    }
                });
    }

    /**
     * Video-mode schedule: the doctor id is sent and the response list replaces dutyArr.
     */
    private void requestVideoDutyData() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("docid", info.getUserid());
        RetrofitClientYjy.globalBodyParam(this, map);
        RetrofitClientYjy.getInstance()
                .create(ApiServiceYjy.class)
                .getGhVideoTimeData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<GhTimeListBeanYjy>(GhActivityYjy.this, false) {
                    @Override
                    public void success(GhTimeListBeanYjy response) {
                        dutyArr = response.data;
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy e) {
                        return false;
                    }
                });

    }

    /**
     * In-person schedule: same request shape and handling as the video version, but through the
     * regular schedule endpoint.
     */
    private void requestDutyDate() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("docid", info.getUserid());
        RetrofitClientYjy.globalBodyParam(this, map);
        RetrofitClientYjy.getInstance()
                .create(ApiServiceYjy.class)
                .getGhDocTimeData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<GhTimeListBeanYjy>(GhActivityYjy.this, false) {
                    @Override
                    public void success(GhTimeListBeanYjy response) {
                        dutyArr = response.data;
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy e) {
                        return false;
                    }
                });
    }

    /**
     * Opens the picker only when the schedule has at least one entry; otherwise it shows a toast
     * saying the doctor seems to have no visits.
     */
    private void showDutyDates() {
        if (dutyArr.size() < 1) {
            ToastObjectYjy.showShort("该医生好像不出诊喔");
            return;
        }
        initCustomOptionPicker();
    }

    /**
     * Builds a new picker every time it opens, using a custom layout whose own confirm and cancel
     * buttons replace the library defaults.
     */
    private void initCustomOptionPicker() {
        try {
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            dutyDate = dutyArr.get(options1);
                            dutyDateTwo = dutyArr.get(options1);
                        }
                    }).setOptionsSelectChangeListener((options1, option2, options3) -> {
                dutyDate = dutyArr.get(options1);
                dutyDateTwo = dutyArr.get(options1);
            })
                    .setLayoutRes(R.layout.duty_date_pickview_yjy, view -> {
                        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel);
                        tvConfirm.setOnClickListener(view1 -> {
                            // If the wheel was never moved and did not open at dutyDate,
                            // dutyDateTwo is still empty and the first schedule entry, the one
                            // shown, is used.
                            if (ObjectUtils.isNotEmpty(dutyDateTwo)) {
                                binding.tvGhTime.setText(dutyDateTwo);
                            } else {
                                if (dutyArr.size() > 0) {
                                    binding.tvGhTime.setText(dutyArr.get(0));
                                }
                            }
                            pvCustomOptions.dismiss();
                        });
                        tvCancel.setOnClickListener(view12 -> pvCustomOptions.dismiss());
                    });
            // Built with isDialog(false) inside the activity's content view, and not cancelable by
            // touching outside.
            pvCustomOptions = pickerBuilder
                    .isDialog(false)
                    .setOutSideCancelable(false)
                    .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            pvCustomOptions.setPicker(dutyArr);

            // The bottom-anchored layout, slide animation and 0.3 dim are applied only if
            // getDialog returns a dialog.
            Dialog mDialog = pvCustomOptions.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.3f);
                }
            }
            // Opens at the first entry. If dutyDate matches an entry, the wheel moves there and
            // dutyDateTwo takes that value; with duplicate entries, the last match wins because
            // the loop does not stop.
            pvCustomOptions.setSelectOptions(0);
            pvCustomOptions.show();
            if (ObjectUtils.isNotEmpty(dutyDate)) {
                if (dutyArr.size() > 0) {
                    for (int i = 0; i < dutyArr.size(); i++) {
                        if (dutyDate.equals(dutyArr.get(i))) {
                            pvCustomOptions.setSelectOptions(i);
                            dutyDateTwo = dutyArr.get(i);
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows a popup with map choices for the given hospital address.
     */
    private void showNavDialog(String address) {
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new MapPopWindowYjy(this, address))
                .show();
    }

    /**
     * The observer is tied to this activity's lifecycle; a type-1 event, for example after a
     * patient is added elsewhere, reloads the patient list.
     */
    @Override
    public void initViewObservable() {
        LiveEventBus.get(EventBeanYjy.class)
                .observe(this, new Observer<EventBeanYjy>() {
                    @Override
                    public void onChanged(EventBeanYjy eventBean) {
                        if (eventBean.type == 1) {
                            requestData(1);
                        }
                    }
                });

    }


    /**
     * 上传图片
     *
     * @param list
     */
    private void uploadFileForOss(ArrayList<Uri> list) {
        // Returns while an earlier upload is RUNNING; once that task has finished, a new submit
        // starts a fresh upload.
        if (mUploadTask != null && mUploadTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        mUploadTask = new ImageUploadTaskYjy(this, list, new OnTaskResultListenerYjy() {
            @Override
            public void onResult(boolean success, String errorMsg, Object obj) {
                // Only a successful, non-empty ArrayList result leads to a booking. For ["a","b"]
                // the loop builds "a,b" and calls postGHData. A failure, or a result of another
                // type, sends nothing and does not show errorMsg.
                if (success && ObjectUtils.isNotEmpty(obj)) {
                    if (obj instanceof ArrayList) {
                        ArrayList<String> arrayList = (ArrayList<String>) obj;
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("");
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (i == arrayList.size() - 1) {
                                stringBuffer.append(arrayList.get(i));
                            } else {
                                stringBuffer.append(arrayList.get(i));
                                stringBuffer.append(",");
                            }
                        }
                        postGHData(stringBuffer.toString());
                    }
                }
            }
        });
        // The task is started through TaskUtilYjy.execute, and its result arrives in the listener
        // above.
        TaskUtilYjy.execute(mUploadTask);
    }

}
