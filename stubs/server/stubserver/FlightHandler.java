// Stand-in for the app's backend: the flight-project market (projects, applications, pilots, employers, reviews) and flight-log download.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The taskProject service. Employers publish projects (status 0 unpublished, 1 published, 2 started,
 * 3 finished, 4 review failed, 5 terminated); pilots apply (application status 0 applied, 1 passed,
 * 2 rejected, 3 cancelled), the employer passes or rejects, and after the project finishes the pilot
 * reviews the employer. Identity: the *Status fields of user/getUserFileInfo use 0 none, 1 done,
 * 2 reviewing, 3 failed; the *Verified fields of the pilot-experience answers use 0 none,
 * 1 reviewing, 2 approved, 3 rejected (the scales the screens read them by). An upload for review
 * stays "reviewing": no one reviews here, tests set the result with pilot(..)/employer(..).
 * OCR cannot be had: an ID-card upload is stored and answered with its file id and the fields Ocr reads from it.
 */
public final class FlightHandler implements Area {
    static final String P = "/taskProject/kplxz/";

    public static final class Pilot {
        public String description = "", experience = "", cityCode = "", cityName = "";
        public final List<String> tags = new ArrayList<>();
        public final List<JsonObject> experiences = new ArrayList<>();
        public int realNameStatus, caacStatus;
        public String idCardFront = "", idCardBack = "";
        boolean profile;
    }

    public static final class Employer {
        public int realNameStatus, personalCertStatus, enterpriseCertStatus, businessLicenseStatus, subjectType = 1;
        public String idCardFront = "", idCardBack = "", idCardName = "", idCardNumber = "", docPeriodBegin = "", docPeriodEnd = "";
    }

    public static final class App {
        public String id, taskId, pilotUserId, applyDate, handleDate = "";
        public int status;
        boolean deleted;
    }

    /** The area's memory (cleared by StubServer.reset()). */
    public static final class Data {
        public final Map<String, JsonObject> projects = new LinkedHashMap<>();
        public final Map<String, App> apps = new LinkedHashMap<>();
        public final Map<String, JsonObject> reviews = new LinkedHashMap<>();
        public final Map<String, Pilot> pilots = new HashMap<>();
        public final Map<String, Employer> employers = new HashMap<>();
        public final Map<String, Set<String>> blocked = new HashMap<>();
        int next = 1;

        String id() {
            return String.valueOf(next++);
        }
    }

    public static Data data() {
        return StubServer.state().area(Data.class);
    }

    public static Pilot pilot(String userId) {
        return data().pilots.computeIfAbsent(userId, k -> new Pilot());
    }

    public static Employer employer(String userId) {
        return data().employers.computeIfAbsent(userId, k -> new Employer());
    }

    /** A project of owner as taskProject/add leaves it (then published when status is 1), to arrange data. */
    public static JsonObject addProject(User owner, int status, String parentType, String childType) {
        JsonObject p = new JsonObject();
        p.addProperty("id", data().id());
        p.addProperty("userId", owner.id);
        p.addProperty("userName", owner.username);
        p.addProperty("headImgUrl", owner.headimgurl);
        p.addProperty("status", status);
        p.addProperty("taskParentType", parentType);
        p.addProperty("taskChildrenType", childType);
        p.addProperty("salaryType", 2);
        p.addProperty("salaryAmount", 500);
        p.addProperty("salaryUnit", "day");
        p.addProperty("settlementCycle", "week");
        p.addProperty("experienceRequirement", 0);
        p.addProperty("startDate", now());
        p.addProperty("publishDate", status >= 1 ? now() : "");
        p.addProperty("applicationCount", 0);
        p.addProperty("description", "测试项目");
        data().projects.put(p.get("id").getAsString(), p);
        return p;
    }

    /** An application of pilot for a project in the given status, to arrange data. */
    public static App addApplication(User pilot, JsonObject project, int status) {
        App a = new App();
        a.id = data().id();
        a.taskId = project.get("id").getAsString();
        a.pilotUserId = pilot.id;
        a.applyDate = now();
        a.status = status;
        data().apps.put(a.id, a);
        pilot(pilot.id).profile = true;
        project.addProperty("applicationCount", project.get("applicationCount").getAsInt() + 1);
        return a;
    }

