/*
 * Sets up My Bank. It picks the bank type in QuestionTypeActivity, feeds the result back into
 * MyQuestionBankActivity and submits a daily count of 20. It then checks the settings saved in
 * AccountInfo and today's draw in the local draw tables. Robolectric does not start the picked
 * screen by itself, so the test builds it from the captured intent and passes its result back by
 * hand.
 */
package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.QuestionDrawDetailManage;
import com.zalnerio.uav.data.manage.QuestionDrawManage;
import com.zalnerio.uav.learn.activity.MyQuestionBankActivity;
import com.zalnerio.uav.learn.activity.QuestionTypeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

/** My bank: choose the streamlined bank and a daily set of 20; the day's draw holds them. */
@RunWith(RobolectricTestRunner.class)
public class MyBankTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void chosenBankTypeAndCountMakeTheDailyDraw() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        LearnSession.importBank();
        MyQuestionBankActivity bank = LearnSession.open(MyQuestionBankActivity.class, null);
        bank.findViewById(R.id.tv_problem).performClick();
        // The intent started for result is reused both to build the type screen and to deliver its
        // result back.
        Intent pick = shadowOf(bank).getNextStartedActivityForResult().intent;
        QuestionTypeActivity types = LearnSession.open(QuestionTypeActivity.class, pick);
        RecyclerView rows = types.findViewById(R.id.rv_recyclerview1);
        LearnSession.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // Row 1 is the streamlined bank. Choosing it sets result code 100, and receiveResult then
        // updates the bank screen's label.
        LearnSession.clickRow(rows, 1, R.id.lay_item);
        assertEquals(100, shadowOf(types).getResultCode());
        shadowOf(bank).receiveResult(pick, 100, shadowOf(types).getResultIntent());
        assertEquals("精简题题库", ((TextView) bank.findViewById(R.id.tv_problem)).getText().toString());

        bank.onSelect(null, "20");
        bank.findViewById(R.id.tv_submit).performClick();
        // Both settings are keyed by the user id followed by bank type "2".
        String key = u.id + "2";
        assertEquals("2", AccountInfo.getSubject("QuestionBankType" + key));
        assertEquals("20", AccountInfo.getSubject("QuestionBankNumber" + key));
        // The conduct draw for type "2" holds one task per question of the chosen count, 20.
        String drawId = (String) QuestionDrawManage.getConduct("2").get("id");
        assertEquals(20, QuestionDrawDetailManage.getTaskList(drawId).size());
    }
}
