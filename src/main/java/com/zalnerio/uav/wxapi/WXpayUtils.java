package com.zalnerio.uav.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.util.ToastUtil;

/**
 * The check made before handing a request to the WeChat app.
 */
public class WXpayUtils {

    /** true when the WeChat app is installed; otherwise tells the user and returns false. */
    public static boolean judgeCanGo() {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplocation.getContext(), AppConfig.APP_ID, false);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(MyApplocation.getContext(), "请先安装微信");
            return false;
        }
        return true;
    }
}
