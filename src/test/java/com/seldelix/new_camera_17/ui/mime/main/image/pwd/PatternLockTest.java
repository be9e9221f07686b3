/*
 * The pattern lock: setting the pattern in two passes, then unlocking with it, the count of
 * misses, the two-hour lock after the eighth and its end. The screens are started as the home
 * tab starts them, with the preferences opened as the launcher opens them.
 */
package com.seldelix.new_camera_17.ui.mime.main.image.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.seldelix.new_camera_17.utils.SPutils;

import con.juzxiung.nbsrqg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PatternLockTest {
    /**
     * The stored form of the pattern through cells 0, 1, 2 and 5.
     */
    private static final String PATTERN = "[0, 1, 2, 5]";

    @Before
    public void openPreferences() {
        SPutils.init(RuntimeEnvironment.getApplication(), "spname");
    }

    /** Draws the cells in order on the screen's pattern view, as a finger would. */
    private static void draw(Activity activity, int... cells) {
        View view = activity.findViewById(R.id.pattern_lock_view);
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - 3 * cell) / 2;
        float top = (view.getHeight() - 3 * cell) / 2;
        for (int i = 0; i < cells.length; i++) {
            // The first point is a DOWN and every later one a MOVE, with UP sent at the last
            // point. The looper is idled afterwards so the screen's toasts and preference writes
            // take effect.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            float x = left + (cells[i] % 3 + 0.5f) * cell;
            float y = top + (cells[i] / 3 + 0.5f) * cell;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void settingRefusesShortAndUnequalPatternsAndKeepsTheRepeatedOne() {
        EncryptActivity activity = start(EncryptActivity.class);
        // Three cells are too few, so nothing is stored under "pwd".
        draw(activity, 0, 1, 2);
        assertEquals("起码需要连接4个点", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPutils.getString("pwd", ""));

        draw(activity, 0, 1, 2, 5);
        // The second pass differs from the first, so no pattern is kept and the screen stays open.
        draw(activity, 0, 4, 8, 7);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(SPutils.getBoolean("again", false));
        assertFalse(activity.isFinishing());

        // Repeating the first pass after a mismatch still succeeds. This shows the first pass was
        // kept across the failed repeat.
        draw(activity, 0, 1, 2, 5);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PATTERN, SPutils.getString("pwd", ""));
        assertTrue(SPutils.getBoolean("again", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rightPatternOpensTheAlbumAndWrongOnesCountDown() {
        SPutils.putString("pwd", PATTERN);
        AgainActivity activity = start(AgainActivity.class);
        // One miss leaves 7 tries and stores an error count of 1, so 8 tries are allowed in all.
        draw(activity, 0, 1, 2, 4);
        assertEquals("密码错误, 还可以尝试 7 次", ShadowToast.getTextOfLatestToast());
        assertEquals(1, SPutils.getInt("error_count", 0));

        // The right pattern resets the count to 0, starts PrivateActivity and closes the lock
        // screen.
        draw(activity, 0, 1, 2, 5);
        assertEquals(0, SPutils.getInt("error_count", -1));
        assertEquals(PrivateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eighthMissLocksForTwoHours() {
        SPutils.putString("pwd", PATTERN);
        AgainActivity activity = start(AgainActivity.class);
        // Seven misses, for i from 1 to 7, leave one try; the eighth miss locks.
        for (int i = 1; i < 8; i++) {
            draw(activity, 3, 4, 5, 8);
        }
        assertEquals("密码错误, 还可以尝试 1 次", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        draw(activity, 3, 4, 5, 8);
        assertEquals("当前功能已锁定，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // Within the two hours the screen closes at once on entry.
        long lockTime = SPutils.getLong("lock_time", 0L);
        // The lock time must be within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - lockTime) < 60_000);
        // Moving the stored time back 119 minutes still falls inside the two hours, so the screen
        // closes on entry.
        SPutils.putLong("lock_time", lockTime - Duration.ofMinutes(119).toMillis());
        assertTrue(start(AgainActivity.class).isFinishing());

        // Two hours after the lock (the stored time moved back), it clears on entry.
        SPutils.putLong("lock_time", lockTime - Duration.ofMinutes(120).toMillis());
        AgainActivity later = start(AgainActivity.class);
        assertFalse(later.isFinishing());
        assertEquals("锁定时间已过，可以重新尝试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SPutils.getInt("error_count", -1));
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("spname", 0).getAll().get("lock_time"));
    }
}
