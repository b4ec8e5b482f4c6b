// Stand-in for the app's backend: accounts (captcha, SMS login, tokens, user detail), app version, location, short links, scanned invites and desktop QR login.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** The uaa account service plus the small lookups the app makes at start. */
public final class AccountHandler implements Area {
    /** Where short links live: the address the app's scanner takes for invites (HomeActivity.getQRcode). */
    static final String SHORT = "https://invite.example/s/";

    @Override
    public void register(Router r) {
        r.postOpen("/uaa/kplzj/sms/verifyCode", this::verifyCode);
        r.postOpen("/uaa/kplzj/sms/code", this::smsCode);
        r.postOpen("/uaa/kplzj/userAuth/phone/login", this::phoneLogin);
        r.postOpen("/uaa/kplzj/userAuth/wxAuth/getToken", this::wxToken);
        r.postOpen("/uaa/kplzj/auth/refreshToken", this::refreshToken);
        r.post("/uaa/kplzj/api/user/bindMobile", this::bindMobile);
        r.post("/uaa/kplzj/api/user/detail", q -> Resp.ok(q.user().detail()));
        r.post("/uaa/kplzj/user/bindDeviceToken", this::bindDeviceToken);
        r.postOpen("/uaa/kplzj/versionSoftware/latest", this::latestVersion);
        r.post("/eduTraining/kplzj/userInfo/add", this::userInfoAdd);
        r.getOpen("/location/{lnglat}", this::locationByPoint);
        r.post("/community/kplzj/ip/getIpInfo", this::ipInfo);
        r.postOpen("/community/kplzj/ip/getIp", this::ip);
        r.post("/uaa/kplzj/shortUrl/shorten", q -> shorten(q, q.str("originalUrl")));
        r.getOpen("/community/kplzj/shortUrl/shorten", q -> shorten(q, q.query("originalUrl")));
        r.getOpen("/s/{code}", this::resolveShort);
        r.post("/uaa/kplzj/invite/scan/getInviteInfo", this::inviteInfo);
        r.post("/qrcode/drone/wxLogin/dzz/appLogin", this::desktopLogin);
    }

    /** Invites that an organisation's or class's web console hands out as QR codes, and desktop sessions signed in by a scan. */
    public static final class Data {
        public final Map<String, JsonObject> invites = new java.util.HashMap<>();
        public final Map<String, String> desktopLogins = new java.util.HashMap<>();
    }

    public static Data data() {
        return st().area(Data.class);
    }

    /** Makes an invite by the user (type "1" coach, "2" student; review "1" = the inviter reviews the join; classId "" = the organisation); returns its code. */
    public static String invite(User by, String type, String review, String classId, String className) {
        String code = st().token().substring(0, 8);
        data().invites.put(code, invite(by, type, review, classId, className, System.currentTimeMillis() + 86_400_000L));
        return code;
    }

