/*
 * Base of the gesture states: subclasses supply isValid and getMode, and the default recordGesture
 * and notifyWrong forward to the callback with that mode. Overrides call super first, so the
 * callback fires before a state replaces owner.state.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture;

import android.gesture.Gesture;

public abstract class GestureState {

    final GestureOverlayController owner;
    protected GestureCallback callback;

    public GestureState(GestureOverlayController owner, GestureCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    abstract boolean isValid(final Gesture gesture);

    void recordGesture(Gesture gesture) {
        callback.onGestureRecorded(gesture, getMode());
    }

    abstract int getMode();

    void notifyWrong() {
        callback.onGestureFailed(getMode());
    }
}
