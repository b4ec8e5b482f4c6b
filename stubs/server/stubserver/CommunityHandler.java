// Stand-in for the app's backend: the community (notes, comments, likes, collects, follows, blocks, topics, channels, search, reports).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The community service (community/kplzj/...). Notes get stable numeric ids (1001, 1002 ...), so
 * the app's Long.parseLong(post.id) holds. A deleted note stays with delflag 1 (the detail answers
 * it, the lists skip it). Comments are top-level (parentId "0") or replies to one top-level
 * comment; a comment list row carries its first reply, and the "more replies" call pages the rest
 * without that one (flag = its id). Likes, collects, follows and blocks are sets per user. Field
 * names are the app's beans (PostBean, PostDetailBean, CommentBean, UserInfo2Bean ...).
 */
public final class CommunityHandler implements Area {
    static final String P = "/community/kplzj/";

    public static final class Note {
        public String id, userId, title = "", richContent = "", coverImage = "", cityCode = "", cityName = "",
                geohash = "", address = "";
        public int width, height;
        public long created;
        public boolean deleted;
        public JsonArray medias = new JsonArray();
        public final List<String> channelIds = new ArrayList<>();
        public final List<String> topicIds = new ArrayList<>();
        public JsonArray atUsers = new JsonArray();
        public final Set<String> likes = new LinkedHashSet<>();
        public final Set<String> collects = new LinkedHashSet<>();
        public int visits;

        public boolean video() {
            return medias.size() > 0 && medias.get(0).getAsJsonObject().has("type")
                    && medias.get(0).getAsJsonObject().get("type").getAsInt() == 1;
        }
    }

    public static final class Comment {
        public String id, noteId, userId, content = "", parentId = "0", replyToUid = "", replyToUname = "",
                replyToCommentId = "", cityCode = "", cityName = "";
        public long created;
        public JsonArray atUsers = new JsonArray();
        public final Set<String> likes = new LinkedHashSet<>();

        boolean top() {
            return "0".equals(parentId);
        }
    }

    public static final class Topic {
        public final String id, name;
        public int views;

