// Stand-in for the app's backend: the organisation side (devices, coaches and students, classes, tasks, exam records).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An organisation (depart) is its ROLE_SERVER user's departId; its coaches (ROLE_COACH) and students
 * (other roles) are the users with that departId. A class runs from startDate to endDate: enableFlag
 * "2" before it starts, "1" while it runs, "3" after it ends. A task is "1" until its dueTime, then
 * "2". A student's status is "Y" learning or "D" finished (结业). Question banks, chapters, task
 * answers and exams are the learn area's (LearnData).
 */
public final class EducationHandler implements Area {
    static final String T = "/eduTraining/kplzj/";
    static final String E = "/eduExam/kplzj/";

    public static final class Device {
        public String deviceCode, name, departId, voltage = "12000", masterStatus = "0", onlineStatus = "OFFLINE",
                validEndTime;
    }

    public static final class TrainClass {
        public String id, name, teacherId, teacherName, departId, startDate, endDate, remark = "";
        public final List<String> studentIds = new ArrayList<>();
        public final List<String> taskIds = new ArrayList<>();
    }

    public static final class Task {
        public String id, title, bankId, bankName, departId, dueTime, remark = "";
        public final List<String> chapters = new ArrayList<>();
    }

    /** The area's memory (cleared by StubServer.reset()). */
    public static final class Data {
        public final List<Device> devices = new ArrayList<>();
        public final Map<String, TrainClass> classes = new LinkedHashMap<>();
        public final Map<String, Task> tasks = new LinkedHashMap<>();
        /** Student status by user id: "Y" learning, "D" finished. */
        public final Map<String, String> status = new HashMap<>();
        public final Map<String, String> logos = new HashMap<>();
        int next = 1;

        String id() {
            return String.valueOf(next++);
        }
    }

    public static Data data() {
        return StubServer.state().area(Data.class);
    }

    static LearnData learn() {
        return StubServer.state().area(LearnData.class);
    }

    @Override
    public void register(Router r) {
        r.post(T + "deviceInfo/search", this::devices);
        r.post(T + "deviceInfo/add", this::addDevice);
        r.post(T + "user/search/teacher", q -> Resp.ok(members(q.user().departId, true)));
        r.post(T + "user/search/student", q -> Resp.ok(members(q.user().departId, false)));
        r.post(T + "user/remove", this::removeMember);
        r.post(T + "user/removeClass", this::removeFromClass);
        r.post(T + "user/queryById", this::studentDetails);
        r.post(T + "user/queryExamById", this::examRecords);
        r.post(T + "user/queryLogo", q -> Resp.ok(logo(q.str("departId"))));
        r.post(E + "user/update", this::studentStatus);
        r.post(E + "user/search/userList", this::pickableStudents);
        r.post(E + "task/search", this::taskSearch);
        r.post(E + "task/queryById", this::taskDetails);
        r.post(E + "task/add", q -> saveTask(q, new Task()));
        r.post(E + "task/modify", q -> {
            Task t = ownTask(q, q.str("id"));
            return t == null ? Resp.envelope("02", "任务不存在", null) : saveTask(q, t);
        });
        r.post(E + "task/remove", this::removeTask);
        r.post(E + "task/assign", this::assign);
        r.post(E + "task/summary", this::summary);
        r.post(E + "task/queryUserTaskStatus", this::userTaskStatus);
        r.post(E + "trainClass/search", this::classSearch);
        r.post(E + "trainClass/details", this::classDetails);
        r.post(E + "trainClass/studentList", this::classStudents);
        r.post(E + "trainClass/taskList", this::classTasks);
        r.post(E + "trainClass/add", q -> saveClass(q, new TrainClass()));
        r.post(E + "trainClass/modify", q -> {
            TrainClass c = ownClass(q, q.str("id"));
            return c == null ? Resp.envelope("02", "班级不存在", null) : saveClass(q, c);
        });
        r.post(E + "trainClass/remove", q -> {
            TrainClass c = ownClass(q, q.str("id"));
            if (c == null) return Resp.envelope("02", "班级不存在", null);
            data().classes.remove(c.id);
            return Resp.ok("删除成功");
        });
    }

