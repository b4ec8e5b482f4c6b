// Stand-in for the app's backend: one account as the server keeps it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An account. Field names follow the app's UserInfoBean and its nested userData; other areas may
 * change the fields (name, roles, depart, auth states ...).
 */
public final class User {
    public final String id;
    public String username;
    public String mobile;
    public String headimgurl = "";
    /** "0" unknown, "1" male, "2" female. */
    public String sex = "0";
    /** "Y" active, "N" disabled (the app then logs the user out). */
    public String status = "Y";
    public String departId = "";
    public String departName = "";
    public String unionId = "";
    public String bindWx = "N";
    /** Role codes, e.g. ROLE_LOGIN, ROLE_COACH, ROLE_SERVER. */
    public final List<String> roles = new ArrayList<>(List.of("ROLE_LOGIN"));
    /** VLOS, BEYOND_VLOS, INSTRUCTOR, or "" before the user chose one. */
    public String licenseType = "";
    /** MULTI, FIXED, VTOL, HELI, or "". */
    public String droneType = "";
    /** yyyy-MM-dd, or "". */
    public String examDate = "";
    public String className = "";
    public int authLicenseType;
    public int licenseAuthStatus;
    public int orgAuthStatus;
    public int authStatus;
    public int canLogoff = 1;
    public boolean pushRecommend = true;
    public String deviceToken = "";
    public String bindType = "";
    public String ip = "";

    public User(String id, String mobile) {
        this.id = id;
        this.mobile = mobile;
        this.username = mobile == null || mobile.length() < 4 ? "用户" + id : "用户" + mobile.substring(mobile.length() - 4);
    }

    /** The question bank that fits the chosen licence and drone type ("" until both are set). */
    public String bankId() {
        return State.bankId(licenseType, droneType);
    }

    /** userData: the part of UserInfoBean sent as both "user" and "bean". */
    public JsonObject userData() {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("username", username);
        u.addProperty("mobile", mobile);
        u.addProperty("headimgurl", headimgurl);
        u.addProperty("sex", sex);
        u.addProperty("status", status);
        u.addProperty("departId", departId);
        u.addProperty("departName", departName);
        u.addProperty("unionId", unionId);
        u.addProperty("bindWx", bindWx);
        JsonArray r = new JsonArray();
        for (String code : roles) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            r.add(o);
        }
        u.add("roles", r);
        return u;
    }

    /** The UserInfoBean answer of api/user/detail. */
    public JsonObject detail() {
        JsonObject d = new JsonObject();
        d.addProperty("bankId", bankId());
        d.addProperty("licenseType", licenseType);
        d.addProperty("droneType", droneType);
        d.addProperty("authLicenseType", authLicenseType);
        d.addProperty("licenseAuthStatus", licenseAuthStatus);
        d.addProperty("orgAuthStatus", orgAuthStatus);
        d.addProperty("authStatus", authStatus);
        d.addProperty("examDate", examDate);
        d.addProperty("className", className);
        d.addProperty("canLogoff", canLogoff);
        d.addProperty("pushRecommend", pushRecommend);
        d.add("user", userData());
        d.add("bean", userData());
        return d;
    }
}
