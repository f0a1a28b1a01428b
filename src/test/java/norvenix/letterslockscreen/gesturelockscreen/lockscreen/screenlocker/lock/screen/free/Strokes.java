package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.gesture.GestureOverlayView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: draws one stroke through the given points on a gesture overlay, as a finger would,
 * and waits until the overlay reports the gesture. Each drawing is a little wider than the last,
 * as no hand draws a shape twice alike.
 */
final class Strokes {

    private static int drawings;

    static final float[] Z = {60, 60, 300, 60, 60, 300, 300, 300};
    static final float[] Z2 = {64, 60, 300, 66, 60, 300, 300, 296};
    static final float[] Z_UP = {60, 60, 300, 60, 60, 300, 300, 300, 300, 60};
    static final float[] V = {60, 60, 180, 300, 300, 60};
    static final float[] LINE = {60, 200, 300, 200};

    static void draw(GestureOverlayView overlay, float... points) {
        float[] xy = points.clone();
        drawings++;
        for (int k = 0; k < xy.length; k += 2) {
            xy[k] *= 1 + drawings % 3 * 0.04F;
        }
        long down = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        long time = down;
        for (int k = 0; k + 3 < xy.length; k += 2) {
            for (int i = 1; i <= 10; i++) {
                time += 10;
                overlay.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE,
                        xy[k] + (xy[k + 2] - xy[k]) * i / 10, xy[k + 1] + (xy[k + 3] - xy[k + 1]) * i / 10, 0));
            }
        }
        overlay.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_UP,
                xy[xy.length - 2], xy[xy.length - 1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
