/*
 * Runs the chapter path on a 720x1280 screen. The imported bank shows 4 chapter rows, and the
 * second opens AnswerDetailsActivity. Choosing B there is checked on the server's study record for
 * bank 2, in the local answer record, and by paging on with the next-page button.
 */
package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalnerio.uav.R;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.home.Ui;
import com.zalnerio.uav.learn.activity.AnswerDetailsActivity;
import com.zalnerio.uav.learn.activity.ChapterListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.LearnData;
import stubserver.StubServer;
import stubserver.User;

/** Practice one chapter; the answer is judged, kept locally and sent to the server's study record. */
@RunWith(RobolectricTestRunner.class)
public class ChapterPracticeTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void chapterAnswerIsJudgedStoredAndSent() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        LearnSession.importBank();
        ChapterListActivity chapters = LearnSession.open(ChapterListActivity.class, null);
        RecyclerView list = chapters.findViewById(R.id.rv_recyclerview);
        assertEquals(4, list.getAdapter().getItemCount());

        // Row 1 is the second chapter, and its answer screen is started with index 7 in the
        // intent.
        LearnSession.clickRow(list, 1, R.id.lay_item);
        AnswerDetailsActivity answer = LearnSession.next(chapters, AnswerDetailsActivity.class);
        assertEquals(7, answer.getIntent().getIntExtra("index", 0));
        LearnSession.choose(answer, 1);   // 1009, answer B: thunderstorms

        LearnData.Study study = StubServer.state().area(LearnData.class).study(u.id, "2");
        // The server gets the answer asynchronously, so it is polled before reading result 1.
        LearnSession.until(() -> study.answers.containsKey("2009"));
        assertEquals("1", study.answers.get("2009").result);
        // The local record is looked up by 2009, 7 and 202 and holds the user's answer B.
        assertEquals("B", AnswerRecordManage.getQuestionDateils("2009", "7", "202").getUserAnswer());
        ViewPager pager = answer.findViewById(R.id.viewPager);
        // Kept from before the tap, so the assert checks a move of exactly one page.
        int at = pager.getCurrentItem();
        LearnSession.tap(Ui.reach(answer.findViewById(R.id.tv_xiayiye)));   // 下一页 stays in the 720x1280 window
        assertEquals(at + 1, pager.getCurrentItem());
    }
}
