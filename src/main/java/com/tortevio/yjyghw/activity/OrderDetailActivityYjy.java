/*
 * Shows one appointment order, passed in as the serializable extra "order", and offers actions
 * that depend on its state. initParam reads the order, then initViews fills the fields and sorts
 * the order into cancelled, completed or awaiting visit from order_status and the duty date, and
 * each state shows its own action rows. The cancelled branch fetches cancellation reasons and the
 * completed branch fetches comment options; each success handler then wires a click target to a
 * bottom popup whose confirmation calls cancelAction or postCommentData. A successful cancel or
 * comment posts an EventBeanYjy carrying 3 on LiveEventBus and closes the screen.
 */
package com.tortevio.yjyghw.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.AppManagerYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.CommentResultYjy;
import com.tortevio.yjyghw.bean.DoctorDetailBeanYjy;
import com.tortevio.yjyghw.bean.OrderBeanYjy;
import com.tortevio.yjyghw.bean.TagBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityOrderDetailYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.StatusBarUtilsYjy;
import com.tortevio.yjyghw.utils.TimeUtilsYjy;
import com.tortevio.yjyghw.utils.ToastObjectYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopCancelOrderWindowYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopCommentOrderWindowYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopCommentSuccessOrderWindowYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopOrderImageWindowYjy;
import com.tortevio.yjyghw.widget.XpopueView.MapPopWindowYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 我的预约的详情
 */
public class OrderDetailActivityYjy extends BaseActivityYjy<ActivityOrderDetailYjyBinding> {
    /**
     * Set once in initParam. Every other method reads it, so it must be non-null before initView
     * runs.
     */
    OrderBeanYjy.DataBean order;

    @Override
    public void initParam() {
        order = (OrderBeanYjy.DataBean) getIntent().getSerializableExtra("order");
    }

    @Override
    public void initView() {
        // Relies on initParam having already filled order.
        initViews(order);
    }

    @Override
    public void initData() {
        StatusBarUtilsYjy.transparencyBar(this);
        setStatusBarHeight(binding.rlyBack);
        binding.ivBack.setOnClickListener(view -> AppManagerYjy.getAppManager().finishActivity());
        // Both this button and the doctor name lead to orderAgain.
        binding.tvAginst.setOnClickListener(view -> orderAgain());
        ///导航
        binding.tvNavi.setOnClickListener(view -> showNavDialog(order.hospital_address));
        ////医院电话
        binding.tvHospitalTel.setOnClickListener(view -> {
            // ACTION_DIAL opens the dialer with the hospital number filled in and does not place
            // the call itself.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + order.hospitalTel);
            intent.setData(data);
            startActivity(intent);
        });
        binding.hospitalTv.setOnClickListener(view -> {
        });
        binding.doctorTv.setOnClickListener(view -> {
            orderAgain();
        });
    }


