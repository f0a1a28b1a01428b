/*
 * Receives each recorded gesture or failure, tagged with the reporting state's mode: 0 from
 * CreateState, 1 from RedrawState, 2 from DrawState.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture;

import android.gesture.Gesture;

public interface GestureCallback {

    void onGestureRecorded(Gesture gesture, int mode);

    void onGestureFailed(int mode);
}
