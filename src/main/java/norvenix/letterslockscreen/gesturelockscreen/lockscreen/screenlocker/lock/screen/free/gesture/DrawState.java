/*
 * Accepts a gesture only when it has the expected stroke count and matches the given library. On
 * success it clears the hint, otherwise it shows an error hint, and it reports mode 2.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture;

import android.gesture.Gesture;
import android.gesture.GestureLibrary;

class DrawState extends GestureState {

    private GestureLibrary library;
    private int strokeCount;

    public DrawState(GestureOverlayController owner, GestureCallback gestureCallback) {
        // The short constructor checks against the saved lock gesture, using GestureStorage's
        // cached library and stroke count under the title "Draw current gesture".
        this(owner, gestureCallback, GestureStorage.getLibrary(owner.overlay.getContext()),
                GestureStorage.getStrokeCount(owner.overlay.getContext()), "Draw current gesture");
    }

    public DrawState(GestureOverlayController owner, GestureCallback gestureCallback,
            GestureLibrary library, int strokeCount, String title) {
        super(owner, gestureCallback);

        if (owner.titleView != null)
            owner.titleView.setText(title);

        this.library = library;
        this.strokeCount = strokeCount;
    }

    @Override
    final boolean isValid(Gesture gesture) {
        // See GestureStorage.matchesStrokes: a stroke-count mismatch fails before any recognition.
        return GestureStorage.matchesStrokes(library, strokeCount, gesture);
    }

    @Override
    void recordGesture(Gesture gesture) {
        super.recordGesture(gesture);
        owner.showHint("");
    }

    @Override
    final void notifyWrong() {
        super.notifyWrong();
        owner.showHint("Wrong gesture, please try again");
    }

    @Override
    int getMode() {
        return 2;
    }
}
