/*
 * Keeps its state in mutable static fields shared by the whole process, alongside final string
 * constants. pointAtServer() rewrites the server addresses in place, and the static initializer
 * calls it. Code that reads BASE_URL after loading sees the redirected value, while a value copied
 * out before a later pointAtServer() call keeps the old one.
 */
package com.zalnerio.uav;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalnerio.uav.learn.bean.QuestionBean;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * App-wide constants (server addresses, event names, storage keys) and the shared state the
 * screens hand to each other.
 */
public class AppConfig {

    /**
     * With the System property "uav.server" set (e.g. "http://127.0.0.1:8080/"), returns url with
     * its scheme, host and port replaced by that server's, keeping the path and query. Unset,
     * returns url unchanged.
     */
    public static String server(String url) {
        // Read on every call, so a later change to the property takes effect at the next
        // pointAtServer().
        String server = System.getProperty("uav.server");
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        // A property that is not a valid URI makes URI.create throw IllegalArgumentException.
        URI s = URI.create(server);
        URI u = URI.create(url);
        String rest = u.getRawPath() == null ? "" : u.getRawPath();
        if (u.getRawQuery() != null) {
            rest += "?" + u.getRawQuery();
        }
        // The server's own path and url's fragment are dropped. With scheme http and authority
        // host:8080 in the property, a url whose path is /uaa/ becomes that scheme and authority
        // followed by /uaa/, keeping the trailing slash the addresses end with.
        return s.getScheme() + "://" + s.getRawAuthority() + rest;
    }

    // 服务器地址（都以 "/" 结尾）
    public static String BASE_URL = "https://gw.uav-platform.example/";
    public static String BASE_URL1 = "https://gw.uav-platform.example/location/";
    public static String BASE_URL_UUA = "https://gw.uav-platform.example/uaa/";
    public static String BASE_URL_EDUTRAINING = "https://gw.uav-platform.example/eduTraining/";
    public static String BASE_URL_EDUEXAM = "https://gw.uav-platform.example/eduExam/";
    public static String BASE_URL_COMMUNITY = "https://gw.uav-platform.example/community/";
    public static String BASE_URL_Record = "https://gw.uav-platform.example/record/";
    public static String BASE_URL_QRcode = "https://gw.uav-platform.example/qrcode/";
    // 七牛图片地址前缀
    public static String QINIUURL = "https://cdn.uav.example/qiniu/";

    static {
        // Static initializers run in text order, so this runs after the address fields above hold
        // their literals; placed above them, it would have its results overwritten by their
        // initializers.
        pointAtServer();
    }

    /**
     * Applies server(..) to the addresses above. Runs when the class loads and again when the
     * application starts, so a "uav.server" set in between is not missed.
     */
    public static void pointAtServer() {
        // Calling it again with the same property gives the same addresses, since only scheme and
        // authority are replaced.
        BASE_URL = server(BASE_URL);
        BASE_URL1 = server(BASE_URL1);
        BASE_URL_UUA = server(BASE_URL_UUA);
        BASE_URL_EDUTRAINING = server(BASE_URL_EDUTRAINING);
        BASE_URL_EDUEXAM = server(BASE_URL_EDUEXAM);
        BASE_URL_COMMUNITY = server(BASE_URL_COMMUNITY);
        BASE_URL_Record = server(BASE_URL_Record);
        BASE_URL_QRcode = server(BASE_URL_QRcode);
        QINIUURL = server(QINIUURL);
    }
    // 本地缓存目录（以 "/" 结尾），由 MyApplocation 设置
    public static String LocalUrl = "";

    // 微信
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Null until assigned; this class never sets it.
     */
    public static IWXAPI WXapi;
    public static String wxOAuth2AccessToken = "";
    public static String openid = "";
    public static String vxType = "1";

    // 滑块验证
    public static String randomX = "";
    public static String randomY = "";
    public static String uuid = "";

    // 会话与状态
    public static String HTTP401 = "网络异常，请稍后重试";
    public static String DeviceToken = "";
    public static String roles = "ROLE_LOGIN";
    public static String licenseType = "";
    public static String droneType = "";
    public static String appUserInfo = "";
    public static String QNToken = "";
    public static String myID = "";
    public static int index = 1;
    public static int AnswerQuestions = 0;
    /**
     * Mutable lists shared by all screens; this class only creates them empty.
     */
    public static List<String> SubjectList = new ArrayList<>();
    public static List<QuestionBean.questionData> AuestionNumberList = new ArrayList<>();
    public static QuestionBean questionBean;

    // EventBus 事件类型与存储键
    public static final String student = "student";
    public static final String ExitLogin = "ExitLogin";
    public static final String TimeOut = "TimeOut";
    public static final String ForcedUpdate = "ForcedUpdate";
    public static final String ClassInfoUpdate = "ClassInfoUpdate";
    public static final String Scan = "Scan";
    public static final String CurrentLocation = "CurrentLocation";
    public static final String ViewAnswer = "ViewAnswer";
    public static final String RecordWrongNum = "RecordWrongNum";
    public static final String Notification = "Notification";
    public static final String Exit3D = "Exit3D";
    public static final String DeviceMessage = "DeviceMessage";
    public static final String DeviceTokenString = "DeviceTokenString";
    public static final String UMessage = "UMessage";
    public static final String UpdateWindow = "UpdateWindow";
    public static final String MasterProblem = "MasterProblem";
    public static final String problemClean = "problemClean";
}
