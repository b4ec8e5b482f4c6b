/*
 * Declares the Retrofit endpoints for identity, employer and experience verification. Each call
 * returns an RxJava Observable that sends its request when subscribed. ID-card images go up one
 * side at a time through the front and back calls, and getUploadCard then sends both sides in one
 * multipart request. Experience records are added and deleted through JSON bodies.
 */
package com.zalnerio.uav.net.http.serivce

import com.zalnerio.uav.flight.bean.CarIdBean
import com.zalnerio.uav.flight.bean.EmployerExperienceBean
import com.zalnerio.uav.flight.bean.UserFileInfoBean
import com.zalnerio.uav.flight.body.AddProjectBody
import com.zalnerio.uav.flight.body.CarIDBody
import com.zalnerio.uav.flight.body.DeleteExperienceBody
import com.zalnerio.uav.net.BaseBean

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CertificationService {

    /** 实名认证-驾照、项目经验 */
    @POST("taskProject/kplxz/user/getUserFileInfo")
    fun postUserFileInfo(): Observable<BaseBean<UserFileInfoBean>>

    /** 用户实名认证 获取身份证信息 */
    @POST("taskProject/kplxz/user/upload/id/card/front")
    @Multipart
    fun postrealNameTop(
        @Part file: MultipartBody.Part
    ): Observable<BaseBean<CarIdBean>>

    /** ocr识别反面 */
    @POST("taskProject/kplxz/user/upload/id/card/back")
    @Multipart
    fun postrealNameBack(
        @Part file: MultipartBody.Part
    ): Observable<BaseBean<CarIdBean>>

    /** 用户进行实名认证-提交 */
    @POST("taskProject/kplxz/user/upload/id/card")
    @Multipart
    fun getUploadCard(
        @Part fileTop: MultipartBody.Part,
        @Part fileBack: MultipartBody.Part
    ): Observable<BaseBean<String>>

    /** 添加项目经验 */
    @POST("taskProject/kplxz/user/addExperience")
    fun getAddProject(@Body body: AddProjectBody): Observable<BaseBean<String>>

    /** 用户雇主身份认证-提交  */
    @POST("taskProject/kplxz/user/saveEmployerIdentity")
    fun postrealNameSubmit(@Body projectBean: CarIDBody): Observable<BaseBean<String>>

    /** 雇主经验信息 */
    @POST("taskProject/kplxz/user/getEmployerExperience")
    fun postEmployerDetail(): Observable<BaseBean<EmployerExperienceBean>>

    /** 删除项目经验 */
    @POST("taskProject/kplxz/user/deleteExperience")
    fun getDeleteExperience(@Body body: DeleteExperienceBody): Observable<BaseBean<String>>

}
