/*
 * Walks the flight-project screens one case at a time in Robolectric, against a server started
 * once per class and reset before each case. Each case seeds two users, boss and the signed-in me,
 * plus projects, applications or reviews through FlightHandler. It builds each screen with an
 * Intent carrying the ids that screen reads, acts through click, and checks toasts, started
 * intents or the server records. Screens load their data asynchronously, so waitFor idles the main
 * looper and sleeps in a loop until a condition holds. The static helpers here are also used by
 * FlightProfileJobsTest, and the static mode flags of MyApplocation are reset in signIn because
 * they outlive each case.
 */
package com.zalnerio.uav.flight;

import static com.zalnerio.uav.home.MineScreensTest.card;
import static com.zalnerio.uav.home.MineScreensTest.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.flight.activity.AddProjectActivity;
import com.zalnerio.uav.flight.activity.EmployerCertificationActivity;
import com.zalnerio.uav.flight.activity.EmployerDetailActivity;
import com.zalnerio.uav.flight.activity.EvaluateActivity;
import com.zalnerio.uav.flight.activity.FlyingHandCircleActivity;
import com.zalnerio.uav.flight.activity.MyProjectActivity;
import com.zalnerio.uav.flight.activity.PilotApplyListActivity;
import com.zalnerio.uav.flight.activity.PilotDetailActivity;
import com.zalnerio.uav.flight.activity.ProjectDetailsActivity;
import com.zalnerio.uav.flight.activity.ProjectHallActivity;
import com.zalnerio.uav.flight.activity.ProjectManageActivity;
import com.zalnerio.uav.flight.activity.ProjectPublishActivity;
import com.zalnerio.uav.flight.activity.ProjectReleaseActivity;
import com.zalnerio.uav.flight.activity.RealNameActivity;
import com.zalnerio.uav.flight.activity.ViewReviewsActivity;
import com.zalnerio.uav.flight.bean.PilotDateilBean;
import com.zalnerio.uav.flight.bean.ProjectBean;
import com.zalnerio.uav.flight.bean.ProjectInitBean;
import com.zalnerio.uav.home.Ui;
import com.zalnerio.uav.home.bean.LocationBean;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.FlightHandler;
import stubserver.StubServer;
import stubserver.User;

