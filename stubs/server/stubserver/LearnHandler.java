// Stand-in for the app's backend: question banks (update check, .sql download), study answers, wrong book, favourites, exams, scores, training records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The eduTraining study service, the record service's question-bank reads, and training records. */
public final class LearnHandler implements Area {

    @Override
    public void register(Router r) {
        r.post("/eduTraining/kplzj/sych/bank/update", this::bankUpdate);
        r.getOpen("/eduTraining/app/sych/update", this::bankDump);
        r.getOpen("/eduTraining/kplzj/sych/update", this::bankDump);
        r.post("/eduTraining/kplzj/api/study/answer", this::answer);
        r.post("/eduTraining/kplzj/api/study/favour", this::favour);
        r.post("/eduTraining/kplzj/api/study/favour/list", this::favourList);
        r.post("/eduTraining/kplzj/api/study/searchCodes", this::searchCodes);
        r.post("/eduTraining/kplzj/api/study/chapterWrong/list", this::chapterWrong);
        r.post("/eduTraining/kplzj/api/study/wrong/count", this::wrongCount);
        r.post("/eduTraining/kplzj/api/study/clear", this::clear);
        r.post("/eduTraining/kplzj/api/study/clear/answer/record", this::clearAnswers);
        r.post("/eduTraining/kplzj/api/study/examSubmit", this::examSubmit);
        r.post("/eduTraining/kplzj/api/study/myScore", this::myScore);
        r.post("/kplzj/questionBank/bankList", this::bankList);
        r.post("/kplzj/chapter/search", this::chapterSearch);
        r.post("/kplzj/api/questionBank/search/question/chapterCode", this::taskCodes);
        r.post("/kplzj/api/questionBank/search/task/answer/info", this::taskAnswerInfo);
        r.post("/kplzj/api/questionBank/search/codes", this::questionsByCode);
        r.post("/eduExam/kplzj/task/myTask", this::myTasks);
        r.post("/eduExam/kplzj/task/detail", this::taskChapters);
        r.post("/kplzj/trainingRecord/userTrainingRecord", q -> records(q, null));
        r.post("/kplzj/trainingRecord/getTrainingRecordByUserId", q -> records(q, q.str("studentId")));
        r.post("/eduExam/kplzj/trainingRecord/procedure", this::recordDetails);
    }

    private static LearnData data() {
        return StubServer.state().area(LearnData.class);
    }

    /** The bank the body names, else the user's own. */
    private static LearnData.Bank bank(Req q) {
        String id = q.str("bankId");
        return data().banks.get(id == null || id.isEmpty() ? q.user().bankId() : id);
    }

    private static String today() {
        return LearnData.now().substring(0, 10);
    }

