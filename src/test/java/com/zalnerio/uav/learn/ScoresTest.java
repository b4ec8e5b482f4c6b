/*
 * Seeds exams straight into the server's study records and opens ScoreListActivity. It checks the
 * exam count, the pass count, the best score and the row count. The study for bank "3" carries a
 * higher score that must not show, because only bank "2" belongs to this user's bank.
 */
package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.activity.ScoreListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.LearnData;
import stubserver.StubServer;
import stubserver.User;

/** My scores: counts, best score and the exams of the user's bank. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Appends one exam to the study. The day in createDate is the list size plus one, so the first
     * exam added gets day 1 and the third gets day 3. This keeps the dates apart for up to nine
     * exams.
     */
    private static void exam(LearnData.Study s, String score, String type, String pass) {
        LearnData.Exam e = new LearnData.Exam();
        e.createDate = "2026-01-0" + (s.exams.size() + 1) + " 10:00:00";
        e.score = score;
        e.type = type;
        e.isPass = pass;
        s.exams.add(e);
    }

    @Test
    public void scoresShowTheUsersExams() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        LearnData.Study study = StubServer.state().area(LearnData.class).study(u.id, "2");
        exam(study, "60", "1", "0");
        exam(study, "90", "1", "1");
        exam(study, "70", "8", "1");
        // A 100 in study "3" falls outside the user's bank. Best stays 90 and the count stays 3.
        exam(StubServer.state().area(LearnData.class).study(u.id, "3"), "100", "1", "1");

        ScoreListActivity scores = LearnSession.open(ScoreListActivity.class, null);
        TextView count = scores.findViewById(R.id.tv_examCount);
        LearnSession.until(() -> count.getText().toString().equals("3"));
        // Two of the three exams have isPass "1", and the highest score among them is 90.
        assertEquals("2", ((TextView) scores.findViewById(R.id.tv_passCount)).getText().toString());
        assertEquals("90", ((TextView) scores.findViewById(R.id.tv_bestscore)).getText().toString());
        assertEquals(3, ((RecyclerView) scores.findViewById(R.id.rv_recyclerview)).getAdapter().getItemCount());
    }
}