    // ---- dates and states ----

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** "2" not started, "1" running, "3" finished, from the class's dates (yyyy-MM-dd...) and today. */
    public static String classFlag(TrainClass c) {
        String day = today();
        if (c.startDate != null && day.compareTo(c.startDate.substring(0, Math.min(10, c.startDate.length()))) < 0) return "2";
        if (c.endDate != null && day.compareTo(c.endDate.substring(0, Math.min(10, c.endDate.length()))) > 0) return "3";
        return "1";
    }

    /** "1" until the due time has passed, then "2". */
    public static String taskFlag(Task t) {
        String now = LearnData.now();
        return t.dueTime != null && now.compareTo(t.dueTime) > 0 ? "2" : "1";
    }

    static boolean isCoach(User u) {
        return u.roles.contains("ROLE_COACH") || u.roles.contains("ROLE_SERVER");
    }

    static String name(User u) {
        return u.username;
    }

    static User user(String id) {
        return id == null ? null : StubServer.state().users.get(id);
    }

    /** The class a student is in (the latest one), or null. */
    static TrainClass classOf(String userId) {
        TrainClass found = null;
        for (TrainClass c : data().classes.values()) if (c.studentIds.contains(userId)) found = c;
        return found;
    }

    static String status(String userId) {
        return data().status.getOrDefault(userId, "Y");
    }

    // ---- devices ----

    private Resp devices(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (Device d : data().devices) {
            if (!d.departId.equals(q.user().departId)) continue;
            out.add(StubServer.GSON.toJsonTree(d).getAsJsonObject());
        }
        return Resp.ok(page(out, q.num("page", 1), q.num("size", 10)));
    }

    private Resp addDevice(Req q) {
        String code = q.str("deviceCode");
        if (code == null || code.length() != 20) return Resp.fail("设备码错误");
        if (q.user().departId.isEmpty()) return Resp.fail("未加入机构");
        for (Device d : data().devices) if (d.deviceCode.equals(code)) return Resp.fail("设备已绑定");
        Device d = new Device();
        d.deviceCode = code;
        d.name = "训练设备" + code.substring(16);
        d.departId = q.user().departId;
        d.validEndTime = (Integer.parseInt(today().substring(0, 4)) + 1) + today().substring(4);
        data().devices.add(d);
        return Resp.ok("添加成功");
    }

    // ---- members ----

