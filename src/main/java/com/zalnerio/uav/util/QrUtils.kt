/*
 * Builds the link for a login or invite QR code: a WeChat OAuth authorize URL whose redirect_uri
 * is the invite endpoint plus query parameters, and whose state carries an encrypted expiry.
 * loginQr and loginQrClass follow the same steps and differ only in the query they put in the
 * redirect: type and departId, or classId. Both read the shared plainText, so changing it alters
 * the state of every link built afterwards.
 */
package com.zalnerio.uav.util

import android.util.Log
import java.net.URLEncoder

class QrUtils {
    companion object {
        private var wxUrlLeft =
            "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_APP_ID&redirect_uri="
        private var loginUrl = "https://api.example/drone/user/invite/wx/invite?"
        var plainText = "PLAIN_TEXT_PLACEHOLDER"

        @JvmStatic
        fun loginQr(
            type: String,
            mDepartId: String,
            mUserId: String,
            mExpireTime: String,
            mReview: String
        ): String {
            var departId: String
            var state: String
            var url: String
            var review: String
            var userId: String
            departId = "&departId=${mDepartId}"
            userId = "userId=${mUserId}"
            review = "&review=${mReview}"
            // The state payload is the expiry and plainText joined by a comma; after encryption, +
            // becomes -, / becomes _ and = is dropped.
            state = "&state=" + EncryptionEAS.encryptAES(mExpireTime + "," + plainText, "AES_KEY_16_BYTES").toString().replace("+", "-").replace(
                "/", "_"
            ).replace("=", "")
            url = "${userId}" + "&type=${type}" + departId + review

            Log.d("TAG", "loginQr: ${url}")
            // The whole invite URL is encoded as one value, so its own ? and & stay inside
            // redirect_uri, e.g. userId=7&type=1&departId=3&review=0.
            url = URLEncoder.encode(loginUrl + url, "UTF-8")

            state += "&response_type=code&scope=snsapi_userinfo&connect_redirect=1#wechat_redirect"
            return wxUrlLeft + url + state
        }

        @JvmStatic
        fun loginQrClass(
            mClassId: String,
            mUserId: String,
            mExpireTime: String,
            mReview: String
        ): String {

            var classId: String
            var state: String
            var url: String
            var review: String
            var userId: String
            userId = "userId=${mUserId}"
            classId = "&classId=${mClassId}"
            review = "&review=${mReview}"
            state = "&state=" + EncryptionEAS.encryptAES(mExpireTime + "," + plainText, "AES_KEY_16_BYTES").toString().replace("+", "-").replace(
                "/", "_"
            ).replace("=", "")
            url = "${userId}" + classId + review

            Log.d("TAG", "loginQr: ${url}")
            url = URLEncoder.encode(loginUrl + url, "UTF-8")

            state += "&response_type=code&scope=snsapi_userinfo&connect_redirect=1#wechat_redirect"
            return wxUrlLeft + url + state
        }
    }
}
