/*
 * Retrofit endpoints for the flight task marketplace, seen from both sides. Employers create,
 * update, publish, start, complete, close and delete projects and handle applications, while
 * pilots search projects, apply, cancel or delete applications and post reviews. Project and
 * application actions take a ProjectOperateBody or ApplyOperateBody, and several list calls share
 * ProjectStatusBody and decode into ProjectDataBean. taskProjectInit is the only GET; the rest are
 * POST, and calls with no parameter send an empty body. Each returns an RxJava Observable that
 * issues the request on subscription and reports transport or non-2xx failures through onError.
 */
package com.zalnerio.uav.net.http.serivce

import com.zalnerio.uav.education.bean.EvaluateDetailBean
import com.zalnerio.uav.flight.bean.EmployerBean
import com.zalnerio.uav.flight.bean.EmployerHomeData
import com.zalnerio.uav.flight.bean.EvaluateData
import com.zalnerio.uav.flight.bean.IdentityRealBean
import com.zalnerio.uav.flight.bean.PilotDataBean
import com.zalnerio.uav.flight.bean.PilotDateilBean
import com.zalnerio.uav.flight.bean.PilotDetailDataBean
import com.zalnerio.uav.flight.bean.PilotHomeData
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectDataBean
import com.zalnerio.uav.flight.bean.ProjectInitBean
import com.zalnerio.uav.flight.body.ApplyOperateBody
import com.zalnerio.uav.flight.body.EmployerProjectBody
import com.zalnerio.uav.flight.body.EvaluateBody
import com.zalnerio.uav.flight.body.EvaluateDetailBody
import com.zalnerio.uav.flight.body.EvaluateListBody
import com.zalnerio.uav.flight.body.LocationBody
import com.zalnerio.uav.flight.body.PilotCircleBody
import com.zalnerio.uav.flight.body.PilotStatusBody
import com.zalnerio.uav.flight.body.PilotUserIdBody
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.body.ProjectSearchBody
import com.zalnerio.uav.flight.body.ProjectStatusBody
import com.zalnerio.uav.flight.body.SaveProfileBody
import com.zalnerio.uav.home.bean.LocationBean
import com.zalnerio.uav.net.BaseBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Some methods share one server path. getUserReal hits the same getUserFileInfo path as
 * CertificationService.postUserFileInfo but decodes the reply as IdentityRealBean. projectClose
 * and projectManageClose both post to taskProject/close with the same body type, so they send
 * identical requests. pilotProjectDetail and projectDetail both return a ProjectBean but go to the
 * pilot and employer paths respectively. addProject and updateProject send the whole ProjectBean
 * as the JSON body.
 */
interface ProjectService {

    /** 根据IP获取位置信息 */
    @POST("community/kplzj/ip/getIpInfo")
    fun getLocation(@Body body: LocationBody): Observable<BaseBean<LocationBean>>

    /** 获取实名认证信息 */
    @POST("taskProject/kplxz/user/getUserFileInfo")
    fun getUserReal(): Observable<BaseBean<IdentityRealBean>>

    /** 飞手经验信息 */
    @POST("taskProject/kplxz/user/getPilotExperience")
    fun getPilotDateil(): Observable<BaseBean<PilotDateilBean>>

    /** 保存个人资料 */
    @POST("taskProject/kplxz/user/saveProfile")
    fun getSaveProfile(@Body body: SaveProfileBody): Observable<BaseBean<String>>

    /** 飞手任务主页数据 */
    @POST("taskProject/kplxz/pilot/getPilotTaskHome")
    fun getPilotHome(): Observable<BaseBean<PilotHomeData>>

    /** 申请任务 */
    @POST("taskProject/kplxz/pilot/applyTask")
    fun applyTask(@Body body: ProjectOperateBody): Observable<BaseBean<String>>

    /** 新增项目 */
    @POST("taskProject/kplxz/taskProject/add")
    fun addProject(@Body body: ProjectBean): Observable<BaseBean<String>>

    /** 更新项目 */
    @POST("taskProject/kplxz/taskProject/update")
    fun updateProject(@Body body: ProjectBean): Observable<BaseBean<String>>

    /** 项目搜索 */
    @POST("taskProject/kplxz/pilot/projectSearch")
    fun projectSearch(@Body body: ProjectSearchBody): Observable<BaseBean<ProjectDataBean>>

    /** 获取项目初始化数据 */
    @GET("taskProject/kplxz/taskProject/init")
    fun taskProjectInit(): Observable<BaseBean<ProjectInitBean>>

    /** 获取雇主主页数据 */
    @POST("taskProject/kplxz/taskProject/getEmployerHome")
    fun employerHome(): Observable<BaseBean<EmployerHomeData>>

    /** 添加评论 */
    @POST("taskProject/kplxz/pilot/addReview")
    fun addReview(@Body body: EvaluateBody): Observable<BaseBean<String>>

    /** 删除评论 */
    @POST("taskProject/kplxz/pilot/deleteReview")
    fun deleteReview(@Body body: ProjectOperateBody): Observable<BaseBean<String>>

