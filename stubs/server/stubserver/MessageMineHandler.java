// Stand-in for the app's backend: message centre and personal area (notices, points, profile, account, certification).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Unread counts and lists of what others did to the user's notes and comments (read from the
 * community's data), system / activity / violation notices, join applications to review, points
 * with daily check-in and re-signing, profile edits, phone change, account deletion, invite codes
 * and licence certification (an upload is stored and its file id returned with the fields Ocr reads from it).
 */
public final class MessageMineHandler implements Area {
    static final String C = "/community/kplzj/", U = "/uaa/kplzj/", T = "/taskProject/kplxz/";
    /** Points a day's check-in earns, a re-sign costs, and re-signs allowed per month. */
    public static final int CHECKIN_POINTS = 2, RESIGN_COST = 5, RESIGNS_PER_MONTH = 3, INVITE_POINTS = 10;

    /** A notice in the user's list: type "1" system, "2" activity, "0" violation (listed under "3"). */
    public static final class Notice {
        public String id, type, sysMsgType = "", title, content, targetId = "", createDate, isRead = "0";
        public String agreementContent = "";
    }

    /** A request to join an organisation or class, waiting for the inviter's review. */
    public static final class Application {
        public String id, userId, reviewerId, type, departId = "", departName = "", classId = "", className = "", createDate;
        public String status = "2";
    }

    /** A certification submitted for review: type 0 org, 1 instructor, 2 captain. */
    public static final class Review {
        public String id, userId, type, comment = "", authStatus = "2";
        public JsonObject authInfo = new JsonObject();
    }

    public static final class Account {
        public final TreeSet<LocalDate> checkins = new TreeSet<>(), resigns = new TreeSet<>();
        public int earned, consumed;
        public final List<JsonObject> transactions = new ArrayList<>();
        public final List<Notice> notices = new ArrayList<>();
        public final Set<String> seen = new HashSet<>();
        public String inviteCode, invitedBy = "";
        public boolean phoneVerified;

        int balance() {
            return earned - consumed;
        }
    }

    /** The area's memory (cleared by StubServer.reset()). */
    public static final class Data {
        public final Map<String, Account> accounts = new HashMap<>();
        public final Map<String, Application> applications = new LinkedHashMap<>();
        public final Map<String, Review> reviews = new LinkedHashMap<>();
        /** Announcements every user receives when the account is made (type "1" system, "2" activity). */
        public final List<Notice> announcements = new ArrayList<>();
        /** First time the server saw a like / collect / follow, by key. */
        public final Map<String, Long> firstSeen = new HashMap<>();
        long next = 5001;
        /** The server's calendar for check-in and re-sign days. */
        public java.time.Clock clock = java.time.Clock.systemDefaultZone();

        public Data() {
            announcements.add(announcement("1", "欢迎使用", "欢迎加入无人机飞手社区，请遵守社区规范。"));
            announcements.add(announcement("2", "新手活动", "发布第一篇笔记即可获得积分奖励。"));
        }

        private Notice announcement(String type, String title, String content) {
            Notice n = new Notice();
            n.id = "A" + id();
            n.type = type;
            n.sysMsgType = "2";
            n.title = title;
            // a system notice's row shows content and its page agreementContent; an activity notice's row
            // shows agreementContent as its text and content as its banner picture (none here)
            n.content = "2".equals(type) ? "" : content;
            n.agreementContent = "2".equals(type) ? content : "<p>" + content + "</p>";
            n.createDate = date(System.currentTimeMillis());
            return n;
        }

        String id() {
            return String.valueOf(next++);
        }
    }

    public static Data data() {
        return StubServer.state().area(Data.class);
    }

    public static Account account(String userId) {
        Account a = data().accounts.computeIfAbsent(userId, k -> {
            Account made = new Account();
            for (Notice an : data().announcements) {
                Notice n = notice(made, an.type, an.sysMsgType, an.title, an.content, "");
                n.agreementContent = an.agreementContent;
            }
            return made;
        });
        if (a.inviteCode == null) a.inviteCode = StubServer.state().digits(6);
        return a;
    }

