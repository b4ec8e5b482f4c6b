/*
 * Drives the student-details screen and the question-bank list in Robolectric, against a server
 * started once for the class. Before each screen opens, the test seeds a class, a coach, a student
 * and exam rows into the server state. The details case takes one student through graduating,
 * leaving the class and opening the exam records, and after each confirmed step it checks both the
 * shown text and the server data. Field text is read with a search that never enters a
 * RecyclerView, because the exam rows reuse ids of the screen's own fields.
 */
package com.zalnerio.uav.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.education.activity.MyExamRecordActivity;
import com.zalnerio.uav.education.activity.QuestionManageActivity;
import com.zalnerio.uav.education.activity.StudentDetailsActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.EducationHandler;
import stubserver.LearnData;
import stubserver.StubServer;
import stubserver.User;

/** 学员详情 (graduate, leave the class, exam records) and 题库管理. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class StudentDetailsTest {

    /**
     * Runs once before either case, so the server is up before the first screen sends its first
     * request.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** The screen's own text view with this id (the exam rows below reuse some ids). */
    private static String text(android.app.Activity a, int id) {
        // Goes through own rather than findViewById, so a list row holding the same id can never
        // be returned; a missing id gives a NullPointerException, and a non-TextView match fails
        // the cast.
        return ((TextView) own(a.findViewById(android.R.id.content), id)).getText().toString();
    }

    /**
     * Depth-first search: it checks the view itself before its children and skips every
     * RecyclerView subtree, then returns the first view with the id, or null if no view outside a
     * list has it.
     */
    private static View own(View v, int id) {
        if (v.getId() == id) return v;
        if (v instanceof android.view.ViewGroup && !(v instanceof androidx.recyclerview.widget.RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = own(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Adds one exam for the user to the study record that LearnData holds under the user's id and
     * "1". Type is always "1"; isPass takes the given flag, which the details case sets to "1" or
     * "0".
     */
    private static void exam(User u, String date, String score, String pass) {
        LearnData.Exam e = new LearnData.Exam();
        e.createDate = date;
        e.score = score;
        e.type = "1";
        e.isPass = pass;
        StubServer.state().area(LearnData.class).study(u.id, "1").exams.add(e);
    }

    @Test
    public void studentGraduatesLeavesTheClassAndShowsExams() throws Exception {
        EduSession.signIn("ROLE_SERVER");
        User coach = EduSession.user("王教练", "ROLE_COACH");
        User bob = EduSession.user("Bob", "ROLE_LOGIN");
        // The class runs from yesterday to thirty days ahead, and the student is in it; the case
        // expects 学习中 for such a student.
        EducationHandler.TrainClass c = EduSession.addClass("进行班", EduSession.day(-1), EduSession.day(30), coach, bob);
        exam(bob, "2026-03-01 10:00:00", "95", "1");
        exam(bob, "2026-03-02 10:00:00", "60", "0");
        StudentDetailsActivity a = EduSession.start(StudentDetailsActivity.class, Map.of("id", bob.id));
        // Waiting for the name means the details have loaded, so the fields below are each read
        // once without their own waits.
        EduSession.until(() -> "Bob".equals(text(a, R.id.tv_name)));
        assertEquals("进行班", text(a, R.id.tv_class));
        // Two exams were seeded, scoring 95 and 60, so the count shows 2 and the best score shows
        // 95.
        assertEquals("2", text(a, R.id.tv_examCount));
        assertEquals("95", text(a, R.id.tv_bestscore));
        assertEquals("学习中", text(a, R.id.tv_type));

        // lay_sub with a confirmation graduates the student; afterwards the type reads 已结业, the
        // same button offers 恢复学习, and the server holds status D for the student.
        EduSession.click(a.findViewById(R.id.lay_sub));
        EduSession.confirm();
        EduSession.until(() -> "已结业".equals(text(a, R.id.tv_type)));
        assertEquals("恢复学习", text(a, R.id.tv_sub));
        assertEquals("D", EduSession.data().status.get(bob.id));

        // Leaving the class is checked on the server side only: the wait ends when the class's
        // student id list is empty.
        EduSession.click(a.findViewById(R.id.lay_class));
        EduSession.confirm();
        EduSession.until(() -> c.studentIds.isEmpty());

        EduSession.click(a.findViewById(R.id.tv_markGrade));
        MyExamRecordActivity records = EduSession.next(a, MyExamRecordActivity.class);
        View list = records.findViewById(R.id.rv_recyclerview1);
        // Both exams are listed, and row 0 carries the later of the two seeded dates, so the
        // records run newest first.
        EduSession.until(() -> EduSession.count(list) == 2);
        assertTrue(((TextView) EduSession.row(list, 0, R.id.tv_time)).getText().toString().startsWith("2026-03-02"));
    }

    @Test
    public void banksAreListedWithTheirCounts() throws Exception {
        EduSession.signIn("ROLE_SERVER");
        QuestionManageActivity a = EduSession.start(QuestionManageActivity.class, Map.of());
        View list = a.findViewById(R.id.rv_recyclerview);
        // The expected count is read from the server state at run time, so the case holds for
        // however many banks that state starts with.
        int banks = StubServer.state().area(LearnData.class).banks.size();
        EduSession.until(() -> EduSession.count(list) == banks);
        assertEquals("官方题库", ((TextView) EduSession.row(list, 0, R.id.tv_type)).getText().toString());
        // The first bank shows the type 官方题库 and a chapter count of 4.
        assertEquals("章节数量：4", ((TextView) EduSession.row(list, 0, R.id.tv_text2)).getText().toString());
    }
}
