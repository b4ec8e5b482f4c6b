/*
 * Robolectric tests of the class form, AddTaskClassActivity, run against StubServer through the
 * EduSession helpers. Each test signs in, which resets the server state, then adds members of
 * organisation D1, starts the form and presses its buttons. It then waits on toasts or on the
 * server's stored classes. The first test walks the submit checks one failure at a time, and the
 * second reaches the form from ClassDetailsActivity to edit an existing class. The third reopens
 * the student picker to see which rows come back ticked. Rows are found by name through rowOf
 * because the tests do not fix the list order.
 */
package com.zalnerio.uav.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.education.activity.AddTaskClassActivity;
import com.zalnerio.uav.education.activity.ClassDetailsActivity;
import com.zalnerio.uav.education.activity.SelectListActivity;
import com.zalnerio.uav.learn.bean.SelectBean;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.EducationHandler;
import stubserver.StubServer;
import stubserver.User;

/** 创建班级: the checks in order, the head-teacher and student pickers, and the new class on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ClassFormTest {

    /**
     * Started once for the class; per-test state is cleared by EduSession.signIn.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void classIsCreatedAfterEachCheck() throws Exception {
        EduSession.signIn("ROLE_SERVER");
        User coach = EduSession.user("王教练", "ROLE_COACH");
        User bob = EduSession.user("Bob", "ROLE_LOGIN");
        EduSession.user("Amy", "ROLE_LOGIN");
        // Started with no extras, the form is empty, so the first submit must stop at the name
        // check.
        AddTaskClassActivity a = EduSession.start(AddTaskClassActivity.class, Map.of());
        View sub = a.findViewById(R.id.lay_sub);

        // Each submit press must stop at the first missing field, in this order: name, start time,
        // end time, head teacher. EduSession.click clears recorded toasts before pressing, so each
        // tip check sees only that press's toast.
        EduSession.click(sub);
        EduSession.tip("请输入班级名称");
        ((EditText) a.findViewById(R.id.ed_name)).setText("春季一班");
        EduSession.click(sub);
        EduSession.tip("请选择开班时间");
        // Confirming the date dialog without turning it keeps its preset date, which is enough to
        // pass this check.
        EduSession.click(a.findViewById(R.id.tv_startTime));
        EduSession.dialogButton("确定");
        EduSession.click(sub);
        EduSession.tip("请选择结业时间");
        EduSession.click(a.findViewById(R.id.tv_endTime));
        EduSession.dialogButton("确定");
        EduSession.click(sub);
        EduSession.tip("请选择班主任");
        EduSession.click(a.findViewById(R.id.lay_teacher));
        // The wheel's preset row is expected to be 王教练, the only member added with ROLE_COACH.
        EduSession.popupButton("确定");
        assertEquals("王教练", ((TextView) a.findViewById(R.id.tv_teacher)).getText().toString());

        EduSession.click(a.findViewById(R.id.tv_student));
        SelectListActivity picker = EduSession.next(a, SelectListActivity.class);
        View list = picker.findViewById(R.id.rv_recyclerview1);
        // The picker loads from the server; two rows are expected, Bob and Amy, the members added
        // with ROLE_LOGIN.
        EduSession.until(() -> EduSession.count(list) == 2);
        EduSession.click(EduSession.row(list, rowOf(list, "Bob"), R.id.lay_item));
        EduSession.click(picker.findViewById(R.id.lay_sub));
        assertEquals("已选择1个学员", ((TextView) a.findViewById(R.id.tv_text)).getText().toString());

        EduSession.click(sub);
        // The class appears on the server only after the request returns. Its stored name, teacher
        // id and single student id (Bob) are compared next.
        EduSession.until(() -> EduSession.data().classes.size() == 1);
        EducationHandler.TrainClass c = EduSession.data().classes.values().iterator().next();
        assertEquals("春季一班", c.name);
        assertEquals(coach.id, c.teacherId);
        assertEquals(java.util.List.of(bob.id), c.studentIds);
        assertEquals("1", EducationHandler.classFlag(c));
    }

    @Test
    public void editingAClassKeepsItsHeadTeacher() throws Exception {
        EduSession.signIn("ROLE_SERVER");
        User coach = EduSession.user("王教练", "ROLE_COACH");
        // The class is put on the server directly, so only the form's edit path runs.
        EducationHandler.TrainClass c = EduSession.addClass("春季一班", EduSession.day(0), EduSession.day(30), coach);
        ClassDetailsActivity details = EduSession.start(ClassDetailsActivity.class, Map.of("id", c.id));
        EduSession.until(() -> "春季一班".contentEquals(((TextView) details.findViewById(R.id.ed_name)).getText()));
        EduSession.click(details.findViewById(R.id.lay_sub));
        AddTaskClassActivity a = EduSession.next(details, AddTaskClassActivity.class);
        assertEquals("王教练", ((TextView) a.findViewById(R.id.tv_teacher)).getText().toString());
        ((EditText) a.findViewById(R.id.ed_name)).setText("春季二班");
        EduSession.click(a.findViewById(R.id.lay_sub));
        // The wait reads c itself, so the test relies on the server updating the stored object in
        // place. Teacher id and name must stay while only the name changes.
        EduSession.until(() -> "春季二班".equals(c.name));
        assertEquals(coach.id, c.teacherId);
        assertEquals("王教练", c.teacherName);
    }

    /** The student picker pre-selects only the students chosen before; a picker confirmed with nobody leaves none chosen. */
    @Test
    public void pickerShowsOnlyTheChosenStudents() throws Exception {
        EduSession.signIn("ROLE_SERVER");
        EduSession.user("Bob", "ROLE_LOGIN");
        EduSession.user("Amy", "ROLE_LOGIN");
        AddTaskClassActivity a = EduSession.start(AddTaskClassActivity.class, Map.of());

        SelectListActivity picker = open(a);
        View list = picker.findViewById(R.id.rv_recyclerview1);
        EduSession.click(EduSession.row(list, rowOf(list, "Amy"), R.id.lay_item));
        EduSession.click(picker.findViewById(R.id.lay_sub));
        assertEquals("已选择1个学员", ((TextView) a.findViewById(R.id.tv_text)).getText().toString());

        picker = open(a);
        // On reopening, only Amy's box must be ticked. Tapping her again unticks her, and
        // confirming then reports 0 chosen.
        assertTrue(selected(picker, "Amy"));
        assertFalse(selected(picker, "Bob"));
        EduSession.click(EduSession.row(picker.findViewById(R.id.rv_recyclerview1), rowOf(picker.findViewById(R.id.rv_recyclerview1), "Amy"), R.id.lay_item));
        EduSession.click(picker.findViewById(R.id.lay_sub));
        assertEquals("已选择0个学员", ((TextView) a.findViewById(R.id.tv_text)).getText().toString());

        picker = open(a);
        assertFalse(selected(picker, "Amy"));
        assertFalse(selected(picker, "Bob"));
    }

    private static SelectListActivity open(AddTaskClassActivity a) throws InterruptedException {
        EduSession.click(a.findViewById(R.id.tv_student));
        SelectListActivity picker = EduSession.next(a, SelectListActivity.class);
        // Waits until both members have loaded; the helper assumes exactly two students exist, as
        // the calling test adds.
        EduSession.until(() -> EduSession.count(picker.findViewById(R.id.rv_recyclerview1)) == 2);
        return picker;
    }

    private static boolean selected(SelectListActivity picker, String name) {
        View list = picker.findViewById(R.id.rv_recyclerview1);
        // Reads the rb_sel child of the named row as a CompoundButton, after EduSession.row has
        // laid that row out.
        return ((android.widget.CompoundButton) EduSession.row(list, rowOf(list, name), R.id.rb_sel)).isChecked();
    }

    private static int rowOf(View list, String name) {
        // Linear scan over the adapter's rows, each laid out through EduSession.row; a missing
        // name fails with an AssertionError that names it.
        for (int i = 0; i < EduSession.count(list); i++) {
            if (name.contentEquals(((TextView) EduSession.row(list, i, R.id.tv_name)).getText())) return i;
        }
        throw new AssertionError("no row " + name);
    }
}
