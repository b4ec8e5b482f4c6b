/*
 * Covers the pilot profile and certification, project experience, the employer's release form,
 * employer reviews, the user's applications, project management, earnings, and the home screen's
 * flight center. Each case builds its screens in Robolectric against a server started once per
 * class and reset before each case. Tapping and waiting reuse FlightJobsTest's helpers. The
 * helpers here follow started intents into new screens, hand picture results back as the gallery
 * would, and work the picker and choice dialogs. Cases that start HomeActivity keep its controller
 * in homeScreen, and closeHome destroys it after the case. The static mode flags of MyApplocation
 * are set back in signIn because cases change them.
 */
package com.zalnerio.uav.flight;

import static com.zalnerio.uav.flight.FlightJobsTest.click;
import static com.zalnerio.uav.flight.FlightJobsTest.row;
import static com.zalnerio.uav.flight.FlightJobsTest.waitFor;
import static com.zalnerio.uav.flight.FlightJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalnonix.tong.widget.picker.PickerView2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.PictureSelector;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.flight.activity.EmployerDetailActivity;
import com.zalnerio.uav.flight.activity.EvaluateActivity;
import com.zalnerio.uav.flight.activity.MyEarningsActivity;
import com.zalnerio.uav.flight.activity.MyProjectActivity;
import com.zalnerio.uav.flight.activity.PilotCertificationActivity;
import com.zalnerio.uav.flight.activity.PilotDataActivity;
import com.zalnerio.uav.flight.activity.ProjectManageActivity;
import com.zalnerio.uav.flight.activity.ProjectPublishActivity;
import com.zalnerio.uav.flight.activity.ProjectReleaseActivity;
import com.zalnerio.uav.flight.bean.ProjectBean;
import com.zalnerio.uav.flight.bean.ProjectInitBean;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.home.Ui;
import com.zalnerio.uav.home.fragment.FlightCenterFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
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

/** Pilot profile and certification, project experience, the release form, employer reviews and earnings. */
@RunWith(RobolectricTestRunner.class)
public class FlightProfileJobsTest {
    /** The home screen a case started: closed after it, so that it hears no later case's events. */
    ActivityController<HomeActivity> homeScreen;

    /**
     * JUnit makes a new instance for each case, so homeScreen is null unless this case started a
     * home screen.
     */
    @After
    public void closeHome() {
        // Paused, stopped and destroyed in lifecycle order.
        if (homeScreen != null) homeScreen.pause().stop().destroy();
    }

