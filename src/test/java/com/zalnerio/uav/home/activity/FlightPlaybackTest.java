/*
 * Exercises the flight-track playback screen and the speech manager under Robolectric, with the
 * log file served by StubServer. The playback tests sign a new user in, store a text log on the
 * server, open FlightPlaybackActivity with its file id and wait for the parsed log to fill the
 * screen, then press play, speed or the progress bar and read the shown height. waitFor() advances
 * the main looper and sleeps in turn so that background download work and posted playback steps
 * both get to run. The two speech tests drive TTSManager against ShadowTextToSpeech, answering the
 * engine's init callback by hand.
 */
package com.zalnerio.uav.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.util.TTSManager;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Flight-track playback: the log comes from the server when not cached, then plays, pauses and changes speed. */
@RunWith(RobolectricTestRunner.class)
public class FlightPlaybackTest {
    /**
     * One flight record's JSON with the height left open as %s, so each record can carry its own
     * height.
     */
    static final String DATA = "{\"height\":%s,\"flySpeed\":2,\"oriSpeed\":0,\"examNum\":1,\"rtkError\":0.1,\"levelAbs\":0,\"heightAbs\":0,\"angAbs\":0}";
    /**
     * Two flight records at 0 ms and 60000 ms with heights 1.5 and 3.5, so the total time shown is
     * 01:00 and the first shown height is "1.50".
     */
    static final String LOG = "#Student,张三,1\n#Sn,SN-9\n#StartTime,1700000000000\n#Map,30.0,120.0,0,30.0,120.000083,0,0\n"
            + "#FlightData,0," + String.format(DATA, "1.5") + "\n#Location,100,1.0,2.0,1.5,90,0,0\n"
            + "#FlightData,60000," + String.format(DATA, "3.5") + "\n";

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void downloadsTheLogThenPlaysPausesAndChangesSpeed() {
        // The token is the issued access token with the "Bearer " prefix, as the app's requests
        // send it.
        AccountInfo.setToken("Bearer " + StubServer.state().issueTokens(StubServer.state().addUser("13800000009")).get("accessToken").getAsString());
        // The log is stored on the server and only its id is passed, so the screen has to download
        // it before it can play.
        String fileId = StubServer.state().putFile("log.txt", "text/plain", LOG.getBytes(StandardCharsets.UTF_8));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FlightPlaybackActivity.class)
                .putExtra("fileId", fileId).putExtra("id", "r1");
        Activity a = Robolectric.buildActivity(FlightPlaybackActivity.class, i).setup().get();
        // The student name appears only once the log has been downloaded and parsed.
        waitFor(() -> "张三".contentEquals(text(a, R.id.tv_student_name)));
        assertEquals("01:00", text(a, R.id.tv_sum_time));

