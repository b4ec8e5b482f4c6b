/*
 * Sweeps the puzzle slider of ImageAuthenticationView across 101 evenly spaced positions and
 * records which ones testPuzzle accepts.
 */
package com.zalnerio.uav.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageAuthenticationViewTest {

    @Test
    public void onlyAPieceDraggedOntoTheGapPasses() {
        ImageAuthenticationView view = new ImageAuthenticationView(RuntimeEnvironment.getApplication());
        view.setImageDrawable(new ColorDrawable(Color.BLUE));
        view.layout(0, 0, 800, 316);
        view.reSet();
        int[] fails = {0};
        List<Integer> passed = new ArrayList<>();
        int[] step = {0};
        view.setPuzzleListener(new ImageAuthenticationView.onPuzzleListener() {
            @Override
            public void onSuccess() {
                passed.add(step[0]);
            }

            @Override
            public void onFail() {
                fails[0]++;
            }
        });
        int max = 100;
        for (step[0] = 0; step[0] <= max; step[0]++) {
            // The offset grows in equal steps of getAverageDistance(max), from 0 at step 0.
            view.setUnitMoveDistance(view.getAverageDistance(max) * step[0]);
            view.testPuzzle();
        }
        // The slider's positions that pass are few, together, and not the start.
        assertFalse(passed.isEmpty());
        assertFalse(passed.contains(0));
        // The passing steps are consecutive: from first to last they span exactly the count minus
        // one, e.g. 48 to 51 for four passes.
        assertEquals(passed.size() - 1, passed.get(passed.size() - 1) - passed.get(0));
        // More than 95 of the 101 tries fail, so if each try reports one outcome, at most 5
        // positions pass.
        assertTrue(fails[0] > max - 5);
    }
}