    /** The invite as getInviteInfo answers it; a negative expires = no expiry (expireTime ""). */
    private static JsonObject invite(User by, String type, String review, String classId, String className, long expires) {
        JsonObject o = new JsonObject();
        o.addProperty("inviter", by.id);
        o.addProperty("type", type);
        o.addProperty("review", review);
        o.addProperty("departId", by.departId);
        o.addProperty("classId", classId);
        o.addProperty("className", className);
        o.addProperty("expireTime", expires < 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(expires)));
        return o;
    }

    /**
     * The invite behind a short link of the app's own invite QR (QrUtils): its redirect_uri names the inviter (userId),
     * type or classId, and review; its state is "expiry millis (or empty),text", AES-encrypted with the app's key.
     */
    private static JsonObject shortInvite(String code) {
        String url = st().shortUrls.get(code);
        Map<String, String> link = url == null ? Map.of() : linkQuery(url);
        Map<String, String> p = link.containsKey("redirect_uri") ? linkQuery(link.get("redirect_uri")) : Map.of();
        User by = st().users.get(p.getOrDefault("userId", ""));
        String classId = p.getOrDefault("classId", "");
        EducationHandler.TrainClass c = EducationHandler.data().classes.get(classId);
        if (by == null || !classId.isEmpty() && c == null) return null;
        long expires;
        try {
            byte[] key = java.util.Arrays.copyOf("AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), 16);
            javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.IvParameterSpec(key));
            String when = new String(aes.doFinal(Base64.getUrlDecoder().decode(link.getOrDefault("state", ""))), StandardCharsets.UTF_8).split(",")[0];
            expires = when.isEmpty() ? -1 : Long.parseLong(when);
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            return null;
        }
        return invite(by, p.getOrDefault("type", "2"), p.getOrDefault("review", "0"), classId, c == null ? "" : c.name, expires);
    }

    /** The query of a link (before any "#"), decoded. */
    private static Map<String, String> linkQuery(String url) {
        int q = url.indexOf('?'), end = url.indexOf('#') < 0 ? url.length() : url.indexOf('#');
        return new Req("GET", "", q < 0 || q > end ? "" : url.substring(q + 1, end), Map.of(), new byte[0]).query;
    }

    /** invite/scan/getInviteInfo {code}: RcodejoinDetailsBean of the invite (or of the short link's invite), with the inviter's name and organisation. */
    private Resp inviteInfo(Req q) {
        JsonObject inv = data().invites.get(String.valueOf(q.str("code")));
        if (inv == null) inv = shortInvite(String.valueOf(q.str("code")));
        User by = inv == null ? null : st().users.get(inv.get("inviter").getAsString());
        if (by == null) return Resp.fail("邀请码无效");
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        String expires = inv.get("expireTime").getAsString();
        if (!expires.isEmpty() && expires.compareTo(now) < 0) return Resp.fail("邀请已过期");
        JsonObject o = inv.deepCopy();
        o.addProperty("inviterName", by.username);
        o.addProperty("inviterOrg", by.departName);
        return Resp.ok(o);
    }

    /** wxLogin/dzz/appLogin {type,state,departId,time,unionId}: the desktop session "state" is signed in as the user of the same WeChat. */
    private Resp desktopLogin(Req q) {
        String state = q.str("state");
        if (q.user().unionId.isEmpty() || !q.user().unionId.equals(q.str("unionId"))) return Resp.fail("请先绑定微信");
        if (state == null || state.isEmpty()) return Resp.fail("二维码已失效");
        data().desktopLogins.put(state, q.user().id);
        return Resp.envelope("00", "登录成功", null);
    }

    private static State st() {
        return StubServer.state();
    }

    /** Slider captcha: a piece position inside the picture, sent Base64-encoded as the app expects. */
    private Resp verifyCode(Req q) {
        String phone = q.str("phone");
        if (phone == null || phone.isEmpty()) return Resp.fail("请输入手机号");
        int width = q.num("width", 800), height = q.num("height", 316);
        int unitW = q.num("unitWidth", 240), unitH = q.num("unitHeight", 240);
        String x = String.valueOf(st().nextInt(unitW, width - unitW));
        String y = String.valueOf(st().nextInt(0, height - unitH));
        String uuid = st().token();
        st().captchas.put(uuid, new State.Captcha(phone, x, y));
        JsonObject o = new JsonObject();
        o.addProperty("randomX", b64(x));
        o.addProperty("randomY", b64(y));
        o.addProperty("uuid", uuid);
        return Resp.ok(o);
    }

    /** Sends a 6-digit code for a passed captcha; as no SMS can be sent, the code goes to the log. */
    private Resp smsCode(Req q) {
        String phone = q.str("phone");
        State.Captcha c = q.str("uuid") == null ? null : st().captchas.get(q.str("uuid"));
        if (c == null || !c.phone.equals(phone)) return Resp.fail("图形验证已失效，请重新验证");
        if (!c.randomX.equals(q.str("randomX")) || !c.randomY.equals(q.str("randomY"))) {
            return Resp.fail("图形验证失败");
        }
        st().captchas.remove(q.str("uuid"));
        String code = st().digits(6);
        long seconds = q.num("expireAfterSeconds", 300);
        st().smsCodes.put(phone, new State.SmsCode(code, System.currentTimeMillis() + seconds * 1000));
        System.out.println("[stub-sms] phone " + phone + " code " + code);
        return Resp.envelope("00", "验证码已发送", null);
    }

    /** Checks and uses up the phone's SMS code; null when right, else the failure answer. */
    private Resp useSmsCode(String phone, String code) {
        State.SmsCode sent = phone == null ? null : st().smsCodes.get(phone);
        if (sent == null || code == null || !sent.code.equals(code)) return Resp.fail("验证码错误");
        st().smsCodes.remove(phone);
        if (sent.expiresAt < System.currentTimeMillis()) return Resp.fail("验证码已过期");
        return null;
    }

    private Resp phoneLogin(Req q) {
        String phone = q.str("phone");
        Resp wrong = useSmsCode(phone, q.str("code"));
        if (wrong != null) return wrong;
        User u = st().userByPhone(phone);
        if (u == null) u = st().addUser(phone);
        return Resp.ok(st().issueTokens(u));
    }

    /** WeChat sign-in: the code from the WeChat app stands for the WeChat account (its unionId). */
    private Resp wxToken(Req q) {
        String code = q.query("code");
        if (code == null || code.isEmpty()) return Resp.fail("微信授权失败");
        User u = null;
        // No call reaches WeChat here. A real WeChat authorisation code is used once and is traded
        // with WeChat for the unionId. This code keeps the code itself as the unionId, so sending
        // the same code again signs in the same account.
        for (User each : st().users.values()) {
            if (code.equals(each.unionId)) u = each;
        }
        if (u == null) {
            u = st().addUser("");
            u.unionId = code;
            u.bindWx = "Y";
        }
        return Resp.ok(st().issueTokens(u));
    }

    private Resp refreshToken(Req q) {
        String userId = q.str("token") == null ? null : st().refreshTokens.remove(q.str("token"));
        User u = userId == null ? null : st().users.get(userId);
        if (u == null) return Resp.fail("登录已过期，请重新登录");
        return Resp.ok(st().issueTokens(u));
    }

    /** The WeChat account in the token binds a phone; an account that has the phone takes over the WeChat link. */
    private Resp bindMobile(Req q) {
        String phone = q.str("phone");
        Resp wrong = useSmsCode(phone, q.str("code"));
        if (wrong != null) return wrong;
        User wx = q.user();
        User target = st().userByPhone(phone);
        if (target == null) {
            wx.mobile = phone;
            target = wx;
        } else if (target != wx) {
            target.unionId = wx.unionId;
            target.bindWx = "Y";
            st().users.remove(wx.id);
        }
        return Resp.ok(st().issueTokens(target));
    }

    private Resp bindDeviceToken(Req q) {
        // an empty deviceToken unbinds (the app sends "" when it logs out)
        q.user().deviceToken = q.str("deviceToken") == null ? "" : q.str("deviceToken");
        q.user().bindType = q.str("bindType") == null ? "" : q.str("bindType");
        return Resp.ok(null);
    }

    private Resp latestVersion(Req q) {
        State.Version v = st().versions.get(String.valueOf(q.str("packageType")));
        return v == null ? Resp.fail("暂无版本信息") : Resp.ok(v);
    }

    /** Sets the fields the request names: licence level, drone type, exam date. */
    private Resp userInfoAdd(Req q) {
        String license = q.str("licenseType"), drone = q.str("droneType"), exam = q.str("examDate");
        if (license != null && !List.of(State.LICENSES).contains(license)) return Resp.fail("执照级别错误");
        if (drone != null && !List.of(State.DRONES).contains(drone)) return Resp.fail("机型错误");
        if (license == null && drone == null && exam == null) return Resp.fail("参数错误");
        User u = q.user();
        if (license != null) u.licenseType = license;
        if (drone != null) u.droneType = drone;
        if (exam != null) u.examDate = exam;
        return Resp.ok(null);
    }

    /** GET location/{lng,lat}: the nearest city of the table as {city, id}. */
    private Resp locationByPoint(Req q) {
        String[] p = q.param("lnglat").split(",");
        double[] point = point(p.length == 2 ? p[1] : null, p.length == 2 ? p[0] : null);
        if (point == null) return Resp.fail("坐标错误");
        State.City c = State.nearestCity(point[0], point[1]);
        return Resp.ok(Map.of("city", c.name, "id", c.id));
    }

    /** ip/getIpInfo {latitude, longitude}: LocationBean {city, citycode, geohash}. */
    private Resp ipInfo(Req q) {
        double[] point = point(q.str("latitude") != null ? q.str("latitude") : q.str("lat"),
                q.str("longitude") != null ? q.str("longitude") : q.str("lng"));
        if (point == null) return Resp.fail("坐标错误");
        State.City c = State.nearestCity(point[0], point[1]);
        JsonObject o = new JsonObject();
        o.addProperty("city", c.name);
        o.addProperty("citycode", c.id);
        o.addProperty("geohash", State.geohash(point[0], point[1], 9));
        return Resp.ok(o);
    }

    /** ip/getIp: the caller's address, kept on the account when a valid token came with it. */
    private Resp ip(Req q) {
        if (q.user() != null) q.user().ip = q.remote;
        return Resp.ok(q.remote);
    }

    private Resp shorten(Req q, String url) {
        if (url == null || url.isEmpty()) return Resp.fail("链接为空");
        String code = null;
        for (Map.Entry<String, String> e : st().shortUrls.entrySet()) {
            if (e.getValue().equals(url)) code = e.getKey();
        }
        if (code == null) {
            code = st().token().substring(0, 8);
            st().shortUrls.put(code, url);
        }
        return Resp.ok(SHORT + code);
    }

    private Resp resolveShort(Req q) {
        String url = st().shortUrls.get(q.param("code"));
        return url == null ? Resp.status(404, "链接不存在") : Resp.redirect(url);
    }

    private static double[] point(String lat, String lng) {
        try {
            double la = Double.parseDouble(lat.trim()), lo = Double.parseDouble(lng.trim());
            return Math.abs(la) <= 90 && Math.abs(lo) <= 180 ? new double[]{la, lo} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
