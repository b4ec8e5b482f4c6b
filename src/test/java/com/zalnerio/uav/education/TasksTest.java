/*
 * Checks the coach's task screens in Robolectric against a server started once for the class. The
 * first case opens a task from the list, then deletes it from its details. The second fills the
 * create form one field at a time and presses submit after each step; each toast names the next
 * missing field in order, and the case finally reads the saved task back from the server data. The
 * bank and chapter pickers are driven through their own popup and screen, with their choices left
 * as they open.
 */
package com.zalnerio.uav.education;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.education.activity.AddTaskDetailsActivity;
import com.zalnerio.uav.education.activity.SelectListActivity;
import com.zalnerio.uav.education.activity.TaskDetailsActivity;
import com.zalnerio.uav.education.activity.TeacherTaskManagementListActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.EducationHandler;
import stubserver.StubServer;

/** 任务列表 -> 任务详情 -> 删除, and 创建任务 with its checks, bank and chapter pickers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class TasksTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void taskIsOpenedFromTheListAndDeleted() throws Exception {
        EduSession.signIn("ROLE_COACH");
        // A task due long ago, next to one due in ten days; both are listed, and the one due later
        // is row 0.
        EduSession.addTask("旧任务", "2020-01-01 00:00:00");
        EducationHandler.Task task = EduSession.addTask("任务一", EduSession.day(10) + " 23:59:59");
        TeacherTaskManagementListActivity a = EduSession.start(TeacherTaskManagementListActivity.class, Map.of());
        View list = a.findViewById(R.id.rv_recyclerview1);
        EduSession.until(() -> EduSession.count(list) == 2);
        assertEquals("任务一", ((TextView) EduSession.row(list, 0, R.id.tv_xs)).getText().toString());

        // Tapping the row's lay_item starts TaskDetailsActivity, which is picked up from the
        // started intent.
        EduSession.click(EduSession.row(list, 0, R.id.lay_item));
        TaskDetailsActivity details = EduSession.next(a, TaskDetailsActivity.class);
        // The chapter count comes with the details, so it is awaited before delete is pressed.
        EduSession.until(() -> "2个".contentEquals(((TextView) details.findViewById(R.id.tv_chapterNum)).getText()));
        EduSession.click(details.findViewById(R.id.lay_delTask));
        EduSession.confirm();
        // Deletion is checked on the server data: the wait ends once the task's id is no longer a
        // key there.
        EduSession.until(() -> !EduSession.data().tasks.containsKey(task.id));
    }

    @Test
    public void taskIsCreatedAfterEachCheck() throws Exception {
        EduSession.signIn("ROLE_COACH");
        AddTaskDetailsActivity a = EduSession.start(AddTaskDetailsActivity.class, Map.of());
        View sub = a.findViewById(R.id.lay_sub);
        // With nothing filled in, the first check is the name.
        EduSession.click(sub);
        EduSession.tip("请输入任务名称");
        ((EditText) a.findViewById(R.id.ed_name)).setText("第一周练习");
        EduSession.click(sub);
        EduSession.tip("请选择任务题库");
        // The chapter field refuses while no bank is chosen, so the bank popup is opened next and
        // confirmed as it opens.
        EduSession.click(a.findViewById(R.id.tv_chapter));
        EduSession.tip("请先选择任务题库");
        EduSession.click(a.findViewById(R.id.lay_question));
        EduSession.popupButton("确定");
        EduSession.click(sub);
        EduSession.tip("请选择任务章节");
        EduSession.click(a.findViewById(R.id.tv_chapter));
        SelectListActivity picker = EduSession.next(a, SelectListActivity.class);
        // The chosen bank has four chapters; one tap on lay_selected leaves all four chosen, as
        // the saved list 101 to 104 shows.
        EduSession.until(() -> EduSession.count(picker.findViewById(R.id.rv_recyclerview1)) == 4);
        EduSession.click(picker.findViewById(R.id.lay_selected));
        EduSession.click(picker.findViewById(R.id.lay_sub));
        // the due date starts at today, so "请选择结束日期" cannot show in create mode
        EduSession.click(a.findViewById(R.id.lay_time));
        // The date dialog is confirmed unchanged, so the due date stays today; the last assertion
        // compares only the first ten characters of dueTime with that day.
        EduSession.dialogButton("确定");
        EduSession.click(sub);
        EduSession.until(() -> EduSession.data().tasks.size() == 1);
        // The server holds exactly one task at this point, so the first value is the one just
        // created.
        EducationHandler.Task t = EduSession.data().tasks.values().iterator().next();
        assertEquals("第一周练习", t.title);
        assertEquals(List.of("101", "102", "103", "104"), t.chapters);
        assertEquals(EduSession.day(0), t.dueTime.substring(0, 10));
    }
}