        Topic(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** Profile fields of the community only (the account itself is the User). */
    public static final class Profile {
        public String signature = "", background = "", birthday = "", cityCode = "", cityName = "";
    }

    /** The area's memory (cleared by StubServer.reset()). */
    public static final class Data {
        public final Map<String, Note> notes = new LinkedHashMap<>();
        public final Map<String, Comment> comments = new LinkedHashMap<>();
        public final Map<String, Topic> topics = new LinkedHashMap<>();
        /** user id -> the user ids they follow, in the order followed. */
        public final Map<String, Set<String>> follows = new HashMap<>();
        public final Map<String, Long> followSince = new HashMap<>();
        /** user id -> the user ids they blocked. */
        public final Map<String, Set<String>> blocks = new HashMap<>();
        /** user id -> note ids visited, newest last. */
        public final Map<String, Set<String>> history = new HashMap<>();
        /** user id -> note ids the viewing points were given for. */
        public final Map<String, Set<String>> viewed = new HashMap<>();
        public final Map<String, Profile> profiles = new HashMap<>();
        public final List<JsonObject> reports = new ArrayList<>();
        public final List<JsonObject> channels = new ArrayList<>();
        long next = 1001;
        /** Increases with every note and comment, so "newest first" is well defined within one millisecond. */
        long clock;

        public Data() {
            String[] names = {"航拍", "教学", "考证", "器材", "赛事"};
            for (int i = 0; i < names.length; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("id", String.valueOf(i + 1));
                c.addProperty("seq", i + 1);
                c.addProperty("name", names[i]);
                channels.add(c);
            }
        }

        String id() {
            return String.valueOf(next++);
        }

        long now() {
            clock = Math.max(clock + 1, System.currentTimeMillis());
            return clock;
        }
    }

    static final String[][] REASONS = {{"1", "垃圾广告"}, {"2", "色情低俗"}, {"3", "违法违规"}, {"4", "人身攻击"},
            {"5", "虚假信息"}, {"6", "侵犯权益"}, {"99", "其他"}};

    public static Data data() {
        return StubServer.state().area(Data.class);
    }

    public static Profile profile(String userId) {
        return data().profiles.computeIfAbsent(userId, k -> new Profile());
    }

    static Set<String> set(Map<String, Set<String>> m, String userId) {
        return m.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** Publishes a note as the user, as note/create does; returns its id. For tests and the handler. */
    public static String addNote(String userId, JsonObject body) {
        Data d = data();
        Note n = new Note();
        n.id = d.id();
        n.userId = userId;
        n.created = d.now();
        n.title = text(body, "title");
        n.richContent = text(body, "richContent");
        n.coverImage = text(body, "coverImage");
        n.width = body.has("width") ? body.get("width").getAsInt() : 0;
        n.height = body.has("height") ? body.get("height").getAsInt() : 0;
        n.cityCode = text(body, "cityCode");
        n.cityName = text(body, "cityName");
        n.geohash = text(body, "geohash");
        n.address = text(body, "address");
        if (body.has("medias") && body.get("medias").isJsonArray()) n.medias = body.getAsJsonArray("medias");
        if (body.has("atUsers") && body.get("atUsers").isJsonArray()) n.atUsers = body.getAsJsonArray("atUsers");
        if (body.has("channelIds") && body.get("channelIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("channelIds")) n.channelIds.add(e.getAsString());
        }
        if (body.has("topics") && body.get("topics").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("topics")) {
                Topic t = topic(text(e.getAsJsonObject(), "id"), text(e.getAsJsonObject(), "name"));
                if (t != null && !n.topicIds.contains(t.id)) n.topicIds.add(t.id);
            }
        }
        d.notes.put(n.id, n);
        return n.id;
    }

    /** The topic with this id, else the one with this name, else a new one with this name. */
    static Topic topic(String id, String name) {
        Data d = data();
        if (!id.isEmpty() && d.topics.containsKey(id)) return d.topics.get(id);
        if (name.isEmpty()) return null;
        for (Topic t : d.topics.values()) {
            if (t.name.equals(name)) return t;
        }
        Topic t = new Topic(d.id(), name);
        d.topics.put(t.id, t);
        return t;
    }

    @Override
    public void register(Router r) {
        // The feed is read signed in or not: the community tab is the one tab without a login gate.
        r.postOpen(P + "channel/list", q -> Resp.ok(data().channels));
        r.postOpen(P + "note/search", this::search);
        r.post(P + "note/userFollow", q -> page(q, n -> set(data().follows, q.user().id).contains(n.userId)));
        r.post(P + "note/searchNearby", this::nearby);
        r.post(P + "note/selByTopic", q -> page(q, n -> n.topicIds.contains(String.valueOf(q.str("topicId")))));
        r.post(P + "note/detail", this::detail);
        r.post(P + "note/getVideoFeed", this::videoFeed);
        r.post(P + "note/create", this::create);
        r.post(P + "note/viewNoteHistory", this::history);
        r.post(P + "view/add", this::visit);
        r.post(P + "view/removeViewNoteHistory", this::removeHistory);
        r.post(P + "view/addUserViewPoints", this::viewPoints);
        r.post(P + "user/remove", this::removeNote);
        r.post(P + "user/userNotes", q -> userPage(q, n -> n.userId.equals(who(q))));
        r.post(P + "user/userHomeNotes", q -> userPage(q, n -> n.userId.equals(who(q))));
        r.post(P + "user/userCollections", q -> userPage(q, n -> n.collects.contains(who(q))));
        r.post(P + "user/userLikes", q -> userPage(q, n -> n.likes.contains(who(q))));
        r.post(P + "user/userSimpleInfo", this::userInfo);
        r.post(P + "comment/search", this::comments);
        r.post(P + "comment/getAllReplies", this::replies);
        r.post(P + "comment/add", this::addComment);
        r.post(P + "comment/remove", this::removeComment);
        r.post(P + "like/saveLikes", this::like);
        r.post(P + "collection/add", this::collect);
        r.post(P + "follow/follow", this::follow);
        r.post(P + "follow/followee", q -> people(q, new ArrayList<>(set(data().follows, q.user().id)), true));
        r.post(P + "follow/follower", q -> people(q, followers(q.user().id), false));
        r.post(P + "user/blocks/list", this::blockList);
        r.post(P + "user/blocks/add", q -> block(q, true));
        r.post(P + "user/blocks/cancel", q -> block(q, false));
        r.post(P + "topic/getTopics", this::topics);
        r.post(P + "topic/getTopicSummary", this::topicSummary);
        r.post(P + "search/selectHotTopics", this::hotTopics);
        r.post(P + "search/searchRelatedWords", this::relatedWords);
        r.post(P + "ip/getNearbyList", this::nearbyList);
        r.post(P + "report/init", q -> Resp.ok(reasons()));
        r.post(P + "report/add", this::report);
    }

    // ---- notes ----

    private Resp search(Req q) {
        String title = String.valueOf(q.str("title") == null ? "" : q.str("title")).trim();
        String channel = q.str("channelId") == null ? "" : q.str("channelId");
        return page(q, n -> (title.isEmpty() || n.title.contains(title) || n.richContent.contains(title))
                && (channel.isEmpty() || n.channelIds.contains(channel)));
    }

    /** Notes of the same city, those sharing the longest geohash prefix with the caller first. */
    private Resp nearby(Req q) {
        String city = q.str("cityCode"), hash = q.str("geohash") == null ? "" : q.str("geohash");
        if (city == null || city.isEmpty()) return Resp.fail("定位失败");
        Comparator<Note> near = Comparator.comparingInt(n -> -prefix(n.geohash, hash));
        return page(q, n -> city.equals(n.cityCode), near.thenComparing(n -> -n.created));
    }

    private Resp page(Req q, Predicate<Note> filter) {
        return page(q, filter, Comparator.comparingLong(n -> -n.created));
    }

    /** One page of visible notes (not deleted, author not blocked by the caller) as HomeDataBean. */
    private Resp page(Req q, Predicate<Note> filter, Comparator<Note> order) {
        Set<String> blocked = q.user() == null ? Set.of() : set(data().blocks, q.user().id);
        List<Note> all = new ArrayList<>();
        for (Note n : data().notes.values()) {
            if (!n.deleted && !blocked.contains(n.userId) && filter.test(n)) all.add(n);
        }
        all.sort(order);
        return Resp.ok(cards(q, all));
    }

    /** A user's own lists: userId in the body names the user (another user's page), else the caller. */
    private Resp userPage(Req q, Predicate<Note> filter) {
        List<Note> all = new ArrayList<>();
        for (Note n : data().notes.values()) {
            if (!n.deleted && filter.test(n)) all.add(n);
        }
        all.sort(Comparator.comparingLong(n -> -n.created));
        return Resp.ok(cards(q, all));
    }

    private static String who(Req q) {
        String id = q.str("userId");
        return id == null || id.isEmpty() ? q.user().id : id;
    }

    private JsonObject cards(Req q, List<Note> all) {
        int page = Math.max(1, q.num("page", 1)), size = Math.max(1, q.num("size", 10));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) rows.add(card(all.get(i), q.user()));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("rows", rows);
        return o;
    }

    /** PostBean. */
    static JsonObject card(Note n, User me) {
        User author = StubServer.state().users.get(n.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("userId", n.userId);
        o.addProperty("userName", author == null ? null : author.username);
        o.addProperty("headImgUrl", author == null ? "" : author.headimgurl);
        o.addProperty("title", n.title);
        o.addProperty("coverImage", n.coverImage);
        o.addProperty("width", n.width);
        o.addProperty("height", n.height);
        o.addProperty("mediaType", n.video() ? "1" : "0");
        o.addProperty("likeCount", n.likes.size());
        o.addProperty("liked", me != null && n.likes.contains(me.id));
        return o;
    }

    /** PostDetailBean. */
    static JsonObject detail(Note n, User me) {
        Data d = data();
        JsonObject o = card(n, me);
        o.addProperty("richContent", n.richContent);
        JsonArray topics = new JsonArray();
        for (String id : n.topicIds) {
            Topic t = d.topics.get(id);
            JsonObject j = new JsonObject();
            j.addProperty("id", t.id);
            j.addProperty("name", t.name);
            topics.add(j);
        }
        o.add("topics", topics);
        o.add("atUsers", n.atUsers);
        o.add("medias", n.medias);
        JsonArray channels = new JsonArray();
        n.channelIds.forEach(channels::add);
        o.add("channelIds", channels);
        o.addProperty("cityCode", n.cityCode);
        o.addProperty("cityName", n.cityName);
        o.addProperty("geohash", n.geohash);
        o.addProperty("address", n.address);
        o.addProperty("createDate", date(n.created));
        o.addProperty("publishDate", date(n.created));
        int comments = 0;
        for (Comment c : d.comments.values()) if (c.noteId.equals(n.id)) comments++;
        o.addProperty("commentCount", comments);
        o.addProperty("collectCount", n.collects.size());
        o.addProperty("collected", me != null && n.collects.contains(me.id));
        o.addProperty("followed", me != null && set(d.follows, me.id).contains(n.userId));
        o.addProperty("viewed", me != null && set(d.viewed, me.id).contains(n.id));
        o.addProperty("delflag", n.deleted ? 1 : 0);
        return o;
    }

    private Resp detail(Req q) {
        Note n = data().notes.get(String.valueOf(q.str("id")));
        if (n == null) return Resp.fail("笔记不存在");
        return Resp.ok(detail(n, q.user()));
    }

    /** The video notes published before the given one, newest first, ten at a time. */
    private Resp videoFeed(Req q) {
        Note from = data().notes.get(String.valueOf(q.str("id")));
        long before = from == null ? Long.MAX_VALUE : from.created;
        Set<String> blocked = set(data().blocks, q.user().id);
        List<Note> all = new ArrayList<>();
        for (Note n : data().notes.values()) {
            if (!n.deleted && n.video() && n.created < before && !blocked.contains(n.userId)) all.add(n);
        }
        all.sort(Comparator.comparingLong(n -> -n.created));
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(10, all.size()); i++) out.add(detail(all.get(i), q.user()));
        return Resp.ok(out);
    }

    private Resp create(Req q) {
        JsonObject b = q.json();
        if (text(b, "title").trim().isEmpty()) return Resp.fail("请添加标题");
        if (text(b, "richContent").trim().isEmpty()) return Resp.fail("请添加正文");
        if (!b.has("medias") || !b.get("medias").isJsonArray() || b.getAsJsonArray("medias").size() == 0) {
            return Resp.fail("请添加图片");
        }
        return Resp.ok(addNote(q.user().id, b));
    }

    private Resp removeNote(Req q) {
        Note n = data().notes.get(String.valueOf(q.str("id")));
        if (n == null || n.deleted) return Resp.fail("笔记不存在");
        if (!n.userId.equals(q.user().id)) return Resp.fail("只能删除自己的笔记");
        n.deleted = true;
        return Resp.ok(null);
    }

    private Resp visit(Req q) {
        Note n = data().notes.get(String.valueOf(q.str("targetId")));
        if (n == null) return Resp.fail("笔记不存在");
        n.visits++;
        Set<String> h = set(data().history, q.user().id);
        h.remove(n.id);
        h.add(n.id);
        return Resp.ok(null);
    }

    private Resp history(Req q) {
        List<String> ids = new ArrayList<>(set(data().history, q.user().id));
        List<Note> all = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            Note n = data().notes.get(ids.get(i));
            if (n != null && !n.deleted) all.add(n);
        }
        return Resp.ok(cards(q, all));
    }

