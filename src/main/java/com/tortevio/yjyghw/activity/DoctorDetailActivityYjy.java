/*
 * Shows one doctor's detail screen. initParam reads the intent extras, initView picks the starting
 * tab, initData wires the lists and click handlers, and initNetData starts the detail,
 * face-to-face schedule and review requests. The detail response fills the header through
 * showDoctorDetail and, when the doctor has videoreg 1, starts the video schedule request. Each
 * schedule response picks the first day with a "剩余" half and can set the shared isHao flag, which
 * decides whether tvConsult books a visit or opens the same-department doctor list. Review pages
 * follow mPageNum and typePaiXu. Every response is observed on the main thread and writes straight
 * into the binding views.
 */
package com.tortevio.yjyghw.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.adapter.DocEvaluateAdapterYjy;
import com.tortevio.yjyghw.adapter.DoctorDutyAdapterYjy;
import com.tortevio.yjyghw.adapter.DoctorVideoDutyAdapterYjy;
import com.tortevio.yjyghw.adapter.RecDocAdapterYjy;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.bean.DoctorDetailBeanYjy;
import com.tortevio.yjyghw.bean.DoctorDutyBeanYjy;
import com.tortevio.yjyghw.bean.DoctorEvaluateBeanYjy;
import com.tortevio.yjyghw.bean.DoctorListBeanYjy;
import com.tortevio.yjyghw.databinding.ActivityDoctorDetailYjyBinding;
import com.tortevio.yjyghw.event.EventBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.StatusBarUtilsYjy;
import com.tortevio.yjyghw.widget.XpopueView.BottomPopDoctorDetailWindowYjy;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * @Description: 医生详情
 */
public class DoctorDetailActivityYjy  extends BaseActivityYjy<ActivityDoctorDetailYjyBinding> implements DoctorDutyAdapterYjy.OnDutyItemClickListener, DoctorVideoDutyAdapterYjy.OnDutyItemClickListener {


    /**
     * Doctor id from the "yid" extra; requestData and all three list requests send it as docid,
     * while requestFav uses the userid of the loaded detail bean.
     */
    String yid;
    /**
     * Taken from the detail response in showDoctorDetail, so it stays null until that arrives;
     * tvConsult passes it to the department doctor list.
     */
    String catid;
    /**
     * Comes from the extra; showDoctorDetail falls back to the doctor's own catname only when this
     * is empty, and tapped recommended doctors get this value passed on.
     */
    String catname;
    String doctorName;
    String doctorJob;
    String dataTime="";
    /**
     * Review page number, starting at 1. Load-more raises it before requesting, failed() lowers it
     * again for later pages, and a sort toggle or a detail response resets it to 1.
     */
    int mPageNum=1;
    /**
     * Moves by one on each successful follow or unfollow in requestFav.
     */
    int followNum;
    String photo;
    /**
     * Starts as an empty bean, so clicks before the detail response read a real object with
     * default fields; showDoctorDetail swaps in the loaded bean.
     */
    DoctorDetailBeanYjy.DataBean doctorDetailsInfo =new DoctorDetailBeanYjy.DataBean();

    String hos;
    private String hospitalId;
    private String hospitalName;
    private String cost;
    private String yibao;
    private RecDocAdapterYjy recDocAdapter;
    /**
     * The adapter is built on this same list, so the schedule response clears and refills it in
     * place rather than replacing it.
     */
    private final List<DoctorDutyBeanYjy.DataBean> doctorDutyDTOs = new ArrayList<>();
    /**
     * Video counterpart of doctorDutyDTOs, shared in the same way with dutyVideoAdapter.
     */
    private final List<DoctorDutyBeanYjy.DataBean> doctorVideoDuty = new ArrayList<>();
    private DoctorDutyAdapterYjy dutyAdapter;
    private DoctorVideoDutyAdapterYjy dutyVideoAdapter;
    private DocEvaluateAdapterYjy docEvaluateAdapter;
    List<DoctorEvaluateBeanYjy.DoctorEvaluateInfo> historyList=new ArrayList();
    List<DoctorEvaluateBeanYjy.DoctorEvaluateInfo> mList=new ArrayList<>();