    static LocalDate today() {
        return LocalDate.now(data().clock);
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    @Override
    public void register(Router r) {
        r.post(C + "notification/count", this::count);
        r.post(C + "notification/likeAndCollect", q -> likes(q, true));
        r.post(C + "notification/getLikes", q -> likes(q, false));
        r.post(C + "notification/commentAndAt", this::commentsAndAt);
        r.post(C + "notification/addFollow", this::fansSeen);
        r.post(C + "notification/getMsgDetail", this::noticeDetail);
        r.post(C + "report/reportDetail", this::noticeDetail);
        r.post(C + "sysAnnouncement/lazyLoadUserAnnouncements", this::takeAnnouncements);
        r.post(C + "sysAnnouncement/getSystemMsgList", this::notices);
        r.post(C + "sysAnnouncement/getSystemMsgDetail", this::noticeContent);
        r.post(C + "sysAnnouncement/updateMsgToReadById", this::readNotice);
        r.post(C + "user/modify", this::modify);
        r.post(C + "comment/getUserComments", this::myComments);
        r.post(C + "points/isCheckin", q -> Resp.ok(account(q.user().id).checkins.contains(today())));
        r.post(C + "points/checkin", this::checkin);
        r.post(C + "points/getCheckinCalendar", this::calendar);
        r.post(C + "points/reCheckin", this::resign);
        r.post(C + "points/getUserPoints", this::points);
        r.post(C + "points/getUserPointsAchievement", this::achievement);
        r.post(C + "points/getUserPointsTransaction", this::transactions);
        r.post(U + "auth/review/detail", this::reviewDetail);
        r.post(U + "agreement/detail", this::agreement);
        r.post(U + "api/user/logoff", this::logoff);
        r.post(U + "api/user/verifyChangePhone", this::mayChangePhone);
        r.post(U + "api/user/verifyCode", this::verifyOldPhone);
        r.post(U + "api/user/changePhone", this::changePhone);
        r.post(U + "/user/certification/cancel/org/license", this::cancelOrg);
        r.post(U + "user/certification/cancel/org/license", this::cancelOrg);
        r.post(U + "user/invite/share/url", q -> Resp.ok(q.origin() + "/invite/" + account(q.user().id).inviteCode));
        r.post(U + "user/invite/bind/inviteCode", this::bindInvite);
        r.post(U + "invite/bind/depart", this::apply);
        r.post(U + "invite/verify/search", this::applications);
        r.post(U + "invite/verify/process", this::process);
        r.post(U + "invite/verify/delete", this::deleteApplication);
        r.post(T + "user/upload/caac/license", q -> upload(q, "licenseCopy1"));
        r.post(T + "user/upload/caac/license2", q -> upload(q, "licenseCopy2"));
        r.post(T + "user/upload/business/license", q -> upload(q, "licenseCopy"));
        r.post(T + "user/add/caac/license", this::submitCaac);
        r.post(T + "user/query/caac/license", this::caacDetail);
        r.post(T + "user/add/business/license", this::submitBusiness);
    }

    // ---- what others did to the user's notes and comments ----

    /** One received event; key identifies it for the unread count. */
    static final class Received {
        String key, kind, userId, noteId, content = "", commentContent = "";
        long time;
    }

    private static long first(String key, long fallback) {
        return data().firstSeen.computeIfAbsent(key, k -> fallback > 0 ? fallback : System.currentTimeMillis());
    }

    /** kind: like (note), likeComment, collect, comment, reply, at; others' acts only. */
    static List<Received> received(String me) {
        CommunityHandler.Data d = CommunityHandler.data();
        List<Received> out = new ArrayList<>();
        for (CommunityHandler.Note n : d.notes.values()) {
            if (n.deleted) continue;
            if (n.userId.equals(me)) {
                for (String u : n.likes) if (!u.equals(me)) out.add(ev("like", u, n.id, "L" + n.id + ">" + u, 0));
                for (String u : n.collects) if (!u.equals(me)) out.add(ev("collect", u, n.id, "F" + n.id + ">" + u, 0));
            } else if (mentions(n.atUsers, me)) {
                out.add(ev("at", n.userId, n.id, "N" + n.id, n.created));
            }
        }
        for (CommunityHandler.Comment c : d.comments.values()) {
            CommunityHandler.Note n = d.notes.get(c.noteId);
            if (n == null || n.deleted) continue;
            if (c.userId.equals(me)) {
                for (String u : c.likes) {
                    if (!u.equals(me)) {
                        Received e = ev("likeComment", u, n.id, "K" + c.id + ">" + u, 0);
                        e.commentContent = c.content;
                        out.add(e);
                    }
                }
                continue;
            }
            String kind = me.equals(c.replyToUid) ? "reply" : n.userId.equals(me) && c.top() ? "comment"
                    : mentions(c.atUsers, me) ? "at" : null;
            if (kind == null) continue;
            Received e = ev(kind, c.userId, n.id, "C" + c.id, c.created);
            e.commentContent = c.content;
            out.add(e);
        }
        out.sort((a, b) -> Long.compare(b.time, a.time));
        return out;
    }

    private static Received ev(String kind, String userId, String noteId, String key, long time) {
        Received e = new Received();
        e.kind = kind;
        e.userId = userId;
        e.noteId = noteId;
        e.key = key;
        e.time = first(key, time);
        e.content = switch (kind) {
            case "like" -> "赞了你的笔记";
            case "likeComment" -> "赞了你的评论";
            case "collect" -> "收藏了你的笔记";
            case "comment" -> "评论了你的笔记";
            case "reply" -> "回复了你的评论";
            default -> "@了你";
        };
        return e;
    }

    private static boolean mentions(JsonArray users, String me) {
        for (JsonElement e : users) {
            if (e.isJsonObject() && me.equals(CommunityHandler.text(e.getAsJsonObject(), "id"))) return true;
        }
        return false;
    }

    private static boolean isLike(Received e) {
        return e.kind.startsWith("like") || e.kind.equals("collect");
    }

    /** Unread counts of each box, as numeric strings; count is their sum. */
    private Resp count(Req q) {
        String me = q.user().id;
        Account a = account(me);
        int likes = 0, comments = 0, fans = 0, system = 0, illegal = 0, event = 0, verify = 0;
        for (Received e : received(me)) {
            if (a.seen.contains(e.key)) continue;
            if (isLike(e)) likes++;
            else comments++;
        }
        for (String f : CommunityHandler.followers(me)) if (!a.seen.contains("W" + f)) fans++;
        for (Notice n : a.notices) {
            if (!"0".equals(n.isRead)) continue;
            if ("0".equals(n.type)) illegal++;
            else if ("2".equals(n.type)) event++;
            else system++;
        }
        for (Application ap : data().applications.values()) if (me.equals(ap.reviewerId) && "2".equals(ap.status)) verify++;
        JsonObject o = new JsonObject();
        o.addProperty("likeCount", String.valueOf(likes));
        o.addProperty("commentCount", String.valueOf(comments));
        o.addProperty("followCount", String.valueOf(fans));
        o.addProperty("systemCount", String.valueOf(system));
        o.addProperty("illegalCount", String.valueOf(illegal));
        o.addProperty("eventCount", String.valueOf(event));
        o.addProperty("verifyCount", String.valueOf(verify));
        o.addProperty("count", String.valueOf(likes + comments + fans + system + illegal + event + verify));
        return Resp.ok(o);
    }

    private static JsonObject row(Received e, CommunityHandler.Note n) {
        User u = StubServer.state().users.get(e.userId);
        JsonObject o = new JsonObject();
        o.addProperty("noteId", n.id);
        o.addProperty("userId", e.userId);
        o.addProperty("userName", u == null ? "" : u.username);
        o.addProperty("headimgurl", u == null ? "" : u.headimgurl);
        o.addProperty("content", e.content);
        o.addProperty("commentContent", e.commentContent);
        o.addProperty("linkContent", n.title);
        o.addProperty("linkType", e.kind.equals("likeComment") ? "2" : "1");
        o.addProperty("coverImage", n.coverImage);
        o.addProperty("mediaType", n.video() ? "1" : "0");
        o.addProperty("createDate", date(e.time));
        return o;
    }

    /** Received likes (and collects when withCollects); the page shown is marked read. */
    private Resp likes(Req q, boolean withCollects) {
        List<Received> all = new ArrayList<>();
        for (Received e : received(q.user().id)) {
            if (e.kind.startsWith("like") || (withCollects && e.kind.equals("collect"))) all.add(e);
        }
        return receivedPage(q, all);
    }

    private Resp commentsAndAt(Req q) {
        List<Received> all = new ArrayList<>();
        for (Received e : received(q.user().id)) if (!isLike(e)) all.add(e);
        return receivedPage(q, all);
    }

    private Resp receivedPage(Req q, List<Received> all) {
        Account a = account(q.user().id);
        int page = Math.max(1, q.num("page", 1)), size = Math.max(1, q.num("size", 10));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(row(all.get(i), CommunityHandler.data().notes.get(all.get(i).noteId)));
            a.seen.add(all.get(i).key);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("rows", rows);
        return Resp.ok(o);
    }

    private Resp fansSeen(Req q) {
        Account a = account(q.user().id);
        for (String f : CommunityHandler.followers(q.user().id)) a.seen.add("W" + f);
        return Resp.ok(null);
    }

    // ---- notices ----

    static Notice notice(String userId, String type, String sysMsgType, String title, String content, String targetId) {
        return notice(account(userId), type, sysMsgType, title, content, targetId);
    }

    private static Notice notice(Account a, String type, String sysMsgType, String title, String content, String targetId) {
        Notice n = new Notice();
        n.id = data().id();
        n.type = type;
        n.sysMsgType = sysMsgType;
        n.title = title;
        n.content = content;
        n.targetId = targetId;
        n.createDate = date(System.currentTimeMillis());
        a.notices.add(0, n);
        return n;
    }

    /** The user's notices are made when their event happens (account made, report filed, review), so nothing is left to load. */
    private Resp takeAnnouncements(Req q) {
        account(q.user().id);
        return Resp.ok(null);
    }

    /** A filed report's notice to its reporter. */
    static void reportFiled(String userId, String reportId) {
        notice(userId, "1", "3", "举报已受理", "你的举报已收到，我们会尽快处理。", reportId);
    }

    private Resp notices(Req q) {
        String type = String.valueOf(q.str("type"));
        List<Notice> all = new ArrayList<>();
        for (Notice n : account(q.user().id).notices) {
            if ("3".equals(type) ? "0".equals(n.type) : type.equals(n.type)) all.add(n);
        }
        int page = Math.max(1, q.num("page", 1)), size = Math.max(1, q.num("size", 10));
        JsonObject o = new JsonObject();
        o.addProperty("total", String.valueOf(all.size()));
        o.add("rows", StubServer.GSON.toJsonTree(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
        return Resp.ok(o);
    }

    private Notice own(Req q) {
        for (Notice n : account(q.user().id).notices) if (n.id.equals(q.str("id"))) return n;
        return null;
    }

    private Resp noticeContent(Req q) {
        Notice n = own(q);
        if (n == null) return Resp.fail("消息不存在");
        JsonObject o = new JsonObject();
        o.addProperty("agreementContent", n.agreementContent.isEmpty() ? n.content : n.agreementContent);
        return Resp.ok(o);
    }

    /** Marks one notice read, or with id "" all notices of the type. */
    private Resp readNotice(Req q) {
        String id = q.str("id") == null ? "" : q.str("id"), type = String.valueOf(q.str("type"));
        boolean any = false;
        for (Notice n : account(q.user().id).notices) {
            boolean ofType = "3".equals(type) ? "0".equals(n.type) : type.equals(n.type);
            if (id.isEmpty() ? ofType : n.id.equals(id)) {
                n.isRead = "1";
                any = true;
            }
        }
        return any || id.isEmpty() ? Resp.ok(null) : Resp.fail("消息不存在");
    }

    /** Report or violation detail of a notice: the reported text, the reason and its details. */
    private Resp noticeDetail(Req q) {
        Notice n = own(q);
        if (n == null) return Resp.fail("消息不存在");
        JsonObject r = null;
        for (JsonObject each : CommunityHandler.data().reports) if (CommunityHandler.text(each, "id").equals(n.targetId)) r = each;
        JsonObject o = new JsonObject();
        if (r == null) {
            o.addProperty("targetContent", "");
            o.addProperty("reasonType", "99");
            o.addProperty("content", n.content);
            return Resp.ok(o);
        }
        String target = CommunityHandler.text(r, "targetId");
        CommunityHandler.Note note = CommunityHandler.data().notes.get(target);
        CommunityHandler.Comment c = CommunityHandler.data().comments.get(target);
        o.addProperty("targetContent", "0".equals(CommunityHandler.text(r, "targetType"))
                ? (note == null ? "" : note.title) : (c == null ? "" : c.content));
        o.addProperty("reasonType", CommunityHandler.text(r, "reasonType"));
        o.addProperty("content", CommunityHandler.text(r, "reasonDetail"));
        return Resp.ok(o);
    }

    // ---- profile, comments ----

    private Resp modify(Req q) {
        String name = q.str("userName");
        if (name == null || name.trim().isEmpty()) return Resp.fail("请输入昵称");
        if (name.contains("@") || name.contains("#")) return Resp.fail("昵称不能包含@或#");
        User u = q.user();
        u.username = name.trim();
        String sex = q.str("sex");
        // the profile's 1 male, 0 female, 2 not told; the account's "1", "2", "0"
        if (sex != null) u.sex = "1".equals(sex) ? "1" : "0".equals(sex) ? "2" : "0";
        if (q.str("headimgurl") != null) u.headimgurl = q.str("headimgurl");
        CommunityHandler.Profile p = CommunityHandler.profile(u.id);
        if (q.str("signature") != null) p.signature = q.str("signature");
        if (q.str("background") != null) p.background = q.str("background");
        if (q.str("cityCode") != null) p.cityCode = q.str("cityCode");
        if (q.str("cityName") != null) p.cityName = q.str("cityName");
        String birthday = q.str("birthday") == null ? "" : q.str("birthday").trim();
        if (!birthday.isEmpty()) p.birthday = birthday.split(" ")[0];
        return Resp.ok("修改成功");
    }

    private Resp myComments(Req q) {
        String me = q.user().id;
        CommunityHandler.Data d = CommunityHandler.data();
        List<CommunityHandler.Comment> mine = new ArrayList<>();
        for (CommunityHandler.Comment c : d.comments.values()) {
            CommunityHandler.Note n = d.notes.get(c.noteId);
            if (c.userId.equals(me) && n != null && !n.deleted) mine.add(0, c);
        }
        int page = Math.max(1, q.num("page", 1)), size = Math.max(1, q.num("size", 10));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            CommunityHandler.Comment c = mine.get(i);
            CommunityHandler.Note n = d.notes.get(c.noteId);
            CommunityHandler.Comment to = d.comments.get(c.replyToCommentId);
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("noteId", n.id);
            o.addProperty("userId", me);
            o.addProperty("userName", q.user().username);
            o.addProperty("headimgurl", q.user().headimgurl);
            o.addProperty("createDate", date(c.created));
            o.addProperty("content", c.content);
            o.addProperty("parentId", c.parentId);
            o.addProperty("replyToCommentId", c.replyToCommentId);
            o.addProperty("replyToCommentContent", to == null ? "" : to.content);
            o.addProperty("replyToUserId", c.replyToUid);
            o.addProperty("replyToUserName", c.replyToUname);
            o.addProperty("coverImage", n.coverImage);
            o.addProperty("mediaType", n.video() ? "1" : "0");
            o.addProperty("cityCode", c.cityCode);
            o.addProperty("cityName", c.cityName);
            o.addProperty("likeCount", c.likes.size());
            o.addProperty("liked", c.likes.contains(me));
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", mine.size());
        o.add("rows", rows);
        return Resp.ok(o);
    }

    // ---- points ----

    private static void change(String userId, int amount, int activeCode, String desc) {
        Account a = account(userId);
        if (amount >= 0) a.earned += amount;
        else a.consumed -= amount;
        JsonObject t = new JsonObject();
        t.addProperty("activeCode", activeCode);
        t.addProperty("amount", Math.abs(amount));
        t.addProperty("changeType", amount >= 0 ? 1 : 2);
        t.addProperty("pointsType", 1);
        t.addProperty("userId", userId);
        t.addProperty("balanceAfter", String.valueOf(a.balance()));
        t.addProperty("activeDesc", desc);
        t.addProperty("relatedId", "");
        t.addProperty("createDate", date(System.currentTimeMillis()));
        a.transactions.add(0, t);
    }

    private Resp checkin(Req q) {
        if (!account(q.user().id).checkins.add(today())) return Resp.fail("今日已签到");
        change(q.user().id, CHECKIN_POINTS, 1, "每日签到");
        return Resp.ok("签到成功");
    }

    /** Consecutive signed days (check-ins and re-signs) ending today, or yesterday when today is not signed yet. */
    static int streak(Account a) {
        LocalDate day = today();
        if (!signed(a, day)) day = day.minusDays(1);
        int n = 0;
        while (signed(a, day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private static boolean signed(Account a, LocalDate d) {
        return a.checkins.contains(d) || a.resigns.contains(d);
    }

    private static int resignsLeft(Account a, LocalDate month) {
        int used = 0;
        for (LocalDate d : a.resigns) if (d.getYear() == month.getYear() && d.getMonth() == month.getMonth()) used++;
        return Math.max(0, RESIGNS_PER_MONTH - used);
    }

    private static LocalDate day(String s) {
        try {
            return LocalDate.parse(s.trim().substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Resp calendar(Req q) {
        LocalDate month = day(String.valueOf(q.str("date")));
        if (month == null) return Resp.fail("日期错误");
        Account a = account(q.user().id);
        JsonArray days = new JsonArray(), re = new JsonArray();
        for (LocalDate d : a.checkins) if (d.getYear() == month.getYear() && d.getMonth() == month.getMonth()) days.add(d.getDayOfMonth());
        for (LocalDate d : a.resigns) {
            if (d.getYear() == month.getYear() && d.getMonth() == month.getMonth()) {
                days.add(d.getDayOfMonth());
                re.add(d.getDayOfMonth());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCheckinDays", days.size());
        o.addProperty("currentStreak", streak(a));
        o.add("checkinDays", days);
        o.add("recheckinDays", re);
        o.addProperty("date", month.toString());
        o.addProperty("userId", q.user().id);
        o.addProperty("points", a.balance());
        o.addProperty("recheckinCount", resignsLeft(a, today()));
        o.addProperty("totalCheckinCount", a.checkins.size() + a.resigns.size());
        return Resp.ok(o);
    }

    /** Re-sign a past, unsigned day of this month: costs RESIGN_COST points, RESIGNS_PER_MONTH a month. */
    private Resp resign(Req q) {
        LocalDate d = day(String.valueOf(q.str("date"))), today = today();
        if (d == null) return Resp.fail("日期错误");
        if (!d.isBefore(today) || d.getMonth() != today.getMonth() || d.getYear() != today.getYear()) {
            return Resp.fail("只能补签本月之前的日期");
        }
        Account a = account(q.user().id);
        if (signed(a, d)) return Resp.fail("该日已签到");
        if (resignsLeft(a, today) <= 0) return Resp.fail("补签次数已用完");
        if (a.balance() < RESIGN_COST) return Resp.fail("不够5积分，无法补签");
        a.resigns.add(d);
        change(q.user().id, -RESIGN_COST, 2, "补签");
        return Resp.ok("补签成功");
    }

    private Resp points(Req q) {
        Account a = account(q.user().id);
        JsonObject o = new JsonObject();
        o.addProperty("id", q.user().id);
        o.addProperty("userId", q.user().id);
        o.addProperty("pointType", 1);
        o.addProperty("totalEarned", a.earned);
        o.addProperty("totalConsumed", a.consumed);
        o.addProperty("balance", a.balance());
        o.addProperty("createDate", "");
        o.addProperty("updateDate", a.transactions.isEmpty() ? "" : CommunityHandler.text(a.transactions.get(0), "createDate"));
        return Resp.ok(o);
    }

    private Resp achievement(Req q) {
        User u = q.user();
        CommunityHandler.Profile p = CommunityHandler.profile(u.id);
        int today = 0;
        for (CommunityHandler.Note n : CommunityHandler.data().notes.values()) {
            if (!n.deleted && n.userId.equals(u.id) && date(n.created).startsWith(today().toString())) today++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("completeProfile", !u.headimgurl.isEmpty() && !p.signature.isEmpty() && !p.birthday.isEmpty() && !p.cityCode.isEmpty());
        o.addProperty("inviteState", !account(u.id).invitedBy.isEmpty());
        o.addProperty("todayNoteCount", today);
        return Resp.ok(o);
    }

    private Resp transactions(Req q) {
        List<JsonObject> all = account(q.user().id).transactions;
        return Resp.page(q, all);
    }

    private Resp bindInvite(Req q) {
        String code = q.str("inviteCode") == null ? "" : q.str("inviteCode").trim();
        if (code.isEmpty()) return Resp.fail("邀请码不能为空");
        Account me = account(q.user().id);
        if (!me.invitedBy.isEmpty()) return Resp.fail("已绑定邀请码");
        String inviter = null;
        for (Map.Entry<String, Account> e : data().accounts.entrySet()) if (code.equals(e.getValue().inviteCode)) inviter = e.getKey();
        if (inviter == null) return Resp.fail("邀请码不存在");
        if (inviter.equals(q.user().id)) return Resp.fail("不能绑定自己的邀请码");
        me.invitedBy = inviter;
        change(inviter, INVITE_POINTS, 3, "邀请好友");
        return Resp.ok("绑定成功");
    }

    // ---- account ----

    private Resp agreement(Req q) {
        String id = String.valueOf(q.str("id"));
        JsonObject o = new JsonObject();
        o.addProperty("agreementContent", id.endsWith("02ae") ? "<h3>用户注册协议</h3><p>注册即表示同意本协议。</p>"
                : "<h3>隐私协议</h3><p>我们只收集提供服务所需的信息。</p>");
        return Resp.ok(o);
    }

    private Resp logoff(Req q) {
        User u = q.user();
        State st = StubServer.state();
        st.users.remove(u.id);
        st.sessions.values().removeIf(s -> s.userId.equals(u.id));
        st.refreshTokens.values().removeIf(id -> id.equals(u.id));
        data().accounts.remove(u.id);
        return Resp.ok("注销成功");
    }

    private Resp mayChangePhone(Req q) {
        JsonObject o = new JsonObject();
        boolean ok = q.user().mobile != null && !q.user().mobile.isEmpty();
        o.addProperty("status", ok);
        o.addProperty("message", ok ? "" : "当前账号未绑定手机号");
        return Resp.ok(o);
    }

    private static Resp useCode(String phone, String code) {
        State.SmsCode sent = phone == null ? null : StubServer.state().smsCodes.get(phone);
        if (sent == null || code == null || !sent.code.equals(code)) return Resp.fail("验证码错误");
        StubServer.state().smsCodes.remove(phone);
        return sent.expiresAt < System.currentTimeMillis() ? Resp.fail("验证码已过期") : null;
    }

    private Resp verifyOldPhone(Req q) {
        if (!String.valueOf(q.user().mobile).equals(q.str("phone"))) return Resp.fail("请输入当前绑定的手机号");
        Resp wrong = useCode(q.str("phone"), q.str("code"));
        if (wrong != null) return wrong;
        account(q.user().id).phoneVerified = true;
        return Resp.ok("验证成功");
    }

    private Resp changePhone(Req q) {
        Account a = account(q.user().id);
        if (!a.phoneVerified) return Resp.fail("请先验证原手机号");
        String phone = q.str("newPhone");
        if (StubServer.state().userByPhone(phone) != null) return Resp.fail("该手机号已注册");
        Resp wrong = useCode(phone, q.str("code"));
        if (wrong != null) return wrong;
        a.phoneVerified = false;
        q.user().mobile = phone;
        return Resp.ok(StubServer.state().issueTokens(q.user()));
    }

    private Resp cancelOrg(Req q) {
        FlightHandler.Employer e = FlightHandler.employer(q.user().id);
        if (e.enterpriseCertStatus == 0 && q.user().orgAuthStatus == 0) return Resp.fail("未进行机构认证");
        e.enterpriseCertStatus = 0;
        e.businessLicenseStatus = 0;
        q.user().orgAuthStatus = 0;
        q.user().canLogoff = 0;
        return Resp.ok("注销成功");
    }

    // ---- join applications ----

    /** The applicant (token) asks the inviter to let them join; review "1" waits for the inviter. */
    private Resp apply(Req q) {
        String inviter = q.str("inviter");
        if (inviter == null || !StubServer.state().users.containsKey(inviter)) return Resp.fail("邀请人不存在");
        for (Application a : data().applications.values()) {
            if (a.userId.equals(q.user().id) && a.reviewerId.equals(inviter) && "2".equals(a.status)) return Resp.fail("已提交申请，请等待审核");
        }
        Application a = new Application();
        a.id = data().id();
        a.userId = q.user().id;
        a.reviewerId = inviter;
        a.type = q.str("type") == null ? "2" : q.str("type");
        a.departId = q.str("departId") == null ? "" : q.str("departId");
        a.departName = q.str("departName") == null ? StubServer.state().users.get(inviter).departName : q.str("departName");
        a.classId = q.str("classId") == null ? "" : q.str("classId");
        EducationHandler.TrainClass c = EducationHandler.data().classes.get(a.classId);
        a.className = c != null ? c.name : q.str("className") == null ? "" : q.str("className");
        a.createDate = date(System.currentTimeMillis());
        data().applications.put(a.id, a);
        if (!"1".equals(q.str("review"))) return join(a) ? Resp.envelope("00", "已加入", null) : Resp.fail("用户已注销");
        return Resp.envelope("00", "申请已提交，请等待审核", null);
    }

    private static boolean join(Application a) {
        User u = StubServer.state().users.get(a.userId);
        if (u == null) return false;
        a.status = "1";
        u.departId = a.departId;
        u.departName = a.departName;
        EducationHandler.TrainClass c = EducationHandler.data().classes.get(a.classId);
        if (c != null) a.className = c.name;
        if (!a.className.isEmpty()) u.className = a.className;
        String role = "1".equals(a.type) ? "ROLE_COACH" : "ROLE_STUDENT";
        if (!u.roles.contains(role)) u.roles.add(role);
        if (c != null && !c.studentIds.contains(u.id)) c.studentIds.add(u.id);
        return true;
    }

    private Resp applications(Req q) {
        String name = q.str("userName") == null ? "" : q.str("userName").trim();
        List<JsonObject> all = new ArrayList<>();
        for (Application a : data().applications.values()) {
            User u = StubServer.state().users.get(a.userId);
            if (!a.reviewerId.equals(q.user().id) || !"2".equals(a.status) || u == null || !u.username.contains(name)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("userName", u.username);
            o.addProperty("headimgurl", u.headimgurl);
            o.addProperty("phone", u.mobile);
            o.addProperty("type", a.type);
            o.addProperty("classId", a.classId);
            o.addProperty("className", a.className);
            o.addProperty("createDate", a.createDate);
            all.add(0, o);
        }
        int page = Math.max(1, q.num("page", 1)), size = Math.max(1, q.num("size", 10));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("rows", StubServer.GSON.toJsonTree(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
        return Resp.ok(o);
    }

    private Application pending(Req q) {
        Application a = data().applications.get(String.valueOf(q.str("id")));
        return a != null && a.reviewerId.equals(q.user().id) && "2".equals(a.status) ? a : null;
    }

    /** type (or status) "1" pass, "0" refuse. */
    private Resp process(Req q) {
        Application a = pending(q);
        if (a == null) return Resp.fail("申请不存在或已处理");
        String decision = q.str("type") != null ? q.str("type") : q.str("status");
        if ("1".equals(decision)) return join(a) ? Resp.ok("已通过") : Resp.fail("用户已注销");
        if (!"0".equals(decision)) return Resp.fail("参数错误");
        a.status = "0";
        return Resp.ok("已拒绝");
    }

    private Resp deleteApplication(Req q) {
        Application a = pending(q);
        if (a == null) return Resp.fail("申请不存在或已处理");
        data().applications.remove(a.id);
        return Resp.ok("已删除");
    }

    // ---- certification ----

    /** The picture is stored and its file id returned in field, with the fields Ocr reads from it. */
    private Resp upload(Req q, String field) {
        byte[] file = FlightHandler.multipart(q).get("file");
        if (file == null || file.length == 0) return Resp.fail("请选择图片");
        JsonObject o = Ocr.read(file, field.equals("licenseCopy") ? List.of("name", "legalPerson", "licenseNumber", "licensePeriodBegin", "licensePeriodEnd", "licenseAddress")
                : List.of("username", "licenseNmber", "issueDate", "updateDate", "expireDate", "licenseType"));
        o.addProperty(field, StubServer.state().putFile("license.jpg", "image/jpeg", file));
        return Resp.ok(o);
    }

    private static Review review(String userId, String type, JsonObject info) {
        Review r = new Review();
        r.id = data().id();
        r.userId = userId;
        r.type = type;
        r.authInfo = info;
        info.addProperty("id", r.id);
        info.addProperty("authStatus", r.authStatus);
        info.addProperty("authType", type);
        data().reviews.put(r.id, r);
        notice(userId, "1", "1", "认证审核中", "你的认证资料已提交，请等待审核。", r.id);
        return r;
    }

    private Resp submitCaac(Req q) {
        JsonObject b = q.json();
        for (String k : List.of("username", "licenseNmber", "issueDate", "expireDate", "licenseCopy1", "licenseCopy2")) {
            if (CommunityHandler.text(b, k).isEmpty()) return Resp.fail("请完善执照信息");
        }
        User u = q.user();
        JsonObject info = b.deepCopy();
        info.addProperty("licenseNumber", CommunityHandler.text(b, "licenseNmber"));
        info.addProperty("expiryDate", CommunityHandler.text(b, "expireDate"));
        boolean instructor = "INSTRUCTOR".equalsIgnoreCase(CommunityHandler.text(b, "licenseType"));
        review(u.id, instructor ? "1" : "2", info);
        u.licenseAuthStatus = 2;
        u.authLicenseType = instructor ? 1 : 2;
        FlightHandler.pilot(u.id).caacStatus = 2;
        return Resp.ok("提交成功，等待审核");
    }

    /** The user's last submitted review: the organisation licence (type "0") or else the CAAC licence. */
    static Review lastReview(String userId, boolean organisation) {
        Review last = null;
        for (Review r : data().reviews.values()) if (r.userId.equals(userId) && "0".equals(r.type) == organisation) last = r;
        return last;
    }

    private Resp caacDetail(Req q) {
        Review last = lastReview(q.user().id, false);
        if (last == null) return Resp.fail("暂无执照信息");
        return Resp.ok(last.authInfo);
    }

    private Resp submitBusiness(Req q) {
        JsonObject b = q.json();
        for (String k : List.of("name", "licenseNumber", "licenseCopy")) {
            if (CommunityHandler.text(b, k).isEmpty()) return Resp.fail("请完善营业执照信息");
        }
        User u = q.user();
        review(u.id, "0", b.deepCopy());
        u.orgAuthStatus = 2;
        FlightHandler.Employer e = FlightHandler.employer(u.id);
        e.businessLicenseStatus = 2;
        e.enterpriseCertStatus = 2;
        return Resp.ok("提交成功，等待审核");
    }

    private Resp reviewDetail(Req q) {
        Review r = data().reviews.get(String.valueOf(q.str("id")));
        if (r == null || !r.userId.equals(q.user().id)) return Resp.fail("认证记录不存在");
        JsonObject o = new JsonObject();
        o.addProperty("type", r.type);
        o.addProperty("comment", r.comment);
        o.add("authInfo", r.authInfo);
        return Resp.ok(o);
    }
}