    private Resp removeHistory(Req q) {
        Set<String> h = set(data().history, q.user().id);
        Set<String> ids = new HashSet<>();
        if (q.json().has("noteIds") && q.json().get("noteIds").isJsonArray()) {
            for (JsonElement e : q.json().getAsJsonArray("noteIds")) ids.add(e.getAsString());
        }
        // With isAll the ids are the ones the user kept; otherwise the ones to remove.
        if ("true".equals(q.str("isAll"))) h.retainAll(ids);
        else h.removeAll(ids);
        return Resp.ok(null);
    }

    /** Viewing points are given once per note and user. */
    private Resp viewPoints(Req q) {
        Note n = data().notes.get(String.valueOf(q.str("targetId")));
        if (n == null) return Resp.fail("笔记不存在");
        if (!set(data().viewed, q.user().id).add(n.id)) return Resp.fail("已获得浏览积分");
        return Resp.ok(null);
    }

    // ---- comments ----

    /** CommentBean. */
    static JsonObject comment(Comment c, User me) {
        User u = StubServer.state().users.get(c.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("noteId", c.noteId);
        o.addProperty("userId", c.userId);
        o.addProperty("userName", u == null ? null : u.username);
        o.addProperty("headImgUrl", u == null ? "" : u.headimgurl);
        o.addProperty("content", c.content);
        o.addProperty("createDate", date(c.created));
        o.addProperty("parentId", c.parentId);
        o.addProperty("replyToUid", c.replyToUid);
        o.addProperty("replyToUname", c.replyToUname);
        o.addProperty("replyToCommentId", c.replyToCommentId);
        o.addProperty("likes", c.likes.size());
        o.addProperty("liked", me != null && c.likes.contains(me.id));
        o.addProperty("delflag", "0");
        o.addProperty("cityCode", c.cityCode);
        o.addProperty("cityName", c.cityName);
        o.add("atUsers", c.atUsers);
        return o;
    }

    private static List<Comment> replies(String parentId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : data().comments.values()) if (parentId.equals(c.parentId)) out.add(c);
        out.sort(Comparator.comparingLong(c -> c.created));
        return out;
    }