    int pageIndex=1;
    int ghType=0;
    /**
     * Becomes true when either schedule response finds a "剩余" half; nothing in this class sets it
     * back to false, so whichever schedule arrives first can decide it.
     */
    private boolean isHao=false;
    /**
     * Label such as the dateline plus " 上午", set by the automatic pick or a tapped slot, and sent
     * as the dutyDate extra by the face-to-face booking card.
     */
    String dutyDate;
    String dutyVideoDate;
    private Toast toast;

    /**
     * Review sort sent as the "type" string: 0 for default and 1 for newest.
     */
    private int typePaiXu=0;
    private int appshow=1;

    /**
     * Copied from the detail bean; 1 makes showDoctorDetail show the service chooser and request
     * the video schedule.
     */
    int videoreg;
    /**
     * 0 is the face-to-face tab and 1 the video tab; it changes only through the tab clicks and
     * the videoreg extra.
     */
    int videoType=0;
    /**
     * Raw "videoreg" extra; initView compares it with 1 to choose the starting tab.
     */
    int videoStat;


    /**
     * Missing string extras stay null, and a missing videoreg gives 0, the face-to-face tab.
     */
    @Override
    public void initParam() {
        yid=getIntent().getStringExtra("yid");
        hospitalId=getIntent().getStringExtra("hospitalId");
        hospitalName=getIntent().getStringExtra("hospitalName");
        catname=getIntent().getStringExtra("catname");
        cost=getIntent().getStringExtra("cost");
        yibao=getIntent().getStringExtra("yibao");
        videoStat=getIntent().getIntExtra("videoreg",0);

    }

