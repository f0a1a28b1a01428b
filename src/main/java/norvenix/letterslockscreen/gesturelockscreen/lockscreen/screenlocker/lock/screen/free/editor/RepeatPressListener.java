/*
 * Touch listener that turns a press into one step, or into repeated steps when held past the
 * long-press timeout, with hooks called on press and release. Subclasses supply the three hooks;
 * RepeatRunnable drives the repeats and sets longPressFired.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class RepeatPressListener implements View.OnTouchListener {
    Handler handler = new Handler();
    Runnable repeatRunnable = new RepeatRunnable(this);
    boolean longPressFired;
    View pressedView;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The first repeat waits for the system long-press timeout, so a quick tap never
                // reaches RepeatRunnable.
                handler.postDelayed(repeatRunnable, ViewConfiguration.getLongPressTimeout());
                pressedView = v;
                onPress(v);
                v.setPressed(true);
                longPressFired = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeatRunnable);
                // When repeats have already run, release adds no extra step; a tap shorter than
                // the timeout gets exactly one step here.
                if (!longPressFired) {
                    onStep(pressedView);
                }
                onRelease(pressedView);
                v.setPressed(false);
                break;
        }
        return true;
    }

    protected abstract void onPress(View v);

    protected abstract void onStep(View v);

    protected abstract void onRelease(View v);
}