    /** Top-level comments, newest first; each with its first reply and its reply count. */
    private Resp comments(Req q) {
        String noteId = String.valueOf(q.str("noteId"));
        List<Comment> top = new ArrayList<>();
        for (Comment c : data().comments.values()) if (c.noteId.equals(noteId) && c.top()) top.add(c);
        top.sort(Comparator.comparingLong(c -> -c.created));
        int page = Math.max(1, q.num("page", 1)), size = Math.max(1, q.num("size", 10));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(top.size(), page * size); i++) {
            Comment c = top.get(i);
            JsonObject o = comment(c, q.user());
            List<Comment> reps = replies(c.id);
            JsonArray sub = new JsonArray();
            if (!reps.isEmpty()) sub.add(comment(reps.get(0), q.user()));
            o.add("subComments", sub);
            o.addProperty("subCommentCount", reps.size());
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", top.size());
        o.add("rows", rows);
        return Resp.ok(o);
    }

    /** Replies of one comment, oldest first, without the one already shown (flag). */
    private Resp replies(Req q) {
        String flag = q.str("flag") == null ? "" : q.str("flag");
        List<Comment> reps = replies(String.valueOf(q.str("parentId")));
        reps.removeIf(c -> c.id.equals(flag));
        int page = Math.max(1, q.num("page", 1)), size = Math.max(1, q.num("size", 10));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(reps.size(), page * size); i++) rows.add(comment(reps.get(i), q.user()));
        JsonObject o = new JsonObject();
        o.addProperty("total", reps.size());
        o.add("rows", rows);
        return Resp.ok(o);
    }

