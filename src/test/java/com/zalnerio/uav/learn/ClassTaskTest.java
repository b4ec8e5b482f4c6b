package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.education.activity.TaskAnswerDetailsActivity;
import com.zalnerio.uav.education.activity.TaskChapterListActivity;
import com.zalnerio.uav.education.activity.TaskManagementListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.LearnData;
import stubserver.StubServer;
import stubserver.User;

/** Job 12: a class task assigned to the student, its chapter, and an answer recorded against the task. */
@RunWith(RobolectricTestRunner.class)
public class ClassTaskTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void assignedTaskChapterIsAnsweredForTheTask() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        LearnData data = StubServer.state().area(LearnData.class);
        LearnData.Task task = new LearnData.Task();
        task.id = "T1";
        task.title = "法规专项";
        task.bankId = "1";
        task.dueTime = "2099-12-31 00:00:00";
        task.chapters.add("101");
        task.studentIds.add(u.id);
        data.tasks.put(task.id, task);

        TaskManagementListActivity tasks = LearnSession.open(TaskManagementListActivity.class, null);
        RecyclerView list = tasks.findViewById(R.id.rv_recyclerview1);
        LearnSession.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        LearnSession.clickRow(list, 0, R.id.lay_item);
        TaskChapterListActivity chapters = LearnSession.next(tasks, TaskChapterListActivity.class);
        RecyclerView rows = chapters.findViewById(R.id.rv_recyclerview);
        LearnSession.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);

        Thread.sleep(550);   // past the app's double-tap guard (ToolUtil.isFastClick, 500 ms)
        LearnSession.clickRow(rows, 0, R.id.lay_item);
        TaskAnswerDetailsActivity answer = LearnSession.next(chapters, TaskAnswerDetailsActivity.class);
        LearnSession.until(() -> LearnSession.page(answer).getView() != null
                && ((RecyclerView) LearnSession.page(answer).getView().findViewById(R.id.rv_recyclerview1)).getAdapter() != null);
        LearnSession.choose(answer, 0);   // 1001, answer A
        LearnSession.until(() -> data.study(u.id, "1").taskAnswers.containsKey("T1"));
        assertEquals("1", data.study(u.id, "1").taskAnswers.get("T1").get("1001").result);
    }
}
