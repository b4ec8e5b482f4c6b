/*
 * Feeds FlightParser an inline log and checks what it keeps, then drives FlightPlayer's speed
 * limits and timed replay. The parser tests read the metadata, the map and the time-sorted events
 * from one parseContent call, then query the same parser for its events. The replay events are a
 * minute apart, so within waitFor's 2 s only an event at the current play time can fire.
 */
package com.zalnerio.uav.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlightParserTest {
    /**
     * Mixes \r\n and \n line endings and holds lines that yield no event: Height, Exam, a line
     * without '#', and a FlightData whose time "abc" is not a number. That leaves 4 events.
     */
    static final String LOG = "#StartTime,1700000000000\r\n"
            + "#Student,张三,1001\n#Coach,李四\n#Sn,SN-42\n#versionName,2.1\n"
            + "#Map,30.0,120.0,0,30.0,120.000083,0,5\n"
            + "#Height,1,2\n#Exam,x,y\nnot a record\n"
            + "#Location,2000,1.5,2.5,3.0,90,0,0\n"
            + "#Info,500,自旋开始!\n"
            + "#FlightData,abc,{\"height\":1}\n"
            + "#FlightData,1000,{\"height\":2.5,\"flySpeed\":1}\n"
            + "#Error,3000,偏离航线\n";

    @Test
    public void parsesMetadataMapAndSortedEvents() {
        FlightParser parser = new FlightParser();
        FlightInfo info = parser.parseContent(LOG);

        assertEquals("张三", info.getStudentName());
        assertEquals("李四", info.getCoachName());
        assertEquals("SN-42", info.getDeviceSn());
        assertEquals("2.1", info.getVersion());
        // The duration is the latest event time, the Error at 3000 ms.
        assertEquals(3000, info.getDurationMs());
        assertEquals(4, info.getEventCount());
        FlightMapCoordinates map = info.getMapCoordinates();
        assertEquals(30.0, map.getX1(), 0);
        // The fifth Map value comes back as getY2 and the seventh as the height.
        assertEquals(120.000083, map.getY2(), 1e-9);
        assertEquals(5.0, map.getHeight(), 0);

        List<FlightEvent> events = parser.getAllEvents();
        // Sorted by time: Info 500, FlightData 1000, Location 2000, Error 3000; the absolute time
        // adds 500 to the StartTime 1700000000000.
        assertEquals("Info", events.get(0).getType());
        assertEquals(1700000000500L, events.get(0).getAbsoluteTime());
        assertEquals("{\"height\":2.5,\"flySpeed\":1}", events.get(1).getData());
        // The data is the rest of the line after the time, commas included.
        assertEquals("1.5,2.5,3.0,90,0,0", parser.getEventsByType("Location").get(0).getData());
        // Both ends of the range count, giving the events at 1000 and 2000 ms.
        assertEquals(2, parser.getEventsInRange(1000, 2000).size());
    }

    @Test
    public void shortMapGivesZerosAndNoStartTimeGivesNoAbsoluteTime() {
        FlightParser parser = new FlightParser();
        // StartTime comes after the Info here and the Info's absolute time stays 0, so a start
        // time applies only to events read after it; a Map with three values gives zeros.
        FlightInfo info = parser.parseContent("#Map,1,2,3\n#Info,10,hi\n#StartTime,99");
        assertEquals(0.0, info.getMapCoordinates().getHeight(), 0);
        assertEquals(0, parser.getAllEvents().get(0).getAbsoluteTime());
        // No Map record gives null, not zeros.
        assertNull(parser.parseContent("#Sn,1").getMapCoordinates());
        // A missing file gives an empty result instead of an exception.
        assertEquals(0, parser.parseFile("/no/such/file").getEventCount());
    }

    @Test
    public void speedStaysWithinQuarterAndEightTimes() {
        FlightPlayer player = new FlightPlayer();
        // Ten decreases bottom out at 0.25 and forty increases top out at 8.0.
        for (int i = 0; i < 10; i++) player.decreaseSpeed();
        assertEquals(0.25f, player.getSpeed(), 0);
        for (int i = 0; i < 40; i++) player.increaseSpeed();
        assertEquals(8.0f, player.getSpeed(), 0);
    }

    @Test
    public void pauseSeekByTimeResumeAndRestart() throws Exception {
        List<FlightEvent> events = new ArrayList<>();
        // Events at 0, 60, 120, 180 and 240 s; 240 s is the total that the seek percentage is
        // taken of.
        for (int i = 0; i <= 4; i++) events.add(new FlightEvent("Info", i * 60000L, "e" + i, 0));
        List<String> fired = Collections.synchronizedList(new ArrayList<>());
        FlightPlayer player = new FlightPlayer();
        player.setListener(new FlightPlayer.PlayerListener() {
            public void onPlayStart() {}
            public void onPlayProgress(long currentMs, long totalMs, int progress) {}
            public void onEvent(FlightEvent event) { fired.add(event.getData()); }
            public void onPlayPause() {}
            public void onPlayResume() {}
            public void onPlayStop() {}
            public void onPlayFinish() {}
            public void onPlayError(String error) {}
            public void onSpeedChanged(float newSpeed) {}
        });

        player.startPlayback(events, 1f, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
        // Only e0, at 0 ms, can fire before waitFor gives up.
        waitFor(fired, 1);
        player.pausePlayback();
        player.seekToPercentage(50); // 50% of 240 s = 120 s: the event at 120000 ms
        assertEquals(120000, player.getCurrentTime());
        // While paused nothing fires, even though e2 is now at the play time.
        Thread.sleep(300);
        assertEquals(1, fired.size());
        player.resumePlayback();
        // Resuming at 120000 ms fires e2 at once, skipping e1.
        waitFor(fired, 2);
        assertEquals("e2", fired.get(1));

        player.stopPlayback();
        assertTrue(!player.isPlaying());
        // A start after stop begins again at 0, so e0 fires a second time.
        player.startPlayback(events, 1f, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
        waitFor(fired, 3);
        assertEquals("e0", fired.get(2));
        player.stopPlayback();
    }

    /**
     * Waits up to 100 × 20 ms = 2 s and then needs the exact count, so an extra event fails too.
     */
    static void waitFor(List<String> fired, int n) throws InterruptedException {
        for (int i = 0; i < 100 && fired.size() < n; i++) Thread.sleep(20);
        assertEquals(n, fired.size());
    }
}
