/*
 * Decides whether the stored token should be refreshed now. It reads an issue time in epoch
 * milliseconds and a lifetime in seconds through AccountInfo. Missing or unparseable values return
 * true; otherwise it compares the clock with issue plus lifetime minus a lead time.
 */
package com.zalnerio.uav.util;

import android.text.TextUtils;
import android.util.Log;

import com.zalnerio.uav.data.AccountInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CheckTokenUtils {
    // 短效Token（<=5分钟），刷新窗口为提前 40 秒
    private static final long SHORT_TOKEN_THRESHOLD = 5 * 60 * 1000L;      // 5分钟
    private static final long ADVANCE_FOR_SHORT_TOKEN = 40 * 1000L;        // 提前 40 秒

    // 长效Token（>2天），刷新窗口为提前 2 天；不超过2天的Token按提前 40 秒刷新
    private static final long ADVANCE_FOR_LONG_TOKEN = 2 * 24 * 60 * 60 * 1000L; // 2天

    private static final String TAG = "CheckTokenUtils";

    public static boolean checkTokenUpdate() {
        String tokenTimeStr = AccountInfo.getSubject("expirationTime");
        String expireStr = AccountInfo.getSubject("expire");

        // Token信息为空，强制刷新
        if (TextUtils.isEmpty(tokenTimeStr) || TextUtils.isEmpty(expireStr)) {
            Log.w(TAG, "Token time or expire is empty, force update.");
            return true;
        }

        final long tokenIssuedTimeMillis; // Token签发时间戳
        final long expireMillis;          // 有效期（毫秒）

        try {
            tokenIssuedTimeMillis = Long.parseLong(tokenTimeStr);
            // Lifetime is stored in seconds, e.g. "3600" becomes 3,600,000 ms.
            expireMillis = Long.parseLong(expireStr) * 1000L;  // 单位：秒 -> 毫秒
        } catch (NumberFormatException e) {
            Log.e(TAG, "Parse error", e);
            return true; // 异常情况视为过期
        }

        long tokenExpireTimeMillis = tokenIssuedTimeMillis + expireMillis;  // Token实际过期时间
        long currentTimeMillis = System.currentTimeMillis();

        // 根据有效期长短，决定提前多久刷新
        long advanceTime = (expireMillis <= SHORT_TOKEN_THRESHOLD || expireMillis <= ADVANCE_FOR_LONG_TOKEN)
                ? ADVANCE_FOR_SHORT_TOKEN
                : ADVANCE_FOR_LONG_TOKEN;

        // Example: a token issued at T with a lifetime of 3600 s is under two days, so the lead is
        // 40 s and refresh starts at T + 3,560,000 ms; a 7-day lifetime exceeds 2 days, so refresh
        // starts at T + 5 days.
        long refreshTime = tokenExpireTimeMillis - advanceTime;

        // 日志打印
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Log.d(TAG, "Issued: " + sdf.format(new Date(tokenIssuedTimeMillis)) +
                " | Expires: " + sdf.format(new Date(tokenExpireTimeMillis)) +
                " | Now: " + sdf.format(new Date(currentTimeMillis)) +
                " | Refresh Threshold: " + sdf.format(new Date(refreshTime)) +
                " | Need Update: " + (currentTimeMillis >= refreshTime));

        // Also true once the token has already expired, since the clock is then past refreshTime
        // as well.
        return currentTimeMillis >= refreshTime;
    }
}