    private void initViews(OrderBeanYjy.DataBean order) {
        // With three case images, the row shows "x3" and loads the first URL as the thumbnail;
        // tapping it opens the full list in showOrderDialog.
        if (ObjectUtils.isNotEmpty(order.cases) && order.cases.size() > 0) {
            binding.llyImage.setVisibility(View.VISIBLE);
            binding.llyImage.setOnClickListener(view -> {
                showOrderDialog(order.cases);
            });
            binding.tvNum.setText("x" + order.cases.size());
            Glide.with(this).load(order.cases.get(0)).into(binding.imgIcon);
        } else {
            binding.llyImage.setVisibility(View.GONE);
        }
        binding.hospitalTv.setText(order.hospital_name);
        binding.departmentTv.setText(order.department_name);
        binding.patientNameTv.setText(order.patient_name);
        binding.hospitalAddress.setText(order.hospital_address);
        binding.tvHospitalTel.setText(order.hospitalTel);
        // Joins duty_date, week and ampm with single spaces into one line.
        binding.dutydateTv.setText(order.duty_date + " " + order.week + " " + order.ampm);
        if (ObjectUtils.isNotEmpty(order.disease)) binding.tvDisMiaoShu.setText(order.disease);
        else binding.tvDisMiaoShu.setText("无");

        // For video visits, the hospital label is overwritten with a fixed video-clinic text. This
        // must stay after the hospital_name assignment above, or the name would win.
        if (order.videoreg == 1) { // 视频问诊
            binding.llyHospitalAddress.setVisibility(View.GONE);
            binding.tvNavi.setVisibility(View.GONE);
            binding.tvFeeType.setText("");
            binding.hospitalTv.setText("视频门诊");
            binding.tvDoc.setText("就诊方式");
            binding.tvPriceTips.setText("就诊时由医院直接收取, 本平台不收取任何费用");
            binding.tvTip.setText("1.每个账号每月挂号和取消数量有上限，请按需求预约，若超出取消上限则不能再次挂号。\n" +
                    "2.远程视频问诊服务由所预约医院提供，本平台仅提供预约服务。\n" +
                    "3.远程视频问诊针对复诊患者，需提前准备好各项检查、诊断结果。\n" +
                    "4.请保持电话畅通，将有医院工作人员与您联系。");
        } else {
            binding.tvTip.setText("1.每个账号每月挂号和取消数量有上限，请按需预约，若超出取消上限则不能再次挂号；\n2.如不能按时就诊，请于就诊前一日15:30前取消预约。");
        }

        // An empty fee shows the fallback text that the hospital decides.
        if (TextUtils.isEmpty(order.fee)) {
            binding.feeTv.setText("以医院为准");
        } else {
            binding.feeTv.setText(order.fee);
        }

        // Hiding the doctor name also removes its click path to orderAgain; the again button
        // remains.
        if (TextUtils.isEmpty(order.doctor_title)) {
            binding.doctorTv.setVisibility(View.GONE);
        } else {
            binding.doctorTv.setText(order.doctor_title);
        }

        // All three action rows are hidden first, so each branch below only has to show the rows
        // it needs.
        binding.tvOrderStatus.setText("待就诊");
        binding.rlCancel.setVisibility(View.GONE);
        binding.rlAginst.setVisibility(View.GONE);
        binding.rlComment.setVisibility(View.GONE);
        // order_status is compared as a string; "2" marks a cancelled order.
        if ("2".equals(order.order_status)) {
            binding.rlCancel.setVisibility(View.GONE);
            binding.lly.setVisibility(View.VISIBLE);
            binding.rlAginst.setVisibility(View.VISIBLE);
            binding.tvOrderStatus.setText("已取消");
            binding.tvOrderStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#EDEDED"));
            binding.tvOrderStatus.setTextColor(Color.parseColor("#666666"));
            // Only the cancelled branch loads the cancellation reasons here.
            initNetData();
        } else if ((TimeUtilsYjy.stringToDate(order.duty_date).getTime() + (3600 * 24 * 1000 - 1000)) < new Date().getTime()) {
            // The comment row appears only while commented is "0".
            if ("0".equals(order.commented)) {
                binding.rlComment.setVisibility(View.VISIBLE);
            }
            binding.tvOrderStatus.setText("已完成");
            binding.rlAginst.setVisibility(View.VISIBLE);
            binding.tvOrderStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#ECE7FD"));
            binding.tvOrderStatus.setTextColor(Color.parseColor("#7857EB"));
            // Loads the comment options so the comment row gets its click handler.
            initCommentData();
        } else {
            // An order that is neither cancelled nor past its day stays awaiting visit and is the
            // only state that shows the cancel row.
            binding.tvOrderStatus.setText("待就诊");
            binding.rlCancel.setVisibility(View.VISIBLE);
            binding.lly.setVisibility(View.GONE);
            binding.tvOrderStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#FFEEEE"));
            binding.tvOrderStatus.setTextColor(Color.parseColor("#F43535"));
        }
    }

    /**
     * 再次预约的按钮
     */
    @SuppressLint("CheckResult")
    private void orderAgain() {
        // Copies the order into a doctor bean for GhActivityYjy. cost and video_cost both take
        // order.cost, so either visit type carries the same price.
        DoctorDetailBeanYjy.DataBean data = new DoctorDetailBeanYjy.DataBean();
        data.setCost(order.cost);
        data.setHospital_address(order.hospital_address);
        data.setHospital_name(order.hospital_name);
        data.setHospitalid(order.hospital_id);
        data.setUsername(order.doctor_title);
        data.setUserid(order.docid);
        data.setCatname(order.department_name);
        data.video_cost = order.cost;
        Intent intent = new Intent(this, GhActivityYjy.class);
        // Passes the date and half-day as one space-joined string, plus the video flag, so the
        // booking screen can reuse them.
        intent.putExtra("dutyDate", order.duty_date + " " + order.ampm);
        intent.putExtra("videoreg", order.videoreg);
        intent.putExtra("info", data);
        startActivity(intent);
    }