    @Override
    public void register(Router r) {
        r.getOpen(P + "taskProject/init", q -> Resp.ok(init()));   // the app asks for it at start, signed in or not
        r.post(P + "user/getUserFileInfo", this::fileInfo);
        r.post(P + "user/getPilotExperience", q -> Resp.ok(ownPilot(q.user())));
        r.post(P + "user/saveProfile", this::saveProfile);
        r.post(P + "user/upload/id/card", this::uploadIdCard);
        r.post(P + "user/upload/id/card/front", this::uploadSide);
        r.post(P + "user/upload/id/card/back", this::uploadSide);
        r.post(P + "user/saveEmployerIdentity", this::saveEmployerIdentity);
        r.post(P + "user/getEmployerExperience", this::employerExperience);
        r.post(P + "user/addExperience", q -> saveExperience(q, null));
        r.post(P + "user/updateExperience", q -> saveExperience(q, q.str("id")));
        r.post(P + "user/deleteExperience", q -> pilot(q.user().id).experiences.removeIf(e -> e.get("id").getAsString().equals(q.str("id")))
                ? Resp.ok("删除成功") : Resp.fail("项目经历不存在"));
        r.post(P + "taskProject/add", q -> saveProject(q, false));
        r.post(P + "taskProject/update", q -> saveProject(q, true));
        r.post(P + "taskProject/employerList", q -> mine(q, s -> q.num("status", -1) == -1 || s == q.num("status", -1)));
        r.post(P + "taskProject/employerTaskManageList", q -> mine(q, s -> q.num("status", -1) == -1 ? s != 0 && s != 4 : s == q.num("status", -1)));
        r.post(P + "taskProject/getEmployerTaskDetail", q -> {
            JsonObject p = owned(q);
            return p == null ? Resp.fail("项目不存在") : Resp.ok(p);
        });
        r.post(P + "taskProject/publish", q -> move(q, Set.of(0, 4), 1, "publishDate", "发布成功"));
        r.post(P + "taskProject/close", q -> {
            JsonObject p = owned(q);
            int s = p == null ? -1 : p.get("status").getAsInt();
            return s == 2 ? move(q, Set.of(2), 5, "projectEndDate", "项目已终止") : move(q, Set.of(1), 0, null, "项目已关闭");
        });
        r.post(P + "taskProject/start", q -> move(q, Set.of(1), 2, "projectStartDate", "项目已开始"));
        r.post(P + "taskProject/complete", q -> move(q, Set.of(2), 3, "projectEndDate", "项目已完成"));
        r.post(P + "taskProject/delete", q -> {
            JsonObject p = owned(q);
            if (p == null) return Resp.fail("项目不存在");
            if (p.get("status").getAsInt() == 2) return Resp.fail("项目进行中，不能删除");
            data().projects.remove(p.get("id").getAsString());
            return Resp.ok("删除成功");
        });
        r.post(P + "taskProject/getEmployerHome", this::employerHome);
        r.post(P + "taskProject/getPilotInfoList", this::applicants);
        r.post(P + "taskProject/handleTaskApplication", this::handleApplication);
        r.post(P + "taskProject/getPilotSearch", this::pilotSearch);
        r.post(P + "taskProject/getPilotExperience", q -> data().pilots.containsKey(q.str("pilotUserId"))
                ? Resp.ok(pilotDetail(q.str("pilotUserId"))) : Resp.fail("飞手不存在"));
        r.post(P + "pilot/getPilotTaskHome", this::pilotHome);
        r.post(P + "pilot/projectSearch", this::projectSearch);
        r.post(P + "pilot/projectDetail", q -> {
            JsonObject p = data().projects.get(q.str("id"));
            return p == null || p.get("status").getAsInt() == 0 ? Resp.fail("项目不存在") : Resp.ok(forPilot(p, q.user().id));
        });
        r.post(P + "pilot/applyTask", this::apply);
        r.post(P + "pilot/cancelApplyTaskAtDetail", q -> cancel(activeApp(q.user().id, q.str("id"))));
        r.post(P + "pilot/cancelApplyTask", q -> cancel(myApp(q)));
        r.post(P + "pilot/deleteApply", q -> {
            App a = myApp(q);
            if (a == null) return Resp.fail("申请不存在");
            if (a.status == 0) return Resp.fail("请先取消申请");
            a.deleted = true;
            return Resp.ok("删除成功");
        });
        r.post(P + "pilot/getApplyTaskList", q -> Resp.page(q, myApps(q.user().id, a -> q.num("applyStatus", -1) == -1 || a.status == q.num("applyStatus", -1))));
        r.post(P + "pilot/getUserTaskList", this::userTaskList);
        r.post(P + "pilot/getEmployerInfo", this::employerInfo);
        r.post(P + "pilot/getEmployerList", q -> Resp.page(q, filter(p -> p.get("userId").getAsString().equals(q.str("userId")) && p.get("status").getAsInt() == 1, q.user().id)));
        r.post(P + "pilot/addReview", this::addReview);
        r.post(P + "pilot/detailReview", q -> {
            for (JsonObject v : data().reviews.values()) {
                if (v.get("taskId").getAsString().equals(q.str("taskId"))) return Resp.ok(v);
            }
            return Resp.fail("评价不存在");
        });
        r.post(P + "pilot/deleteReview", q -> {
            JsonObject v = data().reviews.get(q.str("id"));
            if (v == null || !v.get("reviewerId").getAsString().equals(q.user().id)) return Resp.fail("评价不存在");
            data().reviews.remove(q.str("id"));
            return Resp.ok("删除成功");
        });
        r.post(P + "pilot/listReview", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : data().reviews.values()) {
                if (v.get("revieweeId").getAsString().equals(q.str("revieweeId"))) rows.add(0, v);
            }
            return Resp.page(q, rows);
        });
        r.post(P + "projectBlock/addUserBlock", q -> {
            if (!data().projects.containsKey(q.str("id"))) return Resp.fail("项目不存在");
            data().blocked.computeIfAbsent(q.user().id, k -> new HashSet<>()).add(q.str("id"));
            return Resp.ok("已屏蔽");
        });
        r.post("/eduExam/kplzj/management/commdata/downLoadFile", q -> {
            State.StoredFile f = StubServer.state().files.get(q.str("fileId"));
            return f == null ? Resp.status(404, "文件不存在") : Resp.bytes("application/octet-stream", f.bytes);
        });
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static JsonObject values(String... kv) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < kv.length; i += 2) {
            JsonObject o = new JsonObject();
            o.addProperty("key", kv[i]);
            o.addProperty("value", kv[i + 1]);
            a.add(o);
        }
        JsonObject holder = new JsonObject();
        holder.add("v", a);
        return holder;
    }

    /** The dictionaries (ProjectInitBean): each value is {key, value}; project types nest them. */
    public static JsonObject init() {
        JsonObject o = new JsonObject();
        o.add("projectDurationUnit", values("day", "天", "month", "月").get("v"));
        o.add("droneModel", values("multi", "多旋翼", "fixed", "固定翼", "vtol", "垂起固定翼").get("v"));
        o.add("settlementCycle", values("day", "日结", "week", "周结", "month", "月结", "once", "完工结").get("v"));
        o.add("certRequirement", values("caac", "CAAC", "license", "驾驶证").get("v"));
        o.add("salaryUnit", values("day", "天", "hour", "小时", "mu", "亩", "item", "项").get("v"));
        o.add("experience", values("1", "1年以下", "2", "1-3年", "3", "3年以上").get("v"));
        JsonArray types = new JsonArray();
        String[][] t = {{"survey", "测绘", "mapping", "航测建模", "patrol", "电力巡检"},
                {"plant", "植保", "spray", "喷洒", "sow", "播撒"},
                {"film", "航拍", "video", "视频拍摄", "photo", "图片拍摄"}};
        for (String[] row : t) {
            JsonObject p = new JsonObject();
            p.addProperty("confCode", row[0]);
            p.addProperty("confName", row[1]);
            p.add("values", values(row[2], row[3], row[4], row[5]).get("v"));
            types.add(p);
        }
        o.add("projectType", types);
        return o;
    }

    private Resp fileInfo(Req q) {
        Pilot p = pilot(q.user().id);
        Employer e = employer(q.user().id);
        JsonObject o = new JsonObject();
        o.addProperty("pilotRealNameStatus", p.realNameStatus);
        o.addProperty("caacCertVerified", p.caacStatus);
        o.addProperty("employerRealNameStatus", e.realNameStatus);
        o.addProperty("personalCertStatus", e.personalCertStatus);
        o.addProperty("enterpriseCertStatus", e.enterpriseCertStatus);
        o.addProperty("businessLicenseStatus", e.businessLicenseStatus);
        return Resp.ok(o);
    }

    /** The Status scale (1 done, 2 reviewing) as the Verified scale (2 approved, 1 reviewing). */
    static int verified(int status) {
        return status == 1 ? 2 : status == 2 ? 1 : status;
    }

    private JsonObject ownPilot(User u) {
        Pilot p = pilot(u.id);
        JsonObject o = new JsonObject();
        o.add("tags", StubServer.GSON.toJsonTree(p.tags));
        o.addProperty("description", p.description);
        o.addProperty("pilotRealNameVerified", verified(p.realNameStatus));
        o.add("userProjectExperiences", StubServer.GSON.toJsonTree(p.experiences));
        return o;
    }

    private JsonObject pilotDetail(String userId) {
        Pilot p = pilot(userId);
        User u = StubServer.state().users.get(userId);
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("description", p.description);
        o.addProperty("headimgurl", u == null ? "" : u.headimgurl);
        o.addProperty("userName", u == null ? "" : u.username);
        o.addProperty("sex", u == null ? "0" : u.sex);
        o.addProperty("experience", p.experience);
        o.addProperty("background", "");
        o.addProperty("pilotRealNameVerified", verified(p.realNameStatus));
        o.addProperty("caacCertVerified", verified(p.caacStatus));
        o.add("userProjectExperiences", StubServer.GSON.toJsonTree(p.experiences));
        return o;
    }

    private Resp saveProfile(Req q) {
        Pilot p = pilot(q.user().id);
        p.description = q.str("description") == null ? "" : q.str("description");
        p.tags.clear();
        JsonElement tags = q.json().get("tags");
        if (tags != null && tags.isJsonArray()) tags.getAsJsonArray().forEach(t -> p.tags.add(t.getAsString()));
        p.profile = true;
        return Resp.ok("保存成功");
    }

    private Resp uploadIdCard(Req q) {
        Map<String, byte[]> parts = multipart(q);
        if (!parts.containsKey("front") || !parts.containsKey("back")) return Resp.fail("请上传身份证正面和背面");
        Pilot p = pilot(q.user().id);
        p.idCardFront = StubServer.state().putFile("front.jpg", "image/jpeg", parts.get("front"));
        p.idCardBack = StubServer.state().putFile("back.jpg", "image/jpeg", parts.get("back"));
        p.realNameStatus = 2;
        p.profile = true;
        return Resp.ok("提交成功，等待审核");
    }

    private Resp uploadSide(Req q) {
        byte[] file = multipart(q).get("file");
        if (file == null || file.length == 0) return Resp.fail("请选择图片");
        JsonObject o = Ocr.read(file, List.of("name", "idCardNumber", "issuanceDate", "expirationDate"));
        o.addProperty("idCardFront", StubServer.state().putFile("idcard.jpg", "image/jpeg", file));
        return Resp.ok(o);
    }

    private Resp saveEmployerIdentity(Req q) {
        for (String k : List.of("name", "idCardNumber", "idCardFront", "idCardBack")) {
            if (q.str(k) == null || q.str(k).isEmpty()) return Resp.fail("身份证信息不完整");
        }
        Employer e = employer(q.user().id);
        e.idCardName = q.str("name");
        e.idCardNumber = q.str("idCardNumber");
        e.idCardFront = q.str("idCardFront");
        e.idCardBack = q.str("idCardBack");
        e.docPeriodBegin = q.str("issuanceDate");
        e.docPeriodEnd = q.str("expirationDate");
        e.realNameStatus = 2;
        e.personalCertStatus = 2;
        return Resp.ok("提交成功，等待审核");
    }

    /** The employer's identity with the organisation licence last submitted (its legalPerson also as idDocName). */
    private Resp employerExperience(Req q) {
        Employer e = employer(q.user().id);
        JsonObject o = StubServer.GSON.toJsonTree(e).getAsJsonObject();
        MessageMineHandler.Review r = MessageMineHandler.lastReview(q.user().id, true);
        JsonObject org = r == null ? new JsonObject() : r.authInfo.deepCopy();
        org.addProperty("idDocName", CommunityHandler.text(org, "legalPerson"));
        o.add("orgLicenseAuth", org);
        return Resp.ok(o);
    }

    private Resp saveExperience(Req q, String id) {
        if (q.str("projectParentType") == null || q.str("startDate") == null) return Resp.fail("请完善项目经历");
        Pilot p = pilot(q.user().id);
        JsonObject e = null;
        for (JsonObject each : p.experiences) {
            if (each.get("id").getAsString().equals(id)) e = each;
        }
        if (id != null && e == null) return Resp.fail("项目经历不存在");
        if (e == null) {
            e = new JsonObject();
            e.addProperty("id", data().id());
            e.addProperty("userId", q.user().id);
            p.experiences.add(e);
        }
        for (String k : List.of("projectParentType", "projectChildrenType", "flightAchievement", "startDate", "endDate")) {
            e.addProperty(k, q.str(k) == null ? "" : q.str(k));
        }
        p.profile = true;
        return Resp.ok("保存成功");
    }

    /** add (status 0 save / 1 release) or update of the caller's project, from the whole ProjectBean. */
    private Resp saveProject(Req q, boolean update) {
        JsonObject body = q.json();
        if (q.str("taskParentType") == null || q.str("taskParentType").isEmpty()) return Resp.fail("请选择项目类型");
        JsonObject p = body.deepCopy();
        if (update) {
            JsonObject old = owned(q);
            if (old == null) return Resp.fail("项目不存在");
            if (old.get("status").getAsInt() == 2 || old.get("status").getAsInt() == 3) return Resp.fail("项目已开始，不能修改");
            for (String k : List.of("id", "userId", "userName", "headImgUrl", "applicationCount", "publishDate")) p.add(k, old.get(k));
        } else {
            p.addProperty("id", data().id());
            p.addProperty("userId", q.user().id);
            p.addProperty("userName", q.user().username);
            p.addProperty("headImgUrl", q.user().headimgurl);
            p.addProperty("applicationCount", 0);
            p.addProperty("publishDate", "");
        }
        int status = q.num("status", 0) == 1 ? 1 : 0;
        p.addProperty("status", status);
        if (status == 1) p.addProperty("publishDate", now());
        data().projects.put(p.get("id").getAsString(), p);
        return Resp.ok(p.get("id").getAsString());
    }

    /** The caller's own project named by the body's id. */
    private JsonObject owned(Req q) {
        return owned(q.user().id, q.str("id"));
    }

    private JsonObject owned(String userId, String id) {
        JsonObject p = id == null ? null : data().projects.get(id);
        return p != null && p.get("userId").getAsString().equals(userId) ? p : null;
    }

    private Resp move(Req q, Set<Integer> from, int to, String dateField, String message) {
        JsonObject p = owned(q);
        if (p == null) return Resp.fail("项目不存在");
        if (!from.contains(p.get("status").getAsInt())) return Resp.fail("当前状态不能进行此操作");
        p.addProperty("status", to);
        if (dateField != null) p.addProperty(dateField, now());
        return Resp.ok(message);
    }

    private Resp mine(Req q, Predicate<Integer> status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : data().projects.values()) {
            if (p.get("userId").getAsString().equals(q.user().id) && status.test(p.get("status").getAsInt())) rows.add(0, p);
        }
        return Resp.page(q, rows);
    }

    /** Published projects of others, newest first, that the caller has not blocked, as the caller sees them. */
    private List<JsonObject> filter(Predicate<JsonObject> keep, String userId) {
        Set<String> blocked = data().blocked.getOrDefault(userId, Set.of());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : data().projects.values()) {
            if (!blocked.contains(p.get("id").getAsString()) && keep.test(p)) rows.add(0, forPilot(p, userId));
        }
        return rows;
    }

    /** A project row for a pilot: applyTaskStatus is the status of the pilot's live application, -1 when none. */
    private JsonObject forPilot(JsonObject p, String userId) {
        JsonObject o = p.deepCopy();
        App a = activeApp(userId, p.get("id").getAsString());
        o.addProperty("applyTaskStatus", a == null ? -1 : a.status);
        o.addProperty("applyFlag", a != null);
        o.addProperty("taskId", p.get("id").getAsString());
        return o;
    }

    static Set<String> strings(Req q, String name) {
        Set<String> out = new HashSet<>();
        JsonElement e = q.json().get(name);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }

    private Resp projectSearch(Req q) {
        String city = q.str("cityCode") == null ? "" : q.str("cityCode");
        Set<String> exp = strings(q, "experienceRequirements"), subj = strings(q, "subjectTypes"),
                types = strings(q, "projectTypeList"), certs = strings(q, "certList"), cycles = strings(q, "settlementCycleList");
        String me = q.user().id;
        return Resp.page(q, filter(p -> {
            if (p.get("status").getAsInt() != 1 || p.get("userId").getAsString().equals(me)) return false;
            if (!city.isEmpty() && !city.equals(str(p, "cityCode"))) return false;
            if (!exp.isEmpty() && !exp.contains(str(p, "experienceRequirement"))) return false;
            if (!subj.isEmpty() && !subj.contains(String.valueOf(employer(p.get("userId").getAsString()).subjectType))) return false;
            if (!types.isEmpty() && !types.contains(str(p, "taskParentType"))) return false;
            if (!cycles.isEmpty() && !cycles.contains(str(p, "settlementCycle"))) return false;
            if (!certs.isEmpty()) {
                Set<String> has = new HashSet<>();
                if (p.get("certCodes") != null && p.get("certCodes").isJsonArray()) p.getAsJsonArray("certCodes").forEach(x -> has.add(x.getAsString()));
                has.retainAll(certs);
                return !has.isEmpty();
            }
            return true;
        }, me));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private Resp pilotHome(Req q) {
        String me = q.user().id;
        JsonObject o = new JsonObject();
        List<JsonObject> hall = filter(p -> p.get("status").getAsInt() == 1 && !p.get("userId").getAsString().equals(me), me);
        o.add("taskProjectList", StubServer.GSON.toJsonTree(hall.subList(0, Math.min(5, hall.size()))));
        List<JsonObject> apps = myApps(me, a -> true);
        o.add("taskApplyList", StubServer.GSON.toJsonTree(apps.subList(0, Math.min(5, apps.size()))));
        return Resp.ok(o);
    }

    private Resp employerHome(Req q) {
        JsonObject o = new JsonObject();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : data().projects.values()) {
            int s = p.get("status").getAsInt();
            if (p.get("userId").getAsString().equals(q.user().id) && (s == 1 || s == 2)) rows.add(0, p);
        }
        o.add("taskProjectVoList", StubServer.GSON.toJsonTree(rows.subList(0, Math.min(5, rows.size()))));
        List<JsonObject> pilots = pilots(q.user().id, u -> true);
        o.add("pilotInfoVoList", StubServer.GSON.toJsonTree(pilots.subList(0, Math.min(5, pilots.size()))));
        return Resp.ok(o);
    }

    /** PilotBean rows of the pilots (users with a pilot profile) other than the caller. */
    private List<JsonObject> pilots(String me, Predicate<String> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Pilot> e : data().pilots.entrySet()) {
            if (e.getValue().profile && !e.getKey().equals(me) && keep.test(e.getKey())) rows.add(pilotRow(e.getKey(), null));
        }
        return rows;
    }

    private JsonObject pilotRow(String userId, App a) {
        Pilot p = pilot(userId);
        User u = StubServer.state().users.get(userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", a == null ? userId : a.id);
        o.addProperty("pilotUserId", userId);
        o.addProperty("userName", u == null ? "" : u.username);
        o.addProperty("userPhone", u == null ? "" : u.mobile);
        o.addProperty("headImgUrl", u == null ? "" : u.headimgurl);
        o.addProperty("cityCode", p.cityCode);
        o.addProperty("cityName", p.cityName);
        o.addProperty("status", a == null ? 0 : a.status);
        o.addProperty("taskId", a == null ? "" : a.taskId);
        o.addProperty("applyDate", a == null ? "" : a.applyDate);
        o.addProperty("handleDate", a == null ? "" : a.handleDate);
        o.addProperty("realNameStatus", p.realNameStatus);
        o.addProperty("caacCert", p.caacStatus);
        o.addProperty("description", p.description);
        o.addProperty("experience", p.experience);
        o.add("tags", StubServer.GSON.toJsonTree(p.tags));
        return o;
    }

    private Resp pilotSearch(Req q) {
        String city = q.str("cityCode") == null ? "" : q.str("cityCode");
        Set<String> certs = strings(q, "certCodes"), exps = strings(q, "experiences");
        return Resp.page(q, pilots(q.user().id, id -> {
            Pilot p = pilot(id);
            return (city.isEmpty() || city.equals(p.cityCode)) && (exps.isEmpty() || exps.contains(p.experience))
                    && (certs.isEmpty() || (certs.contains("caac") && p.caacStatus == 1));
        }));
    }

    private Resp applicants(Req q) {
        JsonObject p = owned(q.user().id, q.str("taskId"));
        if (p == null) return Resp.fail("项目不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (App a : data().apps.values()) {
            if (a.taskId.equals(q.str("taskId")) && a.status == q.num("status", 0)) rows.add(pilotRow(a.pilotUserId, a));
        }
        return Resp.page(q, rows);
    }

    private Resp handleApplication(Req q) {
        App a = data().apps.get(q.str("id"));
        JsonObject p = a == null ? null : data().projects.get(a.taskId);
        if (p == null || !p.get("userId").getAsString().equals(q.user().id)) return Resp.fail("申请不存在");
        if (a.status != 0) return Resp.fail("该申请已处理");
        int status = q.num("status", 0);
        if (status != 1 && status != 2) return Resp.fail("操作错误");
        a.status = status;
        a.handleDate = now();
        return Resp.ok(status == 1 ? "已通过" : "已拒绝");
    }

    private Resp apply(Req q) {
        JsonObject p = data().projects.get(q.str("id"));
        if (p == null || p.get("status").getAsInt() != 1) return Resp.fail("项目不可申请");
        if (p.get("userId").getAsString().equals(q.user().id)) return Resp.fail("不能申请自己发布的项目");
        if (activeApp(q.user().id, q.str("id")) != null) return Resp.fail("您已申请过该项目");
        App a = new App();
        a.id = data().id();
        a.taskId = q.str("id");
        a.pilotUserId = q.user().id;
        a.applyDate = now();
        data().apps.put(a.id, a);
        p.addProperty("applicationCount", p.get("applicationCount").getAsInt() + 1);
        pilot(q.user().id).profile = true;
        return Resp.ok("申请成功");
    }

    /** The pilot's application for a project that is not cancelled or deleted. */
    private App activeApp(String userId, String taskId) {
        for (App a : data().apps.values()) {
            if (a.pilotUserId.equals(userId) && a.taskId.equals(taskId) && a.status != 3 && !a.deleted) return a;
        }
        return null;
    }

    private App myApp(Req q) {
        App a = data().apps.get(q.str("id"));
        return a != null && a.pilotUserId.equals(q.user().id) && !a.deleted ? a : null;
    }

    private Resp cancel(App a) {
        if (a == null) return Resp.fail("申请不存在");
        if (a.status != 0) return Resp.fail("申请已处理，不能取消");
        a.status = 3;
        JsonObject p = data().projects.get(a.taskId);
        if (p != null) p.addProperty("applicationCount", Math.max(0, p.get("applicationCount").getAsInt() - 1));
        return Resp.ok("已取消申请");
    }

    /** The pilot's applications as project rows (id = application id, taskId = project id), newest first. */
    private List<JsonObject> myApps(String userId, Predicate<App> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (App a : data().apps.values()) {
            JsonObject p = data().projects.get(a.taskId);
            if (p == null || a.deleted || !a.pilotUserId.equals(userId) || !keep.test(a)) continue;
            JsonObject o = p.deepCopy();
            o.addProperty("id", a.id);
            o.addProperty("taskId", a.taskId);
            o.addProperty("applyStatus", a.status);
            o.addProperty("applyDate", a.applyDate);
            o.addProperty("taskStatus", p.get("status").getAsInt());
            o.addProperty("taskCreateDate", str(p, "projectStartDate"));
            o.addProperty("evaluateStatus", review(userId, a.taskId) == null ? 1 : 2);
            rows.add(0, o);
        }
        return rows;
    }

    /** The pilot's passed projects by tab: applyStatus 0 started, 1 finished, 2 terminated. */
    private Resp userTaskList(Req q) {
        int tab = q.num("applyStatus", 0);
        int status = tab == 0 ? 2 : tab == 1 ? 3 : 5;
        List<JsonObject> rows = myApps(q.user().id, a -> a.status == 1 && data().projects.get(a.taskId).get("status").getAsInt() == status);
        for (JsonObject o : rows) o.addProperty("id", o.get("taskId").getAsString());
        return Resp.page(q, rows);
    }

    private JsonObject review(String reviewerId, String taskId) {
        for (JsonObject v : data().reviews.values()) {
            if (v.get("reviewerId").getAsString().equals(reviewerId) && v.get("taskId").getAsString().equals(taskId)) return v;
        }
        return null;
    }

    private Resp employerInfo(Req q) {
        User u = StubServer.state().users.get(q.str("userId"));
        if (u == null) return Resp.fail("用户不存在");
        Employer e = employer(u.id);
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("userName", u.username);
        o.addProperty("headimgurl", u.headimgurl);
        o.addProperty("sex", u.sex);
        o.addProperty("background", "");
        o.addProperty("signature", "");
        o.addProperty("ip", u.ip);
        o.addProperty("subjectType", e.subjectType);
        o.addProperty("employerRealNameVerified", e.realNameStatus);
        o.addProperty("businessLicense", e.businessLicenseStatus);
        return Resp.ok(o);
    }

    private Resp addReview(Req q) {
        String taskId = q.str("taskId");
        JsonObject p = taskId == null ? null : data().projects.get(taskId);
        App a = p == null ? null : activeApp(q.user().id, taskId);
        if (a == null || a.status != 1 || p.get("status").getAsInt() != 3) return Resp.fail("项目未完成，不能评价");
        if (review(q.user().id, taskId) != null) return Resp.fail("您已评价过该项目");
        for (String k : List.of("rating1", "rating2", "rating3")) {
            if (q.num(k, 0) < 1 || q.num(k, 0) > 5) return Resp.fail("请选择评分");
        }
        boolean anonymous = "true".equals(q.str("isAnonymous"));
        JsonObject v = new JsonObject();
        v.addProperty("id", data().id());
        v.addProperty("taskId", taskId);
        v.addProperty("reviewerId", q.user().id);
        v.addProperty("revieweeId", p.get("userId").getAsString());
        v.addProperty("revieweeType", q.num("revieweeType", 1));
        v.addProperty("reviewerName", anonymous ? "匿名用户" : q.user().username);
        v.addProperty("reviewerHeadImgUrl", anonymous ? "" : q.user().headimgurl);
        v.addProperty("content", q.str("content") == null ? "" : q.str("content"));
        for (String k : List.of("rating1", "rating2", "rating3")) v.addProperty(k, q.num(k, 0));
        v.addProperty("isAnonymous", String.valueOf(anonymous));
        v.addProperty("createDate", now());
        v.addProperty("taskParentType", str(p, "taskParentType"));
        v.addProperty("taskChildrenType", str(p, "taskChildrenType"));
        v.add("img", q.json().get("img") == null ? new JsonArray() : q.json().get("img"));
        data().reviews.put(v.get("id").getAsString(), v);
        return Resp.ok("评价成功");
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(Req q) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = q.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] delim = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(q.body, StandardCharsets.ISO_8859_1);
        String d = new String(delim, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(d))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            int n = head.indexOf("name=\"");
            if (n < 0) continue;
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
