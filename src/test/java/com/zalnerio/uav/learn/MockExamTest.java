/*
 * Robolectric tests that drive the timed exam against a stub server started once for the class.
 * Each test signs in, imports the bank and opens the exam from AskActivity. handInWithThreeMisses
 * is the path two tests share: it reads each question's right answer from the server's copy of
 * bank 2, answers three wrong and seven right, then confirms the hand-in in a dialog. Checks then
 * run on the server's recorded study and on the screens that follow. The static AppConfig fields
 * carry state between the activities and the tests, so the tests read them only after the flow has
 * filled them.
 */
package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.activity.AnswerDetailsActivity;
import com.zalnerio.uav.learn.activity.AnswerErrorDetailsActivity;
import com.zalnerio.uav.learn.activity.AskActivity;
import com.zalnerio.uav.learn.activity.SubmitActivity;
import com.zalnerio.uav.learn.fragment.AnswerErrorfragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.LearnData;
import stubserver.StubServer;
import stubserver.User;

/** A timed exam handed in; score, pass rule (Q&A exam: 7 of 10), result screen and review of the misses. */
@RunWith(RobolectricTestRunner.class)
public class MockExamTest {

    @BeforeClass
    public static void server() {
        // Started in @BeforeClass so the server is up before any test signs in.
        StubServer.start();
    }

    @Test
    public void sevenOfTenPassesIsRecordedAndTheMissesAreReviewed() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        AnswerDetailsActivity exam = handInWithThreeMisses();

        // Bank "2" here matches the bank whose questions handInWithThreeMisses answers, so its
        // exam lands in this study record.
        LearnData.Study study = StubServer.state().area(LearnData.class).study(u.id, "2");
        // The exam record reaches the server after the hand-in, so the test waits for it before
        // reading entry 0.
        LearnSession.until(() -> !study.exams.isEmpty());
        // Seven right of ten gives "70". The server stores the score, like the other fields, as a
        // string.
        assertEquals("70", study.exams.get(0).score);
        assertEquals("1", study.exams.get(0).isPass);
        assertEquals("8", study.exams.get(0).type);
        SubmitActivity result = LearnSession.next(exam, SubmitActivity.class);
        assertEquals("飞行小能手", ((TextView) result.findViewById(R.id.tv_text)).getText().toString());

        // The lay_f view on the result screen opens the review of the missed questions.
        LearnSession.tap(result.findViewById(R.id.lay_f));
        AnswerErrorDetailsActivity review = LearnSession.next(result, AnswerErrorDetailsActivity.class);
        // Once the review is open, the list holds only the three missed questions, no longer the
        // ten of the exam.
        assertEquals(3, AppConfig.AuestionNumberList.size());
    }

    /** Sits the exam of bank 2, misses the first three of ten questions and hands it in. */
    private static AnswerDetailsActivity handInWithThreeMisses() throws Exception {
        LearnSession.importBank();
        AskActivity ask = LearnSession.open(AskActivity.class, null);
        LearnSession.tap(ask.findViewById(R.id.lay_exam));
        AnswerDetailsActivity exam = LearnSession.next(ask, AnswerDetailsActivity.class);
        LearnData.Bank bank = StubServer.state().area(LearnData.class).banks.get("2");
        for (int i = 0; i < 10; i++) {
            // The exam's questions come in the order AuestionNumberList holds. "right" is the
            // position of the bank's answer letter among A, B and C; for example, "B" gives 1.
            int right = "ABC".indexOf(bank.question(AppConfig.AuestionNumberList.get(i).getQuestion_code()).answer);
            // (right + 1) % 3 picks the next option and wraps, so C (2) becomes A (0). A miss is
            // therefore always a different option of the three.
            LearnSession.choose(exam, i < 3 ? (right + 1) % 3 : right);
            // The next-page button is tapped only after a wrong choice, while right choices move
            // on without it, so the loop stays aligned with question i.
            if (i < 3) LearnSession.tap(exam.findViewById(R.id.tv_xiayiye));
        }
        LearnSession.tap(exam.findViewById(R.id.lay_jiaojuan));
        // The hand-in opens a confirmation dialog. Clicking its im_queding view completes the
        // submission.
        ShadowDialog.getLatestDialog().findViewById(R.id.im_queding).performClick();
        return exam;
    }

    /** The review of the misses re-created (a rotation): each kept page still shows its own question. */
    @Test
    public void aRecreatedReviewKeepsEachPagesQuestion() throws Exception {
        LearnSession.signIn("VLOS", "MULTI");
        AnswerDetailsActivity exam = handInWithThreeMisses();
        SubmitActivity result = LearnSession.next(exam, SubmitActivity.class);
        LearnSession.tap(result.findViewById(R.id.lay_f));
        AnswerErrorDetailsActivity review = LearnSession.next(result, AnswerErrorDetailsActivity.class);

        // A separate controller is built from the review's intent so that the activity can be
        // re-created under the test's control.
        ActivityController<AnswerErrorDetailsActivity> c = Robolectric.buildActivity(AnswerErrorDetailsActivity.class, review.getIntent()).setup();
        c.recreate();
        // Idling the main looper lets the re-created activity restore its pager fragments before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            // "android:switcher:<pager id>:<position>" is the tag a FragmentPagerAdapter gives its
            // pages, so page i is found after restoration.
            AnswerErrorfragment page = (AnswerErrorfragment) c.get().getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
            assertEquals(AppConfig.AuestionNumberList.get(i).getQuestion_code(), page.getQuestionBean().getQuestionCode());
        }
        // Takes the controller's activity through its remaining lifecycle so it doesn't outlive
        // the test.
        c.pause().stop().destroy();
    }

    /** The countdown sits in the answer-mode label; tapping it leaves the exam as it was, with no peek at the answers. */
    @Test
    public void tappingTheCountdownKeepsTheExam() throws Exception {
        LearnSession.signIn("VLOS", "MULTI");
        LearnSession.importBank();
        AskActivity ask = LearnSession.open(AskActivity.class, null);
        LearnSession.tap(ask.findViewById(R.id.lay_exam));
        AnswerDetailsActivity exam = LearnSession.next(ask, AnswerDetailsActivity.class);
        // Per the test's own description, lay_dati is the answer-mode label that shows the
        // countdown.
        LearnSession.tap(exam.findViewById(R.id.lay_dati));
        assertEquals(3, AppConfig.AnswerQuestions);
        assertEquals(View.GONE, exam.findViewById(R.id.lay_kandaan).getVisibility());
    }
}
