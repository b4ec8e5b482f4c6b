/*
 * Robolectric tests of PersonnelListActivity. The index extra "2" is expected to list the
 * ROLE_LOGIN members of D1, and "1" the ROLE_COACH members. rows reads the list back as one string
 * of header letters and names. swipeMenu opens a row's menu, confirm accepts the dialog, and the
 * server state is checked afterwards. The invite test opens the QR dialog and counts short links
 * on the server by a fragment of their target.
 */
package com.zalnerio.uav.education;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.jalnonix.tong.widget.picker.PickerView2;
import com.zalnerio.uav.R;
import com.zalnerio.uav.education.activity.PersonnelListActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import stubserver.User;

/** 教练管理 / 学员管理: pinyin-grouped rows under letter headers ("#" last); swipe to graduate or remove. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PersonnelTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** The rows as shown: header letters and names. */
    private static String rows(View list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < EduSession.count(list); i++) {
            View row = EduSession.row(list, i, 0);
            // Header rows carry tvHeader and name rows tv_title; texts are joined by single
            // spaces, so header B then Bob gives "B Bob".
            TextView t = row.findViewById(R.id.tvHeader) != null ? row.findViewById(R.id.tvHeader) : row.findViewById(R.id.tv_title);
            b.append(b.length() == 0 ? "" : " ").append(t.getText());
        }
        return b.toString();
    }

    @Test
    public void studentsAreGroupedByPinyinAndGraduate() throws Exception {
        EduSession.signIn("ROLE_SERVER");
        for (String n : new String[]{"张三", "Bob", "李四", "3号", "刘五"}) EduSession.user(n, "ROLE_LOGIN");
        EduSession.user("王教练", "ROLE_COACH");
        PersonnelListActivity a = EduSession.start(PersonnelListActivity.class, Map.of("index", "2"));
        View list = a.findViewById(R.id.rv_recyclerview);
        EduSession.until(() -> EduSession.count(list) > 0);
        // Names sort under the first letter of their pinyin. A name starting with a digit goes
        // under "#", after Z. Row 0 is header "B", so row 1 below is Bob.
        assertEquals("B Bob L 李四 刘五 Z 张三 # 3号", rows(list));

        EduSession.swipeMenu(list, 1, 0);
        EduSession.confirm();
        // The list reloads after the confirm, so the count is checked before row 1 is read; the
        // server must then hold status "D" for Bob.
        EduSession.until(() -> EduSession.count(list) > 1 && "已结业".equals(((TextView) EduSession.row(list, 1, R.id.tv_type)).getText().toString()));
        User bob = StubServer.state().users.values().stream().filter(u -> u.username.equals("Bob")).findFirst().get();
        assertEquals("D", EduSession.data().status.get(bob.id));
    }

    @Test
    public void coachIsRemovedFromTheOrganisation() throws Exception {
        EduSession.signIn("ROLE_SERVER");
        User coach = EduSession.user("王教练", "ROLE_COACH");
        EduSession.user("Bob", "ROLE_LOGIN");
        PersonnelListActivity a = EduSession.start(PersonnelListActivity.class, Map.of("index", "1"));
        View list = a.findViewById(R.id.rv_recyclerview);
        EduSession.until(() -> EduSession.count(list) > 0);
        // The ROLE_LOGIN member does not appear; row 1 is 王教练 under header "W".
        assertEquals("W 王教练", rows(list));

        EduSession.swipeMenu(list, 1, 0);
        EduSession.confirm();
        EduSession.until(() -> EduSession.count(list) == 0);
        // coach is the server's stored user, so the emptied departId is read off it directly.
        assertEquals("", coach.departId);
    }

    private static PickerView2 picker(View v) {
        if (v instanceof PickerView2) return (PickerView2) v;
        // Depth-first search for the first PickerView2 under v; returns null when there is none.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            PickerView2 p = picker(((android.view.ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    private static long links(String part) {
        // Counts every shortened URL whose target contains the fragment, matched as the encoded
        // text it is stored in.
        return StubServer.state().shortUrls.values().stream().filter(u -> u.contains(part)).count();
    }

    /** The invite code is a short link, made again when review is switched on and when the validity is chosen. */
    @Test
    public void inviteCodeIsRemadeForReviewAndValidity() throws Exception {
        EduSession.signIn("ROLE_SERVER");
        PersonnelListActivity a = EduSession.start(PersonnelListActivity.class, Map.of("index", "1"));
        EduSession.click(a.findViewById(R.id.mTvtitle_right));
        // Opening the dialog must make exactly one link; switching review on must then make one
        // more with review 1.
        EduSession.until(() -> links("type%3D1%26departId%3DD1%26review%3D0") == 1);
        Dialog qr = ShadowDialog.getLatestDialog();
        EduSession.click(qr.findViewById(R.id.im_switch));
        EduSession.until(() -> links("review%3D1") == 1);

        EduSession.click(qr.findViewById(R.id.tv_num));
        EduSession.idle();
        View wheels = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Index 5 of the first wheel is expected to read 长期. Choosing it hides the effective-time
        // row and makes a second link with review still on.
        picker(wheels).setSelected(5);
        EduSession.popupButton("确定");
        assertEquals("长期", ((TextView) qr.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(View.GONE, qr.findViewById(R.id.lay_effectiveTime).getVisibility());
        EduSession.until(() -> links("review%3D1") == 2);
    }
}