    private Resp addComment(Req q) {
        JsonObject b = q.json();
        Note n = data().notes.get(text(b, "noteId"));
        if (n == null || n.deleted) return Resp.fail("笔记已删除");
        if (text(b, "content").trim().isEmpty()) return Resp.fail("请输入评论内容");
        Comment c = new Comment();
        c.id = data().id();
        c.noteId = n.id;
        c.userId = q.user().id;
        c.content = text(b, "content");
        String parent = text(b, "parentId");
        if (!parent.isEmpty() && !"0".equals(parent)) {
            Comment p = data().comments.get(parent);
            if (p == null) return Resp.fail("评论已删除");
            c.parentId = p.top() ? p.id : p.parentId;
            c.replyToUid = text(b, "replyToUid");
            c.replyToUname = text(b, "replyToUname");
            c.replyToCommentId = text(b, "replyToCommentId");
        }
        c.cityCode = text(b, "cityCode");
        c.cityName = text(b, "cityName");
        if (b.has("atUsers") && b.get("atUsers").isJsonArray()) c.atUsers = b.getAsJsonArray("atUsers");
        c.created = data().now();
        data().comments.put(c.id, c);
        return Resp.ok(comment(c, q.user()));
    }

    /**
     * The author of a comment or of its note removes it, with the replies that hang on it (all
     * replies of a top-level comment; the replies to a reply, and theirs). Answers the removed ids.
     */
    private Resp removeComment(Req q) {
        Data d = data();
        Comment c = d.comments.get(String.valueOf(q.str("id")));
        if (c == null) return Resp.fail("评论已删除");
        Note n = d.notes.get(c.noteId);
        if (!c.userId.equals(q.user().id) && (n == null || !n.userId.equals(q.user().id))) return Resp.fail("无权删除");
        List<String> removed = new ArrayList<>(List.of(c.id));
        for (int i = 0; i < removed.size(); i++) {
            String id = removed.get(i);
            for (Comment o : d.comments.values()) {
                if ((o.parentId.equals(id) || o.replyToCommentId.equals(id)) && !removed.contains(o.id)) removed.add(o.id);
            }
        }
        removed.forEach(d.comments::remove);
        return Resp.ok(removed);
    }

