package com.tortevio.yjyghw.url;

import com.tortevio.yjyghw.bean.BodyDisDetailBeanYjy;
import com.tortevio.yjyghw.bean.BodyDisDetailListBeanYjy;
import com.tortevio.yjyghw.bean.CommentResultYjy;
import com.tortevio.yjyghw.bean.DepBeanYjy;
import com.tortevio.yjyghw.bean.DepartmentListBeanYjy;
import com.tortevio.yjyghw.bean.DoctorDetailBeanYjy;
import com.tortevio.yjyghw.bean.DoctorDutyBeanYjy;
import com.tortevio.yjyghw.bean.DoctorEvaluateBeanYjy;
import com.tortevio.yjyghw.bean.DoctorListBeanYjy;
import com.tortevio.yjyghw.bean.GhTimeListBeanYjy;
import com.tortevio.yjyghw.bean.HomeBeanYjy;
import com.tortevio.yjyghw.bean.HospitalDetailBeanYjy;
import com.tortevio.yjyghw.bean.HospitalListBeanYjy;
import com.tortevio.yjyghw.bean.MoreDocListBeanYjy;
import com.tortevio.yjyghw.bean.MyBeanYjy;
import com.tortevio.yjyghw.bean.NewsBeanYjy;
import com.tortevio.yjyghw.bean.OrderListBeanYjy;
import com.tortevio.yjyghw.bean.PatientBeanYjy;
import com.tortevio.yjyghw.bean.SearchBeanYjy;
import com.tortevio.yjyghw.bean.SearchTipBeanYjy;
import com.tortevio.yjyghw.bean.TagBeanYjy;
import com.tortevio.yjyghw.bean.UserInfoBeanYjy;
import com.tortevio.yjyghw.bean.VideoInfoResultYjy;
import com.tortevio.yjyghw.bean.VideoListBeanYjy;
import com.tortevio.yjyghw.bean.VideoTabBeanYjy;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;

import io.reactivex.Observable;

import java.util.WeakHashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * ==============================================
 * <p>
 * 描述：网络请求接口
 * <p>
 * <p>
 * ===============================================
 */
public interface ApiServiceYjy {
    /**
     * 获取首页信息
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=index")
    Observable<HomeBeanYjy> getData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取科室信息
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=departments")
    Observable<DepBeanYjy> getDepData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 就诊人信息接口
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=patient")
    Observable<PatientBeanYjy> getPatientData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 登录接口获取验证码
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=getcode")
    Observable<ApiBaseBeanYjy> geCodeData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 登录接口
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=login")
    Observable<UserInfoBeanYjy> getLoginData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 用户个人信息接口
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=my")
    Observable<MyBeanYjy> getMyData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取挂号列表接口
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=getdoctimex")
    Observable<GhTimeListBeanYjy> getGhDocTimeData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取科室分类信息
     */
    @GET("yjy.php?op=getcat")
    Observable<DepartmentListBeanYjy> getCatData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 挂号创建接口
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=createorder")
    Observable<ApiBaseBeanYjy> getGhCreatData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取新闻信息
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=news")
    Observable<NewsBeanYjy> getNewsData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取疾病百科大类
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=disease")
    Observable<BodyDisDetailListBeanYjy> getBodyDisDetailListData(@QueryMap WeakHashMap<String, Object> param);


    /**
     * 获取疾病百科具体信息
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=diseaseshow")
    Observable<BodyDisDetailBeanYjy> getBodyDisDetailData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 用户意见反馈接口
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=feedback")
    Observable<UserInfoBeanYjy> getFeedBackData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取我的医生收藏列表
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=collect")
    Observable<DoctorListBeanYjy> getFollowDoctorData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取我的咨询收藏列表
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=article_collect")
    Observable<NewsBeanYjy> geFollowNewsListData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取我的视频收藏列表
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=video_collect")
    Observable<VideoListBeanYjy> getFollowVideoData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 医生信息
     *
     * @param param
     * @return
     */

    @GET("yjy.php?op=docshow")
    Observable<DoctorDetailBeanYjy> getDoctorDetailData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 医生评论
     *
     * @param param
     * @return
     */

    @GET("yjy.php?op=doceval")
    Observable<DoctorEvaluateBeanYjy> getDoctorDetailEvalData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 医生排班
     *
     * @param param
     * @return
     */

    @GET("yjy.php?op=getdoctimexx")
    Observable<DoctorDutyBeanYjy> getDoctorDetailDutyData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 收藏医生
     *
     * @param param
     * @return
     */

    @GET("yjy.php?op=collect")
    Observable<ApiBaseBeanYjy> getDoctorDetailCollectData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取我的订单列表
     *
     * @param param
     * @return
     */

    @GET("yjy.php?op=myorder")
    Observable<OrderListBeanYjy> getOrderData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取取消订单tag
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=cancelorder")
    Observable<TagBeanYjy> getCancelOrderTagData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 取消订单操作
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=cancelorder")
    Observable<ApiBaseBeanYjy> getCancelOrderData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 退出登录操作
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=clear")
    Observable<ApiBaseBeanYjy> getExitData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取医院列表
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=hospitallist")
    Observable<HospitalListBeanYjy> getHosListData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取医生列表
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=doctorlist")
    Observable<DoctorListBeanYjy> getDoctorListData(@QueryMap WeakHashMap<String, Object> param);


    /**
     * 获取医院详情
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=hospitalshow")
    Observable<HospitalDetailBeanYjy> getHosDetailData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 评价订单
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=evaluate")
    Observable<CommentResultYjy> getEvaluateOrderData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取视频医生
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=getvideodoc")
    Observable<MoreDocListBeanYjy> getVideoDocData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取视频医生排班
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=getdoctimex_video")
    Observable<GhTimeListBeanYjy> getGhVideoTimeData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取视频详情
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=getvideoshow")
    Observable<VideoInfoResultYjy> getVideoInfoData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 收藏视频
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=video_collect")
    Observable<ApiBaseBeanYjy> getVideoCollectData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取视频分类列表
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=getvideocat")
    Observable<VideoTabBeanYjy> getVideoTabData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 搜索界面
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=search")
    Observable<SearchBeanYjy> getSearch(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 收藏文章
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=article_collect")
    Observable<ApiBaseBeanYjy> geColData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取视频列表
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=getvideolist")
    Observable<VideoListBeanYjy> getVideoListData(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取搜索提示信息
     *
     * @param param
     * @return
     */
    @GET("yjy.php?op=search_tip")
    Observable<SearchTipBeanYjy> getSearchTip(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取是否收藏
     * @param param
     * @return
     */
    @GET("yjy.php?op=article_status")
    Observable<ApiBaseBeanYjy> geColStatusData(@QueryMap WeakHashMap<String, Object> param);

}
