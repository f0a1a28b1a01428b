package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture;

import android.gesture.Gesture;
import android.gesture.GestureLibrary;

final class CreateState extends GestureState {

    private GestureLibrary library;

    public CreateState(GestureOverlayController owner, GestureCallback gestureCallback) {
        super(owner, gestureCallback);

        if (owner.titleView != null)
            owner.titleView.setText("Create new gesture");
        owner.showHint("");
        // A temporary library seeded from a raw resource; gestures that match it are refused.
        library = GestureStorage.loadTempLibrary(owner.overlay.getContext());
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
        owner.state = new DrawState(owner, callback, library, gesture.getStrokesCount(),
                "Redraw new gesture");
    }

    @Override
    final void notifyWrong() {
        super.notifyWrong();
        owner.showHint("Straight line cannot be gesture");
    }

    @Override
    final int getMode() {
        return 0;
    }
}
