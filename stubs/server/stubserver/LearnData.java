// Stand-in for the app's backend: the learn area's data (question banks, answers, wrong book, favourites, exams, training records).
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Thirteen question banks (id "1" the general bank of a user with no licence level or drone type, which the app
 * takes for "no bank chosen"; "2".."13" one per licence level and drone type, see State.bankId) made
 * from SampleBank, plus what each user did in each bank. Reached with StubServer.state().area(LearnData.class).
 */
public final class LearnData {

    static final String BANK_DATE = "2026-01-05 09:00:00";
    static final String[] LICENSE_NAMES = {"视距内驾驶员", "超视距驾驶员", "教员"};
    static final String[] DRONE_NAMES = {"多旋翼", "固定翼", "垂直起降固定翼", "直升机"};

    public static final class Chapter {
        public final String chapter, title;
        public final int sort;

        Chapter(String chapter, String title, int sort) {
            this.chapter = chapter;
            this.title = title;
            this.sort = sort;
        }
    }

    public static final class Question {
        public String code, chapter, type, question, optionA, optionB, optionC, answer, analysis, difficulty,
                simpleFlag, errFlag, image = "", createDate;
    }

    public static final class Bank {
        public final String id, name, licenseType, droneType;
        /** The time of the bank's last change; the app keeps it as t_question_bank.create_date. */
        public String createDate = BANK_DATE;
        public final List<Chapter> chapters = new ArrayList<>();
        public final List<Question> questions = new ArrayList<>();

        Bank(String id, String name, String licenseType, String droneType) {
            this.id = id;
            this.name = name;
            this.licenseType = licenseType;
            this.droneType = droneType;
        }

        public Chapter chapter(String code) {
            for (Chapter c : chapters) if (c.chapter.equals(code)) return c;
            return null;
        }

        public Question question(String code) {
            for (Question q : questions) if (q.code.equals(code)) return q;
            return null;
        }

        public int count(String type) {
            int n = 0;
            for (Question q : questions) if (type == null || type.equals(q.type)) n++;
            return n;
        }
    }

    /** One answer as the server keeps it; result "1" right, "0" wrong. */
    public static final class Answer {
        public String questionCode, userAnswer, result, questionType, chapter, time;
    }

    /** One sat exam: the fields of the app's MyScoreBean.ExamInfoListDTO plus elapsed and wrongCount. */
    public static final class Exam {
        public String createDate, score, type, isSimulation = "0", isPass, elapsed, wrongCount;
    }

    /** What one user did in one bank. */
    public static final class Study {
        public final Map<String, Answer> answers = new LinkedHashMap<>();
        /** Wrong book: question code -> date it went in. */
        public final Map<String, String> wrong = new LinkedHashMap<>();
        /** Favourites: question code -> date it was starred. */
        public final Map<String, String> favour = new LinkedHashMap<>();
        /** Class-task answers: task id -> question code -> answer. */
        public final Map<String, Map<String, Answer>> taskAnswers = new HashMap<>();
        public final List<Exam> exams = new ArrayList<>();
    }

    /** One training flight on a training device; field names are the app's PracticeDrivingBean.RowsDTO. */
    public static final class Record {
        public String id, userId, studentImg = "", fileUrl, departName, deviceCode, version, studentName, timeLength,
                trainingBegin, trainingEnd, coachName, examType, taskType, score, projectType, trainingMode;
        /** RecordDetailsBean.procedure: {time, itemType, procedure, eventType, type, action}. */
        public final List<Map<String, String>> procedure = new ArrayList<>();
    }

    /** A class task: chapters of one bank for the students it was assigned to (teachers make them; the student side reads them). */
    public static final class Task {
        public String id, title, bankId, remark = "", dueTime, departName = "";
        public final List<String> chapters = new ArrayList<>();
        public final java.util.Set<String> studentIds = new java.util.LinkedHashSet<>();

        /** "1" running, "2" over (the due time has passed). */
        public String enableFlag() {
            return millis(dueTime) < System.currentTimeMillis() ? "2" : "1";
        }
    }

    public final Map<String, Bank> banks = new LinkedHashMap<>();
    public final Map<String, Task> tasks = new LinkedHashMap<>();
    private final Map<String, Study> studies = new HashMap<>();
    /** Training records by user id (written by the training devices; seeded for a user on first look). */
    public final Map<String, List<Record>> records = new HashMap<>();

    public LearnData() {
        bank(State.bankId("", ""), "通用题库", "", "");
        for (int l = 0; l < State.LICENSES.length; l++) {
            for (int d = 0; d < State.DRONES.length; d++) {
                bank(State.bankId(State.LICENSES[l], State.DRONES[d]), DRONE_NAMES[d] + LICENSE_NAMES[l] + "题库", State.LICENSES[l], State.DRONES[d]);
            }
        }
    }

    private void bank(String id, String name, String license, String drone) {
        Bank b = new Bank(id, name, license, drone);
        int n = Integer.parseInt(id);
        for (int c = 0; c < SampleBank.CHAPTERS.length; c++) {
            b.chapters.add(new Chapter(String.valueOf(n * 100 + c + 1), SampleBank.CHAPTERS[c], c + 1));
        }
        int k = 0;
        for (String[] row : SampleBank.QUESTIONS) {
            if (row[1].equals("4") && !"INSTRUCTOR".equals(b.licenseType)) continue;
            Question q = new Question();
            q.code = String.valueOf(n * 1000 + ++k);
            q.chapter = b.chapters.get(Integer.parseInt(row[0])).chapter;
            q.type = row[1];
            q.question = row[2];
            q.optionA = row[3];
            q.optionB = row[4];
            q.optionC = row[5];
            q.answer = row[6];
            q.analysis = row[7];
            q.difficulty = row[8];
            q.simpleFlag = row[9];
            q.errFlag = row[10];
            q.createDate = BANK_DATE;
            b.questions.add(q);
        }
        banks.put(id, b);
    }

    /** The bank that holds a question code, or null. */
    public Bank bankOf(String questionCode) {
        for (Bank b : banks.values()) if (questionCode != null && b.question(questionCode) != null) return b;
        return null;
    }

    public Study study(String userId, String bankId) {
        return studies.computeIfAbsent(userId + "/" + bankId, k -> new Study());
    }

    /** Publishes a new question in a bank: the bank's change time moves on, so the app's update check sees it. */
    public Question addQuestion(String bankId, Question q) {
        Bank b = banks.get(bankId);
        q.code = String.valueOf(Integer.parseInt(bankId) * 1000 + b.questions.size() + 1);
        q.createDate = now();
        b.questions.add(q);
        b.createDate = q.createDate;
        return q;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A time the app sent: epoch milliseconds or seconds, or "yyyy-MM-dd[ HH:mm:ss]"; -1 when empty or unreadable. */
    static long millis(String time) {
        if (time == null || time.trim().isEmpty()) return -1;
        String t = time.trim();
        try {
            long v = Long.parseLong(t);
            return v < 100_000_000_000L ? v * 1000 : v;
        } catch (NumberFormatException e) {
            // a date text
        }
        try {
            return new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(t).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
