/*
 * Drives the app's community screens under Robolectric against the in-process server from
 * StubServer. Each case seeds users, notes and comments through StubServer and CommunityHandler,
 * opens an activity, acts on its views, and then polls with until until the server's maps or the
 * views reach the expected state. The server starts once per class and is reset before each case,
 * with two fresh users and the app signed in as me. The helpers click, until, frames and press all
 * drain or advance the main looper, so posted work runs before the next check. Two cases blank the
 * saved "channel_list" at their end because the saved channel order persists into later cases.
 */
package com.zalnerio.uav.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.activity.DetailActivity;
import com.zalnerio.uav.home.activity.EditNotesActivity;
import com.zalnerio.uav.home.activity.NotePreviewActivity;
import com.zalnerio.uav.home.mine.DraftActivity;
import com.zalnerio.uav.util.FileUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalnerio.uav.home.activity.ReportNoteActivity;
import com.zalnerio.uav.home.activity.SearchActivity;
import com.zalnerio.uav.home.activity.TopicActivity;
import com.zalnerio.uav.home.activity.UserMainActivity;
import com.zalnerio.uav.home.bean.NoteTagBean;
import com.zalnerio.uav.home.activity.VideoDetailActivity;
import com.zalnerio.uav.util.SPUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CommunityHandler;
import stubserver.StubServer;
import stubserver.User;

