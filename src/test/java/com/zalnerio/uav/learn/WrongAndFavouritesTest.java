/*
 * Fills the server's wrong book and favourites for bank "2". It opens CollectActivity, practises
 * the wrong book and unstars the one favourite. The checks cover the wrong count, the first
 * chapter title, the practice set size, and that unstarring leaves the wrong book as it was.
 */
package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.Ui;
import com.zalnerio.uav.learn.activity.AnswerDetailsActivity;
import com.zalnerio.uav.learn.activity.CollectActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.LearnData;
import stubserver.StubServer;
import stubserver.User;

/** The wrong book by chapter and its practice, and the favourites list with unstarring. */
@RunWith(RobolectricTestRunner.class)
public class WrongAndFavouritesTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void wrongBookIsPractisedAndAFavouriteIsUnstarred() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        LearnSession.importBank();
        LearnData.Study study = StubServer.state().area(LearnData.class).study(u.id, "2");
        // Three wrong question codes and one favourite, all in bank "2". The count label should
        // read 3.
        study.wrong.put("2009", "2026-01-06");
        study.wrong.put("2010", "2026-01-06");
        study.wrong.put("2001", "2026-01-06");
        study.favour.put("2021", "2026-01-06");

        CollectActivity collect = LearnSession.open(CollectActivity.class, null);
        TextView count = collect.findViewById(R.id.tv_cuoNum);
        LearnSession.until(() -> count.getText().toString().equals("3题"));
        assertEquals("航空气象", ((TextView) collect.findViewById(R.id.tv_title1)).getText().toString());

        LearnSession.tap(Ui.reach(collect.findViewById(R.id.tv_submit)));
        LearnSession.next(collect, AnswerDetailsActivity.class);
        // Practising the wrong book loads exactly its three questions.
        assertEquals(3, AppConfig.AuestionNumberList.size());

        LearnSession.tap(collect.findViewById(R.id.lay_beiti));
        RecyclerView favourites = collect.findViewById(R.id.rv_recyclerview);
        LearnSession.until(() -> favourites.getAdapter().getItemCount() == 1);
        // Waits 600 ms before tapping the star, as LearnTabTest.tile does before its taps.
        Thread.sleep(600);
        LearnSession.clickRow(favourites, 0, R.id.im_img);
        // Unstarring empties the favourites on the server. The wrong entry 2001 is still there.
        LearnSession.until(study.favour::isEmpty);
        assertTrue(study.wrong.containsKey("2001"));
    }
}
