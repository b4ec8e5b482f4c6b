package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.ChapterManage;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.dialog.PopupFileMenu;
import com.zalnerio.uav.dialog.PopupLicenseTypeMenu;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.User;

/**
 * Jobs 1 and 2: choose drone type and licence level (the user's bank follows), then download and import that bank.
 * LearnFragment only opens these two popups; they run here on a plain screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceAndBankTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void chosenLicenceGivesTheBankThatIsThenDownloadedAndImported() throws Exception {
        User u = LearnSession.signIn("", "");
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] closed = {-1};
        PopupLicenseTypeMenu licence = new PopupLicenseTypeMenu(screen, type -> closed[0] = type);
        new XPopup.Builder(screen).asCustom(licence).show();
        licence.findViewById(R.id.rl_2_gdy).performClick();
        licence.findViewById(R.id.lay_3_csj).performClick();
        licence.findViewById(R.id.rl_submit).performClick();
        LearnSession.until(() -> closed[0] == 0);
        assertEquals("FIXED", u.droneType);
        assertEquals("BEYOND_VLOS", u.licenseType);
        assertEquals("7", AccountInfo.getUserInfoBean().getBankId());

        int[] done = {-1};
        PopupFileMenu update = new PopupFileMenu(screen, "30", true, type -> done[0] = type);
        new XPopup.Builder(screen).asCustom(update).show();
        update.findViewById(R.id.tv_submit).performClick();
        LearnSession.until(() -> done[0] == 1);
        assertEquals(4, ChapterManage.getChapterList().size());
        assertEquals(30, QuestionManage.getQuestionNumber(1).size());
    }
}
