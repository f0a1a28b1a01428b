/*
 * Robolectric tests of LockService's lock screen. A screen-off broadcast adds one window to the
 * shadow window manager and unlocking removes it, so the size of windows() is the lock state.
 * Helpers send the broadcast and run the main looper, find the first view of a type depth-first,
 * and drag a finger across the pager. The tests cover swipe unlock in both directions, a single
 * window on repeated screen-off, and unlocking when the service is destroyed. They also cover when
 * gesture mode applies, the chosen error tone, and the passcode keypad reached after failed
 * gestures.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureStorage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockerTest {

    /**
     * The test application; broadcasts, preferences and the window manager are all taken from it.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearCachedGesture() {
        GestureStorage.clearAll(app);
    }

    List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /**
     * Idling the main looper delivers the broadcast to the service's receiver before the window
     * count is checked; exactly one lock window must be present.
     */
    ViewGroup screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, windows().size());
        return (ViewGroup) windows().get(0);
    }

    /**
     * The view itself is tested before its children; the search stops at the first match and
     * returns null if there is none.
     */
    static <T> T find(View view, Class<T> type) {
        T found = type.isInstance(view) ? type.cast(view) : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), type);
        }
        return found;
    }

    /** Drags a finger dx across the pager, from its middle; it is still locked half-way. */
    void swipe(View pager, int dx) {
        // Eleven events 20 ms apart move x from 160 by dx/10 per step, so dx=-400 goes 160, 120,
        // ... -240. The check before the seventh event catches an unlock that happens before the
        // finger lifts.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            if (i == 6) {
                assertEquals("unlocked half-way", 1, windows().size());
            }
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20,
                    i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 160 + dx * i / 10, 200, 0));
        }
        // Lifting at the final point and then idling lets the pager settle and the unlock run.
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, 160 + dx, 200, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOffShowsTheClockAndASwipeUnlocks() {
        Robolectric.setupService(LockService.class);
        View window = screenOff();
        assertNotEquals("", ((TextView) window.findViewById(ViewIds.time)).getText().toString());
        // A leftward drag here and a rightward one in the next test both unlock.
        swipe(find(window, ViewPager.class), -400);
        assertTrue(windows().isEmpty());
    }

    @Test
    public void swipeOntoTheLeftPageUnlocksToo() {
        Robolectric.setupService(LockService.class);
        swipe(find(screenOff(), ViewPager.class), 400);
        assertTrue(windows().isEmpty());
    }

    @Test
    public void screenOffWhileLockedKeepsOneWindowAndStoppingTheServiceUnlocks() {
        ServiceController<LockService> service = Robolectric.buildService(LockService.class).create();
        View window = screenOff();
        // A second screen-off while locked returns the very same window rather than adding
        // another.
        assertSame(window, screenOff());
        // Once the service is destroyed its window is gone, and a further screen-off no longer
        // locks.
        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(windows().isEmpty());
    }

    @Test
    public void gestureModeNeedsTheSwitchOnAndASavedGesture() {
        // The switch on with no gesture saved gives no overlay, and a saved gesture with the
        // switch off gives none either, so both are needed.
        SettingsActivity.getPrefs(app).edit().putBoolean("enable_gesture", true).commit();
        ServiceController<LockService> service = Robolectric.buildService(LockService.class).create();
        assertNull(find(screenOff(), GestureOverlayView.class));
        service.destroy();
        GestureActivityTest.saveZ();
        SettingsActivity.getPrefs(app).edit().putBoolean("enable_gesture", false).commit();
        Robolectric.setupService(LockService.class);
        assertNull(find(screenOff(), GestureOverlayView.class));
    }

    @Test
    public void savedGestureUnlocksAndAWrongOnePlaysTheChosenErrorSound() {
        GestureActivityTest.saveZ();
        // error_sound holds a tone type as a string; the played tone must report that same type,
        // 24.
        SettingsActivity.getPrefs(app).edit().putBoolean("enable_gesture", true).putString("error_sound", "24").commit();
        Robolectric.setupService(LockService.class);
        GestureOverlayView overlay = find(screenOff(), GestureOverlayView.class);
        // V fails, leaving the screen locked and one tone played; Z2 then matches the saved Z and
        // unlocks.
        Strokes.draw(overlay, Strokes.V);
        assertEquals(1, windows().size());
        assertEquals(24, ShadowToneGenerator.getPlayedTones().get(0).type());
        Strokes.draw(overlay, Strokes.Z2);
        assertTrue(windows().isEmpty());
    }

    @Test
    public void failedGestureAddsThePasswordKeypadBehindTheToggleIcon() {
        GestureActivityTest.saveZ();
        SettingsActivity.getPrefs(app).edit().putBoolean("enable_gesture", true).commit();
        SettingsActivity.savePasscode(app, "1234");
        Robolectric.setupService(LockService.class);
        ViewGroup window = screenOff();
        GestureOverlayView overlay = find(window, GestureOverlayView.class);
        assertNull(window.findViewById(ViewIds.keypad));
        Strokes.draw(overlay, Strokes.V);
        Strokes.draw(overlay, Strokes.V);
        // The first failure adds the keypad and the icon at index 2; the second failure adds
        // nothing more.
        assertEquals("one keypad and icon, however many failures", 3, window.getChildCount());
        View keypad = window.findViewById(ViewIds.keypad);
        View icon = window.getChildAt(2);
        // The icon toggles between the keypad and the overlay; the keypad starts hidden, and the
        // third click shows it again for typing.
        assertFalse(keypad.isShown());
        icon.performClick();
        assertTrue(keypad.isShown());
        assertFalse(overlay.isShown());
        icon.performClick();
        assertTrue(overlay.isShown());
        icon.performClick();
        // 1243 is wrong and leaves the lock on; 1234 matches the saved passcode and unlocks.
        GestureActivityTest.press(keypad, "1243");
        assertEquals(1, windows().size());
        GestureActivityTest.press(keypad, "1234");
        assertTrue(windows().isEmpty());
    }
}
