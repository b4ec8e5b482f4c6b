package com.zalnerio.uav;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the program": starts the stand-in server (stubs/server), points the app at it, launches the manifest's MAIN/LAUNCHER activity, lets its timers run for
 * -Drun.seconds (default 5) of simulated time, one second at a time, and saves a screenshot.
 * Run with: mvn test -Prun [-Drun.seconds=10]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    @org.junit.BeforeClass
    public static void server() {   // before the Application starts, so the app reads the setting
        System.out.println("[run] stand-in server at " + stubserver.StubServer.start());
    }

    @Test
    public void run() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        System.out.println("[run] launching " + cls.getName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        int seconds = Integer.getInteger("run.seconds", 5);
        for (int s = 1; s <= seconds; s++) {
            Thread.sleep(300);                                                  // lets the stand-in server answer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // runs due timers/coroutines
            Intent next = shadowOf(activity).getNextStartedActivity();          // follow the screen it opens
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                System.out.println("[run] opened " + nextCls.getName());
                activity = Robolectric.buildActivity(nextCls, next).setup().get();
                cls = nextCls;
            }
            System.out.println("[run] t=" + s + "s " + activity.getTitle());
        }
        File png = Screenshots.save(activity, "run-" + cls.getSimpleName());
        System.out.println("[run] screenshot " + png.getAbsolutePath());
    }
}
