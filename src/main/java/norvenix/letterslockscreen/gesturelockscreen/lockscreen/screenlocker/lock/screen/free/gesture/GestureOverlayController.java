/*
 * Routes gestures finished on the GestureOverlayView to the current GestureState: its isValid
 * decides between recordGesture and notifyWrong, and the states move the machine forward by
 * replacing the shared state field. enterCreateMode or enterDrawMode must run before the first
 * gesture, since state starts null. The title and subtitle views are optional, and showHint shakes
 * the subtitle for any non-empty hint.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.widget.TextView;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.SettingsActivity;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.AnimRes;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.ViewIds;

/**
 * Sort of a controller in MVC. Provides a simple state machine for creating and drawing gestures
 */
public final class GestureOverlayController implements GestureOverlayView.OnGesturePerformedListener,
        GestureOverlayView.OnGesturingListener {

    /**
     * Public and reassigned by the states themselves; for example, RedrawState sets a CreateState
     * after a match.
     */
    public GestureState state;

    TextView titleView;
    private TextView subtitleView;
    GestureOverlayView overlay;

    public GestureOverlayController(View root) {
        titleView = (TextView) root.findViewById(ViewIds.title);
        subtitleView = (TextView) root.findViewById(ViewIds.subtitle);

        // The overlay is required: unlike the title and subtitle, it is used without a null check.
        overlay = (GestureOverlayView) root.findViewById(ViewIds.gestures_overlay);
        int color = SettingsActivity.getGestureColor(overlay.getContext());
        overlay.setGestureColor(color);
        overlay.addOnGesturingListener(this);
        overlay.addOnGesturePerformedListener(this);
    }

    @Override
    public void onGesturingStarted(GestureOverlayView overlay) {
        // Clears an earlier error hint as soon as a new stroke begins.
        showHint("");
    }

    @Override
    public void onGesturingEnded(GestureOverlayView overlay) {
    }

    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        if (state.isValid(gesture)) {
            state.recordGesture(gesture);
        } else {
            state.notifyWrong();
        }
    }

    public void enterCreateMode(final GestureCallback gestureCallback) {
        state = new CreateState(this, gestureCallback);
    }

    public void enterDrawMode(final GestureCallback gestureCallback) {
        state = new DrawState(this, gestureCallback);
    }

    void showHint(String text) {
        if (subtitleView == null) {
            return;
        }
        subtitleView.setText(text);
        // An empty hint just clears the text; non-empty text shakes, with CycleInterpolator(5)
        // repeating the shake animation for five cycles over its duration.
        if (!text.isEmpty()) {
            Animation shake = AnimationUtils.loadAnimation(subtitleView.getContext(), AnimRes.shake);
            shake.setInterpolator(new CycleInterpolator(5));
            subtitleView.startAnimation(shake);
        }
    }

}