/** The flight-project jobs, each through its screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FlightJobsTest {
    /**
     * Set in signIn before each case; in most cases boss owns the seeded projects, and me is the
     * signed-in user.
     */
    User boss, me;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        // The reset comes before the users are added, so the reset never touches them.
        StubServer.reset();
        boss = StubServer.state().addUser("13800000001");
        me = StubServer.state().addUser("13800000002");
        signIn(me);
        // HomeActivity loads the dictionaries; the mode goes back to a fresh start's (pilot), which earlier cases changed.
        MyApplocation.projectInitBean = new Gson().fromJson(FlightHandler.init(), ProjectInitBean.class);
        MyApplocation.isPilot = true;
        MyApplocation.isPilotReal = false;
        MyApplocation.isEmployerReal = false;
    }

    static void signIn(User u) {
        // The token is the accessToken the server issues for the user, with a Bearer prefix.
        AccountInfo.setToken("Bearer " + StubServer.state().issueTokens(u).get("accessToken").getAsString());
    }

    @Test
    public void projectHallListsPublishedProjectsAndFiltersByType() {
        // Two projects with status 1 and one with status 0; the hall shows only the two, and only
        // the spray project carries the city code the location is set to below.
        FlightHandler.addProject(boss, 1, "survey", "mapping");
        FlightHandler.addProject(boss, 1, "plant", "spray").addProperty("cityCode", "330100");
        FlightHandler.addProject(boss, 0, "plant", "sow");
        LocationBean here = new LocationBean();   // the city the location fix gave
        here.setCitycode("330100");
        MyApplocation.INSTANCE.locationBean = here;
        Activity hall = Robolectric.buildActivity(ProjectHallActivity.class).setup().get();
        RecyclerView rv = hall.findViewById(R.id.rv);
        // tv_vicinity swaps in a different list, found by shownList because it also has the id rv;
        // it holds only the project in city 330100.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        click(hall, R.id.tv_vicinity);
        waitFor(() -> shownList(hall.getWindow().getDecorView()) != rv && shownList(hall.getWindow().getDecorView()).getAdapter().getItemCount() == 1);
        // Back on the full list, so the filter below acts on rv.
        click(hall, R.id.tv_all);

        click(hall, R.id.tv_filter);
        Dialog popup = ShadowDialog.getLatestDialog();
        // Choosing 测绘 and confirming with tv_sure leaves one row, the survey project.
        click(withText(popup.getWindow().getDecorView(), "测绘"));
        click(popup.findViewById(R.id.tv_sure));
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pilotAppliesOnlyWhenVerifiedAndCancelsTheApplication() {
        JsonObject p = FlightHandler.addProject(boss, 1, "survey", "mapping");
        Activity details = details(p);
        click(Ui.reach(details.findViewById(R.id.tv_nick)));   // the employer's page, from the body that scrolls above the apply bar
        // Only the started intent is checked; the employer page itself is not built here.
        assertEquals(EmployerDetailActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        click(details, R.id.tv_apply_order);
        // The user has no verified real name yet, so applying is refused with this toast.
        waitFor(() -> "请先进行身份认证".equals(ShadowToast.getTextOfLatestToast()));
        click(details, R.id.iv_project_detail_more);
        // The more menu reports the project as inappropriate; after btnLeft confirms, the server
        // lists the user under blocked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_inappropriate));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        waitFor(() -> FlightHandler.data().blocked.containsKey(me.id) && details.isFinishing());   // the screen closes

        // With realNameStatus 1, the same apply goes through: the details close, and the only
        // application has status 0.
        FlightHandler.pilot(me.id).realNameStatus = 1;
        Activity apply = details(p);
        click(apply, R.id.tv_apply_order);
        waitFor(apply::isFinishing);
        assertEquals(0, FlightHandler.data().apps.values().iterator().next().status);

        // Reopened, the details show the cancel button; confirming it sets the application's
        // status to 3.
        Activity again = details(p);
        click(again, R.id.tv_apply_cancel);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        waitFor(again::isFinishing);
        assertEquals(3, FlightHandler.data().apps.values().iterator().next().status);

        FlightHandler.addProject(boss, 1, "film", "video");   // the blocked one stays hidden
        Intent employer = new Intent(RuntimeEnvironment.getApplication(), EmployerDetailActivity.class).putExtra("user_id", boss.id);
        Activity page = Robolectric.buildActivity(EmployerDetailActivity.class, employer).setup().get();
        RecyclerView projects = page.findViewById(R.id.rv_project);
        // The employer now has two projects with status 1, but the page lists only one.
        waitFor(() -> projects.getAdapter().getItemCount() == 1);
    }

    @Test
    public void projectExperienceIsCheckedAndEdited() {
        Activity add = Robolectric.buildActivity(AddProjectActivity.class).setup().get();
        // An empty form is refused on the project type first.
        click(add, R.id.tv_submit);
        assertEquals("请选择项目类型", ShadowToast.getTextOfLatestToast());

        JsonObject body = new JsonObject();
        body.addProperty("projectParentType", "survey");
        body.addProperty("projectChildrenType", "mapping");
        body.addProperty("startDate", "2024-01-01");
        body.addProperty("endDate", "2024-03-01");
        // The bean is parsed before the id is added to the JSON and gets its id through setIdX.
        // The same JsonObject is stored as the pilot's experience, so the assertion on body relies
        // on the server updating that stored object in place.
        PilotDateilBean.UserProjectExperiencesDTO dto = new Gson().fromJson(body, PilotDateilBean.UserProjectExperiencesDTO.class);
        body.addProperty("id", "x1");
        FlightHandler.pilot(me.id).experiences.add(body);
        dto.setIdX("x1");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddProjectActivity.class).putExtra("bean", dto);
        Activity form = Robolectric.buildActivity(AddProjectActivity.class, edit).setup().get();
        ((EditText) form.findViewById(R.id.ed_context)).setText("航测500亩");
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        assertEquals("航测500亩", body.get("flightAchievement").getAsString());
    }

    /** Each card side is read out from its picture; the server holds the review, and its view shows the sides from the stand-in. */
    @Test
    public void employerRealNameIsReadFromBothCardSidesAndSentForReview() throws Exception {
        // Employer mode, overriding the pilot mode set in signIn.
        MyApplocation.isPilot = false;
        // Kept as a controller, so the screen can later be paused and resumed to load its status
        // again.
        ActivityController<EmployerCertificationActivity> screen = Robolectric.buildActivity(EmployerCertificationActivity.class).setup();
        Activity cert = screen.get();
        RealNameActivity realName = realNameScreen(cert);
        click(realName, R.id.lay_submit);
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        // The front side's picture fills in the name and id number; the shown id number is awaited
        // because it arrives after the pick returns.
        pickPhoto(realName, R.id.im_top, card("name", "赵敏", "idCardNumber", "330106199003074521"));
        waitFor(() -> "330106199003074521".contentEquals(((TextView) realName.findViewById(R.id.tv_id)).getText()));
        click(realName, R.id.lay_submit);
        assertEquals("请上传身份证背面", ShadowToast.getTextOfLatestToast());
        pickPhoto(realName, R.id.im_bottom, card("issuanceDate", "2019.06.01", "expirationDate", "2039.06.01"));
        // The back side's issuance and expiry dates are shown joined by 至.
        waitFor(() -> "2019.06.01至2039.06.01".contentEquals(((TextView) realName.findViewById(R.id.tv_time)).getText()));
        click(realName, R.id.lay_submit);
        waitFor(realName::isFinishing);
        FlightHandler.Employer e = FlightHandler.employer(me.id);
        // After submission the employer's record has realNameStatus 2, the name read from the
        // front, and the expiry read from the back as docPeriodEnd.
        assertEquals(2, e.realNameStatus);
        assertEquals("赵敏", e.idCardName);
        assertEquals("2039.06.01", e.docPeriodEnd);

        // Pausing and resuming the certification screen makes it load again, now showing 审核中.
        screen.pause().resume();
        waitFor(() -> "审核中".contentEquals(((TextView) cert.findViewById(R.id.tv_organ_finish)).getText()));
        RealNameActivity review = realNameScreen(cert);
        waitFor(() -> "赵敏".contentEquals(((TextView) review.findViewById(R.id.tv_name)).getText()));
        click(review, R.id.im_bottom);
        // Tapping the back side in review mode starts a viewer whose url is the uav.server system
        // property, then the preview path, then the stored back-side file id.
        assertEquals(System.getProperty("uav.server") + "taskProject/app/user/previewPic?fileId=" + e.idCardBack,
                shadowOf(review).getNextStartedActivity().getStringExtra("url"));
    }

    /** The real-name screen that 个人认证 opens. */
    static RealNameActivity realNameScreen(Activity cert) {
        // The tap is repeated inside waitFor, because the screen may ignore it until its own data
        // has arrived; peek leaves the started intent in place.
        waitFor(() -> {
            click(cert, R.id.tv_real_organ);
            return shadowOf(cert).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity consumes the intent that peek only looked at, so later checks see
        // only newer starts.
        Intent next = shadowOf(cert).getNextStartedActivity();
        assertEquals(RealNameActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so the screen gets the same extras the certification
        // screen put in.
        return Robolectric.buildActivity(RealNameActivity.class, next).setup().get();
    }

    @Test
    public void employerPassesAnApplicantAndSeesThePilotCircle() {
        MyApplocation.isPilot = false;
        // The project belongs to the signed-in user and has one pending application (status 0)
        // from boss; passing it sets the status to 1 and empties the list.
        JsonObject p = FlightHandler.addProject(me, 1, "survey", "mapping");
        FlightHandler.App application = FlightHandler.addApplication(boss, p, 0);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PilotApplyListActivity.class)
                .putExtra("project_id", p.get("id").getAsString()).putExtra("project_status", 1);
        Activity list = Robolectric.buildActivity(PilotApplyListActivity.class, i).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0).findViewById(R.id.tv_pass));
        waitFor(() -> application.status == 1 && rv.getAdapter().getItemCount() == 0);

        User other = StubServer.state().addUser("13800000003");
        FlightHandler.App second = FlightHandler.addApplication(other, p, 0);
        // The second applicant is rejected from the pilot detail screen opened with that
        // application's id, which sets its status to 2.
        Activity pilot = pilotDetail(other, second.id);
        click(pilot, R.id.tv_reject);
        waitFor(() -> second.status == 2);

        Activity circle = Robolectric.buildActivity(FlyingHandCircleActivity.class).setup().get();
        RecyclerView pilots = circle.findViewById(R.id.rv);
        // The pilot circle lists two pilots.
        waitFor(() -> pilots.getAdapter().getItemCount() == 2);
        // Opened with an empty application id, the pilot detail hides its bottom bar.
        assertEquals(View.GONE, pilotDetail(other, "").findViewById(R.id.layout_bottom).getVisibility());
    }

    /**
     * The application id travels under the extra named project_id; an empty string opens the
     * detail with no application to act on.
     */
    static Activity pilotDetail(User pilot, String applicationId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PilotDetailActivity.class)
                .putExtra("pilot_id", pilot.id).putExtra("project_id", applicationId);
        return Robolectric.buildActivity(PilotDetailActivity.class, i).setup().get();
    }

    @Test
    public void pilotCancelsAnApplicationThenEvaluatesAndDeletesAReview() {
        JsonObject open = FlightHandler.addProject(boss, 1, "survey", "mapping");
        FlightHandler.App application = FlightHandler.addApplication(me, open, 0);
        Activity mine = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        RecyclerView rv = mine.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Cancelling from the list of the user's own applications sets the status to 3, as
        // cancelling from the details does.
        click(row(rv, 0).findViewById(R.id.tv_apply_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        waitFor(() -> application.status == 3);

        // A project with status 3 and an accepted application (status 1) from the user; the bean
        // carries the project id both as id and as taskId.
        JsonObject done = FlightHandler.addProject(boss, 3, "plant", "spray");
        FlightHandler.addApplication(me, done, 1);
        ProjectBean bean = new ProjectBean();
        bean.setId(done.get("id").getAsString());
        bean.setTaskId(done.get("id").getAsString());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class).putExtra("project_id", bean);
        Activity evaluate = Robolectric.buildActivity(EvaluateActivity.class, i).setup().get();
        click(evaluate, R.id.tv_submit);
        assertEquals("请选择满意度", ShadowToast.getTextOfLatestToast());
        // The child at index 4 of each rating bar is tapped; the stored review then has rating2
        // equal to 5.
        for (int id : new int[]{R.id.rate_satisfaction, R.id.rate_project, R.id.rate_environment}) {
            click(((ViewGroup) evaluate.findViewById(id)).getChildAt(4));
        }
        click(evaluate, R.id.tv_submit);
        waitFor(evaluate::isFinishing);
        JsonObject review = FlightHandler.data().reviews.values().iterator().next();
        // One review exists at this point, so the first value is the one just submitted.
        assertEquals(5, review.get("rating2").getAsInt());

        // The review screen reuses the evaluation intent with only its class changed, so it
        // receives the same project bean.
        Activity view = Robolectric.buildActivity(ViewReviewsActivity.class, new Intent(i).setClass(evaluate, ViewReviewsActivity.class)).setup().get();
        waitFor(() -> "超赞".contentEquals(((TextView) view.findViewById(R.id.tv_satisfaction_evaluate)).getText()));   // the review's detail (its id) is in
        // Deleting the review and confirming empties the server's reviews.
        click(view, R.id.tv_del);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        waitFor(() -> FlightHandler.data().reviews.isEmpty());
    }

    @Test
    public void employerPublishesStartsAndChecksAReleaseForm() {
        MyApplocation.isPilot = false;
        // A status 0 project is published to status 1, then started from the manage screen to
        // status 2. The JsonObject is the server's own record, so its status is read from it
        // directly.
        JsonObject draft = FlightHandler.addProject(me, 0, "survey", "mapping");
        Activity publish = Robolectric.buildActivity(ProjectPublishActivity.class).setup().get();
        RecyclerView rv = publish.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0).findViewById(R.id.tv_publish));
        waitFor(() -> draft.get("status").getAsInt() == 1);

        Activity manage = Robolectric.buildActivity(ProjectManageActivity.class).setup().get();
        RecyclerView managed = manage.findViewById(R.id.rv);
        waitFor(() -> managed.getAdapter().getItemCount() == 1);
        click(row(managed, 0).findViewById(R.id.tv_start));
        waitFor(() -> draft.get("status").getAsInt() == 2);

        Activity release = Robolectric.buildActivity(ProjectReleaseActivity.class).setup().get();
        // A blank release form is refused on the project type first.
        click(release, R.id.tv_save);
        assertEquals("请选择项目类型", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search for the first shown RecyclerView with id rv; screens with tabs hold
     * several such lists, and only the visible one is returned, or null if none is.
     */
    static RecyclerView shownList(View root) {
        if (root instanceof RecyclerView && root.getId() == R.id.rv && root.isShown()) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static View row(RecyclerView rv, int position) {
        // Measures the list at 1080 wide and up to 4000 high, then lays it out, so its rows are
        // bound before the holder is looked up; a position with no bound holder gives a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Activity details(JsonObject project) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class)
                .putExtra("project_id", project.get("id").getAsString());
        Activity a = Robolectric.buildActivity(ProjectDetailsActivity.class, i).setup().get();
        // Either button being visible means the details have loaded and the screen has chosen
        // between apply and cancel.
        waitFor(() -> a.findViewById(R.id.tv_apply_order).getVisibility() == View.VISIBLE
                || a.findViewById(R.id.tv_apply_cancel).getVisibility() == View.VISIBLE);
        return a;
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void click(View v) {
        // performClick is true only when a click listener ran, so a tap on a view that ignores
        // clicks fails the case; idling the main looper afterwards runs whatever the tap posted.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View withText(View root, String text) {
        // Depth-first search for the first TextView whose text equals the string exactly; returns
        // null if there is none, which makes a following click fail with a NullPointerException.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void waitFor(BooleanSupplier condition) {
        // At most 200 rounds of idling the main looper and sleeping 50 ms, about ten seconds, so
        // answers arriving on other threads get time to land.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the wait instead of letting it pass.
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a timeout fails as an assertion.
        assertTrue(condition.getAsBoolean());
    }
}