    @Override
    public void initView() {
        StatusBarUtilsYjy.transparencyBar(this);
        setStatusBarHeight(binding.ivBack);
        setStatusBarHeight(binding.tvFocus);

        // An intent with videoreg 1 opens on the video tab. This sets the same views as tapping
        // llyShiPinGh.
        if(videoStat==1){
            //默认显示视频，不显示面诊了
            videoType=1;
            //视频选中，面诊不选中
            //面诊
            binding.llyPuTongGh.setBackground(this.getResources().getDrawable(R.drawable.doct_detail_menzhen_bg_yjy));
            binding.tvGhDian.setVisibility(View.GONE);
            binding.imgGhGou.setVisibility(View.GONE);
            binding.llyGhDuty.setVisibility(View.GONE);
            binding.llyHosOne.setVisibility(View.GONE);
            //视屏
            binding.llyShiPinGh.setBackground(this.getResources().getDrawable(R.drawable.doct_detail_video_bg_two_yjy));
            binding.tvVideoDian.setVisibility(View.VISIBLE);
            binding.imgVideoGou.setVisibility(View.VISIBLE);
            binding.llyVideo.setVisibility(View.VISIBLE);
            binding.llyVideoDuty.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void initData() {

        // The back button only finishes this screen.
        binding.ivBack.setOnClickListener(v-> finish());
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.docRV.setLayoutManager(layout);
        // Recommended doctors scroll horizontally and start empty until requestData delivers
        // data3.
        recDocAdapter = new RecDocAdapterYjy(R.layout.rec_doctor_item_tui_jian_yjy, new ArrayList<>());
        binding.docRV.setAdapter(recDocAdapter);
        recDocAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Tapping a recommended doctor opens another instance of this screen, using that
            // doctor's userid as yid, keeping the current catname and passing an empty hospitalId.
            DoctorListBeanYjy.DataBean info = recDocAdapter.getData().get(position);
            bundle.putSerializable("yid", info.userid);
            bundle.putSerializable("yyname", info.hospital);
            bundle.putSerializable("catname", catname);
            bundle.putSerializable("hospitalId","");
            startActivity(DoctorDetailActivityYjy.class, bundle);
        });

        binding.recyclerCommView.setLayoutManager(new LinearLayoutManager(this));
        docEvaluateAdapter=new DocEvaluateAdapterYjy(new ArrayList<>());
        binding.recyclerCommView.setAdapter(docEvaluateAdapter);

        // Pull-to-refresh is turned off, so only load-more drives the review paging below.
        binding.mRefreshView.setEnableRefresh(false);
        binding.mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, failed() lowers it again so
                // the next load-more asks for the same page.
                mPageNum++;
                requestCommentData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum=1;
            }
        });
        // Slot taps on either schedule list come back to this activity through OnItemClick and
        // OnItemClickVideo.
        dutyAdapter = new DoctorDutyAdapterYjy(this, doctorDutyDTOs);
        binding.rlvPtTime.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));
        binding.rlvPtTime.setAdapter(dutyAdapter);
        dutyAdapter.setOnDutyItemClickListener(this);

        //视频
        dutyVideoAdapter = new DoctorVideoDutyAdapterYjy(this, doctorVideoDuty);
        binding.rlvVideoTime.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));
        binding.rlvVideoTime.setAdapter(dutyVideoAdapter);
        dutyVideoAdapter.setOnDutyItemClickListener(this);


        //选择面诊
        binding.llyPuTongGh.setOnClickListener(v->{
            // videoType is what both booking cards and tvConsult send as the videoreg extra, so
            // the booking screen learns which tab was chosen.
            videoType=0;
            //视频未选中
            binding.llyPuTongGh.setBackground(this.getResources().getDrawable(R.drawable.doct_detail_menzhen_bg_two));
            binding.tvGhDian.setVisibility(View.VISIBLE);
            binding.imgGhGou.setVisibility(View.VISIBLE);
            binding.llyGhDuty.setVisibility(View.VISIBLE);
            // Unlike the video tab click, this also shows llyGhTime again.
            binding.llyGhTime.setVisibility(View.VISIBLE);

            //视屏
            binding.llyShiPinGh.setBackground(this.getResources().getDrawable(R.drawable.doct_detail_video_bg_yjy));
            binding.tvVideoDian.setVisibility(View.GONE);
            binding.imgVideoGou.setVisibility(View.GONE);
            binding.llyVideo.setVisibility(View.GONE);
            binding.llyVideoDuty.setVisibility(View.GONE);

            // The first hospital row comes back only when the doctor has gl_hospital, the same
            // condition showDoctorDetail uses to show it.
            if(ObjectUtils.isNotEmpty(doctorDetailsInfo.getGl_hospital())){
                binding.llyHosOne.setVisibility(View.VISIBLE);
            }

        });
        //选择视屏
        binding.llyShiPinGh.setOnClickListener(v->{
            videoType=1;
            //面诊未选中
            binding.llyPuTongGh.setBackground(this.getResources().getDrawable(R.drawable.doct_detail_menzhen_bg_yjy));
            binding.tvGhDian.setVisibility(View.GONE);
            binding.imgGhGou.setVisibility(View.GONE);
            binding.llyGhDuty.setVisibility(View.GONE);
            binding.llyHosOne.setVisibility(View.GONE);
            //视屏
            binding.llyShiPinGh.setBackground(this.getResources().getDrawable(R.drawable.doct_detail_video_bg_two_yjy));
            binding.tvVideoDian.setVisibility(View.VISIBLE);
            binding.imgVideoGou.setVisibility(View.VISIBLE);
            binding.llyVideo.setVisibility(View.VISIBLE);
            binding.llyVideoDuty.setVisibility(View.VISIBLE);

        });


        //关注
        binding.tvFocus.setOnClickListener(v->{
            // Following needs a stored token; without one, the login screen opens instead.
            if (ObjectUtils.isNotEmpty(SpUserConstantsYjy.getToken())) {
                requestFav();
            } else {
                startActivity(new Intent(DoctorDetailActivityYjy.this, LoginActivityYjy.class));
            }
        });
        //面诊挂号
        binding.llyGh.setOnClickListener(v->{
            if (ObjectUtils.isNotEmpty(SpUserConstantsYjy.getToken())) {
                // Sends the whole detail bean, the currently picked face-to-face date and the
                // current tab to the booking screen.
                Intent intent=new Intent(this, GhActivityYjy.class);
                intent.putExtra("info",doctorDetailsInfo);
                intent.putExtra("dutyDate",dutyDate);
                intent.putExtra("videoreg",videoType);
                startActivity(intent);
            } else {
                startActivity(new Intent(DoctorDetailActivityYjy.this, LoginActivityYjy.class));
            }
        });
        //视屏挂号
        binding.llyVideoDuty.setOnClickListener(v->{
            if (ObjectUtils.isNotEmpty(SpUserConstantsYjy.getToken())) {
                // Same as the face-to-face card, but sends the date picked on the video schedule.
                Intent intent=new Intent(this, GhActivityYjy.class);
                intent.putExtra("info",doctorDetailsInfo);
                intent.putExtra("dutyDate",dutyVideoDate);
                intent.putExtra("videoreg",videoType);
                startActivity(intent);
            } else {
                startActivity(new Intent(DoctorDetailActivityYjy.this, LoginActivityYjy.class));
            }
        });

        //立即挂号
        binding.tvConsult.setOnClickListener(v->{
            if (ObjectUtils.isNotEmpty(SpUserConstantsYjy.getToken())) {
                // With no slot found, the button leads to the doctor list for the same department;
                // catid is still null if the detail response has not arrived.
                if(!isHao){
                    //暂无号源，同科室
                    Intent intent=new Intent(this, DoctorListActivityYjy.class);
                    intent.putExtra("catid",catid);
                    intent.putExtra("catname",catname);
                    startActivity(intent);

                }else {
                    //有号源挂号，但是不知道是面诊还是视屏
                    //当前选择的现场type=0  or  视屏 type=1
                    dutyDate="";
                    dutyVideoDate="";
                    // Both stored picks are cleared first, so the booking screen gets an empty
                    // dutyDate, and the two cards also send "" until another slot is tapped.
                    Intent intent=new Intent(this, GhActivityYjy.class);
                    intent.putExtra("info",doctorDetailsInfo);
                    intent.putExtra("dutyDate",dutyDate);
                    intent.putExtra("videoreg",videoType);
                    startActivity(intent);

                }

            } else {
                startActivity(new Intent(DoctorDetailActivityYjy.this, LoginActivityYjy.class));
            }
        });

        binding.tvSort.setOnClickListener(v->{

            // Each tap flips between the two sorts and resets to page 1, so the response replaces
            // the list through setNewData instead of appending.
            if(typePaiXu==0){
                binding.tvSort.setText("最新");
                mPageNum=1;
                typePaiXu=1;
            }else {
                binding.tvSort.setText("默认");
                mPageNum=1;
                typePaiXu=0;
            }
            requestCommentData();
        });



    }

    @Override
    public void initNetData() {
        // These three requests run at once and may finish in any order; the video schedule waits
        // for the detail response, because showDoctorDetail starts it.
        requestData();
        requestDoctorDutyData();//面诊
        requestCommentData();
    }


    /**
     * 出诊排班接口
     */
    private void requestDoctorDutyData() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("docid", yid);
        RetrofitClientYjy.globalBodyParam(this, map);
        // Work runs on the io scheduler and results come back on the main thread, so success() can
        // write views directly.
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getDoctorDetailDutyData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<DoctorDutyBeanYjy>(this,false) {
                    @Override
                    public void success(DoctorDutyBeanYjy response) {
                        // Any exception in this block, such as a null data list or a null am text,
                        // ends the update silently and skips notifyDataSetChanged at the end.
                        try {
                            doctorDutyDTOs.clear();
                            doctorDutyDTOs.addAll(response.data);
                            dutyAdapter.setData(doctorDutyDTOs);
                            // Only the first day with a "剩余" half is used, and its morning wins
                            // over its afternoon. Example: day 0 has neither, day 1 has pm "剩余3",
                            // so dutyDate becomes day 1's dateline plus " 下午", tvGhNum shows "剩余3"
                            // and the list scrolls to index 1.
                            for (int i = 0; i < doctorDutyDTOs.size(); i++) {
                                if (doctorDutyDTOs.get(i).getAm().contains("剩余") || doctorDutyDTOs.get(i).getPm().contains("剩余")) {
                                    isHao=true;
                                    if (doctorDutyDTOs.get(i).getAm().contains("剩余")) {
                                        dutyDate = doctorDutyDTOs.get(i).getDateline() + " 上午";
                                        binding.tvTime.setText(dutyDate);
                                        binding.tvGhNum.setText(doctorDutyDTOs.get(i).getAm());
                                        // Flags the picked half on the bean the adapter holds;
                                        // notifyDataSetChanged at the end of the block redraws the
                                        // list with it.
                                        doctorDutyDTOs.get(i).amStart = 1;
                                    } else if (doctorDutyDTOs.get(i).getPm().contains("剩余")) {
                                        dutyDate= doctorDutyDTOs.get(i).getDateline() + " 下午";
                                        binding.tvTime.setText(dutyDate);
                                        binding.tvGhNum.setText(doctorDutyDTOs.get(i).getPm());
                                        doctorDutyDTOs.get(i).pmStart = 1;
                                    }
                                    binding.rlvPtTime.scrollToPosition(i);
                                    ((LinearLayoutManager) binding.rlvPtTime.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                                    break;
                                }
                            }


                            // Skipped when the video schedule already set isHao. Otherwise the
                            // time row and booking card are hidden, and tvConsult becomes the
                            // same-department link.
                            if(!isHao){
                                binding.tvYy.setText(" 暂无号源 ");
                                binding.tvYy.getHelper().setBackgroundColorNormal(getResources().getColor(R.color.public_line));
                                binding.llyTime.setVisibility(View.GONE);
                                binding.llyGh.setVisibility(View.GONE);
                                binding.tvConsult.setText("同科室有号医生");

                                if(doctorDetailsInfo.appshow==0){
                                    binding.tvYy.setText(" 暂无号源 ");
                                }

                            }


                            dutyAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy response) {
                        return false;
                    }
                });

    }

    /**
     * 视频出诊排班接口
     */
    private void requestDoctorVideoDutyData() {
        // Runs only from showDoctorDetail when videoreg is 1. It uses the same scan as the
        // face-to-face schedule but writes the video views and dutyVideoDate, and it has no branch
        // for a schedule with no slot.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("docid", yid);
        RetrofitClientYjy.globalBodyParam(this, map);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getDoctorDetailDutyData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<DoctorDutyBeanYjy>(this,false) {
                    @Override
                    public void success(DoctorDutyBeanYjy response) {
                        try {
                            doctorVideoDuty.clear();
                            doctorVideoDuty.addAll(response.data);
                            dutyVideoAdapter.setData(doctorVideoDuty);
                            for (int i = 0; i < doctorVideoDuty.size(); i++) {
                                if (doctorVideoDuty.get(i).getAm().contains("剩余") || doctorVideoDuty.get(i).getPm().contains("剩余")) {
                                    // Sets the same isHao flag, so a free video slot makes
                                    // tvConsult book a visit even when the face-to-face schedule
                                    // has none.
                                    isHao=true;
                                    if (doctorVideoDuty.get(i).getAm().contains("剩余")) {
                                        dutyVideoDate = doctorVideoDuty.get(i).getDateline() + " 上午";
                                        binding.tvVideoTime.setText(dutyVideoDate);
                                        binding.tvVideoNum.setText(doctorVideoDuty.get(i).getAm());
                                        doctorVideoDuty.get(i).amStart = 1;
                                    } else if (doctorVideoDuty.get(i).getPm().contains("剩余")) {
                                        dutyVideoDate= doctorVideoDuty.get(i).getDateline() + " 下午";
                                        binding.tvVideoTime.setText(dutyVideoDate);
                                        binding.tvVideoNum.setText(doctorVideoDuty.get(i).getPm());
                                        doctorVideoDuty.get(i).pmStart = 1;
                                    }
                                    binding.rlvVideoTime.scrollToPosition(i);
                                    ((LinearLayoutManager) binding.rlvVideoTime.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                                    break;
                                }
                            }


                            dutyVideoAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy response) {
                        return false;
                    }
                });

    }



    /**
     * 点评数据
     */
    private void requestCommentData() {
        // The token is sent with every page, and type is sent as the string "0" or "1".
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("docid", yid);
        map.put("page",mPageNum);
        map.put("token", SpUserConstantsYjy.getToken());
        map.put("type",typePaiXu+"");
        RetrofitClientYjy.globalBodyParam(this, map);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getDoctorDetailEvalData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<DoctorEvaluateBeanYjy>(this, false) {
                    @Override
                    public void success(DoctorEvaluateBeanYjy response) {
                        try {

                            // The tag row is rebuilt from any response that carries tags, later
                            // pages included.
                            if(ObjectUtils.isNotEmpty(response.tags)){
                                initTagViews(response.tags);
                            }

                            if(ObjectUtils.isNotEmpty(response.data)){

                                // Both indicators are finished, so this covers the end of a
                                // load-more.
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                //绑定到数据
                                if(mPageNum==1){
                                    // Page 1, from the first load or a sort change, replaces the
                                    // list, and later pages append to it.
                                    docEvaluateAdapter.setNewData(response.data);
                                }else{
                                    docEvaluateAdapter.addData(response.data);
                                }

                                // Ten rows per page are assumed. Example: 7 rows turns load-more
                                // off, while exactly 10 keeps it on, so the next page can come
                                // back empty and go to the else branch.
                                if(response.data.size()<10){
                                    binding.mRefreshView.setEnableLoadMore(false);
                                }else{
                                    binding.mRefreshView.setEnableLoadMore(true);
                                }
                            }else{
                                // Indicators are stopped here too, so an empty last page does not
                                // leave load-more spinning.
                                binding.mRefreshView.finishRefresh();
                                binding.mRefreshView.finishLoadMore();
                                // Only an empty first page means the doctor has no reviews; an
                                // empty later page leaves the reviews already listed.
                                if(mPageNum==1){
                                    binding.tvSort.setVisibility(View.GONE);
                                    binding.llyEm.setVisibility(View.VISIBLE);
                                    binding.llyMore.setVisibility(View.GONE);
                                }
                            }

                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy response) {
                        // The load-more stops, and a failed later page is given back so the next
                        // load-more asks for it again.
                        binding.mRefreshView.finishLoadMore();
                        if(mPageNum>1){
                            mPageNum--;
                        }
                        return false;
                    }
                });
    }


    private void initTagViews(List<DoctorEvaluateBeanYjy.Tags> tagsList) {
        // Each tag shows as its text and count joined by a space, for example tag "kind" with num
        // 12 shows as "kind 12".
        try {
            List<String> mVals = new ArrayList<>();
            for (DoctorEvaluateBeanYjy.Tags tags : tagsList) {
                mVals.add(tags.tag + " " + tags.num);
            }

            binding.tagLayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each chip is inflated without a parent and gets its text from the joined
                    // string.
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tag_tv_eva_four_yjy, null);
                    tv.setText(s);
                    return tv;
                }
            });
        } catch (Exception e) {

        }

    }





    /**
     * 关注
     */
    private void requestFav() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // The action follows the current isfav: 1 sends "delete", and any other value sends "add".
        map.put("action", doctorDetailsInfo.getIsfav()==1?"delete":"add");
        map.put("userid", SpUserConstantsYjy.getUserId());
        map.put("token", SpUserConstantsYjy.getToken());
        map.put("docid", doctorDetailsInfo.getUserid());
        map.put("docname", doctorDetailsInfo.getUsername());
        RetrofitClientYjy.globalBodyParam(this, map);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getDoctorDetailCollectData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(this,false) {
                    @Override
                    public void success(ApiBaseBeanYjy response) {
                        try{

                            showToastView(response.msg);
                            // On success, the local isfav and button text are flipped without
                            // fetching the detail again; the texts match the ones showDoctorDetail
                            // sets.
                            if (doctorDetailsInfo.getIsfav()==1) {
                                doctorDetailsInfo.setIsfav(0);
                                binding.tvFocus.setText("+关注");
                                followNum--;
                            } else {
                                doctorDetailsInfo.setIsfav(1);
                                binding.tvFocus.setText("已关注");
                                followNum++;
                            }
                            // Posts events 2 and 6 on LiveEventBus so subscribers elsewhere can
                            // react to the change.
                            LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(2));
                            LiveEventBus.get(EventBeanYjy.class).post(new EventBeanYjy(6));
                        }catch (Exception e){
                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy response) {
                        return false;
                    }
                });
    }





    private void requestData() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("docid", yid);
        map.put("userid", SpUserConstantsYjy.getUserId());
        map.put("token", SpUserConstantsYjy.getToken());
        // A null or empty catname is sent as "".
        if (ObjectUtils.isEmpty(catname)) {
            map.put("catname", "");
        } else {
            map.put("catname", catname);
        }
        RetrofitClientYjy.globalBodyParam(this, map);
        RetrofitClientYjy.getInstance().create(ApiServiceYjy.class).getDoctorDetailData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserverYjy<DoctorDetailBeanYjy>(this, true) {
                    @Override
                    public void success(DoctorDetailBeanYjy response) {
                        try {
                            //医生数据
                            showDoctorDetail(response.data);

                            // The recommendation row appears only when data3 has entries and is
                            // hidden otherwise.
                            if(ObjectUtils.isNotEmpty(response.data3)&&response.data3.size()>0){
                                //绑定医生列表推荐
                                binding.rlDocList.setVisibility(View.VISIBLE);
                                recDocAdapter.setNewData(response.data3);
                            }else{
                                binding.rlDocList.setVisibility(View.GONE);
                            }

                            // Resetting here means the next load-more, which raises mPageNum
                            // first, asks for page 2.
                            mPageNum=1;
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBeanYjy response) {
                        return false;
                    }
                });
    }







    private void showDoctorDetail(DoctorDetailBeanYjy.DataBean doctorDetailsInfo) {
        try {
            // With a gl_hospital, the first line gets the orange icon and text, with one prefix
            // when style is 1 and another otherwise. Without one, it shows hospital and levelName
            // in the plain colour.
            if(ObjectUtils.isNotEmpty(doctorDetailsInfo.getGl_hospital())){
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.cjz_yjy);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvHosName.setCompoundDrawables(drawable, null, null, null);
                binding.tvHosName.setTextColor(getResources().getColor(R.color.C_FF8639));
                if(doctorDetailsInfo.style==1){
                    binding.tvHosName.setText("第一执业"+doctorDetailsInfo.getGl_hospital()+"·"+doctorDetailsInfo.levelName);
                }else {
                    binding.tvHosName.setText("曾就职"+doctorDetailsInfo.getGl_hospital()+"·"+doctorDetailsInfo.levelName);
                }
            }else {
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.cjz_two_yjy);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvHosName.setCompoundDrawables(drawable, null, null, null);
                binding.tvHosName.setTextColor(getResources().getColor(R.color.C_101010));
                binding.tvHosName.setText(doctorDetailsInfo.hospital+"·"+doctorDetailsInfo.levelName);
            }

            // The bean is stored only after the header code. If that code throws, the catch skips
            // this line and clicks keep using the previous bean.
            this.doctorDetailsInfo=doctorDetailsInfo;
            catid=doctorDetailsInfo.getCatid();

            binding.tvNum.setText(doctorDetailsInfo.getNum()+"");

            appshow=doctorDetailsInfo.appshow;
            //为1时另有视频出诊排班
            videoreg=doctorDetailsInfo.getVideoreg();
            // For videoreg 1, the schedule title changes and the video schedule request starts;
            // for any other value, the service chooser row stays hidden.
            if(videoreg==1){
                binding.tvGhTitle.setText("选择就诊服务");
                binding.llyGhTime.setVisibility(View.VISIBLE);
                requestDoctorVideoDutyData();
            }else{
                binding.tvGhTitle.setText("出诊信息");
                binding.llyGhTime.setVisibility(View.GONE);
            }

            Glide.with(this).load(doctorDetailsInfo.getPhoto()).into(binding.imgHead);
            // A null username shows as an empty name.
            doctorName = doctorDetailsInfo.getUsername() != null ? doctorDetailsInfo.getUsername() : "";
            binding.tvDoctorName.setText(doctorName);
            // A catname from the intent wins over the doctor's own category.
            catname=StringUtils.isEmpty(catname)?doctorDetailsInfo.getCatname():catname;
            binding.tvDoctorTitle.setText(catname + " " + doctorDetailsInfo.title);

             // The first hospital row is hidden when there is no gl_hospital, the same check the
             // face-to-face tab click uses before showing it again.
             if(ObjectUtils.isNotEmpty(doctorDetailsInfo.getGl_hospital())){
                 binding.tvHostNameOne.setText(doctorDetailsInfo.getGl_hospital());
                 binding.tvVideoHosName.setText(doctorDetailsInfo.getGl_hospital());
                 binding.tvTp.setVisibility(View.VISIBLE);
             }else{
                 binding.llyHosOne.setVisibility(View.GONE);
                 binding.tvHosTwo.setText("出诊医院");
                 binding.tvTp.setVisibility(View.GONE);
             }

            binding.tvHosNameTwo.setText(doctorDetailsInfo.getHospital_name());
            binding.tvVideoHosName.setText(doctorDetailsInfo.getHospital_name());

            //擅长疾病，去掉前缀文字。
            if (ObjectUtils.isNotEmpty(doctorDetailsInfo.getYsadept())) {
                // Drops a fixed 3-character prefix from the expertise text and a 5-character one
                // from the introduction; a shorter text gives "", and a null introduction counts
                // as "".
                String expertise = doctorDetailsInfo.getYsadept().substring(Math.min(3, doctorDetailsInfo.getYsadept().length()));
                binding.tvGood.setText("               "+expertise);
                binding.tvGood.setOnExpandChangeListener(null);
                String intro = StringUtils.null2Length0(doctorDetailsInfo.getYsintroduction());
                String introduction = intro.substring(Math.min(5, intro.length()));
                // The dialog gets the trimmed expertise and introduction texts captured here, not
                // the raw bean fields.
                binding.tvGoodDetails.setOnClickListener(v -> {
                    showIntroDialog(expertise,introduction);
                });
            }

            // The face-to-face fee fills both its card and its summary, and video_cost does the
            // same for the video views.
            binding.tvGhCost.setText("￥" + doctorDetailsInfo.getCost());
            binding.tvGhMoney.setText("￥" + doctorDetailsInfo.getCost());

            binding.tvVideoCost.setText("￥" + doctorDetailsInfo.video_cost);
            binding.tvVideoGhCost.setText("￥" + doctorDetailsInfo.video_cost);

            // A null or non-numeric attitude value counts as "0"; "98" shows as "98%".
            int ysattitude = 0;
            try {
                ysattitude = Integer.parseInt((doctorDetailsInfo.getYsattitude() != null) ? doctorDetailsInfo.getYsattitude() : "0");
            } catch (NumberFormatException e) {
            }
            binding.tvMore.setText(ysattitude + "%");

            // An isfav of 0 shows "+关注", and any other value shows "已关注".
            if (doctorDetailsInfo.getIsfav()==0) {
                binding.tvFocus.setText("+关注");
            } else {
                binding.tvFocus.setText("已关注");
            }

        } catch (Exception e) {
        }
    }



    void showIntroDialog(String mExpertiseStr, String mIntroductStr) {
        try {
            // The bottom sheet closes on back or an outside tap, and its callback does nothing.
            BasePopupView popupView = new XPopup.Builder(DoctorDetailActivityYjy.this)
                    .dismissOnBackPressed(true) // 按返回键消失
                    .dismissOnTouchOutside(true)//点击外部消失
                    .autoFocusEditText(false) // 是否让弹窗内的EditText自动获取焦点
                    .asCustom(new BottomPopDoctorDetailWindowYjy(this, mExpertiseStr, mIntroductStr, type -> {}));
            popupView.show();
        } catch (Exception e) {

        }
    }


    /**
     * The adapter passes the date label as date and the remaining-count text as remaining, matching
     * how the automatic pick fills tvTime and tvGhNum.
     */
    @Override
    public void OnItemClick(String date,String remaining) {
        // Stores the tapped face-to-face slot, so the next tap on the llyGh card books that date.
        dutyDate=date;
        binding.tvTime.setText(date);
        binding.tvGhNum.setText(remaining);
    }

    @Override
    public void OnItemClickVideo(String date,String remaining) {
        // Video counterpart, storing the slot that the llyVideoDuty card will send.
        dutyVideoDate=date;
        binding.tvVideoTime.setText(date);
        binding.tvVideoNum.setText(remaining);
    }


    private void showToastView(String message) {
        try {
            // One Toast object is reused, but its view is inflated fresh each time and shown
            // centred for the short duration.
            if (toast == null) {
                toast = new Toast(this);
            }
            View rootView = View.inflate(this, R.layout.toast_yjy, null);
            TextView tvToastMessage = rootView.findViewById(R.id.tv_msg);
            tvToastMessage.setText(message);
            toast.setView(rootView);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {

        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout id that the base activity inflates, producing the binding used throughout.
        return R.layout.activity_doctor_detail_yjy;
    }


}
