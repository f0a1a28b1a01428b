/*
 * Verifies the current lock gesture and reports mode 1; on a match it moves the controller to a
 * CreateState so that a new gesture can be drawn.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture;

import android.gesture.Gesture;

public final class RedrawState extends DrawState {

    public RedrawState(GestureOverlayController owner, GestureCallback gestureCallback) {
        super(owner, gestureCallback);
    }

    @Override
    final void recordGesture(Gesture gesture) {
        super.recordGesture(gesture);
        owner.state = new CreateState(owner, callback);
    }

    @Override
    final int getMode() {
        return 1;
    }
}