    // ---- likes, collects, follows, blocks ----

    private Resp like(Req q) {
        boolean on = "1".equals(q.str("liked"));
        String id = String.valueOf(q.str("targetId"));
        Set<String> likes;
        if ("2".equals(q.str("targetType"))) {
            Comment c = data().comments.get(id);
            if (c == null) return Resp.fail("评论已删除");
            likes = c.likes;
        } else {
            Note n = data().notes.get(id);
            if (n == null || n.deleted) return Resp.fail("笔记已删除");
            likes = n.likes;
        }
        if (on) likes.add(q.user().id);
        else likes.remove(q.user().id);
        return Resp.ok(null);
    }

    private Resp collect(Req q) {
        Note n = data().notes.get(String.valueOf(q.str("noteId")));
        if (n == null || n.deleted) return Resp.fail("笔记已删除");
        if ("1".equals(q.str("collected"))) n.collects.add(q.user().id);
        else n.collects.remove(q.user().id);
        return Resp.ok(null);
    }

    private Resp follow(Req q) {
        String target = String.valueOf(q.str("targetUserId"));
        if (!StubServer.state().users.containsKey(target)) return Resp.fail("用户已删除");
        if (target.equals(q.user().id)) return Resp.fail("不能关注自己");
        Set<String> mine = set(data().follows, q.user().id);
        if ("1".equals(q.str("follow"))) {
            if (mine.add(target)) data().followSince.put(q.user().id + ">" + target, System.currentTimeMillis());
        } else {
            mine.remove(target);
        }
        return Resp.ok(null);
    }

    static List<String> followers(String userId) {
        List<String> out = new ArrayList<>();
        data().follows.forEach((u, s) -> {
            if (s.contains(userId)) out.add(u);
        });
        return out;
    }

