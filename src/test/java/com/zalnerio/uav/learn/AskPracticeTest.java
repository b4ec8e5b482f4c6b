/*
 * Signs in a user with licence VLOS and drone type MULTI, imports the bank, and checks the
 * AskActivity summary and its practice run. AppConfig.AuestionNumberList holds 10 questions, the
 * first is answered wrong, and both the server's study record for bank 2 and the local answer
 * record must show the miss.
 */
package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.learn.activity.AnswerDetailsActivity;
import com.zalnerio.uav.learn.activity.AskActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.LearnData;
import stubserver.StubServer;
import stubserver.User;

/** Comprehensive Q&A practice over the bank's 综合问答 chapter; a wrong answer goes to the server's wrong book. */
@RunWith(RobolectricTestRunner.class)
public class AskPracticeTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void qaPracticeCoversTheChapterAndRecordsAMiss() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        LearnSession.importBank();
        AskActivity ask = LearnSession.open(AskActivity.class, null);
        assertEquals("题库共10题，练习全部题目，不限时长", ((TextView) ask.findViewById(R.id.tv_lxb)).getText().toString());

        LearnSession.tap(ask.findViewById(R.id.lay_practice));
        AnswerDetailsActivity practice = LearnSession.next(ask, AnswerDetailsActivity.class);
        assertEquals(10, AppConfig.AuestionNumberList.size());
        String code = AppConfig.AuestionNumberList.get(0).getQuestion_code();
        LearnData.Bank bank = StubServer.state().area(LearnData.class).banks.get("2");
        // Picks the option after the right one, wrapping round. For example, answer B (index 1)
        // gives 2, option C, and answer C gives 0, option A.
        int wrong = ("ABC".indexOf(bank.question(code).answer) + 1) % 3;
        LearnSession.choose(practice, wrong);

        LearnData.Study study = StubServer.state().area(LearnData.class).study(u.id, "2");
        // The answer reaches the server from a worker thread, so the wrong book is polled.
        LearnSession.until(() -> study.wrong.containsKey(code));
        // The server stores the answer with question type 8. The local record looked up with type
        // 8 and "0" reads result 0.
        assertEquals("8", study.answers.get(code).questionType);
        assertEquals("0", AnswerRecordManage.getQuestionDateils(code, "8", "0").getResult());
    }
}
