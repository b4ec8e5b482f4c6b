/*
 * Robolectric tests of ClassListActivity and ClassDetailsActivity against classes and tasks placed
 * straight into StubServer's state. The first test sets three classes whose dates lie before,
 * around and after today. It reads each row's status label, switches the status tabs and releases
 * a task to the running class through SelectListActivity. The second opens a running class with
 * one student and one task and follows the task into TaskClassStudensListActivity. It then
 * requests the invite QR and deletes the class. Server effects are checked on the returned
 * TrainClass objects or on EduSession.data().
 */
package com.zalnerio.uav.education;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.education.activity.ClassDetailsActivity;
import com.zalnerio.uav.education.activity.ClassListActivity;
import com.zalnerio.uav.education.activity.SelectListActivity;
import com.zalnerio.uav.education.activity.TaskClassStudensListActivity;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.EducationHandler;
import stubserver.StubServer;
import stubserver.User;

/** 班级列表 with its status tabs and task release, and 班级详情 with a task's student progress, invite QR and deletion. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ClassesTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** Row name -> status label, as shown. */
    private static Map<String, String> rows(View list) {
        // A TreeMap keyed by name, so comparing with Map.of ignores row order; two rows with the
        // same name would collapse into one entry.
        Map<String, String> out = new TreeMap<>();
        for (int i = 0; i < EduSession.count(list); i++) {
            out.put(((TextView) EduSession.row(list, i, R.id.tv_xs)).getText().toString(),
                    ((TextView) EduSession.row(list, i, R.id.tv_type)).getText().toString());
        }
        return out;
    }

    @Test
    public void statusFollowsTheDatesAndTasksAreReleased() throws Exception {
        EduSession.signIn("ROLE_SERVER");
        User coach = EduSession.user("王教练", "ROLE_COACH");
        // Dates are relative to today, so the labels hold on any day. The running class began
        // yesterday and ends in 30 days, the pending one starts in 5, and the finished one ended 2
        // days ago.
        EducationHandler.TrainClass running = EduSession.addClass("进行班", EduSession.day(-1), EduSession.day(30), coach);
        EduSession.addClass("待开班级", EduSession.day(5), EduSession.day(40), coach);
        EduSession.addClass("结业班", EduSession.day(-40), EduSession.day(-2), coach);
        EducationHandler.Task task = EduSession.addTask("任务一", EduSession.day(10) + " 23:59:59");
        ClassListActivity a = EduSession.start(ClassListActivity.class, Map.of());
        View list = a.findViewById(R.id.rv_recyclerview);
        EduSession.until(() -> EduSession.count(list) == 3);
        assertEquals(Map.of("进行班", "进行中", "待开班级", "待开班", "结业班", "已结业"), rows(list));

        EduSession.click(a.findViewById(R.id.tv_notStarted));
        EduSession.until(() -> EduSession.count(list) == 1);
        assertEquals(Map.of("待开班级", "待开班"), rows(list));

        EduSession.click(a.findViewById(R.id.tv_start));
        // The previous tab also held one row, so the name is checked too, to be sure the list has
        // reloaded for this tab.
        EduSession.until(() -> EduSession.count(list) == 1 && rows(list).containsKey("进行班"));
        EduSession.click(EduSession.row(list, 0, R.id.im_release));
        SelectListActivity picker = EduSession.next(a, SelectListActivity.class);
        View tasks = picker.findViewById(R.id.rv_recyclerview1);
        EduSession.until(() -> EduSession.count(tasks) == 1);
        // Submitting before a task is picked must only show the tip; the second submit, after
        // tapping the only row, sends the release.
        EduSession.click(picker.findViewById(R.id.lay_sub));
        EduSession.tip("请选择任务");
        EduSession.click(EduSession.row(tasks, 0, R.id.lay_item));
        EduSession.click(picker.findViewById(R.id.lay_sub));
        // running is the object stored in the server's class map, so its taskIds grow in place
        // once the release is stored.
        EduSession.until(() -> running.taskIds.size() == 1);
        assertEquals(List.of(task.id), running.taskIds);
    }

    @Test
    public void detailsShowProgressAndTheClassIsDeleted() throws Exception {
        EduSession.signIn("ROLE_SERVER");
        User coach = EduSession.user("王教练", "ROLE_COACH");
        User bob = EduSession.user("Bob", "ROLE_LOGIN");
        EducationHandler.TrainClass c = EduSession.addClass("进行班", EduSession.day(-1), EduSession.day(30), coach, bob);
        EducationHandler.Task task = EduSession.addTask("任务一", EduSession.day(10) + " 23:59:59");
        // Attached before the screen starts, so the details load already includes the task.
        c.taskIds.add(task.id);
        ClassDetailsActivity a = EduSession.start(ClassDetailsActivity.class, Map.of("id", c.id));
        EduSession.until(() -> "进行中".contentEquals(((TextView) a.findViewById(R.id.tv_type)).getText()));
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_students)).getText().toString());
        View tasks = a.findViewById(R.id.rv_tasks);
        // Two rows are expected for this one task, and position 1 is the one that opens the
        // progress screen.
        EduSession.until(() -> EduSession.count(tasks) == 2);
        EduSession.click(EduSession.row(tasks, 1, R.id.lay_word));
        TaskClassStudensListActivity progress = EduSession.next(a, TaskClassStudensListActivity.class);
        // Bob is the class's only student and has not taken part yet, so the counts read 1 and 0.
        EduSession.until(() -> "1".contentEquals(((TextView) progress.findViewById(R.id.tv_StudentNum)).getText()));
        assertEquals("0", ((TextView) progress.findViewById(R.id.tv_participateNum)).getText().toString());
        View students = progress.findViewById(R.id.rv_tasks);
        EduSession.until(() -> EduSession.count(students) == 1);
        assertEquals("Bob", ((TextView) EduSession.row(students, 0, R.id.tv_name)).getText().toString());

        // invite QR: the class link is shortened by the server and drawn as a QR code
        com.zalnerio.uav.education.AppConfigEducation.qrWithLogo = null;
        EduSession.click(a.findViewById(R.id.mTvtitle_right));
        // qrWithLogo was set to null just before the click, so this wait passes only once the
        // click has made a new image.
        EduSession.until(() -> com.zalnerio.uav.education.AppConfigEducation.qrWithLogo != null);
        // Exactly one shortened URL on the server must contain the class id.
        assertEquals(1, StubServer.state().shortUrls.values().stream().filter(u -> u.contains(c.id)).count());

        EduSession.click(a.findViewById(R.id.lay_delClass));
        EduSession.confirm();
        EduSession.until(() -> EduSession.data().classes.isEmpty());
    }
}