    /**
     * 取消预约
     */
    @SuppressLint("CheckResult")
    private void cancelAction(String content) {
        // Sends the user's token and id, the order id and the reason text entered in the popup.
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        param.put("token", SpUserConstantsYjy.getToken());
        param.put("userid", SpUserConstantsYjy.getUserId());
        param.put("orderid", order.id);
        param.put("reason", content);
        RetrofitClientYjy.globalBodyParam(this, param);
        // subscribeOn runs the request on the io scheduler, and observeOn delivers success and
        // failed on the main thread, where the views are touched.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getCancelOrderData(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(OrderDetailActivityYjy.this, true) {
                    @Override
                    public void success(ApiBaseBeanYjy bean) {
                        // Notifies listeners with event 3 before the screen closes.
                        LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(3));
                        AppManagerYjy.getAppManager().finishActivity();
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy model) {
                        return false;
                    }
                });
    }

    @Override
    public void initNetData() {
        // Asks the server for the cancellation reason list, selected by action "reason".
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        param.put("token", SpUserConstantsYjy.getToken());
        param.put("userid", SpUserConstantsYjy.getUserId());
        param.put("action", "reason");
        RetrofitClientYjy.globalBodyParam(this, param);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getCancelOrderTagData(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<TagBeanYjy>(OrderDetailActivityYjy.this, false) {
                    @Override
                    public void success(TagBeanYjy bean) {
                        // The cancel click handler is attached only inside this success callback,
                        // so tvCancel gets no handler from this code until the reasons arrive.
                        binding.tvCancel.setOnClickListener(view -> {
                            new XPopup.Builder(OrderDetailActivityYjy.this)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .autoFocusEditText(false)
                                    .asCustom(new BottomPopCancelOrderWindowYjy(OrderDetailActivityYjy.this, bean.data, new BottomPopCancelOrderWindowYjy.OnSureClickListener() {
                                        @Override
                                        public void onSure(String content) {
                                            // Blank text is rejected with a toast and no request
                                            // is sent.
                                            if (StringUtils.isEmpty(content)) {
                                                ToastUtils.showShort("请输入取消内容");
                                            } else {
                                                cancelAction(content);
                                            }
                                        }
                                    })).show();
                        });
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy model) {
                        return false;
                    }
                });
    }


    @SuppressLint("CheckResult")
    public void initCommentData() {
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        // Uses the same endpoint as postCommentData; an empty action here fetches comment options,
        // while "evaluate" submits a comment.
        param.put("action", "");
        param.put("token", SpUserConstantsYjy.getToken());
        RetrofitClientYjy.globalBodyParam(this, param);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getEvaluateOrderData(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<CommentResultYjy>(OrderDetailActivityYjy.this, false) {
                    @Override
                    public void success(CommentResultYjy model) {
                        // As with cancellation, the comment row is clickable only after the
                        // options load, and the popup receives model.data.
                        binding.rlComment.setOnClickListener(view -> {
                            new XPopup.Builder(OrderDetailActivityYjy.this)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .autoFocusEditText(false)
                                    .asCustom(new BottomPopCommentOrderWindowYjy(OrderDetailActivityYjy.this, model.data, (content, tag, star) -> {
                                        if (StringUtils.isEmpty(content)) {
                                            ToastUtils.showShort("请输入取消内容");
                                        } else {
                                            postCommentData(content, tag, star);
                                        }
                                    })).show();
                        });
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy model) {
                        return false;
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void postCommentData(String content, String tag, String star) {
        try {
            // All values are sent as strings. docid and orderid go through String.valueOf, and app
            // is the app name with "-Android" appended.
            WeakHashMap param = new WeakHashMap<>();
            param.put("content", content);
            param.put("action", "evaluate");
            param.put("app", getString(R.string.app_name) + "-Android");
            param.put("token", SpUserConstantsYjy.getToken());
            param.put("userid", SpUserConstantsYjy.getUserId());
            param.put("tag", tag);
            param.put("docname", order.doctor_title);
            param.put("docid", String.valueOf(order.docid));
            param.put("orderid", String.valueOf(order.id));
            param.put("star", star);
            RetrofitClientYjy.globalBodyParam(this, param);
            RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getEvaluateOrderData(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(OrderDetailActivityYjy.this, false) {
                        @Override
                        public void success(ApiBaseBeanYjy baseBean) {
                            LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(3));
                            // The success popup cannot be closed by back or an outside touch; only
                            // its confirmation callback finishes the activity.
                            new XPopup.Builder(OrderDetailActivityYjy.this)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .autoFocusEditText(false)
                                    .asCustom(new BottomPopCommentSuccessOrderWindowYjy(OrderDetailActivityYjy.this, () -> {
                                        AppManagerYjy.getAppManager().finishActivity();
                                    })).show();
                        }

                        @Override
                        public boolean failed(int code, ApiBaseBeanYjy model) {
                            return false;
                        }
                    });

        } catch (Exception e) {

        }
    }

    //////////////////////////////////////导航
    private void showNavDialog(String address) {
        // Hands the hospital address to the map popup for navigation.
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new MapPopWindowYjy(this, address))
                .show();
    }

    private void copyText(String str) {
        // replaceAll treats the literal as a regex. It contains no metacharacters, so every
        // occurrence of that prefix is removed before copying.
        String finStr = str.replaceAll("取号地点： ", "");
        ToastObjectYjy.showShort("复制成功");
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);//获取剪贴板管理器
        ClipData mClipData = ClipData.newPlainText("Label", finStr);//创建普通字符型ClipData
        // 将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(mClipData);
    }


    /**
     * Opens the case images in a bottom popup; the tap callback does nothing.
     */
    void showOrderDialog(List<String> images) {
        try {
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(new BottomPopOrderImageWindowYjy(this, images, position -> {
                    })).show();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the exact pair of request 200 and result 211 hides the comment row and posts event
        // 3; any other result is ignored.
        if (resultCode == 211 && requestCode == 200) {
            binding.rlComment.setVisibility(View.GONE);
            LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(3));
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail_yjy;
    }
}