/** The community jobs, each through its screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    /** The home screen a case started: closed after it, so that it hears no later case's events. */
    ActivityController<HomeActivity> homeScreen;

    /**
     * JUnit builds a new instance for each test, so homeScreen is null unless the case assigned
     * it. The controller is taken through pause, stop and destroy in lifecycle order.
     */
    @After
    public void closeHome() {
        if (homeScreen != null) homeScreen.pause().stop().destroy();
    }

    /**
     * author owns most seeded notes; me is the signed-in user who comments, likes, follows and
     * reports.
     */
    User me, author;

    /**
     * Static, so the server is started once for the whole class; per-case isolation comes from
     * reset in signIn.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        // Reset runs before users are added, so user ids, notes, follows and reports from an
        // earlier case cannot leak into this one.
        StubServer.reset();
        // author is added first and me second; both are plain accounts on the server.
        author = StubServer.state().addUser("13800000001");
        me = StubServer.state().addUser("13800000002");
        Ui.signIn(me);
    }

    /** A note by the user: title, body, one picture (or video) 800x600, channel "1", topic "航拍". */
    static String note(User u, String title, boolean video) {
        JsonObject b = new JsonObject();
        b.addProperty("title", title);
        // The body is the title followed by the topic tag, so a note titled "clip" renders as
        // "clip #航拍 ", which a later case compares exactly.
        b.addProperty("richContent", title + " #航拍 ");
        // The cover and the single media item share the key "k-"+title.
        b.addProperty("coverImage", "k-" + title);
        JsonArray medias = new JsonArray();
        JsonObject m = new JsonObject();
        m.addProperty("url", "k-" + title);
        m.addProperty("width", 800);
        m.addProperty("height", 600);
        // Media type 1 marks a video and 0 a picture; the video pager case depends on this to tell
        // the notes apart.
        m.addProperty("type", video ? 1 : 0);
        medias.add(m);
        b.add("medias", medias);
        JsonArray channels = new JsonArray();
        channels.add("1");
        b.add("channelIds", channels);
        JsonArray topics = new JsonArray();
        JsonObject t = new JsonObject();
        t.addProperty("name", "航拍");
        topics.add(t);
        b.add("topics", topics);
        // Returns the id the handler assigns; one case parses it with Long.parseLong, so it must
        // be numeric.
        return CommunityHandler.addNote(u.id, b);
    }

    /**
     * Polls for up to 10 seconds of wall-clock time. Each round drains the main looper before
     * testing the condition, so callbacks posted by background work have already run. A condition
     * that is true on the first pass returns without sleeping. The 20 ms sleep gives other
     * threads, such as network calls to the server, time to answer. Both a timeout and an
     * interruption end the case as an AssertionError.
     */
    static void until(BooleanSupplier c) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (c.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void click(Activity a, int id) {
        // The looper is idled right after the click, so any handler the click posted has run
        // before the caller checks anything.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent i = new Intent();
        // Extras are read as key/value pairs, so ("post_id", id, "user_name", n) gives two extras.
        // With an odd count, the last extras[k + 1] throws ArrayIndexOutOfBoundsException.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        // setup() takes the activity through create, start and resume with this intent.
        return Robolectric.buildActivity(type, i).setup().get();
    }

    static boolean toast(String text) {
        // Only the latest toast is compared. If no toast has been shown, its text is null and
        // equals returns false, so until keeps polling.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a 720x1280 phone: the comment input stays in the window below the note
    public void postDetailCommentsLikesCollectsAndFollows() {
        String id = note(author, "first", false);
        CommunityHandler.Note n = CommunityHandler.data().notes.get(id);
        DetailActivity d = open(DetailActivity.class, "post_id", id, "user_name", author.username, "user_id", author.id);
        // The detail screen fills in asynchronously, so the case waits until the title shows
        // before it sends anything.
        until(() -> ((android.widget.TextView) d.findViewById(R.id.tv_title)).getText().toString().equals("first"));

        // Sending with an empty input must produce the prompt toast and no comment.
        click(d, R.id.tv_send);
        until(() -> toast("请输入评论内容"));
        ((EditText) d.findViewById(R.id.et_send)).setText("nice shot");
        Ui.click(Ui.reach(d.findViewById(R.id.tv_send)));
        // Waits on both the server's map and the list, so the list has refreshed before its first
        // row is used.
        until(() -> CommunityHandler.data().comments.size() == 1 && rows(d.findViewById(R.id.rv_comment)) == 1);
        for (String text : new String[]{"thanks", "me too"}) {   // two replies to that comment
            RecyclerView rv = d.findViewById(R.id.rv_comment);
            // Layout is redone on each round because findViewHolderForAdapterPosition only returns
            // holders for rows that are laid out.
            layout(rv);
            // Clicking a comment row makes the next send a reply to that comment, not a new
            // top-level comment.
            rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
            ((EditText) d.findViewById(R.id.et_send)).setText(text);
            click(d, R.id.tv_send);
        }
        // Three comments means the top-level one plus the two replies.
        until(() -> CommunityHandler.data().comments.size() == 3);   // then the server's map is read, no longer written
        // The first key in the map's iteration order is taken as the top-level comment; the count
        // below then checks that both replies name it as their parent.
        String first = CommunityHandler.data().comments.keySet().iterator().next();
        assertEquals(2, CommunityHandler.data().comments.values().stream().filter(c -> c.parentId.equals(first)).count());
        // A fresh detail screen loads the thread from the server, so its nesting reflects what the
        // server stored, not what the first screen added locally.
        Activity again = open(DetailActivity.class, "post_id", id, "user_name", author.username, "user_id", author.id);
        RecyclerView rv = again.findViewById(R.id.rv_comment);
        until(() -> rows(rv) == 1);
        layout(rv);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(1, rows(row.findViewById(R.id.rv)));   // the first reply, and "展开更多回复"
        // Expanding the row must fetch the remaining reply, which takes the nested list from one
        // row to two.
        row.findViewById(R.id.tv_more).performClick();
        until(() -> rows(row.findViewById(R.id.rv)) == 2);

        // These actions go back to the first screen d, which is still alive.
        click(d, R.id.layout_like);
        click(d, R.id.layout_collect);
        Ui.click(Ui.reach(d.findViewById(R.id.tv_follow)));
        // All three actions are asynchronous, so the case waits until the server has recorded each
        // of them.
        until(() -> n.likes.contains(me.id) && n.collects.contains(me.id)
                && CommunityHandler.data().follows.get(me.id).contains(author.id));

        ((EditText) d.findViewById(R.id.et_send)).setText("look ");   // @ a followed user
        ((EditText) d.findViewById(R.id.et_send)).setSelection(5);
        // With the cursor after "look ", this button opens a list of users to mention. The list
        // has one row because me follows only the author, after the follow above.
        click(d, R.id.tv_user);
        RecyclerView users = d.findViewById(R.id.rv_user);
        until(() -> rows(users) == 1);
        layout(users);
        // Picking the row inserts the mention, and the following send carries it in atUsers.
        users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_item).performClick();
        click(d, R.id.tv_send);
        until(() -> CommunityHandler.data().comments.size() == 4);
        assertTrue(CommunityHandler.data().comments.values().stream().anyMatch(c -> c.atUsers.toString().contains(author.id)));
    }

    /**
     * An unset adapter returns -1, so a wait for zero rows cannot pass before the list has an
     * adapter at all.
     */
    static int rows(View list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    @Test
    public void findFeedPerChannelWithTheServersChannels() {
        note(author, "in channel", false);
        // An empty body leaves this note without channelIds, so only the unfiltered feed should
        // list it.
        CommunityHandler.addNote(author.id, new JsonObject());   // a note in no channel
        Activity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // Six tabs come from the server's channel list. The first feed lists both notes, because
        // it applies no channel filter.
        until(() -> tabs.getTabCount() == 6 && rows(home.findViewById(R.id.rv_find)) == 2);
        // The fetched channel list is written to preferences, and later cases read that cached
        // list back.
        assertTrue(SPUtil.getInstance(home).getString("channel_list", "").contains("航拍"));

        tabs.getTabAt(1).select();   // 航拍: its page lists only the note of that channel
        until(() -> channelPages(home).stream().anyMatch(f -> f.getView() != null && rows(f.getView().findViewById(R.id.rv_find)) == 1));
    }

    @Test
    public void channelEditorMovesAChannelAndKeepsTheOrder() throws Exception {
        Activity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        until(() -> tabs.getTabCount() == 6);
        click(home, R.id.iv_more_channel);
        RecyclerView editor = home.findViewById(R.id.rv_channel);
        layout(editor);
        // The community fragment is assumed to be the first fragment of the activity's manager;
        // channelDrag makes the same assumption.
        androidx.fragment.app.Fragment community = ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments().get(0);
        // The drag callback's onMove is called directly, so the reorder runs without a touch
        // gesture.
        channelDrag(home).onMove(editor, editor.findViewHolderForAdapterPosition(1), editor.findViewHolderForAdapterPosition(3));   // 航拍 after 考证
        // The pager is laid out before and after closing the editor so that it rebinds its pages
        // to the new order.
        layout(home.findViewById(R.id.view_pager));
        click(home, R.id.iv_more_channel_close);
        layout(home.findViewById(R.id.view_pager));
        String saved = SPUtil.getInstance(home).getString("channel_list", "");
        assertTrue(saved.indexOf("考证") < saved.indexOf("航拍"));
        // After the move 考证 sits at tab 2, and the tab's custom view shows the new name.
        assertEquals("考证", ((android.widget.TextView) tabs.getTabAt(2).getCustomView()).getText().toString());
        tabs.getTabAt(3).select();   // the page under the moved tab is that channel's
        layout(home.findViewById(R.id.view_pager));
        shadowOf(Looper.getMainLooper()).idle();
        layout(home.findViewById(R.id.view_pager));
        androidx.viewpager2.widget.ViewPager2 pager = home.findViewById(R.id.view_pager);
        assertEquals(3, pager.getCurrentItem());
        // FragmentStateAdapter tags each page fragment "f" + itemId, so this finds the page that
        // is bound to position 3.
        androidx.fragment.app.Fragment page = community.getChildFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(3));
        assertTrue(page.getArguments().getString("channel_bean").contains("航拍"));
    }

    /** The editor's drag callback, as ItemTouchHelper calls it. */
    /** Drags the channel at from onto to in the channel editor, then closes the editor. */
    private static void moveChannel(Activity home, int from, int to) throws Exception {
        click(home, R.id.iv_more_channel);
        RecyclerView editor = home.findViewById(R.id.rv_channel);
        layout(editor);
        channelDrag(home).onMove(editor, editor.findViewHolderForAdapterPosition(from), editor.findViewHolderForAdapterPosition(to));
        // frames lets any delayed work from the move settle before the editor closes, and again
        // after it closes.
        frames();
        click(home, R.id.iv_more_channel_close);
        frames();
    }

    /**
     * Reads the community fragment's private itemTouchHelper field, then the private mCallback
     * field inside ItemTouchHelper, so tests can drive a drag through onMove. getDeclaredField
     * does not search superclasses, so the field must be declared on the fragment's own class. If
     * either field name changes, the call throws NoSuchFieldException, which the throws clause
     * passes up to the case.
     */
    static androidx.recyclerview.widget.ItemTouchHelper.Callback channelDrag(Activity home) throws Exception {
        androidx.fragment.app.Fragment community = ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments().get(0);
        java.lang.reflect.Field f = community.getClass().getDeclaredField("itemTouchHelper");
        f.setAccessible(true);
        java.lang.reflect.Field cb = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
        cb.setAccessible(true);
        return (androidx.recyclerview.widget.ItemTouchHelper.Callback) cb.get(f.get(community));
    }

    static void frames() {
        // Unlike idle(), this moves the looper clock 500 ms forward and runs the delayed tasks
        // that fall due in that window, such as a page's deferred first load.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    @Test
    public void channelEditorMoveLeavesEveryTabOnItsOwnChannelsPage() throws Exception {
        Activity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        androidx.viewpager2.widget.ViewPager2 pager = home.findViewById(R.id.view_pager);
        until(() -> tabs.getTabCount() == 6);
        // Selecting each tab in turn creates its page, so the pages exist before the move.
        for (int k = 1; k <= 3; k++) {   // 航拍, 教学, then 考证
            tabs.getTabAt(k).select();
            frames();
        }
        moveChannel(home, 1, 2);   // 航拍 after 教学
        assertEquals(3, tabs.getSelectedTabPosition());   // still 考证
        assertEquals(3, pager.getCurrentItem());
        androidx.fragment.app.Fragment community = ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments().get(0);
        // Revisits every position, both left and right of the moved tab, and checks that the page
        // under each tab was built for the channel the tab names.
        for (int k : new int[]{3, 2, 1, 0, 4, 5}) {
            tabs.getTabAt(k).select();
            frames();
            String name = ((android.widget.TextView) tabs.getTabAt(k).getCustomView()).getText().toString();
            androidx.fragment.app.Fragment page = community.getChildFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(k));
            // The tab name is used as the assertion message, so a failure shows which tab was
            // wrong.
            assertTrue(name, page.getArguments().getString("channel_bean").contains("\"name\":\"" + name + "\""));
        }
        SPUtil.getInstance(home).putString("channel_list", "");   // the saved order outlives the case: later ones start from the server's
    }

    @Test
    public void tappingCommunityAgainAfterAMoveReloadsThePageUnderTheSelectedTab() throws Exception {
        Activity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        until(() -> tabs.getTabCount() == 6);
        for (int k = 1; k <= 3; k++) {   // 航拍, 教学, then 考证, empty for now
            tabs.getTabAt(k).select();
            frames();
        }
        // Waits until the 考证 page exists and its refresh indicator has stopped, so its empty first
        // load is over before the move.
        until(() -> {
            frames();   // a page's first load starts 500 ms on
            return channelPages(home).stream().anyMatch(f -> f.getView() != null && f.getArguments().getString("channel_bean").contains("考证")
                    && !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) f.getView().findViewById(R.id.refresh_find)).isRefreshing());
        });
        // Moving position 1 to 4 shifts 考证 from 3 down to 2.
        moveChannel(home, 1, 4);   // 航拍 after 器材
        assertEquals(2, tabs.getSelectedTabPosition());   // 考证, one nearer the start
        // The note is created and then placed into channel id "3" by editing the server's record
        // directly, so no client call adds it.
        CommunityHandler.data().notes.get(note(author, "new", false)).channelIds.set(0, "3");   // a note in 考证
        click(home, R.id.mLnmain_01);   // the community tab again: the page under the selected tab reloads
        // The page bound to 考证 must now list the new note, which shows a reload happened on the
        // correct page after the move.
        until(() -> channelPages(home).stream().anyMatch(f -> f.getView() != null && f.getArguments().getString("channel_bean").contains("考证")
                && rows(f.getView().findViewById(R.id.rv_find)) == 1));
        SPUtil.getInstance(home).putString("channel_list", "");   // the saved order outlives the case: later ones start from the server's
    }

    @Test
    public void channelsTheServerAddedSinceTheCachedListGetTabsAndPages() {
        // The cache holds only two of the server's channels, so the screen starts from an
        // incomplete list.
        SPUtil.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .putString("channel_list", "[{\"id\":\"\",\"name\":\"推荐\"},{\"id\":\"1\",\"name\":\"航拍\"}]");
        Activity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // The saved list gains 赛事 only after the server's channels are merged in, so waiting for
        // it means the merge has finished.
        until(() -> SPUtil.getInstance(home).getString("channel_list", "").contains("赛事"));
        assertEquals(6, tabs.getTabCount());
        androidx.viewpager2.widget.ViewPager2 pager = home.findViewById(R.id.view_pager);
        pager.setCurrentItem(5, false);   // 赛事, a channel the cache did not have
        layout(pager);
        // Moving the pager without animation must also move the tab selection to the same index.
        assertEquals(5, tabs.getSelectedTabPosition());
        assertEquals("赛事", ((android.widget.TextView) tabs.getTabAt(5).getCustomView()).getText().toString());
    }

    /**
     * Returns the channel pages, which are the child fragments of the first CommunityFragment
     * found. If there is none, it returns an empty list, so anyMatch checks stay false and until
     * keeps polling.
     */
    static java.util.List<androidx.fragment.app.Fragment> channelPages(Activity home) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.zalnerio.uav.home.fragment.CommunityFragment) return f.getChildFragmentManager().getFragments();
        }
        return java.util.List.of();
    }

    @Test
    public void followAndNearbyFeeds() {
        note(author, "followed", false);
        StubServer.state().addUser("13800000003");
        // The follow is written straight into the server's data, so the follow feed has one author
        // to list.
        CommunityHandler.data().follows.computeIfAbsent(me.id, k -> new java.util.LinkedHashSet<>()).add(author.id);
        // The only note is given this city code, which the nearby feed must match.
        CommunityHandler.data().notes.values().iterator().next().cityCode = "330100";   // published in Hangzhou
        // Clearing the stored location makes the app look it up again from the fix below.
        MyApplocation.INSTANCE.setLocationBean(null);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The permission, an enabled GPS provider and a last-known fix together let the location
        // lookup succeed without a real device.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);   // near Hangzhou; the server's lookup names the city
        fix.setLongitude(120.16);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);

        Activity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        click(home, R.id.layout_follow);
        until(() -> rows(home.findViewById(R.id.rv_follow)) == 1);
        click(home, R.id.layout_vicinity);
        until(() -> rows(home.findViewById(R.id.rv_vicinity)) == 1);
        // The city code comes from the server's lookup of the fix's coordinates, not from the
        // note.
        assertEquals("330100", MyApplocation.INSTANCE.getLocationBean().getCitycode());
    }

    @Test
    public void videoNotesPageOnToOlderVideos() {
        String older = note(author, "older", true);
        note(author, "a picture", false);
        String newest = note(author, "newest", true);
        VideoDetailActivity v = open(VideoDetailActivity.class, "post_id", newest, "user_name", author.username);
        androidx.viewpager2.widget.ViewPager2 pager = v.findViewById(R.id.view_pager);
        // Only two items appear: the picture note in between is skipped, and the feed continues
        // from the newest video to the older one.
        until(() -> pager.getAdapter().getItemCount() == 2);
        assertEquals(older, v.getList().get(1).getId());
    }

    @Test
    public void videoNoteWithATopicAndNoMentionListShowsItsText() {
        String id = note(author, "clip", true);
        // A null mention list must still let the text and the topic render.
        CommunityHandler.data().notes.get(id).atUsers = null;
        VideoDetailActivity v = open(VideoDetailActivity.class, "post_id", id, "user_name", author.username);
        androidx.viewpager2.widget.ViewPager2 pager = v.findViewById(R.id.view_pager);
        until(() -> pager.getAdapter().getItemCount() == 1);
        android.widget.TextView content = v.findViewById(R.id.tv_content);
        until(() -> content.getText().toString().equals("clip #航拍 "));
    }

    /** Clicks the share popup's item with this text (the popup is the latest dialog). */
    static void clickPopupText(String text) {
        // The popup is taken to be the latest dialog. The first view whose text matches is
        // clicked, so found.get(0) throws IndexOutOfBoundsException if nothing matches. Callers
        // lay out the decor view first, so that its items are measured.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layout(View v) {
        // Width is fixed at 1080 px and height is capped at 2000 px. RecyclerView binds rows only
        // inside that height, so rows past the cap have no holder.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    @Test
    public void shareMakesAShortLinkTheOwnerDeletesOthersReport() {
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";   // the WeChat app (not the real one: its signature differs)
        wx.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        // The package is registered with the shadow package manager before sharing, so the app
        // sees it as installed.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        String mine = note(me, "mine", false);
        DetailActivity d = open(DetailActivity.class, "post_id", mine, "user_name", me.username, "user_id", me.id);
        until(() -> ((android.widget.TextView) d.findViewById(R.id.tv_title)).getText().length() > 0);
        click(d, R.id.iv_forward);
        layout(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        clickPopupText("微信好友");
        // Sharing must register a short link for this note's page on the server.
        until(() -> StubServer.state().shortUrls.containsValue("https://m.share.example/#/withdrawalStudent?noteId=" + mine + "&type=textDetail"));

        click(d, R.id.iv_forward);
        layout(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        clickPopupText("删除");
        // btnLeft confirms the dialog, and the note is then flagged deleted on the server, not
        // removed from the map.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft).performClick();   // 确定
        until(() -> CommunityHandler.data().notes.get(mine).deleted);

        String theirs = note(author, "theirs", false);
        ReportNoteActivity r = open(ReportNoteActivity.class, "post_id", theirs);
        android.view.ViewGroup flow = r.findViewById(R.id.flow_layout);
        until(() -> flow.getChildCount() > 0);
        // A reason is chosen first; submitting without a description or picture must still be
        // refused with the toast.
        flow.getChildAt(0).performClick();
        click(r, R.id.tv_submit);
        until(() -> toast("请添加描述或图片"));
        ((EditText) r.findViewById(R.id.et_desc)).setText("spam");
        click(r, R.id.tv_submit);
        until(() -> CommunityHandler.data().reports.size() == 1);
        // targetType "0" marks a note report, while the comment report below is "1".
        assertEquals("0", CommunityHandler.data().reports.get(0).get("targetType").getAsString());

        DetailActivity other = open(DetailActivity.class, "post_id", theirs, "user_name", author.username, "user_id", author.id);
        until(() -> ((android.widget.TextView) other.findViewById(R.id.tv_title)).getText().toString().equals("theirs"));
        ((EditText) other.findViewById(R.id.et_send)).setText("rude words");
        click(other, R.id.tv_send);
        RecyclerView rv = other.findViewById(R.id.rv_comment);
        until(() -> rows(rv) == 1);
        layout(rv);
        until(() -> {   // the comment menu's report opens its popup once the screen has its report reasons
            rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performLongClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.rv) != null;
        });
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The popup is laid out so that its reason list binds a holder for position 0.
        layout(popup);
        RecyclerView reasons = popup.findViewById(R.id.rv);
        reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_item).performClick();
        popup.findViewById(R.id.tv_submit).performClick();
        until(() -> CommunityHandler.data().reports.size() == 2);
        assertEquals("1", CommunityHandler.data().reports.get(1).get("targetType").getAsString());
        // The same long press then opens the menu again, this time for deletion. btnLeft confirms
        // it, and both the server's map and the list must end up empty.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft).performClick();
        until(() -> CommunityHandler.data().comments.isEmpty() && rows(rv) == 0);
    }

    /** A held press on a comment's text opens its menu; a press that ends in a scroll (CANCEL, or a long MOVE) does not. */
    @Test
    public void aScrollOverACommentWithAMentionOpensNoMenu() {
        String id = note(author, "mention", false);
        CommunityHandler.Comment c = new CommunityHandler.Comment();
        c.id = "c1";
        c.noteId = id;
        c.userId = author.id;
        c.content = "look @" + me.username;
        c.created = System.currentTimeMillis();
        JsonObject at = new JsonObject();
        at.addProperty("id", me.id);
        at.addProperty("name", me.username);
        c.atUsers.add(at);
        CommunityHandler.data().comments.put(c.id, c);
        DetailActivity d = open(DetailActivity.class, "post_id", id, "user_name", author.username, "user_id", author.id);
        RecyclerView rv = d.findViewById(R.id.rv_comment);
        until(() -> rows(rv) == 1);
        layout(rv);
        View text = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);

        Dialog before = ShadowDialog.getLatestDialog();
        // A down event held for 600 ms lasts beyond the long-press timeout, so the menu dialog
        // must appear.
        press(text, MotionEvent.ACTION_DOWN, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertNotSame(before, menu);
        menu.dismiss();

        press(text, MotionEvent.ACTION_DOWN, 5);
        // A cancel right after the down ends the gesture, so no long press should fire in the 600
        // ms that follow.
        press(text, MotionEvent.ACTION_CANCEL, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        press(text, MotionEvent.ACTION_DOWN, 5);
        // A move from y 5 to 205 is a 200 px drag, well past the touch slop, so the press counts
        // as a scroll.
        press(text, MotionEvent.ACTION_MOVE, 205);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        press(text, MotionEvent.ACTION_UP, 205);
        // The latest dialog is still the first menu, so neither scroll opened a new one.
        assertSame(menu, ShadowDialog.getLatestDialog());
    }

    static void press(View v, int action, float y) {
        // downTime and eventTime are both 0, x is fixed at 5 and metaState is 0; only the action
        // and y vary.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, y, 0));
    }

    /** The activity the given one started last, built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next intent the shadow recorded and checks that it targets the expected class.
        // Building from that same intent carries its extras into the new activity.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void writeANoteKeepItAsDraftReopenPreviewAndPublish() throws Exception {
        // A real 40x30 PNG file is written, so the upload and the reported size have actual
        // content to work from.
        java.io.File png = java.io.File.createTempFile("pic", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setAbsolutePath(png.getPath());
        picked.setMimeType("image/png");
        Intent i = new Intent().putParcelableArrayListExtra("img_list", new java.util.ArrayList<>(java.util.List.of(picked)));
        EditNotesActivity e = Robolectric.buildActivity(EditNotesActivity.class, i).setup().get();
        // Picking the picture starts its upload at once; the case waits until the server holds
        // exactly one file.
        until(() -> StubServer.state().files.size() == 1);   // uploaded through the Qiniu stand-in
        click(e, R.id.tv_submit);
        // The editor checks the title first and the body second, each with its own toast.
        until(() -> toast("请添加标题"));
        ((EditText) e.findViewById(R.id.ed_title)).setText("my flight");
        click(e, R.id.tv_submit);
        until(() -> toast("请添加正文"));
        ((EditText) e.findViewById(R.id.ed_text)).setText("over the lake");
        // Saving writes the draft list to local storage, and FileUtil reads it back as JSON.
        click(e, R.id.tv_save);
        assertTrue(FileUtil.getNoteList().contains("my flight"));

        // The drafts are parsed with Gson and passed as a Serializable extra, in the same form
        // DraftActivity is given.
        java.util.List<com.zalnerio.uav.home.bean.PostDetailBean> drafts = new com.google.gson.Gson().fromJson(FileUtil.getNoteList(),
                new com.google.gson.reflect.TypeToken<java.util.ArrayList<com.zalnerio.uav.home.bean.PostDetailBean>>() {}.getType());
        DraftActivity d = Robolectric.buildActivity(DraftActivity.class,
                new Intent().putExtra("draft_list", (java.io.Serializable) drafts)).setup().get();
        RecyclerView rv = d.findViewById(R.id.rv);
        layout(rv);
        // Opening the draft starts the editor with the saved title, and the preview screen started
        // from there publishes the note.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_item).performClick();
        EditNotesActivity again = next(d, EditNotesActivity.class);
        assertEquals("my flight", ((EditText) again.findViewById(R.id.ed_title)).getText().toString());
        click(again, R.id.tv_preview);
        NotePreviewActivity preview = next(again, NotePreviewActivity.class);
        click(preview, R.id.tv_post);
        until(() -> CommunityHandler.data().notes.size() == 1);
        CommunityHandler.Note n = CommunityHandler.data().notes.values().iterator().next();
        assertEquals("over the lake", n.richContent);
        JsonObject media = n.medias.get(0).getAsJsonObject();
        assertTrue(StubServer.state().files.containsKey(media.get("url").getAsString()));
        // width and height print as JSON numbers, so 40 and 30 become "40x30".
        assertEquals("40x30", media.get("width") + "x" + media.get("height"));   // the picture's size, from the upload's answer
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void topicPageUserPageWithFollowAndBlockAndSearch() {
        String id = note(author, "lake", false);
        CommunityHandler.Topic topic = CommunityHandler.data().topics.values().iterator().next();
        TopicActivity t = Robolectric.buildActivity(TopicActivity.class,
                new Intent().putExtra("topic_bean", new NoteTagBean(topic.id, topic.name))).setup().get();
        // The topic page must list the note and show a count starting with 1.
        until(() -> rows(t.findViewById(R.id.rv)) == 1 && ((android.widget.TextView) t.findViewById(R.id.tv_count)).getText().toString().startsWith("1"));

        String mine = note(me, "mine", false);
        // Collections are seeded both ways, so the author's collection list can be told apart from
        // mine.
        CommunityHandler.data().notes.get(id).collects.add(me.id);   // I collected the author's note,
        CommunityHandler.data().notes.get(mine).collects.add(author.id);   // the author collected mine
        UserMainActivity u = open(UserMainActivity.class, "user_id", author.id);
        until(() -> ((android.widget.TextView) u.findViewById(R.id.tv_name)).getText().toString().equals(author.username)
                && rows(u.findViewById(R.id.rv_note)) == 1);
        Ui.click(Ui.reach(u.findViewById(R.id.tv_collect)));
        until(() -> rows(u.findViewById(R.id.rv_collect)) == 1);   // the author's collections, not mine
        assertEquals(mine, ((com.jalnonix.tong.widget.recycler.RecyclerAdapter<?>) ((RecyclerView) u.findViewById(R.id.rv_collect)).getAdapter())
                .getItems().get(0) instanceof com.zalnerio.uav.home.bean.PostBean p ? p.getId() : null);
        click(u, R.id.tv_follow);
        until(() -> CommunityHandler.data().follows.get(me.id).contains(author.id));
        click(u, R.id.iv_forward);
        layout(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        clickPopupText("拉黑");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft).performClick();
        // Blocking is confirmed through btnLeft and recorded under my id on the server.
        until(() -> CommunityHandler.data().blocks.get(me.id).contains(author.id));

        CommunityHandler.data().blocks.clear();
        org.robolectric.android.controller.ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity s = search.get();
        // One hot topic row appears because the only seeded topic is 航拍.
        until(() -> rows(s.findViewById(R.id.rv_hot)) == 1);   // 航拍 is the one hot topic
        ((EditText) s.findViewById(R.id.et_search)).setText("lake");
        click(s, R.id.tv_search);
        until(() -> rows(s.findViewById(R.id.rv_result)) == 1);   // "lake", not "mine"
        search.pause().stop();   // the history is kept when the screen stops
        assertTrue(SPUtil.getInstance(s).getString("search_history", "").contains("lake"));
    }

    @Test
    public void aSearchOfTheHintKeywordRefreshesThatKeyword() {
        note(author, "lake", false);   // 航拍, the hot topic and so the hint
        CommunityHandler.addNote(author.id, new JsonObject());   // a note without it
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity s = search.get();
        until(() -> rows(s.findViewById(R.id.rv_hot)) == 1);
        click(s, R.id.tv_search);   // the field is empty: the hint is searched
        until(() -> rows(s.findViewById(R.id.rv_result)) == 1);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = s.findViewById(R.id.refresh_result);
        refresh.setRefreshing(true);   // pulled down
        // refreshData is called directly while the indicator is already on, in the same state a
        // pull-down leaves it.
        s.refreshData();
        until(() -> !refresh.isRefreshing());
        // The refresh repeats the hint keyword's search, so the other note without the topic stays
        // out of the results.
        assertEquals(1, rows(s.findViewById(R.id.rv_result)));
        // This controller is not kept in homeScreen, so the case tears it down itself.
        search.pause().stop().destroy();
    }

    @Test
    public void feedCardsHaveTheNotesNumericIdsAndLikesShowAtOnce() {
        String id = note(author, "liked", false);
        Activity home = (homeScreen = Robolectric.buildActivity(HomeActivity.class).setup()).get();
        until(() -> rows(home.findViewById(R.id.rv_find)) == 1);
        RecyclerView rv = home.findViewById(R.id.rv_find);
        // The adapter's item id is the note's numeric id, so the same note keeps the same id
        // across reloads.
        assertEquals(Long.parseLong(id), rv.getAdapter().getItemId(0));
        layout(rv);
        View card = rv.findViewHolderForAdapterPosition(0).itemView;
        card.findViewById(R.id.iv_like).performClick();
        layout(rv);   // shown before the server answers
        // The count reads "1" right after the tap, before the server's answer arrives; the wait
        // below then confirms the server recorded the like.
        assertEquals("1", ((android.widget.TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like_count)).getText().toString());
        until(() -> CommunityHandler.data().notes.get(id).likes.contains(me.id));
    }
}
