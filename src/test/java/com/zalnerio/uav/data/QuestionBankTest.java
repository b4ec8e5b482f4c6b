/*
 * Robolectric tests that seed one question bank into the app's database and drive the data/manage
 * classes over it: daily draws, chapter totals, practice records and their clearing. Every test
 * starts from the same rows. These are bank b1, chapter c1 (code "10", sort 1), chapter c2 (code
 * "20", sort 2), and questions Q1 to Q4, with Q1–Q3 in chapter 10, Q4 in chapter 20 and every
 * answer 'A'. The answer helper builds a saved answer that the tests pass to
 * QuestionDrawDetailManage.setAnswer or AnswerRecordManage.upsertRecord, then read back through
 * the list, detail and study-info queries.
 */
package com.zalnerio.uav.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.data.bean.ChapterBean;
import com.zalnerio.uav.data.bean.QuestionBean;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.data.manage.ChapterManage;
import com.zalnerio.uav.data.manage.QuestionDrawDetailManage;
import com.zalnerio.uav.data.manage.QuestionDrawManage;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.data.manage.StudyInfoManage;
import com.zalnerio.uav.learn.bean.QuestionBean.questionData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The local question bank through data/manage, on the database DatabaseHelper makes. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    @Before
    public void bankWithFourQuestions() {
        // The bankId "b1" in this user info matches the bank_id of every row seeded below.
        AccountInfo.setUserinfo("{\"bankId\":\"b1\",\"user\":{\"id\":\"u1\"},\"bean\":{\"id\":\"u1\"}}");
        MyApplocation.baseHelper();
        List<String> sql = new ArrayList<>();
        sql.add("INSERT INTO t_question_bank (id, bank_name, create_date) VALUES ('b1', 'MULTI VLOS', '2026-01-01')");
        sql.add("INSERT INTO t_chapter (id, chapter, title, bank_id, sort) VALUES ('c1', '10', '法规', 'b1', 1)");
        sql.add("INSERT INTO t_chapter (id, chapter, title, bank_id, sort) VALUES ('c2', '20', '综合问答', 'b1', 2)");
        // Worked row for i = 4: id q4, code Q4, chapter "20" because i is not below 4, and
        // simple_flag "Y" because 4 is even; i = 1 gives Q1 in chapter "10" with "N". Every row is
        // enabled ('Y') and not deleted ('0').
        for (int i = 1; i <= 4; i++) {
            sql.add("INSERT INTO t_question (id, question_code, question, chapter, answer, question_type, simple_flag, "
                    + "err_flag, enable_flag, del_flag, bank_id, create_date) VALUES ('q" + i + "', 'Q" + i + "', '题" + i
                    + "', '" + (i < 4 ? "10" : "20") + "', 'A', '1', '" + (i % 2 == 0 ? "Y" : "N") + "', 'N', 'Y', '0', 'b1', '2026-01-0" + i + "')");
        }
        new ReadData(RuntimeEnvironment.getApplication()).setFileData(sql);
    }

    /** An answer as the answer screen stores it: outside chapter practice (mode 7) under chapter "0". */
    private static QuestionBean.DataBean answer(String code, String userAnswer, String mode, String pos) {
        QuestionBean.DataBean q = QuestionManage.getQuestionDateils(code);
        if (!mode.equals("7")) {
            q.setChapter("0");
        }
        q.setUserAnswer(userAnswer);
        // Every seeded answer is 'A', so "A" yields result "1" (right) and "B" yields "0" (wrong).
        q.setResult(q.getAnswer().equals(userAnswer) ? "1" : "0");
        q.setMyQuestionType(mode);
        q.setMyPos(pos);
        return q;
    }

    @Test
    public void dailyDrawIsKeptForTheDayAndItsAnswersCount() {
        boolean[] exists = new boolean[1];
        QuestionManage.updateQuestionBank(e -> exists[0] = e);
        assertTrue(exists[0]);

        // The same call twice must return the same draw id, and that draw must list three
        // questions.
        String drawId = QuestionDrawManage.getTaskId(1, "1", 3);
        assertEquals(drawId, QuestionDrawManage.getTaskId(1, "1", 3));
        assertEquals(3, QuestionDrawDetailManage.getTaskList(1, 3, drawId, "1").size());
        assertEquals(drawId, QuestionDrawManage.getConduct("1").get("id"));

        // setAnswer below is given no draw id, so the test makes the draw current through
        // AppConfig.myID before answering.
        AppConfig.myID = drawId;
        List<questionData> drawn = QuestionDrawDetailManage.getTaskList(drawId);
        String code = drawn.get(0).getQuestion_code();
        // Answering the first drawn question with "A" is right, so the draw list must mark it
        // right and keep "A" as its user answer.
        QuestionDrawDetailManage.setAnswer(answer(code, "A", "1", "1"), 1);
        assertTrue(QuestionDrawDetailManage.getTaskList(drawId).get(0).isRight());
        assertEquals("A", QuestionDrawDetailManage.getQuestionDateils(code).getUserAnswer());
        // Answered questions are left out of the next draw.
        assertFalse(QuestionDrawDetailManage.getAnswered(1, 10, "1").contains(code));

        // The chapter passed is read back through QuestionManage for the drawn code, "10" or "20"
        // depending on which question came first; after clearing, that question no longer shows as
        // right.
        QuestionDrawDetailManage.clearRecords(1, QuestionManage.getQuestionDateils(code).getChapter());
        assertFalse(QuestionDrawDetailManage.getTaskList(drawId).get(0).isRight());
    }

    /** A deleted and a disabled question of 综合问答 are neither in its chapter's total nor in its exam draw. */
    @Test
    public void deletedAndDisabledQuestionsAreNeitherCountedNorDrawn() {
        List<String> sql = new ArrayList<>();
        // Q5 is enabled but has del_flag '1'; Q6 has del_flag '0' but enable_flag 'N'. Both join
        // chapter "20" next to Q4.
        for (String[] q : new String[][]{{"5", "Y", "1"}, {"6", "N", "0"}}) {
            sql.add("INSERT INTO t_question (id, question_code, question, chapter, answer, question_type, simple_flag, "
                    + "err_flag, enable_flag, del_flag, bank_id, create_date) VALUES ('q" + q[0] + "', 'Q" + q[0] + "', '题" + q[0]
                    + "', '20', 'A', '1', 'N', 'N', '" + q[1] + "', '" + q[2] + "', 'b1', '2026-01-0" + q[0] + "')");
        }
        new ReadData(RuntimeEnvironment.getApplication()).setFileData(sql);

        // Index 1 is the second chapter by sort, code "20". Its total stays "1" (Q4 alone) despite
        // the two new rows, and the exam draw yields only Q4.
        assertEquals("1", ChapterManage.getChapterList().get(1).getTotalQuestions());
        assertEquals(Arrays.asList("Q4"), QuestionManage.getExamQuestionNumber(8, 10));
    }

    @Test
    public void practiceRecordsAnswersProgressAndClears() {
        // Before any answer, mode 1 under chapter "0" lists all four questions, titled "1" to "4"
        // in order.
        List<questionData> list = AnswerRecordManage.getTaskList(1, "0");
        assertEquals(4, list.size());
        assertEquals(Arrays.asList("1", "2", "3", "4"), Arrays.asList(list.get(0).getTitle(), list.get(1).getTitle(),
                list.get(2).getTitle(), list.get(3).getTitle()));

        // Q2 answered "B" is stored wrong and Q1 answered "A" right. Q3 and Q4 stay unanswered,
        // which the loop checks as neither, and study info for chapter "0", mode 1, counts one of
        // each.
        AnswerRecordManage.upsertRecord(answer("Q2", "B", "1", "2"));
        AnswerRecordManage.upsertRecord(answer("Q1", "A", "1", "1"));
        List<questionData> again = AnswerRecordManage.getTaskList(1, "0");
        assertEquals(4, again.size());
        for (questionData d : again) {
            assertEquals(d.getQuestion_code().equals("Q1"), d.isRight());
            assertEquals(d.getQuestion_code().equals("Q2"), d.isWrong());
        }
        assertEquals("B", AnswerRecordManage.getQuestionDateils("Q2", "1", "0").getUserAnswer());
        assertEquals("1", StudyInfoManage.getStudyInfoDetails("0", 1).get("right"));
        assertEquals("1", StudyInfoManage.getStudyInfoDetails("0", 1).get("wrong"));

        // Chapter practice (mode 7) on chapter "10" sees Q1–Q3. Q3 answered in this mode keeps
        // chapter "10", so the first chapter reports 3 questions with 1 answered; the mode-1
        // answers to Q1 and Q2 were stored under "0" and do not count there.
        assertEquals(3, AnswerRecordManage.getTaskList(7, "10").size());
        AnswerRecordManage.upsertRecord(answer("Q3", "A", "7", "3"));
        ChapterBean.DataBean chapter = ChapterManage.getChapterList().get(0);
        assertEquals("3", chapter.getTotalQuestions());
        assertEquals("1", chapter.getAnswerNum());
        assertEquals("20", ChapterManage.getChapter());

        // Clearing mode 1, chapter "0" must reset every row and bring the right count back to "0".
        // After the two clears with 2, getQuestionNumber(1) must find nothing.
        AnswerRecordManage.clearRecords(1, "0");
        for (questionData d : AnswerRecordManage.getTaskList(1, "0")) {
            assertFalse(d.isRight() || d.isWrong());
        }
        assertEquals("0", StudyInfoManage.getStudyInfoDetails("0", 1).get("right"));
        AnswerRecordManage.clearAnswerRecord(2);
        AnswerRecordManage.clearQuestion(2);
        assertEquals(0, QuestionManage.getQuestionNumber(1).size());
    }
}
