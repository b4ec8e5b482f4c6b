/*
 * Retrofit endpoints for the education section: task lists, practical training records and their
 * step details, a streamed file download, and marking a notice as read. Every call is a cold
 * Observable, so each subscription sends a fresh POST.
 */
package com.zalnerio.uav.net.http.serivce

import com.zalnerio.uav.education.bean.TeancherTaskBean
import com.zalnerio.uav.education.body.TaskManagementListBody
import com.zalnerio.uav.education.body.TeacherTaskManagementBody
import com.zalnerio.uav.home.body.ReadNotificationBody
import com.zalnerio.uav.learn.bean.PracticeDrivingBean
import com.zalnerio.uav.learn.bean.RecordDetailsBean
import com.zalnerio.uav.learn.bean.TaskManageBean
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

interface EducationService {

    /**
     * 教育-任务管理
     */
    @POST("eduExam/kplzj/task/myTask")
    fun postManageList(@Body taskManagementListBody: TaskManagementListBody): Observable<BaseBean<ArrayList<TaskManageBean>>>

    /**
     * 教育-我的实操练习记录
     */
    @POST("/kplzj/trainingRecord/userTrainingRecord")
    fun postRecordList(@Body recordListBody: PracticeDrivingBody): Observable<BaseBean<PracticeDrivingBean>>

    /**
     * Like postRecordList, this path starts with a slash. Retrofit therefore resolves it against
     * the host root and drops any path segment of the base URL, unlike the relative paths around
     * it.
     */
    @POST("/kplzj/trainingRecord/getTrainingRecordByUserId")
    fun postMyRecordList(@Body body: MyRecordListBody): Observable<BaseBean<PracticeDrivingBean>>

    @POST("eduExam/kplzj/task/search")
    fun postTeacherManageList(@Body body: TeacherTaskManagementBody): Observable<BaseBean<TeancherTaskBean>>

    @POST("eduExam/kplzj/trainingRecord/procedure")
    fun postRecordDetailsList(@Body body: RecordDetailsBody): Observable<BaseBean<RecordDetailsBean>>

    /** 以流的方式下载文件 */
    @POST("eduExam/kplzj/management/commdata/downLoadFile")
    @Streaming
    fun downLoadFileStreaming(@Body downLoadFileBody: DownLoadFileBody): Observable<ResponseBody>

    /** 标记通知已读 */
    @POST("community/kplzj/sysAnnouncement/updateMsgToReadById")
    fun postReadNotification(@Body body: ReadNotificationBody): Observable<BaseBean<String>>
}
