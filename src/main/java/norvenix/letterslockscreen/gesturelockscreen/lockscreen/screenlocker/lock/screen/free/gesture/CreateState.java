package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture;

import android.gesture.Gesture;
import android.gesture.GestureLibrary;

final class CreateState extends GestureState {

    final GestureOverlayController owner4;

    private GestureLibrary library;

    public CreateState(GestureOverlayController gestureState, GestureCallback gestureCallback) {
        super(gestureState, gestureCallback);
        owner4 = gestureState;

        if (gestureState.titleView != null)
            gestureState.titleView.setText("Create new gesture");
        gestureState.showHint("");
        // A temporary library seeded from a raw resource; gestures that match it are refused.
        library = GestureStorage.loadTempLibrary(gestureState.overlay.getContext());
    }

    @Override
    final boolean isValid(Gesture gesture) {
        // A gesture is valid only if it does not match the temporary library. Gestures with more
        // than one stroke always pass, because matchesSingle never matches them.
        return !GestureStorage.matchesSingle(library, gesture);
    }

    @Override
    final void recordGesture(Gesture gesture) {
        super.recordGesture(gesture);
        // The new gesture joins the temporary library and is saved. The following DrawState checks
        // against that same library and stroke count, so the user must repeat the gesture with the
        // same number of strokes. It reports mode 2: in setup that is the confirmation, on which
        // GesturePreviewSetupListener saves the gesture (mode 1 is RedrawState's current gesture).
        GestureStorage.addToLibrary(library, gesture);
        owner4.state = new DrawState(owner4, callback, library, gesture.getStrokesCount(),
                "Redraw new gesture");
    }

    @Override
    final void notifyWrong() {
        super.notifyWrong();
        owner4.showHint("Straight line cannot be gesture");
    }

    @Override
    final int getMode() {
        return 0;
    }
}
