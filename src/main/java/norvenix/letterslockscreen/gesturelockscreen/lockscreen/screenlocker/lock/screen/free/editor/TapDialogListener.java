package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

final class TapDialogListener extends GestureDetector.SimpleOnGestureListener {
    final EditorActivity activity;
    private final int dialogId;

    public TapDialogListener(EditorActivity activity, int dialogId) {
        this.activity = activity;
        this.dialogId = dialogId;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // A single tap opens the dialog only when the press was shorter than the tap timeout and
        // the finger moved under 10 px (the activity's moveDistance).
        if (e.getEventTime() - e.getDownTime() < ViewConfiguration.getTapTimeout()
                && activity.moveDistance < 10) {
            activity.showDialog(dialogId);
        }
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Double taps open the dialog with no such checks.
        activity.showDialog(dialogId);
        return true;
    }
}