    /** sych/bank/update {createDate, userId, bankId, drawId}: UpdataData {updateNum, questionNum, needUpdate}. */
    private Resp bankUpdate(Req q) {
        LearnData.Bank b = bank(q);
        if (b == null) return Resp.fail("题库不存在");
        // Bank "1" is the app's "no bank chosen" (State.bankId): a user without a licence level has nothing to download.
        boolean none = b.id.equals(State.bankId("", ""));
        long since = LearnData.millis(q.str("createDate"));
        int changed = 0;
        for (LearnData.Question x : b.questions) {
            if (since < 0 || LearnData.millis(x.createDate) > since) changed++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("updateNum", none ? 0 : changed);
        o.addProperty("questionNum", none ? 0 : b.count("1"));
        o.addProperty("needUpdate", !none && (since < 0 || changed > 0 || LearnData.millis(b.createDate) > since));
        return Resp.ok(o);
    }

    /** GET app/sych/update?bankId=&userId=&drawId=: the bank as the SQL text the app imports into its tables. */
    private Resp bankDump(Req q) {
        LearnData.Bank b = data().banks.get(q.query("bankId"));
        if (b == null) return Resp.status(404, "题库不存在");
        StringBuilder s = new StringBuilder();
        s.append("INSERT INTO t_question_bank (id, bank_name, type, enable_flag, total_questions, create_date, del_flag) VALUES (")
                .append(sql(b.id, b.name, "0", "Y", String.valueOf(b.questions.size()), b.createDate, "0")).append(");\n");
        for (LearnData.Chapter c : b.chapters) {
            s.append("INSERT INTO t_chapter (id, chapter, title, bank_id, del_flag, enable_flag, sort, icon_url) VALUES (")
                    .append(sql(c.chapter, c.chapter, c.title, b.id, "0", "Y", String.valueOf(c.sort), "")).append(");\n");
        }
        for (LearnData.Question x : b.questions) {
            s.append("INSERT INTO t_question (id, question_code, question, chapter, option_a, option_b, option_c, answer, "
                    + "answer_analysis, difficulty, question_type, question_image, skill_type, skill_content, simple_flag, "
                    + "err_flag, enable_flag, del_flag, bank_id, create_date) VALUES (")
                    .append(sql(x.code, x.code, x.question, x.chapter, x.optionA, x.optionB, x.optionC, x.answer, x.analysis,
                            x.difficulty, x.type, x.image, "4".equals(x.type) ? "1" : "", "", x.simpleFlag, x.errFlag, "Y", "0",
                            b.id, x.createDate))
                    .append(");\n");
        }
        return Resp.bytes("application/sql; charset=utf-8", s.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String sql(String... values) {
        StringBuilder s = new StringBuilder();
        for (String v : values) {
            if (s.length() > 0) s.append(", ");
            s.append('\'').append(v == null ? "" : v.replace("'", "''")).append('\'');
        }
        return s.toString();
    }

    /** api/study/answer: judges the answer; a wrong one goes into the wrong book; class-task answers (type 13) are kept per task. */
    private Resp answer(Req q) {
        LearnData.Bank b = data().bankOf(q.str("questionCode"));
        if (b == null) return Resp.fail("题目不存在");
        LearnData.Question x = b.question(q.str("questionCode"));
        String given = q.str("answer") == null ? "" : q.str("answer");
        LearnData.Answer a = new LearnData.Answer();
        a.questionCode = x.code;
        a.userAnswer = given;
        a.result = "4".equals(x.type) || given.equals(x.answer) ? "1" : "0";
        a.questionType = q.str("questionType");
        a.chapter = x.chapter;
        a.time = LearnData.now();
        LearnData.Study st = data().study(q.user().id, b.id);
        if ("13".equals(a.questionType)) {
            if (q.str("taskId") == null || q.str("taskId").isEmpty()) return Resp.fail("任务不存在");
            st.taskAnswers.computeIfAbsent(q.str("taskId"), k -> new LinkedHashMap<>()).put(x.code, a);
        } else {
            st.answers.put(x.code, a);
        }
        if ("0".equals(a.result)) st.wrong.putIfAbsent(x.code, today());
        return Resp.ok(a.result);
    }

    /** api/study/favour {questionCode, ifCollect "1" star / "0" unstar}. */
    private Resp favour(Req q) {
        LearnData.Bank b = data().bankOf(q.str("questionCode"));
        if (b == null) return Resp.fail("题目不存在");
        LearnData.Study st = data().study(q.user().id, b.id);
        if ("1".equals(q.str("ifCollect"))) {
            st.favour.put(q.str("questionCode"), today());
            return Resp.envelope("00", "收藏成功", null);
        }
        st.favour.remove(q.str("questionCode"));
        return Resp.envelope("00", "已取消收藏", null);
    }

    /** api/study/favour/list {bankId, page, size}: FavourBean {rows, total}, newest first. */
    private Resp favourList(Req q) {
        LearnData.Bank b = bank(q);
        if (b == null) return Resp.fail("题库不存在");
        List<Map.Entry<String, String>> all = new ArrayList<>(data().study(q.user().id, b.id).favour.entrySet());
        java.util.Collections.reverse(all);
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, String> e : page(all, q.num("page", 1), q.num("size", 10))) {
            LearnData.Question x = b.question(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("questionCode", x.code);
            o.addProperty("type", x.type);
            o.addProperty("question", x.question);
            o.addProperty("createDate", e.getValue());
            o.addProperty("title", b.chapter(x.chapter).title);
            o.addProperty("difficulty", x.difficulty);
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("rows", rows);
        o.addProperty("total", all.size());
        return Resp.ok(o);
    }

    /** api/study/searchCodes {bankId, type}: "5" the wrong book's codes, "6" the favourites' codes. */
    private Resp searchCodes(Req q) {
        LearnData.Bank b = bank(q);
        if (b == null) return Resp.fail("题库不存在");
        LearnData.Study st = data().study(q.user().id, b.id);
        if ("5".equals(q.str("type"))) return Resp.ok(new ArrayList<>(st.wrong.keySet()));
        if ("6".equals(q.str("type"))) return Resp.ok(new ArrayList<>(st.favour.keySet()));
        return Resp.fail("类型错误");
    }

    /** api/study/chapterWrong/list {bankId, chapter}: the wrong book's codes of one chapter. */
    private Resp chapterWrong(Req q) {
        LearnData.Bank b = bank(q);
        if (b == null) return Resp.fail("题库不存在");
        List<String> codes = new ArrayList<>();
        for (String code : data().study(q.user().id, b.id).wrong.keySet()) {
            if (b.question(code).chapter.equals(q.str("chapter"))) codes.add(code);
        }
        return Resp.ok(codes);
    }

    /** api/study/wrong/count {bankId}: WrongBean {totalCount, wrongCount, dateNoAnswer, wrongCountList by chapter, most first}. */
    private Resp wrongCount(Req q) {
        LearnData.Bank b = bank(q);
        if (b == null) return Resp.fail("题库不存在");
        Map<String, String> wrong = data().study(q.user().id, b.id).wrong;
        Map<String, Integer> perChapter = new LinkedHashMap<>();
        int todayCount = 0;
        for (Map.Entry<String, String> e : wrong.entrySet()) {
            perChapter.merge(b.question(e.getKey()).chapter, 1, Integer::sum);
            if (e.getValue().equals(today())) todayCount++;
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(perChapter.entrySet());
        sorted.sort(Map.Entry.<String, Integer>comparingByValue(Comparator.reverseOrder()));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : sorted) {
            JsonObject o = new JsonObject();
            o.addProperty("chapter", e.getKey());
            o.addProperty("title", b.chapter(e.getKey()).title);
            o.addProperty("wrongCount", String.valueOf(e.getValue()));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", String.valueOf(wrong.size()));
        o.addProperty("wrongCount", String.valueOf(wrong.size()));
        o.addProperty("dateNoAnswer", String.valueOf(todayCount));
        o.add("wrongCountList", list);
        return Resp.ok(o);
    }

    /** api/study/clear {bankId, type "5" wrong book / "6" favourites}. */
    private Resp clear(Req q) {
        LearnData.Bank b = bank(q);
        if (b == null) return Resp.fail("题库不存在");
        LearnData.Study st = data().study(q.user().id, b.id);
        if ("5".equals(q.str("type"))) {
            st.wrong.clear();
            return Resp.envelope("00", "错题已清空", null);
        }
        if ("6".equals(q.str("type"))) {
            st.favour.clear();
            return Resp.envelope("00", "收藏已清空", null);
        }
        return Resp.fail("类型错误");
    }

    /** api/study/clear/answer/record {type, userId, bankId, chapter}: forgets the practice answers of that kind (chapter "0": all chapters). */
    private Resp clearAnswers(Req q) {
        LearnData.Bank b = bank(q);
        if (b == null) return Resp.fail("题库不存在");
        String type = q.str("type"), chapter = q.str("chapter");
        data().study(q.user().id, b.id).answers.values().removeIf(a -> String.valueOf(type).equals(a.questionType)
                && (chapter == null || "0".equals(chapter) || chapter.equals(a.chapter)));
        return Resp.ok(null);
    }

    /** api/study/examSubmit {bankId, score, elapsed, wrongCount, type "1"/"8", isPass}. */
    private Resp examSubmit(Req q) {
        LearnData.Bank b = bank(q);
        if (b == null) return Resp.fail("题库不存在");
        int score = q.num("score", -1);
        if (score < 0 || score > 100) return Resp.fail("成绩错误");
        LearnData.Exam e = new LearnData.Exam();
        e.createDate = LearnData.now();
        e.score = String.valueOf(score);
        e.type = q.str("type") == null ? "1" : q.str("type");
        e.isPass = "1".equals(q.str("isPass")) ? "1" : "0";
        e.elapsed = q.str("elapsed");
        e.wrongCount = q.str("wrongCount");
        data().study(q.user().id, b.id).exams.add(e);
        return Resp.envelope("00", "交卷成功", null);
    }

    /** api/study/myScore {bankId}: MyScoreBean {examCount, passCount, bestScore, examInfoList newest first}. */
    private Resp myScore(Req q) {
        LearnData.Bank b = bank(q);
        if (b == null) return Resp.fail("题库不存在");
        List<LearnData.Exam> exams = new ArrayList<>(data().study(q.user().id, b.id).exams);
        java.util.Collections.reverse(exams);
        int pass = 0, best = 0;
        for (LearnData.Exam e : exams) {
            if ("1".equals(e.isPass)) pass++;
            best = Math.max(best, Integer.parseInt(e.score));
        }
        JsonObject o = new JsonObject();
        o.addProperty("examCount", String.valueOf(exams.size()));
        o.addProperty("passCount", String.valueOf(pass));
        o.addProperty("bestScore", String.valueOf(best));
        o.add("examInfoList", StubServer.GSON.toJsonTree(exams));
        return Resp.ok(o);
    }

    /** questionBank/bankList {page, size}: [QuestionManageBean {id, bankName, chapterCount, totalQuestions, type 0}]. */
    private Resp bankList(Req q) {
        JsonArray out = new JsonArray();
        for (LearnData.Bank b : page(new ArrayList<>(data().banks.values()), q.num("page", 1), q.num("size", 10))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id);
            o.addProperty("bankName", b.name);
            o.addProperty("chapterCount", String.valueOf(b.chapters.size()));
            o.addProperty("totalQuestions", String.valueOf(b.questions.size()));
            o.addProperty("type", 0);
            out.add(o);
        }
        return Resp.ok(out);
    }

    /** chapter/search {page, size, bankId}: ChapterListBean {rows {chapter, title, totalQuestions}, total}. */
    private Resp chapterSearch(Req q) {
        LearnData.Bank b = data().banks.get(q.str("bankId"));
        if (b == null) return Resp.fail("题库不存在");
        JsonArray rows = new JsonArray();
        for (LearnData.Chapter c : page(b.chapters, q.num("page", 1), q.num("size", 10))) {
            int n = 0;
            for (LearnData.Question x : b.questions) if (x.chapter.equals(c.chapter)) n++;
            JsonObject o = new JsonObject();
            o.addProperty("chapter", c.chapter);
            o.addProperty("title", c.title);
            o.addProperty("totalQuestions", String.valueOf(n));
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("rows", rows);
        o.addProperty("total", b.chapters.size());
        return Resp.ok(o);
    }

    /** The learn area's tasks and those assigned to the user's classes (EducationHandler). */
    private List<LearnData.Task> tasks(String userId) {
        List<LearnData.Task> all = new ArrayList<>(data().tasks.values());
        all.addAll(EducationHandler.assignedTasks(userId));
        return all;
    }

    /** task/myTask {page, size, enableFlag, title}: [TaskManageBean] of the tasks assigned to the user, newest first. */
    private Resp myTasks(Req q) {
        String flag = q.str("enableFlag"), title = q.str("title");
        List<LearnData.Task> mine = new ArrayList<>();
        for (LearnData.Task t : tasks(q.user().id)) {
            if (!t.studentIds.contains(q.user().id)) continue;
            if (flag != null && !flag.isEmpty() && !flag.equals(t.enableFlag())) continue;
            if (title != null && !title.isEmpty() && !t.title.contains(title)) continue;
            mine.add(0, t);
        }
        JsonArray out = new JsonArray();
        for (LearnData.Task t : page(mine, q.num("page", 1), q.num("size", 10))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("bankId", t.bankId);
            o.addProperty("title", t.title);
            o.addProperty("bankName", data().banks.get(t.bankId).name);
            o.addProperty("remark", t.remark);
            o.add("descriptionList", StubServer.GSON.toJsonTree(t.chapters));
            o.addProperty("departName", t.departName);
            o.addProperty("dueTime", t.dueTime);
            o.addProperty("enableFlag", t.enableFlag());
            out.add(o);
        }
        return Resp.ok(out);
    }

    /** task/detail {id}: [TaskChapterBean {chapter, title, icon, count, wrongCount, correctCount}] with the user's answers in this task. */
    private Resp taskChapters(Req q) {
        LearnData.Task t = null;
        for (LearnData.Task x : tasks(q.user().id)) if (x.id.equals(q.str("id"))) t = x;
        if (t == null || !t.studentIds.contains(q.user().id)) return Resp.envelope("02", "任务不存在", null);
        LearnData.Bank b = data().banks.get(t.bankId);
        Map<String, LearnData.Answer> answers = data().study(q.user().id, b.id).taskAnswers.getOrDefault(t.id, Map.of());
        JsonArray out = new JsonArray();
        for (String chapter : t.chapters) {
            int count = 0, right = 0, wrong = 0;
            for (LearnData.Question x : b.questions) if (x.chapter.equals(chapter)) count++;
            for (LearnData.Answer a : answers.values()) {
                if (!a.chapter.equals(chapter)) continue;
                if ("1".equals(a.result)) right++;
                else wrong++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("chapter", chapter);
            o.addProperty("title", b.chapter(chapter).title);
            o.addProperty("icon", "");
            o.addProperty("count", count);
            o.addProperty("wrongCount", wrong);
            o.addProperty("correctCount", right);
            out.add(o);
        }
        return Resp.ok(out);
    }

    /** search/question/chapterCode {chapter, bankId, userId, type "13"}: QuestionNumberBean {index of the first question not yet answered in a task, list}. */
    private Resp taskCodes(Req q) {
        LearnData.Bank b = data().banks.get(q.str("bankId"));
        if (b == null) return Resp.fail("题库不存在");
        List<String> codes = new ArrayList<>();
        for (LearnData.Question x : b.questions) if (x.chapter.equals(q.str("chapter"))) codes.add(x.code);
        int index = 0;
        for (Map<String, LearnData.Answer> task : data().study(q.user().id, b.id).taskAnswers.values()) {
            while (index < codes.size() && task.containsKey(codes.get(index))) index++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("index", index >= codes.size() ? 0 : index);
        o.add("list", StubServer.GSON.toJsonTree(codes));
        return Resp.ok(o);
    }

    /** search/task/answer/info {bankId, chapter, type, taskId, userId}: bare {code, message, successful, data {code: {questionCode, userAnswer, result}}}. */
    private Resp taskAnswerInfo(Req q) {
        LearnData.Bank b = data().banks.get(q.str("bankId"));
        JsonObject o = new JsonObject();
        if (b == null) {
            o.addProperty("code", "01");
            o.addProperty("message", "题库不存在");
            o.addProperty("successful", false);
            return Resp.json(200, o);
        }
        JsonObject map = new JsonObject();
        Map<String, LearnData.Answer> task = data().study(q.user().id, b.id).taskAnswers.get(q.str("taskId"));
        if (task != null) {
            for (LearnData.Answer a : task.values()) {
                if (!a.chapter.equals(q.str("chapter"))) continue;
                JsonObject r = new JsonObject();
                r.addProperty("questionCode", a.questionCode);
                r.addProperty("userAnswer", a.userAnswer);
                r.addProperty("result", Integer.parseInt(a.result));
                map.add(a.questionCode, r);
            }
        }
        o.addProperty("code", "00");
        o.addProperty("message", "成功");
        o.addProperty("successful", true);
        o.add("data", map);
        return Resp.json(200, o);
    }

    /** search/codes {codes: "c1,c2"}: bare {code, message, data {code: DetailsBean}}. */
    private Resp questionsByCode(Req q) {
        JsonObject map = new JsonObject();
        for (String code : String.valueOf(q.str("codes")).split(",")) {
            LearnData.Bank b = data().bankOf(code.trim());
            if (b == null) continue;
            LearnData.Question x = b.question(code.trim());
            JsonObject d = new JsonObject();
            d.addProperty("questionCode", x.code);
            d.addProperty("question", x.question);
            d.addProperty("questionType", x.type);
            d.addProperty("answer", x.answer);
            d.addProperty("answerAnalysis", x.analysis);
            d.addProperty("questionImage", x.image);
            d.addProperty("difficulty", x.difficulty);
            d.addProperty("chapter", x.chapter);
            d.addProperty("optionA", x.optionA);
            d.addProperty("optionB", x.optionB);
            d.addProperty("optionC", x.optionC);
            map.add(x.code, d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", map.size() == 0 ? "01" : "00");
        o.addProperty("message", map.size() == 0 ? "题目不存在" : "成功");
        o.add("data", map);
        return Resp.json(200, o);
    }

    /**
     * trainingRecord lists {page, size, studentName, startDate, endDate[, studentId]}: PracticeDrivingBean {rows, total}.
     * A student sees their own flights; a coach or organisation sees those of its organisation's members.
     */
    private Resp records(Req q, String studentId) {
        User me = q.user();
        List<User> whose = new ArrayList<>();
        if (studentId != null && !studentId.isEmpty()) {
            User s = StubServer.state().users.get(studentId);
            if (s == null) return Resp.fail("学员不存在");
            whose.add(s);
        } else if (me.roles.contains("ROLE_COACH") || me.roles.contains("ROLE_SERVER")) {
            for (User u : StubServer.state().users.values()) {
                if (u == me || (!me.departId.isEmpty() && me.departId.equals(u.departId))) whose.add(u);
            }
        } else {
            whose.add(me);
        }
        String name = q.str("studentName");
        long from = LearnData.millis(q.str("startDate")), to = LearnData.millis(q.str("endDate"));
        List<LearnData.Record> found = new ArrayList<>();
        for (User u : whose) {
            for (LearnData.Record rec : recordsOf(u)) {
                long at = LearnData.millis(rec.trainingBegin);
                if (name != null && !name.isEmpty() && !rec.studentName.contains(name)) continue;
                if ((from >= 0 && at < from) || (to >= 0 && at > to)) continue;
                found.add(rec);
            }
        }
        found.sort(Comparator.comparing((LearnData.Record x) -> x.trainingBegin).reversed());
        JsonObject o = new JsonObject();
        o.add("rows", StubServer.GSON.toJsonTree(page(found, q.num("page", 1), q.num("size", 10))));
        o.addProperty("total", found.size());
        return Resp.ok(o);
    }

    /** The user's training flights; a user the devices never saw gets three sample flights from the last days. */
    private static List<LearnData.Record> recordsOf(User u) {
        return data().records.computeIfAbsent(u.id, id -> {
            List<LearnData.Record> list = new ArrayList<>();
            long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
            String[] items = {"1", "2", "1"};
            for (int i = 0; i < 3; i++) {
                LearnData.Record rec = new LearnData.Record();
                rec.id = u.id + "0" + (i + 1);
                rec.userId = u.id;
                rec.studentImg = u.headimgurl;
                rec.studentName = u.username;
                rec.departName = u.departName;
                rec.deviceCode = "UAVSIM" + String.format("%014d", Long.parseLong(u.id));
                rec.version = i == 1 ? "10" : "8";
                rec.coachName = "王教员";
                rec.examType = "0";
                rec.taskType = String.valueOf(i);
                rec.projectType = String.valueOf(i);
                rec.trainingMode = "true";
                int seconds = 300 + 120 * i;
                long begin = now - (3 - i) * day;
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                rec.trainingBegin = f.format(new java.util.Date(begin));
                rec.trainingEnd = f.format(new java.util.Date(begin + seconds * 1000L));
                rec.timeLength = String.valueOf(seconds);
                rec.score = i == 0 ? "false" : "true";
                rec.fileUrl = "track" + rec.id;
                String[][] steps = {{"0", "1", "起飞", "Info", "1", "START"}, {"60", items[i], "1".equals(items[i]) ? "自旋" : "8字飞行", "Info", "2", "START"},
                        {String.valueOf(seconds / 2), items[i], i == 0 ? "高度超限" : "动作完成", i == 0 ? "Error" : "Info", "2", "END"},
                        {String.valueOf(seconds), "1", "降落", "Info", "3", "END"}};
                for (String[] s : steps) {
                    Map<String, String> p = new LinkedHashMap<>();
                    p.put("time", f.format(new java.util.Date(begin + Long.parseLong(s[0]) * 1000)));
                    p.put("itemType", s[1]);
                    p.put("procedure", s[2]);
                    p.put("eventType", s[3]);
                    p.put("type", s[4]);
                    p.put("action", s[5]);
                    rec.procedure.add(p);
                }
                // The device's track log of the flight, served by commdata/downLoadFile under the record's fileUrl.
                StringBuilder t = new StringBuilder("#StartTime," + begin + "\n#Student," + u.username + "," + u.id + "\n#Coach,"
                        + rec.coachName + "\n#Sn," + rec.deviceCode + "\n#versionName," + rec.version + "\n#Map,30.0,120.0,0,30.0,120.000083,0,5\n");
                for (int at = 0; at <= seconds; at += 30) t.append("#Location,").append(at * 1000).append(',').append(at / 10.0).append(",0,3.0,90,0,0\n");
                for (String[] s : steps) t.append('#').append(s[3]).append(',').append(Long.parseLong(s[0]) * 1000).append(',').append(s[2]).append('\n');
                StubServer.state().files.put(rec.fileUrl, new State.StoredFile(rec.fileUrl + ".txt", "text/plain", t.toString().getBytes(StandardCharsets.UTF_8)));
                list.add(rec);
            }
            return list;
        });
    }

    /** trainingRecord/procedure {id}: RecordDetailsBean {name, departName, deviceCode, startTime, endTime, time, score, procedure}. */
    private Resp recordDetails(Req q) {
        for (List<LearnData.Record> list : data().records.values()) {
            for (LearnData.Record rec : list) {
                if (!rec.id.equals(q.str("id"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("name", rec.coachName);
                o.addProperty("departName", rec.departName);
                o.addProperty("deviceCode", rec.deviceCode);
                o.addProperty("startTime", rec.trainingBegin);
                o.addProperty("endTime", rec.trainingEnd);
                o.addProperty("time", Integer.parseInt(rec.timeLength));
                o.addProperty("score", rec.score);
                o.add("procedure", StubServer.GSON.toJsonTree(rec.procedure));
                return Resp.ok(o);
            }
        }
        return Resp.envelope("02", "训练记录不存在", null);
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