    static JsonObject person(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.username);
        o.addProperty("username", u.username);
        o.addProperty("fullName", u.username);
        o.addProperty("headimgurl", u.headimgurl);
        o.addProperty("mobile", u.mobile);
        TrainClass c = classOf(u.id);
        o.addProperty("className", c == null ? "" : c.name);
        o.addProperty("userStatus", status(u.id));
        o.addProperty("createTime", LearnData.BANK_DATE);
        return o;
    }

    static JsonArray members(String departId, boolean coaches) {
        JsonArray out = new JsonArray();
        if (departId == null || departId.isEmpty()) return out;
        for (User u : StubServer.state().users.values()) {
            if (departId.equals(u.departId) && u.roles.contains("ROLE_COACH") == coaches && !u.roles.contains("ROLE_SERVER")) {
                out.add(person(u));
            }
        }
        return out;
    }

    /** A member of the caller's organisation, or null. */
    static User member(Req q, String id) {
        User u = user(id);
        return u != null && !q.user().departId.isEmpty() && q.user().departId.equals(u.departId) ? u : null;
    }

    private Resp removeMember(Req q) {
        User u = member(q, q.str("id"));
        if (u == null) return Resp.envelope("02", "该用户不在机构中", null);
        u.departId = "";
        u.departName = "";
        u.roles.remove("ROLE_COACH");
        for (TrainClass c : data().classes.values()) c.studentIds.remove(u.id);
        return Resp.ok("移除成功");
    }

    private Resp removeFromClass(Req q) {
        User u = member(q, q.str("id"));
        if (u == null) return Resp.envelope("02", "该用户不在机构中", null);
        boolean any = false;
        for (TrainClass c : data().classes.values()) any |= c.studentIds.remove(u.id);
        return any ? Resp.ok("移出成功") : Resp.fail("该学员不在班级中");
    }

    private Resp studentStatus(Req q) {
        User u = member(q, q.str("id"));
        if (u == null) return Resp.envelope("02", "该用户不在机构中", null);
        String s = q.str("status");
        if (!"D".equals(s) && !"Y".equals(s)) return Resp.fail("状态错误");
        data().status.put(u.id, s);
        return Resp.ok("D".equals(s) ? "已结业" : "已恢复学习");
    }

    private List<LearnData.Exam> exams(String userId) {
        List<LearnData.Exam> all = new ArrayList<>();
        for (String bankId : learn().banks.keySet()) all.addAll(learn().study(userId, bankId).exams);
        all.sort((a, b) -> b.createDate.compareTo(a.createDate));
        return all;
    }

    private Resp studentDetails(Req q) {
        User u = member(q, q.str("id"));
        if (u == null) return Resp.envelope("02", "该用户不在机构中", null);
        JsonObject o = new JsonObject();
        o.addProperty("realName", u.username);
        o.addProperty("mobile", u.mobile);
        o.addProperty("headimgurl", u.headimgurl);
        TrainClass c = classOf(u.id);
        o.addProperty("className", c == null ? "" : c.name);
        o.addProperty("classId", c == null ? "" : c.id);
        o.addProperty("status", status(u.id));
        List<LearnData.Record> records = learn().records.getOrDefault(u.id, Collections.emptyList());
        int seconds = 0;
        for (LearnData.Record r : records) {
            try {
                seconds += Integer.parseInt(r.timeLength);
            } catch (NumberFormatException e) {
                // a length that is no number of seconds adds nothing
            }
        }
        o.addProperty("trainCount", String.valueOf(records.size()));
        o.addProperty("trainTime", seconds);
        List<LearnData.Exam> exams = exams(u.id);
        int pass = 0, best = 0;
        for (LearnData.Exam e : exams) {
            if ("1".equals(e.isPass)) pass++;
            best = Math.max(best, Integer.parseInt(e.score));
        }
        o.addProperty("examCount", String.valueOf(exams.size()));
        o.addProperty("passCount", String.valueOf(pass));
        o.addProperty("bestScore", String.valueOf(best));
        return Resp.ok(o);
    }

    private Resp examRecords(Req q) {
        User u = member(q, q.str("id"));
        if (u == null) return Resp.envelope("02", "该用户不在机构中", null);
        List<JsonObject> rows = new ArrayList<>();
        for (LearnData.Exam e : exams(u.id)) {
            JsonObject o = new JsonObject();
            o.addProperty("createDate", e.createDate);
            o.addProperty("score", e.score);
            o.addProperty("type", e.type);
            o.addProperty("isSimulation", e.isSimulation);
            o.addProperty("isPass", Integer.parseInt(e.isPass));
            rows.add(o);
        }
        return Resp.ok(rowsAndTotal(page(rows, q.num("page", 1), q.num("size", 10)), rows.size()));
    }

    private JsonObject logo(String departId) {
        JsonObject o = new JsonObject();
        o.addProperty("departLogo", data().logos.getOrDefault(departId, ""));
        return o;
    }

    private Resp pickableStudents(Req q) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : members(q.user().departId, false)) {
            JsonObject p = e.getAsJsonObject();
            if ("D".equals(status(p.get("id").getAsString()))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.get("id").getAsString());
            o.addProperty("name", p.get("name").getAsString());
            o.addProperty("userName", p.get("username").getAsString());
            o.addProperty("mobile", p.get("mobile").getAsString());
            rows.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("rows", rows);
        return Resp.ok(out);
    }

    // ---- tasks ----

    static Task ownTask(Req q, String id) {
        Task t = id == null ? null : data().tasks.get(id);
        return t != null && t.departId.equals(q.user().departId) ? t : null;
    }

    static int questionCount(Task t, String chapter) {
        LearnData.Bank b = learn().banks.get(t.bankId);
        int n = 0;
        if (b != null) for (LearnData.Question x : b.questions) if (x.chapter.equals(chapter)) n++;
        return n;
    }

    static int questionCount(Task t) {
        int n = 0;
        for (String c : t.chapters) n += questionCount(t, c);
        return n;
    }

    static JsonObject taskRow(Task t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("taskId", t.id);
        o.addProperty("title", t.title);
        o.addProperty("bankId", t.bankId);
        o.addProperty("bankName", t.bankName);
        o.addProperty("remark", t.remark);
        o.addProperty("dueTime", t.dueTime);
        o.addProperty("enableFlag", taskFlag(t));
        o.addProperty("chapterCount", String.valueOf(t.chapters.size()));
        JsonArray d = new JsonArray();
        t.chapters.forEach(d::add);
        o.add("descriptionList", d);
        User owner = null;
        for (User u : StubServer.state().users.values()) if (u.roles.contains("ROLE_SERVER") && t.departId.equals(u.departId)) owner = u;
        o.addProperty("departName", owner == null ? "" : owner.departName);
        return o;
    }

    private Resp taskSearch(Req q) {
        String flag = q.str("enableFlag") == null ? "" : q.str("enableFlag");
        String name = q.str("name") != null ? q.str("name") : q.str("title");
        List<JsonObject> rows = new ArrayList<>();
        List<Task> tasks = new ArrayList<>(data().tasks.values());
        Collections.reverse(tasks);
        for (Task t : tasks) {
            if (!t.departId.equals(q.user().departId)) continue;
            if (!flag.isEmpty() && !flag.equals(taskFlag(t))) continue;
            if (name != null && !name.isEmpty() && !t.title.contains(name)) continue;
            rows.add(taskRow(t));
        }
        return Resp.ok(rowsAndTotal(page(rows, q.num("page", 1), q.num("size", 10)), rows.size()));
    }

    private Resp taskDetails(Req q) {
        Task t = ownTask(q, q.str("id"));
        if (t == null) return Resp.envelope("02", "任务不存在", null);
        JsonObject o = taskRow(t);
        JsonArray chapters = new JsonArray();
        LearnData.Bank b = learn().banks.get(t.bankId);
        for (String c : t.chapters) {
            JsonObject x = new JsonObject();
            x.addProperty("chapter", c);
            LearnData.Chapter ch = b == null ? null : b.chapter(c);
            x.addProperty("chapterName", ch == null ? c : ch.title);
            x.addProperty("questionNum", String.valueOf(questionCount(t, c)));
            chapters.add(x);
        }
        o.add("chapterList", chapters);
        return Resp.ok(o);
    }

    private Resp saveTask(Req q, Task t) {
        if (blank(q.str("title"))) return Resp.fail("请输入任务名称");
        LearnData.Bank b = learn().banks.get(q.str("bankId"));
        if (b == null) return Resp.fail("题库不存在");
        JsonElement list = q.json().get("descriptionList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return Resp.fail("请选择任务章节");
        if (blank(q.str("dueTime"))) return Resp.fail("请选择结束日期");
        if (q.user().departId.isEmpty()) return Resp.fail("未加入机构");
        t.title = q.str("title");
        t.bankId = b.id;
        t.bankName = b.name;
        t.departId = q.user().departId;
        t.dueTime = q.str("dueTime");
        t.remark = q.str("remark") == null ? "" : q.str("remark");
        t.chapters.clear();
        for (JsonElement e : list.getAsJsonArray()) t.chapters.add(e.getAsString());
        if (t.id == null) {
            t.id = "T" + data().id();
            data().tasks.put(t.id, t);
            return Resp.ok("创建成功");
        }
        return Resp.ok("修改成功");
    }

    private Resp removeTask(Req q) {
        Task t = ownTask(q, q.str("id"));
        if (t == null) return Resp.envelope("02", "任务不存在", null);
        data().tasks.remove(t.id);
        for (TrainClass c : data().classes.values()) c.taskIds.remove(t.id);
        return Resp.ok("删除成功");
    }

    private Resp assign(Req q) {
        TrainClass c = ownClass(q, q.str("classId"));
        if (c == null) return Resp.envelope("02", "班级不存在", null);
        JsonElement ids = q.json().get("taskIds");
        if (ids == null || !ids.isJsonArray()) return Resp.fail("请选择任务");
        List<String> chosen = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            if (ownTask(q, e.getAsString()) == null) return Resp.fail("任务不存在");
            chosen.add(e.getAsString());
        }
        c.taskIds.clear();
        c.taskIds.addAll(chosen);
        return Resp.ok("发布成功");
    }

    /** The tasks assigned to the classes the user is in, as the student side's task list reads them (LearnData.Task). */
    static List<LearnData.Task> assignedTasks(String userId) {
        List<LearnData.Task> out = new ArrayList<>();
        for (TrainClass c : data().classes.values()) {
            if (!c.studentIds.contains(userId)) continue;
            for (String id : c.taskIds) {
                Task t = data().tasks.get(id);
                if (t == null) continue;
                LearnData.Task x = new LearnData.Task();
                x.id = t.id;
                x.title = t.title;
                x.bankId = t.bankId;
                x.remark = t.remark;
                x.dueTime = t.dueTime;
                x.departName = taskRow(t).get("departName").getAsString();
                x.chapters.addAll(t.chapters);
                x.studentIds.add(userId);
                out.add(x);
            }
        }
        return out;
    }

    /** The answers a student gave to a task, by question code. */
    static Map<String, LearnData.Answer> answers(String userId, Task t) {
        Map<String, LearnData.Answer> a = learn().study(userId, t.bankId).taskAnswers.get(t.id);
        return a == null ? Collections.emptyMap() : a;
    }

    private Resp summary(Req q) {
        TrainClass c = ownClass(q, q.str("classId"));
        Task t = ownTask(q, q.str("id"));
        if (c == null || t == null) return Resp.envelope("02", "任务不存在", null);
        int total = questionCount(t), joined = 0, finished = 0;
        JsonArray vos = new JsonArray();
        for (String sid : c.studentIds) {
            User u = user(sid);
            if (u == null) continue;
            int answered = answers(sid, t).size();
            if (answered > 0) joined++;
            if (total > 0 && answered >= total) finished++;
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.id);
            o.addProperty("userName", name(u));
            o.addProperty("headImageUrl", u.headimgurl);
            o.addProperty("answerNum", answered);
            o.addProperty("questionNum", total);
            o.addProperty("noAnswerNum", Math.max(0, total - answered));
            o.addProperty("droneType", u.droneType);
            o.addProperty("licenseType", u.licenseType);
            vos.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("studentNum", String.valueOf(c.studentIds.size()));
        o.addProperty("joinNum", String.valueOf(joined));
        o.addProperty("finishNum", String.valueOf(finished));
        o.add("finishVos", vos);
        return Resp.ok(o);
    }

    private Resp userTaskStatus(Req q) {
        Task t = ownTask(q, q.str("id"));
        User u = member(q, q.str("userId"));
        if (t == null || u == null) return Resp.envelope("02", "任务不存在", null);
        Map<String, LearnData.Answer> a = answers(u.id, t);
        int total = questionCount(t), right = 0;
        String last = "";
        for (LearnData.Answer x : a.values()) {
            if ("1".equals(x.result)) right++;
            if (x.time != null && x.time.compareTo(last) > 0) last = x.time;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userName", name(u));
        o.addProperty("lastAnswerTime", last);
        o.addProperty("headImageUrl", u.headimgurl);
        o.addProperty("answerNum", a.size());
        o.addProperty("noAnswerNum", Math.max(0, total - a.size()));
        o.addProperty("questionNum", total);
        o.addProperty("rightNum", right);
        o.addProperty("finishStatus", a.isEmpty() ? "0" : a.size() >= total ? "1" : "2");
        return Resp.ok(o);
    }

    // ---- classes ----

    static TrainClass ownClass(Req q, String id) {
        TrainClass c = id == null ? null : data().classes.get(id);
        return c != null && c.departId.equals(q.user().departId) ? c : null;
    }

    static JsonObject classRow(TrainClass c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("teacherId", c.teacherId);
        o.addProperty("teacherName", c.teacherName);
        o.addProperty("startDate", c.startDate);
        o.addProperty("endDate", c.endDate);
        o.addProperty("remark", c.remark);
        o.addProperty("studentNum", String.valueOf(c.studentIds.size()));
        o.addProperty("taskNum", String.valueOf(c.taskIds.size()));
        o.addProperty("enableFlag", classFlag(c));
        return o;
    }

    private Resp classSearch(Req q) {
        String flag = q.str("enableFlag") == null ? "" : q.str("enableFlag");
        String name = q.str("name");
        List<JsonObject> rows = new ArrayList<>();
        List<TrainClass> all = new ArrayList<>(data().classes.values());
        Collections.reverse(all);
        for (TrainClass c : all) {
            if (!c.departId.equals(q.user().departId)) continue;
            // a coach sees the classes he is head teacher of; the organisation sees all
            if (!q.user().roles.contains("ROLE_SERVER") && !q.user().id.equals(c.teacherId)) continue;
            if (!flag.isEmpty() && !flag.equals(classFlag(c))) continue;
            if (name != null && !name.isEmpty() && !c.name.contains(name)) continue;
            rows.add(classRow(c));
        }
        return Resp.ok(rowsAndTotal(page(rows, q.num("page", 1), q.num("size", 10)), rows.size()));
    }

    private Resp classDetails(Req q) {
        TrainClass c = ownClass(q, q.str("id"));
        if (c == null) return Resp.envelope("02", "班级不存在", null);
        JsonObject o = classRow(c);
        JsonArray students = new JsonArray();
        for (String sid : c.studentIds) {
            User u = user(sid);
            if (u == null) continue;
            JsonObject s = new JsonObject();
            s.addProperty("id", u.id);
            s.addProperty("name", u.username);
            s.addProperty("userName", u.username);
            s.addProperty("phone", u.mobile);
            students.add(s);
        }
        o.add("students", students);
        return Resp.ok(o);
    }

    private Resp classStudents(Req q) {
        TrainClass c = ownClass(q, q.str("id"));
        if (c == null) return Resp.envelope("02", "班级不存在", null);
        JsonArray out = new JsonArray();
        for (String sid : c.studentIds) {
            User u = user(sid);
            if (u != null) out.add(person(u));
        }
        return Resp.ok(out);
    }

    private Resp classTasks(Req q) {
        TrainClass c = ownClass(q, q.str("id"));
        if (c == null) return Resp.envelope("02", "班级不存在", null);
        String flag = q.str("enableFlag") == null ? "" : q.str("enableFlag");
        JsonArray out = new JsonArray();
        for (String id : c.taskIds) {
            Task t = data().tasks.get(id);
            if (t != null && (flag.isEmpty() || flag.equals(taskFlag(t)))) out.add(taskRow(t));
        }
        return Resp.ok(out);
    }

    private Resp saveClass(Req q, TrainClass c) {
        if (blank(q.str("name"))) return Resp.fail("请输入班级名称");
        if (blank(q.str("startDate"))) return Resp.fail("请选择开班时间");
        if (blank(q.str("endDate"))) return Resp.fail("请选择结业时间");
        if (q.str("endDate").compareTo(q.str("startDate")) < 0) return Resp.fail("结业时间不能早于开班时间");
        if (q.user().departId.isEmpty()) return Resp.fail("未加入机构");
        User teacher = blank(q.str("teacherId")) ? q.user() : member(q, q.str("teacherId"));
        if (teacher == null || !isCoach(teacher)) return Resp.fail("请选择班主任");
        List<String> students = new ArrayList<>();
        JsonElement ids = q.json().get("studentIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                if (member(q, e.getAsString()) == null) return Resp.fail("学员不在机构中");
                students.add(e.getAsString());
            }
        }
        c.name = q.str("name");
        c.teacherId = teacher.id;
        c.teacherName = name(teacher);
        c.departId = q.user().departId;
        c.startDate = q.str("startDate");
        c.endDate = q.str("endDate");
        c.remark = q.str("remark") == null ? "" : q.str("remark");
        c.studentIds.clear();
        c.studentIds.addAll(students);
        if (c.id == null) {
            c.id = "C" + data().id();
            data().classes.put(c.id, c);
            return Resp.ok("创建成功");
        }
        return Resp.ok("修改成功");
    }

    // ---- helpers ----

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static JsonObject rowsAndTotal(List<JsonObject> rows, int total) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        o.add("rows", a);
        o.addProperty("total", total);
        return o;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
