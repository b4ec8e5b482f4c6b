/*
 * Tests of FileUtil.parseFile importing a downloaded .sql text into the app database, and of the
 * question codes QuestionManage returns for each practice type. Before each test, user info naming
 * bank "B1" is stored, and the counts asserted cover B1 rows only. importSql writes the text to a
 * temporary file, runs the import, blocks on a latch until the finish or exception callback fires,
 * and returns an outcome string. The cases cover the counts per type, a semicolon inside a text
 * and a statement split over lines, and a failing statement undoing the whole import.
 */
package com.zalnerio.uav.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.QuestionManage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The import of a downloaded bank .sql file, and the practice codes the data layer counts it by. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankImportTest {
    /**
     * Shared INSERT prefix. The value tuples below follow its ten columns in this order, with
     * bank_id last.
     */
    private static final String Q = "INSERT INTO t_question (id, question_code, question, chapter, question_type, simple_flag, "
            + "err_flag, enable_flag, del_flag, bank_id) VALUES ";

    @Before
    public void signIn() {
        // The stored bankId is "B1", which is why the B2 row in the first test stays out of the
        // counts.
        AccountInfo.setUserinfo("{\"bankId\":\"B1\",\"user\":{\"id\":\"u1\"}}");
    }

    /** Runs FileUtil.parseFile on the text and returns "finish:<path>" or "exception". */
    private String importSql(String sql) throws Exception {
        File file = File.createTempFile("bank_", ".sql");
        Files.write(file.toPath(), sql.getBytes(StandardCharsets.UTF_8));
        // Written by the anonymous callback. "none" would remain only if no callback ran, which
        // the await below rejects.
        String[] outcome = {"none"};
        CountDownLatch done = new CountDownLatch(1);
        FileUtil.parseFile(RuntimeEnvironment.getApplication(), file.getPath(), new FileUtil.FileCallBack() {
            @Override
            public void FileFinish(String str) {
                outcome[0] = "finish:" + str;
                done.countDown();
            }

            @Override
            public void FileException() {
                outcome[0] = "exception";
                done.countDown();
            }

            @Override
            public void FileProgress(int prog, String s) {
            }
        });
        // Fails the test if neither callback fires within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return outcome[0];
    }

    @Test
    public void importedBankIsCountedByEachPracticeType() throws Exception {
        String result = importSql("INSERT INTO t_chapter (id, chapter, title, bank_id) VALUES ('c9', '2957735', '综合问答', 'B1');\n"
                + Q + "('1', 'q1', '题一', '1', '1', 'Y', 'N', 'Y', '0', 'B1');\n"
                + Q + "('2', 'q2', '题二', '1', '1', 'Y', 'Y', 'Y', '0', 'B1');\n"
                + Q + "('3', 'q3', '题三', '1', '1', 'N', 'N', 'Y', '0', 'B1');\n"
                + Q + "('4', 'q4', '技能', '1', '4', 'N', 'N', 'Y', '0', 'B1');\n"
                + Q + "('5', 'q5', '问答', '2957735', '1', 'N', 'N', 'Y', '0', 'B1');\n"
                + Q + "('6', 'q6', '别的题库', '1', '1', 'Y', 'Y', 'Y', '0', 'B2');\n");
        assertTrue(result.startsWith("finish:"));
        assertEquals(4, QuestionManage.getQuestionNumber(QuestionType.COMPLETE.getCode()).size());
        // Of the B1 rows, simple_flag 'Y' is on q1 and q2, giving 2, and err_flag 'Y' is on q2
        // alone, giving 1. q6 carries both flags but belongs to B2, so it adds to neither count.
        assertEquals(2, QuestionManage.getQuestionNumber(QuestionType.STREAMLINED.getCode()).size());
        assertEquals(1, QuestionManage.getQuestionNumber(QuestionType.ERROR_PRONE.getCode()).size());
        assertEquals(1, QuestionManage.getQuestionNumber(QuestionType.SKILL.getCode()).size());
        // q5 is the one row whose chapter value equals the chapter of the t_chapter row inserted
        // first.
        assertEquals("q5", QuestionManage.getQuestionNumber(QuestionType.COMPREHENSIVE_QA.getCode()).get(0).get("code"));
    }

    @Test
    public void aSemicolonInATextAndAStatementOverTwoLinesAreImported() throws Exception {
        // The first text holds a full-width semicolon and an ASCII ';' inside quotes, and the
        // second statement breaks the line after INSERT INTO. Neither may be split into separate
        // statements.
        String result = importSql(Q + "('8', 'q8', '题八；即 A;B', '1', '1', 'Y', 'N', 'Y', '0', 'B1');\n"
                + Q.replace("INSERT INTO ", "INSERT INTO\n") + "('9', 'q9', '题九', '1', '1', 'Y', 'N', 'Y', '0', 'B1');\n");
        // The first seven characters are "finish:", so the import finished rather than failing.
        assertEquals("finish:", result.substring(0, 7));
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        try (Cursor cursor = db.rawQuery("SELECT question FROM t_question WHERE id IN ('8', '9') ORDER BY id", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("题八；即 A;B", cursor.getString(0));
            assertTrue(cursor.moveToNext());
            assertEquals("题九", cursor.getString(0));
        }
    }

    @Test
    public void aFailingStatementLeavesTheTablesAsTheyWere() throws Exception {
        // A valid insert followed by an insert into a table that does not exist.
        String result = importSql(Q + "('7', 'q7', '题七', '1', '1', 'Y', 'N', 'Y', '0', 'B1');\n"
                + "INSERT INTO t_no_such_table VALUES (1);\n");
        assertEquals("exception", result);
        SQLiteDatabase db = MyApplocation.getInstance().getDb();
        try (Cursor cursor = db.rawQuery("SELECT id FROM t_question WHERE id = ?", new String[]{"7"})) {
            // Row 7 is absent, so the insert before the failing one was undone as well.
            assertFalse(cursor.moveToFirst());
        }
    }
}
