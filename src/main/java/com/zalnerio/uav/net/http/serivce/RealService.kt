/*
 * Retrofit endpoints for CAAC licence and business licence verification. An image is uploaded as a
 * multipart part, and the recognised fields come back as a LicenseBean or OrganBean, the same
 * types that postCAACReal and postLicenseReal accept as their JSON bodies.
 */
package com.zalnerio.uav.net.http.serivce

import com.zalnerio.uav.flight.bean.CAACBean
import com.zalnerio.uav.flight.body.UpdateExperienceBody
import com.zalnerio.uav.home.bean.LicenseBean
import com.zalnerio.uav.home.bean.OrganBean
import com.zalnerio.uav.net.BaseBean

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * postCAACDetail is overloaded. Without arguments it queries the stored licence; with a file part
 * it uploads to the license2 path. Kotlin picks the overload from the arguments.
 */
interface RealService {

    /** CAAC认证用户提交认证 */
    @POST("taskProject/kplxz/user/add/caac/license")
    fun postCAACReal(@Body body: LicenseBean): Observable<BaseBean<String>>

    /** 查询CAAC执照 */
    @POST("taskProject/kplxz/user/query/caac/license")
    fun postCAACDetail(): Observable<BaseBean<CAACBean>>

    /** CAAC认证上传OCR */
    @POST("taskProject/kplxz/user/upload/caac/license")
    @Multipart
    fun postCAAC(
        @Part file: MultipartBody.Part
    ): Observable<BaseBean<LicenseBean>>

    /** CAAC认证ORC识别 */
    @POST("taskProject/kplxz/user/upload/caac/license2")
    @Multipart
    fun postCAACDetail(
        @Part file: MultipartBody.Part
    ): Observable<BaseBean<LicenseBean>>

    /** 营业执照认证提交 */
    @POST("taskProject/kplxz/user/add/business/license")
    fun postLicenseReal(@Body body: OrganBean): Observable<BaseBean<String>>

    /** 上传营业执照 */
    @POST("taskProject/kplxz/user/upload/business/license")
    @Multipart
    fun postUploadLicense(
        @Part file: MultipartBody.Part
    ): Observable<BaseBean<OrganBean>>

    /** 更新经验 */
    @POST("taskProject/kplxz/user/updateExperience")
    fun postUpdateExperience(@Body body: UpdateExperienceBody): Observable<BaseBean<String>>


}
