/*
 * Turns a failed request's throwable into a Chinese message for onFailed, and for some HTTP errors
 * posts Event objects on EventBus. Events are posted only when sendMessage is true.
 */
package com.zalnerio.uav.util

import android.util.Log
import com.zalnerio.uav.AppConfig
import com.zalnerio.uav.home.bean.Event
import de.greenrobot.event.EventBus
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

fun Throwable.handleNetworkError(
    tag: String = "NetworkError",
    customErrorMessage: String? = null,
    onFailed: (String) -> Unit,
    sendMessage: Boolean? = true
) {
    // A null or empty message ends here with a generic text, before any HTTP code is checked or
    // anything is logged.
    if (this.message==null||this.message!!.isEmpty()){
        onFailed("发生未知错误")
        return
    }
    // 记录原始错误
    this.printStackTrace()

    // 根据错误类型生成用户友好的错误信息
    val errorMsg = when (this) {
        is HttpException -> {
            val code = code()
            Log.d(tag, "onError: ${code}")
            when (code) {
                401 -> {
                    // A 401 from the token-refresh request posts ExitLogin and returns without
                    // calling onFailed; any other 401 posts TimeOut and reports expiry.
                    if (sendMessage == true && response()?.raw()?.request?.url.toString().contains("auth/refreshToken")) {
                        EventBus.getDefault().post(Event(AppConfig.ExitLogin))
                        return
                    } else {
                        if (sendMessage == true) {
                            EventBus.getDefault().post(
                                Event(AppConfig.TimeOut)
                            )
                        }
                        "登录已过期，请重新登录"
                    }
                }

                404 -> "请求的资源不存在"
                500 -> {
                    // Unlike 401, a 500 from token refresh posts ExitLogin and still reaches
                    // onFailed.
                    if (sendMessage == true && response()?.raw()?.request?.url.toString().contains("auth/refreshToken")) {
                        EventBus.getDefault().post(Event(AppConfig.ExitLogin))
                    }
                    "服务器内部错误"
                }

                else -> {
                    "服务器出错：${code}"
                }
            }
        }

        is ConnectException -> "网络断开，请检查网络连接"
        is SocketTimeoutException -> "网络连接超时，请稍后重试"
        is UnknownHostException -> "无法连接到服务器，请检查网络"
        is SSLHandshakeException -> "安全连接失败，请检查时间和日期设置"
        else -> {
            // customErrorMessage is used only here, for throwables outside the listed types.
            when (message) {
                "Index: 0, Size: 0" -> "未找到相关数据"
                else -> customErrorMessage ?: "网络请求失败：${message ?: "未知错误"}"
            }
        }
    }

    // 记录错误日志
    Log.e(tag, "Error: ${message ?: ""}")
    onFailed(errorMsg)
}
