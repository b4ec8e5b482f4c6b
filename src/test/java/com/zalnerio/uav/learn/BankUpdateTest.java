/*
 * Calls the bank-update endpoint directly through NetWorkManager and checks its reply at three
 * points: before a local import, after it, and after the server's bank 2 gains a question. check
 * sends a date as createDate for bank 2 and blocks on the reply's first emission.
 */
package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalnerio.uav.data.manage.ChapterManage;
import com.zalnerio.uav.data.manage.QuestionBankManage;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.home.bean.UpdataData;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.TimeUtils;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.LearnData;
import stubserver.StubServer;

/** The bank file the server serves imports into the local tables, and the update check follows the bank's changes. */
@RunWith(RobolectricTestRunner.class)
public class BankUpdateTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * bankId is always 2 here, and userId and drawId take fixed values; only createDate varies
     * between calls.
     */
    private static UpdataData check(String createDate) throws Exception {
        JSONObject body = new JSONObject().put("createDate", createDate).put("bankId", "2").put("userId", "u").put("drawId", "");
        return NetWorkManager.getRequestEdutraining().postBankUpdate(NetWorkManager.getToken(), NetWorkManager.toRequestBody(body))
                .blockingFirst().getData();
    }

    @Test
    public void importedBankIsCurrentUntilTheServerPublishesAQuestion() throws Exception {
        LearnSession.signIn("VLOS", "MULTI");
        // Before the import, the check sends an empty date and expects an update covering 30
        // questions.
        UpdataData none = check("");
        assertTrue(none.getNeedUpdate());
        assertEquals(30, none.getQuestionNum());

        LearnSession.importBank();
        // After the import there are 4 chapters, 30 questions of type 1, 10 of type 8 and none of
        // type 4. The getQuestionNumber argument is the question type.
        assertEquals(4, ChapterManage.getChapterList().size());
        assertEquals(30, QuestionManage.getQuestionNumber(1).size());
        assertEquals(10, QuestionManage.getQuestionNumber(8).size());
        assertEquals(0, QuestionManage.getQuestionNumber(4).size());
        // The local bank's stored time, formatted by TimeUtils.getStrTime, is the date the next
        // two checks send.
        String local = TimeUtils.getStrTime(QuestionBankManage.getTimeQuestionBank(null));
        assertFalse(check(local).getNeedUpdate());

        // A new type 1 question in chapter 201 of bank 2 makes that same date stale by exactly one
        // question.
        LearnData.Question q = new LearnData.Question();
        q.chapter = "201";
        q.type = "1";
        q.question = "新题";
        q.answer = "A";
        StubServer.state().area(LearnData.class).addQuestion("2", q);
        UpdataData after = check(local);
        assertTrue(after.getNeedUpdate());
        assertEquals(1, after.getUpdateNum());
    }
}
