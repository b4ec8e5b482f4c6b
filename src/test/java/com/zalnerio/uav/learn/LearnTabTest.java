package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.home.Ui;
import com.zalnerio.uav.home.activity.FlightPlaybackActivity;
import com.zalnerio.uav.learn.activity.AnswerDetailsActivity;
import com.zalnerio.uav.learn.activity.RecordDetailsActivity;
import com.zalnerio.uav.learn.activity.RecordListActivity;

import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.LearnData;
import stubserver.StubServer;
import stubserver.User;

/** Jobs 4, 9 and 10 as the learn tab of the home screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class LearnTabTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** A signed-in user who also holds a refresh token, as the home screen refreshes the token on start. */
    private static User signIn() {
        User u = LearnSession.signIn("VLOS", "MULTI");
        com.google.gson.JsonObject t = StubServer.state().issueTokens(u);
        AccountInfo.setToken("Bearer " + t.get("accessToken").getAsString());
        AccountInfo.setRefreshToken(t.get("refreshToken").getAsString());
        return u;
    }

    /** The home screen on its learn tab. */
    private static HomeActivity learnTab() {
        HomeActivity home = LearnSession.open(HomeActivity.class, null);
        Ui.click(home.findViewById(R.id.mLnmain_02));
        return home;
    }

    /** A tile of the tab; the tab drops taps within 500 ms of another (ToolUtil.isFastClick). */
    private static void tile(HomeActivity home, int id) throws InterruptedException {
        Thread.sleep(600);
        Ui.click(home.findViewById(id));
    }

    @Test
    public void trainingRecordsOpenTheirDetailsAndTrack() throws Exception {
        User u = signIn();
        HomeActivity home = learnTab();
        tile(home, R.id.lay_training);
        RecordListActivity list = LearnSession.next(home, RecordListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_recyclerview1);
        LearnSession.until(() -> rows.getAdapter().getItemCount() == 3);

        LearnSession.clickRow(rows, 2, R.id.lay_item);
        RecordDetailsActivity details = LearnSession.next(list, RecordDetailsActivity.class);
        TextView use = details.findViewById(R.id.tv_useTime);
        LearnSession.until(() -> use.getText().length() > 0);
        assertEquals("用时5分0秒", use.getText().toString());
        assertEquals("未通过", ((TextView) details.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(4, ((RecyclerView) details.findViewById(R.id.rv_recyclerview1)).getAdapter().getItemCount());
        LearnSession.tap(details.findViewById(R.id.tv_playback));
        assertEquals(FlightPlaybackActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void examDateIsSetAndCountedDown() throws Exception {
        User u = signIn();
        u.examDate = LocalDate.now().plusDays(3).toString();
        AccountInfo.setUserinfo(StubServer.GSON.toJson(u.detail()));
        LearnSession.importBank();
        HomeActivity home = learnTab();
        TextView time = home.findViewById(R.id.tv_time);
        assertEquals("考试倒计时：3天", time.getText().toString());
        tile(home, R.id.tv_time);
        ShadowDialog.getLatestDialog();
    }
}