    /** 取消申请任务 */
    @POST("taskProject/kplxz/pilot/cancelApplyTask")
    fun cancelApply(@Body body: ApplyOperateBody): Observable<BaseBean<String>>

    /** 在详情页取消申请任务 */
    @POST("taskProject/kplxz/pilot/cancelApplyTaskAtDetail")
    fun cancelApplyTaskAtDetail(@Body body: ProjectOperateBody): Observable<BaseBean<String>>

    /** 删除任务申请 */
    @POST("taskProject/kplxz/pilot/deleteApply")
    fun deleteApply(@Body body: ApplyOperateBody): Observable<BaseBean<String>>

    /** 处理任务申请 */
    @POST("taskProject/kplxz/taskProject/handleTaskApplication")
    fun handleTask(@Body body: ApplyOperateBody): Observable<BaseBean<String>>

    /** 评论详情 */
    @POST("taskProject/kplxz/pilot/detailReview")
    fun getDetailReview(@Body body: EvaluateDetailBody): Observable<BaseBean<EvaluateDetailBean>>

    /** 获取评论列表 */
    @POST("taskProject/kplxz/pilot/listReview")
    fun getListReview(@Body body: EvaluateListBody): Observable<BaseBean<EvaluateData>>

    /** 搜索飞手 */
    @POST("taskProject/kplxz/taskProject/getPilotSearch")
    fun pilotCircle(@Body body: PilotCircleBody): Observable<BaseBean<PilotDataBean>>

    /** 用户任务列表 */
    @POST("taskProject/kplxz/pilot/getUserTaskList")
    fun getUserTaskList(@Body body: ProjectStatusBody): Observable<BaseBean<ProjectDataBean>>

    /** 用户已申请任务 */
    @POST("taskProject/kplxz/pilot/getApplyTaskList")
    fun getApplyTaskList(@Body body: ProjectStatusBody): Observable<BaseBean<ProjectDataBean>>

    /** 项目详情 */
    @POST("taskProject/kplxz/pilot/projectDetail")
    fun pilotProjectDetail(@Body projectBean: ProjectOperateBody): Observable<BaseBean<ProjectBean>>

    /** 雇主项目列表 */
    @POST("taskProject/kplxz/pilot/getEmployerList")
    fun getEmployerList(@Body body: EmployerProjectBody): Observable<BaseBean<ProjectDataBean>>

    /** 雇主信息 */
    @POST("taskProject/kplxz/pilot/getEmployerInfo")
    fun getEmployerInfo(@Body body: EmployerProjectBody): Observable<BaseBean<EmployerBean>>

    /** 飞手信息列表 */
    @POST("taskProject/kplxz/taskProject/getPilotInfoList")
    fun pilotList(@Body body: PilotStatusBody): Observable<BaseBean<PilotDataBean>>

    /** 飞手简历证书 */
    @POST("taskProject/kplxz/taskProject/getPilotExperience")
    fun pilotResumeAndCertificate(@Body body: PilotUserIdBody): Observable<BaseBean<PilotDetailDataBean>>

    /** 雇主查看项目详情 */
    @POST("taskProject/kplxz/taskProject/getEmployerTaskDetail")
    fun projectDetail(@Body projectBean: ProjectOperateBody): Observable<BaseBean<ProjectBean>>

    /** 雇主发布的任务列表 */
    @POST("taskProject/kplxz/taskProject/employerList")
    fun employerList(@Body body: ProjectStatusBody): Observable<BaseBean<ProjectDataBean>>

    /** 雇主任务管理列表 */
    @POST("taskProject/kplxz/taskProject/employerTaskManageList")
    fun employerManageList(@Body body: ProjectStatusBody): Observable<BaseBean<ProjectDataBean>>

    /** 删除项目 */
    @POST("taskProject/kplxz/taskProject/delete")
    fun projectDelete(@Body body: ProjectOperateBody): Observable<BaseBean<String>>

    /** 完成项目 */
    @POST("taskProject/kplxz/taskProject/complete")
    fun projectManageFinish(@Body body: ProjectOperateBody): Observable<BaseBean<String>>

    /** 开始项目 */
    @POST("taskProject/kplxz/taskProject/start")
    fun projectManageStart(@Body body: ProjectOperateBody): Observable<BaseBean<String>>

    /** 发布项目 */
    @POST("taskProject/kplxz/taskProject/publish")
    fun projectPublish(@Body body: ProjectOperateBody): Observable<BaseBean<String>>

    /** 关闭项目 */
    @POST("taskProject/kplxz/taskProject/close")
    fun projectClose(@Body body: ProjectOperateBody): Observable<BaseBean<String>>

    /** 关闭项目 */
    @POST("taskProject/kplxz/taskProject/close")
    fun projectManageClose(@Body body: ProjectOperateBody): Observable<BaseBean<String>>

    /** 标记为不合适的项目 */
    @POST("taskProject/kplxz/projectBlock/addUserBlock")
    fun addInappropriateProject(@Body body: ProjectOperateBody): Observable<BaseBean<String>>

}
