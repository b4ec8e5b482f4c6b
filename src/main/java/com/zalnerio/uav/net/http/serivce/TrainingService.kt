/*
 * Retrofit endpoints for the personal centre and home screens: training records, teacher task
 * search, a streamed file download, app version lookup, the client IP, followable verified
 * creators and review of verification requests. Several declarations repeat EducationService with
 * identical paths, bodies and result types.
 */
package com.zalnerio.uav.net.http.serivce

import com.zalnerio.uav.education.bean.TeancherTaskBean
import com.zalnerio.uav.education.body.TeacherTaskManagementBody
import com.zalnerio.uav.home.bean.RecommendListBean
import com.zalnerio.uav.home.bean.ReviewBean
import com.zalnerio.uav.home.bean.VersionBean
import com.zalnerio.uav.home.body.FollowBody
import com.zalnerio.uav.home.body.PaginationListBody
import com.zalnerio.uav.home.body.ReadNotificationBody
import com.zalnerio.uav.home.body.ReviewBody
import com.zalnerio.uav.home.body.VersionBody
import com.zalnerio.uav.learn.bean.PracticeDrivingBean
import com.zalnerio.uav.learn.bean.RecordDetailsBean
import com.zalnerio.uav.learn.body.RecordDetailsBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.body.DownLoadFileBody
import com.zalnerio.uav.net.body.MyRecordListBody
import com.zalnerio.uav.net.body.PracticeDrivingBody

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

/**
 * Each call returns a cold Observable, so nothing is sent until subscription. postIP and
 * postRecommendList take no parameter and go out as POST with an empty body.
 */
interface TrainingService {

    /**
     * 个人中心-我的实操练习记录
     */
    @POST("/kplzj/trainingRecord/userTrainingRecord")
    fun postRecordList(@Body recordListBody: PracticeDrivingBody): Observable<BaseBean<PracticeDrivingBean>>

    /** 标记通知已读 */
    @POST("community/kplzj/sysAnnouncement/updateMsgToReadById")
    fun postReadNotification(@Body body: ReadNotificationBody): Observable<BaseBean<String>>

    /**
     * The leading slash here and on postRecordList makes Retrofit resolve the path against the
     * host root, discarding any path the base URL carries.
     */
    @POST("/kplzj/trainingRecord/getTrainingRecordByUserId")
    fun postMyRecordList(@Body body: MyRecordListBody): Observable<BaseBean<PracticeDrivingBean>>

    /**
     * Shares its path and types with EducationService.postTeacherManageList, so a change to this
     * server contract has to be made in both interfaces.
     */
    @POST("eduExam/kplzj/task/search")
    fun postTeacherManageList(@Body body: TeacherTaskManagementBody): Observable<BaseBean<TeancherTaskBean>>

    @POST("eduExam/kplzj/trainingRecord/procedure")
    fun postRecordDetailsList(@Body body: RecordDetailsBody): Observable<BaseBean<RecordDetailsBean>>

    /** 以流的方式下载文件 */
    @POST("eduExam/kplzj/management/commdata/downLoadFile")
    @Streaming
    fun downLoadFileStreaming(@Body downLoadFileBody: DownLoadFileBody): Observable<ResponseBody>

    /** 获取版本信息 */
    @POST("uaa/kplzj/versionSoftware/latest")
    fun postVersion(@Body body: VersionBody): Observable<BaseBean<VersionBean>>

    /** 获取IP */
    @POST("community/kplzj/ip/getIp")
    fun postIP(): Observable<BaseBean<String>>

    /** 认证推荐列表 */
    @POST("uaa/kplzj/verified/creator/searchList")
    fun postRecommendList(): Observable<BaseBean<ArrayList<RecommendListBean>>>

    /** 关注 */
    @POST("uaa/kplzj/verified/creator/follow")
    fun postFollow(@Body followBody: FollowBody): Observable<BaseBean<String>>

    /** 客户认证->查看认证申请列表 */
    @POST("uaa/kplzj/invite/verify/search")
    fun postReviewList(@Body paginationListBody: PaginationListBody): Observable<BaseBean<ReviewBean>>

    /** 客户认证->处理用户的认证申请 */
    @POST("uaa/kplzj/invite/verify/process")
    fun postOperationReview(@Body reviewBody: ReviewBody): Observable<BaseBean<String>>

    /** 删除认证申请 */
    @POST("uaa/kplzj/invite/verify/delete")
    fun postDeleteReview(@Body deleteBody: ReviewBody): Observable<BaseBean<String>>

}