        // Play starts at the first record, whose height 1.5 is shown with two decimals.
        a.findViewById(R.id.img_flight_back_play).performClick();
        waitFor(() -> "1.50".contentEquals(text(a, R.id.tv_now_height)));
        // One speed step from normal gives 1.25.
        a.findViewById(R.id.img_flight_back_fast_forward).performClick();
        assertEquals("倍速:1.25X", text(a, R.id.tv_play_speed));
        // The same button toggles, so this second press pauses.
        a.findViewById(R.id.img_flight_back_play).performClick();   // pause
        // Three seconds of looper time pass while paused; the shown height must not change.
        idle(3000);
        assertEquals("1.50", text(a, R.id.tv_now_height));
    }

    @Test
    public void leavingBeforePlayingStillPlaysOnReturn() {
        AccountInfo.setToken("Bearer " + StubServer.state().issueTokens(StubServer.state().addUser("13800000007")).get("accessToken").getAsString());
        String fileId = StubServer.state().putFile("log.txt", "text/plain", LOG.getBytes(StandardCharsets.UTF_8));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FlightPlaybackActivity.class).putExtra("fileId", fileId);
        ActivityController<FlightPlaybackActivity> c = Robolectric.buildActivity(FlightPlaybackActivity.class, i).setup();
        Activity a = c.get();
        waitFor(() -> "张三".contentEquals(text(a, R.id.tv_student_name)));
        // Runs the screen through a full leave-and-return cycle before play is first pressed.
        c.pause().stop().restart().start().resume();

        a.findViewById(R.id.img_flight_back_play).performClick();
        waitFor(() -> "1.50".contentEquals(text(a, R.id.tv_now_height)));
    }

    @Test
    public void aSeekShowsTheRecordAtTheSeekPosition() {
        StringBuilder log = new StringBuilder("#Student,李四,2\n");
        // At heights s/10 + 1 the records run from 1 up to 10.
        for (int s = 0; s <= 90; s += 10) {   // a 90 s log, one record every 10 s at height s/10 + 1
            log.append("#FlightData,").append(s * 1000).append(',').append(String.format(DATA, s / 10 + 1)).append('\n');
        }
        AccountInfo.setToken("Bearer " + StubServer.state().issueTokens(StubServer.state().addUser("13800000008")).get("accessToken").getAsString());
        String fileId = StubServer.state().putFile("log.txt", "text/plain", log.toString().getBytes(StandardCharsets.UTF_8));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FlightPlaybackActivity.class).putExtra("fileId", fileId);
        Activity a = Robolectric.buildActivity(FlightPlaybackActivity.class, i).setup().get();
        waitFor(() -> "李四".contentEquals(text(a, R.id.tv_student_name)));
        a.findViewById(R.id.img_flight_back_play).performClick();
        waitFor(() -> "1.00".contentEquals(text(a, R.id.tv_now_height)));

        View bar = a.findViewById(R.id.img_progress);   // dragged to about 70 %: the 70 s record is next
        // 70 % of the bar's width over a 90 s log is 63 s; the next record is the 70 s one, with
        // height 70/10 + 1 = 8.
        float x = bar.getWidth() * 0.7f, y = bar.getHeight() / 2f;
        // A down then up at the same point is handled as a tap on the progress bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Waits for the height to move off the first record before checking the seek target.
        waitFor(() -> !"1.00".contentEquals(text(a, R.id.tv_now_height)));
        assertEquals("8.00", text(a, R.id.tv_now_height).toString());
    }

    @Test
    public void aMissingFileIdIsReported() {
        // No intent extras at all, so the screen has no file id to download.
        Robolectric.buildActivity(FlightPlaybackActivity.class).setup();
        waitFor(() -> "文件ID不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The speech engine's first start fails (no engine answered): a later initializeAsync starts a new one and hears its answer. */
    @Test
    public void speechStartsAgainAfterAFailedFirstStart() {
        // Creating the manager creates the first engine, which Robolectric records as the last
        // instance.
        TTSManager tts = new TTSManager(RuntimeEnvironment.getApplication());
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The first engine is answered with ERROR, so the manager must not count speech as ready.
        shadowOf(first).getOnInitListener().onInit(TextToSpeech.ERROR);
        // A one-slot array holds the continuation's result, since the anonymous class can only
        // change what it captures through an effectively final reference.
        Object[] got = new Object[1];
        // Calls the suspend function from Java with a hand-made continuation; resumeWith receives
        // its result.
        tts.initializeAsync(new Continuation<Boolean>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                got[0] = result;
            }
        });
        // The retry creates a new engine instead of reusing the failed one.
        TextToSpeech second = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotSame(first, second);
        shadowOf(second).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Success on the new engine resumes the continuation with true.
        assertEquals(true, got[0]);
    }

    /** A pause while one queued line is spoken and another waits: resume speaks the paused line again before the next. */
    @Test
    public void pausedSpeechResumesWithTheLineItStopped() {
        // A fresh manager and engine, answered with SUCCESS before anything is queued.
        TTSManager tts = new TTSManager(RuntimeEnvironment.getApplication());
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Two lines queued; the main looper is stepped one task at a time until the first one has
        // been spoken.
        tts.addToQueue("one", "1", false, null);
        tts.addToQueue("two", "2", false, null);
        while (!engine.getSpokenTextList().contains("one")) shadowOf(Looper.getMainLooper()).runOneTask();
        // Pausing while the first line is in progress and the second waits in the queue.
        tts.pause();
        tts.resume();
        idle(2000);
        // The spoken list shows the first line twice: once before the pause and once again on
        // resume, then the second.
        assertEquals(java.util.Arrays.asList("one", "one", "two"), engine.getSpokenTextList());
    }

    /**
     * Returns the TextView's current text; callers compare it with contentEquals since it is a
     * CharSequence.
     */
    static CharSequence text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText();
    }

    /**
     * Advances the main looper's clock by the given milliseconds, running any posted or delayed
     * work that falls due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Tries up to 200 rounds of 50 ms looper time plus 50 ms real sleep, about 10 seconds, then
     * asserts the condition one last time.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