    User boss, me;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        StubServer.reset();
        boss = StubServer.state().addUser("13800000001");
        me = StubServer.state().addUser("13800000002");
        // Same sign-in as FlightJobsTest, with the server's token for me.
        FlightJobsTest.signIn(me);
        // The type dictionaries the screens read, loaded here because no home screen runs in most
        // cases.
        MyApplocation.projectInitBean = new Gson().fromJson(FlightHandler.init(), ProjectInitBean.class);
        MyApplocation.isPilot = true;   // as a fresh start has it: cases leave the mode they chose
        // Granted before every case, so no screen built here is refused vibration.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.VIBRATE);
    }

    @Test
    public void pilotSavesIntroAndTagsAndSendsBothCardSidesForReview() throws Exception {
        // Kept as a controller, so pausing and resuming at the end makes the certification screen
        // load its new status.
        ActivityController<PilotCertificationActivity> certification = Robolectric.buildActivity(PilotCertificationActivity.class).setup();
        Activity cert = certification.get();
        // Follows tv_real_organ into the profile screen; its project list having an adapter means
        // the profile data has arrived.
        PilotDataActivity data = (PilotDataActivity) open(started(cert, R.id.tv_real_organ));
        waitFor(() -> ((RecyclerView) data.findViewById(R.id.rv_recyclerview)).getAdapter() != null);

        Intent introScreen = started(data, R.id.layout_intro);
        Activity intro = open(introScreen);
        ((EditText) intro.findViewById(R.id.et_name)).setText("十年航测");
        click(intro.findViewById(R.id.mTvtitle_right));
        // The editor's result is handed to the profile screen as the answer to the intent that
        // started the editor, since the built screens are not linked the way a running app's are.
        shadowOf(data).receiveResult(introScreen, Activity.RESULT_OK, shadowOf(intro).getResultIntent());
        click(data, R.id.lay_tab);
        // The tag dialog adds 夜航 and submits, leaving one tab in the profile's tab layout.
        Dialog tags = ShadowDialog.getLatestDialog();
        ((EditText) tags.findViewById(R.id.ed_tab)).setText("夜航");
        click(tags.findViewById(R.id.tv_add_tab));
        click(tags.findViewById(R.id.tv_submit));
        assertEquals(1, ((TabLayout) data.findViewById(R.id.tab_layout)).getTabCount());

        click(data, R.id.lay_sub);   // not verified yet: both sides are needed
        waitFor(() -> "请上传身份证正面".equals(ShadowToast.getTextOfLatestToast()));
        // Both sides get the three-byte file pickPicture writes, which is why the stored back side
        // is 3 bytes long.
        pickPicture(data, R.id.im_top);
        pickPicture(data, R.id.im_bottom);
        click(data, R.id.lay_sub);
        waitFor(data::isFinishing);
        // The pilot's record now holds the intro and the tag sent with the submission.
        FlightHandler.Pilot pilot = FlightHandler.pilot(me.id);
        assertEquals("十年航测", pilot.description);
        assertEquals(List.of("夜航"), pilot.tags);
        assertEquals(3, StubServer.state().files.get(pilot.idCardBack).bytes.length);

        // Pausing and resuming the certification screen makes it show 审核中.
        certification.pause().resume();
        waitFor(() -> "审核中".contentEquals(((TextView) cert.findViewById(R.id.tv_organ_finish)).getText()));
    }

    @Test
    public void anEditedIntroOutlivesTheReturnFromItsEditor() throws Exception {
        // The server already holds an intro, which the screen shows once loaded.
        FlightHandler.Pilot pilot = FlightHandler.pilot(me.id);
        pilot.description = "五年植保";
        ActivityController<PilotDataActivity> screen = Robolectric.buildActivity(PilotDataActivity.class).setup();
        PilotDataActivity data = screen.get();
        TextView shown = data.findViewById(R.id.tv_intro);
        waitFor(() -> "五年植保".contentEquals(shown.getText()));
        Intent introScreen = started(data, R.id.layout_intro);
        Activity intro = open(introScreen);
        ((EditText) intro.findViewById(R.id.et_name)).setText("十年航测");
        click(intro.findViewById(R.id.mTvtitle_right));
        RecyclerView projects = data.findViewById(R.id.rv_recyclerview);
        // The current adapter is noted so the wait below can tell when the reload on resume is
        // done: the screen then sets a new adapter.
        RecyclerView.Adapter<?> before = projects.getAdapter();
        // Paused before the result arrives, as while the editor is on top, so the result comes
        // before the resume that reloads.
        screen.pause();
        shadowOf(data).receiveResult(introScreen, Activity.RESULT_OK, shadowOf(intro).getResultIntent());
        screen.resume();   // back on the screen, which reloads the profile from the server
        waitFor(() -> projects.getAdapter() != before);
        // Asserted after the reload has finished, so the edited intro has survived it.
        assertEquals("十年航测", shown.getText().toString());
    }

    @Test
    public void projectExperienceIsAddedThroughThePickersAndDeleted() throws Exception {
        PilotDataActivity data = Robolectric.buildActivity(PilotDataActivity.class).setup().get();
        // The type picker dialog, with its confirm button, shows only once the types have arrived;
        // confirming it as it opens gives 测绘 航测建模, which is saved as projectChildrenType mapping.
        Activity add = open(started(data, R.id.lay_add));
        waitFor(() -> {
            click(add, R.id.lay_type);   // the types arrive from taskProject/init
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.picker_view_confirm) != null;
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.picker_view_confirm));
        assertEquals("测绘 航测建模", ((TextView) add.findViewById(R.id.tv_typeName)).getText().toString());
        // Each submitSays press checks the next toast in order: start time, end time, then work
        // content.
        submitSays(add, "请选择开始时间");
        click(add, R.id.tv_startTime);
        confirmDate();
        click(add, R.id.tv_endTime);
        // The end-time picker is open while submit is pressed, so the toast still asks for the end
        // time; confirmDate then sets it.
        submitSays(add, "请选择结束时间");
        confirmDate();
        submitSays(add, "请输入工作内容");
        ((EditText) add.findViewById(R.id.ed_context)).setText("电力巡检200公里");
        // Both dates are confirmed as they open, so they are equal, and equal dates are refused as
        // well.
        submitSays(add, "开始时间必须小于结束时间");   // both pickers stop at today
        click(add, R.id.tv_startTime);
        // The start picker's first wheel is dragged to its first entry, which the prefix of the
        // saved startDate checks.
        dragToFirst(wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));   // the year 2000
        confirmDate();
        click(add, R.id.tv_submit);
        waitFor(add::isFinishing);
        JsonObject saved = FlightHandler.pilot(me.id).experiences.get(0);
        assertTrue(saved.get("startDate").getAsString().startsWith("2000-"));
        // The experience is saved under the child type code mapping, not the shown name.
        assertEquals("mapping", saved.get("projectChildrenType").getAsString());

        PilotDataActivity again = Robolectric.buildActivity(PilotDataActivity.class).setup().get();
        RecyclerView rv = again.findViewById(R.id.rv_recyclerview);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // Tapping the saved row starts its edit form; tv_cancel there deletes the experience once
        // btnLeft confirms.
        click(row(rv, 0).findViewById(R.id.lay_item));
        Activity edit = open(shadowOf(again).getNextStartedActivity());
        click(edit, R.id.tv_cancel);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        waitFor(edit::isFinishing);
        assertTrue(FlightHandler.pilot(me.id).experiences.isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a 720x1280 phone: the form scrolls its 发布 into reach
    public void employerReleasesAProjectThroughTheFormThenEditsIt() throws Exception {
        // Employer mode. The releaseSays presses check the missing fields in order: location,
        // salary, amount, unit, billing cycle.
        MyApplocation.isPilot = false;
        ProjectReleaseActivity form = Robolectric.buildActivity(ProjectReleaseActivity.class).setup().get();
        click(form, R.id.tv_type);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.picker_view_confirm));
        releaseSays(form, "请选择项目地点");
        click(form, R.id.tv_location);   // province, city and district from assets/area.json
        click(ShadowDialog.getLatestDialog().findViewById(R.id.picker_view_confirm));
        // Confirming the location as it opens gives 北京市 东城区, which is saved as areaCode 110101.
        assertEquals("北京市 东城区", ((TextView) form.findViewById(R.id.tv_location)).getText().toString());
        releaseSays(form, "请选择薪资");
        // Tapping tv_amount opens the salary fields, after which amount, unit and billing cycle
        // are each required.
        click(form, R.id.tv_amount);
        releaseSays(form, "请输入金额");
        ((EditText) form.findViewById(R.id.et_amount)).setText("300");
        releaseSays(form, "请选择金额单位");
        choose(form, R.id.tv_amount_unit, "小时");
        releaseSays(form, "请选择结算周期");
        choose(form, R.id.tv_billing_cycle, "周结");
        choose(form, R.id.tv_tag, "包吃");
        // tv_caac adds a certificate requirement, which is saved as certCodes ["caac"].
        click(form, R.id.tv_caac);
        RecyclerView images = form.findViewById(R.id.rv_img);
        // The first image slot is the add button; tapping it starts the gallery, which is answered
        // with a generated 40x30 PNG.
        click(row(images, 0).findViewById(R.id.im_img));
        File png = File.createTempFile("site", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        giveGalleryAnswer(form, png);
        waitFor(() -> images.getAdapter().getItemCount() == 2);   // the picture and the add button
        // The release button is pressed once the form is scrolled to it.
        click(Ui.reach(form.findViewById(R.id.tv_release)));
        waitFor(form::isFinishing);
        JsonObject p = FlightHandler.data().projects.values().iterator().next();
        // The new project is saved with status 1, the amount unit as hour, and the chosen tag.
        assertEquals(1, p.get("status").getAsInt());
        assertEquals("110101", p.get("areaCode").getAsString());
        assertEquals("hour", p.get("salaryUnit").getAsString());
        assertEquals("[\"caac\"]", p.get("certCodes").toString());
        assertEquals("[\"包吃\"]", p.get("tags").toString());
        // The first work-environment image id names a file the server holds, so the picture was
        // uploaded before the release.
        assertTrue(StubServer.state().files.containsKey(p.getAsJsonArray("workEnvironmentImage").get(0).getAsString()));

        Activity publish = Robolectric.buildActivity(ProjectPublishActivity.class).setup().get();
        RecyclerView rv = publish.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Edit from the publish list opens the form with the saved amount. Saving 400 stores that
        // amount, sets the status back to 0, and keeps certCodes.
        click(row(rv, 0).findViewById(R.id.tv_edit));
        Activity edit = open(shadowOf(publish).getNextStartedActivity());
        EditText amount = edit.findViewById(R.id.et_amount);
        waitFor(() -> "300".contentEquals(amount.getText()));
        amount.setText("400");
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        p = FlightHandler.data().projects.values().iterator().next();
        assertEquals(400, p.get("salaryAmount").getAsInt());
        assertEquals(0, p.get("status").getAsInt());
        assertEquals("[\"caac\"]", p.get("certCodes").toString());   // kept through the edit
    }

    @Test
    public void anAmountBeyondTheIntRangeIsRefusedWithoutACrash() {
        MyApplocation.isPilot = false;
        ProjectReleaseActivity form = Robolectric.buildActivity(ProjectReleaseActivity.class).setup().get();
        click(form, R.id.tv_type);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.picker_view_confirm));
        click(form, R.id.tv_location);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.picker_view_confirm));
        click(form, R.id.tv_amount);
        ((EditText) form.findViewById(R.id.et_amount)).setText("30000000000");
        releaseSays(form, "金额需要大于0");
        // The refused release never reaches the server, whose project list stays empty.
        assertTrue(FlightHandler.data().projects.isEmpty());
    }

    @Test
    public void employerPageListsPilotReviewsAndOpensOne() throws Exception {
        JsonObject review = new JsonObject();
        JsonObject project = FlightHandler.addProject(boss, 3, "survey", "mapping");
        // A review of boss by the signed-in user on a finished project (status 3), written
        // straight into the server data with each of the three ratings at 4.
        for (String[] kv : new String[][]{{"id", "r1"}, {"taskId", project.get("id").getAsString()}, {"reviewerId", me.id},
                {"revieweeId", boss.id}, {"reviewerName", "飞手甲"}, {"content", "结算及时"}, {"createDate", "2024-05-01 08:00:00"},
                {"taskParentType", "survey"}, {"taskChildrenType", "mapping"}}) {
            review.addProperty(kv[0], kv[1]);
        }
        for (String k : new String[]{"rating1", "rating2", "rating3"}) review.addProperty(k, 4);
        FlightHandler.data().reviews.put("r1", review);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EmployerDetailActivity.class).putExtra("user_id", boss.id);
        Activity page = Robolectric.buildActivity(EmployerDetailActivity.class, i).setup().get();
        // The reviews tab loads on tap; the one row starts the review screen, which then shows the
        // review's content.
        click(page, R.id.tv_evaluate);
        RecyclerView rv = page.findViewById(R.id.rv_evaluate);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0));
        Activity view = open(shadowOf(page).getNextStartedActivity());
        waitFor(() -> "结算及时".contentEquals(((TextView) view.findViewById(R.id.tv_evaluate)).getText()));
    }

    @Test
    public void pilotDeletesACancelledApplicationAndEvaluatesAFinishedProject() throws Exception {
        // Two applications, the cancelled one (status 3) added first and the accepted one (status
        // 1) on a finished project.
        FlightHandler.addApplication(me, FlightHandler.addProject(boss, 1, "film", "video"), 3);
        JsonObject done = FlightHandler.addProject(boss, 3, "plant", "spray");
        FlightHandler.addApplication(me, done, 1);
        Activity mine = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        RecyclerView applications = FlightJobsTest.shownList(mine.getWindow().getDecorView());
        waitFor(() -> applications.getAdapter().getItemCount() == 2);
        click(row(applications, 1).findViewById(R.id.tv_apply_del));   // the older one, cancelled
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        waitFor(() -> applications.getAdapter().getItemCount() == 1);

        // The finished tab swaps in another list. Its one row offers 去评价, which starts
        // EvaluateActivity with a ProjectBean whose taskId is the finished project's id.
        click(mine, R.id.tv_finished);
        waitFor(() -> FlightJobsTest.shownList(mine.getWindow().getDecorView()) != applications
                && FlightJobsTest.shownList(mine.getWindow().getDecorView()).getAdapter().getItemCount() == 1);
        TextView evaluate = row(FlightJobsTest.shownList(mine.getWindow().getDecorView()), 0).findViewById(R.id.tv_comment);
        assertEquals("去评价", evaluate.getText().toString());
        click(evaluate);
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(done.get("id").getAsString(), ((ProjectBean) next.getSerializableExtra("project_id")).getTaskId());
    }

    @Test
    public void employerFinishesTerminatesClosesAndDeletesProjects() {
        MyApplocation.isPilot = false;
        // Three of the user's projects: ready with status 1, then first and second with status 2.
        JsonObject ready = FlightHandler.addProject(me, 1, "film", "video");
        JsonObject first = FlightHandler.addProject(me, 2, "survey", "mapping"), second = FlightHandler.addProject(me, 2, "plant", "spray");
        Activity manage = Robolectric.buildActivity(ProjectManageActivity.class).setup().get();
        RecyclerView rv = manage.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);   // newest first
        // Finishing row 0, which is second, sets it to status 3. Terminating row 1, which is
        // first, sets it to 5. Row 0, still second, is then deleted.
        click(row(rv, 0).findViewById(R.id.tv_finish));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        waitFor(() -> second.get("status").getAsInt() == 3);
        click(row(rv, 1).findViewById(R.id.tv_terminate));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        waitFor(() -> first.get("status").getAsInt() == 5);
        click(row(rv, 0).findViewById(R.id.tv_del_manage));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && !FlightHandler.data().projects.containsValue(second));
        // The released tab shows only ready, which tv_start moves to status 2.
        click(manage, R.id.tv_released);
        RecyclerView released = FlightJobsTest.shownList(manage.getWindow().getDecorView());
        waitFor(() -> released != rv && released.getAdapter().getItemCount() == 1);
        click(row(released, 0).findViewById(R.id.tv_start));
        waitFor(() -> ready.get("status").getAsInt() == 2);
        click(manage, R.id.tv_all);   // the list of all gets the start date too
        // Row 1 of the all list then shows a start-time label.
        waitFor(() -> ((TextView) row(rv, 1).findViewById(R.id.tv_employer_publish_time_manage)).getText().toString().startsWith("开始时间："));

        // A fourth project with status 1 joins. The publish list shows three; closing its row 0
        // sets this project back to status 0, making it the one unreleased entry.
        JsonObject open = FlightHandler.addProject(me, 1, "film", "photo");
        Activity publish = Robolectric.buildActivity(ProjectPublishActivity.class).setup().get();
        RecyclerView all = publish.findViewById(R.id.rv);
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        click(row(all, 0).findViewById(R.id.tv_close));
        waitFor(() -> open.get("status").getAsInt() == 0);
        click(publish, R.id.tv_unreleased);
        RecyclerView unreleased = FlightJobsTest.shownList(publish.getWindow().getDecorView());
        waitFor(() -> unreleased != all && unreleased.getAdapter().getItemCount() == 1);
        click(publish, R.id.tv_all);
        // It is deleted from the all tab, and the waits check both the server and the unreleased
        // tab's list.
        click(row(all, 0).findViewById(R.id.tv_del));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        waitFor(() -> !FlightHandler.data().projects.containsValue(open));
        waitFor(() -> unreleased.getAdapter().getItemCount() == 0);   // the other tab drops it too
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a 720x1280 phone: each mode's list and entries show on it
    public void flightCenterSwitchesToEmployerAndGatesTheReleaseOnIdentity() throws Exception {
        // One project with status 1 from each user; in pilot mode the recommendations show one
        // row.
        FlightHandler.addProject(boss, 1, "survey", "mapping");
        FlightHandler.addProject(me, 1, "film", "photo");
        Ui.signIn(me);
        // Kept in homeScreen, so closeHome destroys it after the case.
        HomeActivity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        Ui.click(home.findViewById(R.id.tv_flightCenter));
        View hub = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlightCenterFragment).findFirst().get().getView();
        RecyclerView recommended = hub.findViewById(R.id.rv_recommend);
        // The wait needs the row and both headers around it visible in the window, not merely
        // present in the layout.
        waitFor(() -> recommended.getChildCount() == 1 && onScreen(recommended.getChildAt(0), hub.findViewById(R.id.tv_title), hub.findViewById(R.id.tv_project_hall)));
        assertTrue(recommended.getChildAt(0).getHeight() < hub.getRootView().getHeight() / 2);   // the row shows only what the holder turns on: no empty picture slots
        // layout_change switches to employer mode, titled 雇主中心, where the managed list shows one
        // row.
        click(hub.findViewById(R.id.layout_change));
        assertEquals("雇主中心", ((TextView) hub.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView managed = hub.findViewById(R.id.rv_project_manage);
        waitFor(() -> managed.getChildCount() == 1 && onScreen(managed.getChildAt(0), hub.findViewById(R.id.tv_project_manage), hub.findViewById(R.id.tv_project_release)));
        // Releasing is refused until the employer's personalCertStatus is 1; then it starts
        // ProjectReleaseActivity.
        click(hub.findViewById(R.id.iv_release_project));
        waitFor(() -> "请先进行身份认证".equals(ShadowToast.getTextOfLatestToast()));
        FlightHandler.employer(me.id).personalCertStatus = 1;
        click(hub.findViewById(R.id.iv_release_project));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent release = shadowOf(home).getNextStartedActivity();
        assertEquals(ProjectReleaseActivity.class.getName(), release.getComponent().getClassName());
    }

    @Test
    public void aFreshStartOpensAProjectFromTheHallAsAPilotAndApplies() throws Exception {
        JsonObject p = FlightHandler.addProject(boss, 1, "survey", "mapping");
        // The pilot is verified beforehand, so apply goes through with one tap.
        FlightHandler.pilot(me.id).realNameStatus = 1;
        Ui.signIn(me);
        HomeActivity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        Ui.click(home.findViewById(R.id.tv_flightCenter));
        View hub = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlightCenterFragment).findFirst().get().getView();
        // A fresh start is in pilot mode, titled 飞手中心.
        assertEquals("飞手中心", ((TextView) hub.findViewById(R.id.tv_title)).getText().toString());
        click(hub.findViewById(R.id.tv_project_hall));
        Activity hall = open(shadowOf(home).getNextStartedActivity());
        RecyclerView rv = hall.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        View project = row(rv, 0);
        assertTrue(project.isShown());
        for (int action : new int[]{R.id.tv_publish, R.id.tv_close, R.id.tv_start, R.id.tv_apply_cancel, R.id.tv_delete, R.id.tv_earn_points}) {
            assertFalse(project.findViewById(action).isShown());   // a pilot's row offers none of them
        }
        // Tapping the row starts the details, where apply shows once they have loaded.
        click(project);
        Activity details = open(shadowOf(hall).getNextStartedActivity());
        waitFor(() -> details.findViewById(R.id.tv_apply_order).isShown());
        assertFalse(details.findViewById(R.id.tv_apply_cancel).isShown());   // nothing to cancel yet
        click(details, R.id.tv_apply_order);
        waitFor(details::isFinishing);
        // The only application names this project and has status 0.
        FlightHandler.App application = FlightHandler.data().apps.values().iterator().next();
        assertEquals(p.get("id").getAsString(), application.taskId);
        assertEquals(0, application.status);
    }

    @Test
    public void myEarningsShowsTheChosenMonth() {
        Activity earnings = Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
        // The month picker is confirmed as it opens, leaving the current year and month. The month
        // is zero-padded: Calendar.MONTH 2 becomes 3 and shows 03月.
        click(earnings, R.id.layout_time);
        confirmDate();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "年", ((TextView) earnings.findViewById(R.id.tv_year)).getText().toString());
        assertEquals(String.format("%02d月", now.get(Calendar.MONTH) + 1), ((TextView) earnings.findViewById(R.id.tv_month)).getText().toString());
    }

    /** Whether each view shows, at least in part, inside the window. */
    static boolean onScreen(View... views) {
        // getGlobalVisibleRect is false when no part of the view lies inside the window; with no
        // views given, the result is true.
        for (View v : views) {
            if (!v.getGlobalVisibleRect(new Rect())) return false;
        }
        return true;
    }

    /** Starts the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent i) throws ClassNotFoundException {
        // Loads the class named by the intent's component and builds it with the same intent, so
        // extras carry over; a class that doesn't load throws ClassNotFoundException.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /** Taps the view until the screen (waiting for its server answer) starts the next one. */
    static Intent started(Activity a, int id) {
        // The tap is repeated until a start is recorded; the intent is then consumed, so later
        // calls see only newer starts.
        waitFor(() -> {
            click(a, id);
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        return shadowOf(a).getNextStartedActivity();
    }

    static void submitSays(Activity a, String toast) {
        // click asserts the press was handled, then the latest toast must match; a press that
        // raised no toast would leave an older one in place.
        click(a, R.id.tv_submit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static void releaseSays(Activity a, String toast) {
        // Same as submitSays, for the release form's tv_release button.
        click(a, R.id.tv_release);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Opens a choice popup of the release form and takes one value. */
    static void choose(Activity a, int field, String value) {
        // Taps the field, chooses the option by its exact text in the newest dialog, and confirms
        // with tv_sure.
        click(a, field);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(withText(popup, value));
        click(popup.findViewById(R.id.tv_sure));
    }

    /** The photo menu's album, then the gallery's answer with one picture. */
    static void pickPicture(Activity a, int view) throws Exception {
        click(a, view);
        // layout_album in the photo menu starts the gallery, whose intent giveGalleryAnswer then
        // consumes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_album));
        File f = File.createTempFile("card", ".jpg");
        // Three bytes, not an image; their length is what the certification case checks on the
        // server.
        java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3});
        giveGalleryAnswer(a, f);
    }

    static void giveGalleryAnswer(Activity a, File picture) {
        LocalMedia m = new LocalMedia();
        m.setAbsolutePath(picture.getPath());
        m.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(m));
        // Answers the latest started activity with RESULT_OK and one LocalMedia under
        // PictureSelector's result key, typed image/png whatever the file holds; the gallery
        // itself never runs.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_MEDIA, picked));
    }

    /** 确定 of the open date picker. */
    static void confirmDate() {
        // Finds the button by its text 确定 anywhere in the newest dialog.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * Collects every PickerView2 under the root in depth-first order, so index 0 is the first
     * wheel in the layout.
     */
    static List<PickerView2> wheels(View root) {
        List<PickerView2> out = new ArrayList<>();
        if (root instanceof PickerView2) out.add((PickerView2) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(wheels(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** A long downward drag that turns the wheel to its first entry. */
    static void dragToFirst(PickerView2 wheel) {
        // A press at y 0, a move to y 100000 and a release, 10 ms apart; the drag is far longer
        // than all the wheel's entries, so the wheel stops at its first.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 100000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 100000, 0));
    }
}