    /**
     * Followed users (mine) or fans: rows fit both NoteTagBean {id, name, headimgurl} and
     * FollowFansBean {isMutual, delflag, createDate}; name / userName filter by name.
     */
    private Resp people(Req q, List<String> ids, boolean followees) {
        String me = q.user().id;
        String name = q.str("name") != null ? q.str("name") : q.str("userName") == null ? "" : q.str("userName");
        List<JsonObject> all = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            User u = StubServer.state().users.get(ids.get(i));
            if (u == null || !u.username.contains(name)) continue;
            boolean mutual = followees ? set(data().follows, u.id).contains(me) : set(data().follows, me).contains(u.id);
            Long since = data().followSince.get(followees ? me + ">" + u.id : u.id + ">" + me);
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("name", u.username);
            o.addProperty("headimgurl", u.headimgurl);
            o.addProperty("isMutual", mutual ? "1" : "0");
            o.addProperty("delflag", 0);
            o.addProperty("createDate", date(since == null ? 0 : since));
            all.add(o);
        }
        return Resp.page(q, all);
    }

    private Resp blockList(Req q) {
        JsonArray out = new JsonArray();
        for (String id : set(data().blocks, q.user().id)) {
            User u = StubServer.state().users.get(id);
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.id);
            o.addProperty("headImgUrl", u.headimgurl);
            o.addProperty("nickName", u.username);
            out.add(o);
        }
        return Resp.ok(out);
    }

    private Resp block(Req q, boolean on) {
        String target = String.valueOf(q.str("userId"));
        if (!StubServer.state().users.containsKey(target)) return Resp.fail("用户已删除");
        if (target.equals(q.user().id)) return Resp.fail("不能拉黑自己");
        if (on) set(data().blocks, q.user().id).add(target);
        else set(data().blocks, q.user().id).remove(target);
        return Resp.ok(null);
    }

    /** UserInfo2Bean of the caller, or of userId. */
    private Resp userInfo(Req q) {
        User me = q.user(), u = StubServer.state().users.get(who(q));
        if (u == null) return Resp.fail("用户已删除");
        Data d = data();
        Profile p = profile(u.id);
        int likes = 0;
        for (Note n : d.notes.values()) if (!n.deleted && n.userId.equals(u.id)) likes += n.likes.size() + n.collects.size();
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("userName", u.username);
        o.addProperty("headimgurl", u.headimgurl);
        o.addProperty("background", p.background);
        o.addProperty("signature", p.signature);
        o.addProperty("birthday", p.birthday);
        o.addProperty("cityCode", p.cityCode);
        o.addProperty("cityName", p.cityName);
        o.addProperty("followingCount", set(d.follows, u.id).size());
        o.addProperty("followerCount", followers(u.id).size());
        o.addProperty("likeCount", likes);
        o.addProperty("departId", u.departId);
        o.addProperty("departName", u.departName);
        o.addProperty("orgAuthStatus", u.orgAuthStatus);
        o.addProperty("authStatus", u.authStatus);
        o.addProperty("licenseAuthStatus", u.licenseAuthStatus);
        // the account keeps "1" male, "2" female; the profile 1 male, 0 female, 2 not told
        o.addProperty("sex", "1".equals(u.sex) ? 1 : "2".equals(u.sex) ? 0 : 2);
        o.addProperty("ip", u.ip);
        o.addProperty("phone", u.id.equals(me.id) ? u.mobile : "");
        o.addProperty("followed", set(d.follows, me.id).contains(u.id));
        o.addProperty("blocked", set(d.blocks, me.id).contains(u.id));
        return Resp.ok(o);
    }

    // ---- topics, search, location, reports ----

    private Resp topics(Req q) {
        String name = q.str("name") == null ? "" : q.str("name");
        List<JsonObject> all = new ArrayList<>();
        for (Topic t : data().topics.values()) {
            if (!t.name.contains(name)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("name", t.name);
            all.add(o);
        }
        int page = Math.max(1, q.num("page", 1)), size = Math.max(1, q.num("size", 20));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) rows.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("rows", rows);
        return Resp.ok(o);
    }

    /** Each call is one visit of the topic page; commentCount counts the comments on its notes. */
    private Resp topicSummary(Req q) {
        Topic t = data().topics.get(String.valueOf(q.str("topicId")));
        if (t == null) return Resp.fail("话题不存在");
        t.views++;
        int comments = 0;
        for (Comment c : data().comments.values()) {
            Note n = data().notes.get(c.noteId);
            if (n != null && !n.deleted && n.topicIds.contains(t.id)) comments++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("viewCount", String.valueOf(t.views));
        o.addProperty("commentCount", String.valueOf(comments));
        return Resp.ok(o);
    }

    /** Topics ranked by score = 10 per note + 1 per visit of its notes; id is the rank. */
    private Resp hotTopics(Req q) {
        Map<Topic, Integer> score = new HashMap<>();
        for (Note n : data().notes.values()) {
            if (n.deleted) continue;
            for (String id : n.topicIds) score.merge(data().topics.get(id), 10 + n.visits, Integer::sum);
        }
        List<Map.Entry<Topic, Integer>> ranked = new ArrayList<>(score.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(10, ranked.size()); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("topicName", ranked.get(i).getKey().name);
            o.addProperty("hotScore", String.valueOf(ranked.get(i).getValue()));
            out.add(o);
        }
        return Resp.ok(out);
    }

    /** Note titles and topic names that contain the keyword, at most ten. */
    private Resp relatedWords(Req q) {
        String key = q.str("keyword") == null ? "" : q.str("keyword").trim();
        Set<String> out = new LinkedHashSet<>();
        if (!key.isEmpty()) {
            for (Topic t : data().topics.values()) if (t.name.contains(key)) out.add(t.name);
            for (Note n : data().notes.values()) if (!n.deleted && n.title.contains(key)) out.add(n.title);
        }
        return Resp.ok(new ArrayList<>(out).subList(0, Math.min(10, out.size())));
    }

    /** The city of the point and, as places to pick, the cities of the table by distance. */
    private Resp nearbyList(Req q) {
        double lat, lng;
        try {
            lat = Double.parseDouble(q.str("latitude"));
            lng = Double.parseDouble(q.str("longitude"));
        } catch (RuntimeException e) {
            return Resp.fail("坐标错误");
        }
        State.City c = State.nearestCity(lat, lng);
        JsonObject city = new JsonObject();
        city.addProperty("city", c.name);
        city.addProperty("citycode", c.id);
        city.addProperty("geohash", State.geohash(lat, lng, 9));
        List<State.City> cities = new ArrayList<>(State.CITIES);
        cities.sort(Comparator.comparingDouble(x -> State.distanceKm(lat, lng, x.lat, x.lng)));
        JsonArray pois = new JsonArray();
        for (State.City x : cities) {
            JsonObject o = new JsonObject();
            o.addProperty("name", x.name);
            o.addProperty("address", x.name);
            o.addProperty("distance", Math.round(State.distanceKm(lat, lng, x.lat, x.lng) * 1000));
            o.addProperty("tag", "城市");
            pois.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("cityInfo", city);
        o.add("poiList", pois);
        return Resp.ok(o);
    }

    static JsonArray reasons() {
        JsonArray out = new JsonArray();
        for (String[] r : REASONS) {
            JsonObject o = new JsonObject();
            o.addProperty("key", r[0]);
            o.addProperty("value", r[1]);
            out.add(o);
        }
        return out;
    }

    /** A report of a note (targetType "0") or a comment ("1"), kept with its reporter. */
    private Resp report(Req q) {
        JsonObject b = q.json();
        String type = text(b, "targetType"), target = text(b, "targetId"), reason = text(b, "reasonType");
        boolean known = false;
        for (String[] r : REASONS) known |= r[0].equals(reason);
        if (!known) return Resp.fail("请选择举报原因");
        if ("0".equals(type) ? !data().notes.containsKey(target) : !data().comments.containsKey(target)) {
            return Resp.fail("举报对象不存在");
        }
        JsonObject r = b.deepCopy();
        r.addProperty("id", data().id());
        r.addProperty("userId", q.user().id);
        r.addProperty("createDate", date(System.currentTimeMillis()));
        data().reports.add(r);
        MessageMineHandler.reportFiled(q.user().id, text(r, "id"));
        return Resp.ok(null);
    }

    // ---- helpers ----

    static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int prefix(String a, String b) {
        int i = 0;
        while (i < a.length() && i < b.length() && a.charAt(i) == b.charAt(i)) i++;
        return i;
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }
}
