/*
 * Adjusts the preview slider text size while the increase or decrease button is pressed, loading
 * the saved size on press, changing it by one sp per step and saving it on release.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.util.TypedValue;
import android.view.View;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.ViewIds;

final class SizeAdjustListener extends RepeatPressListener {
    final SliderDialog owner;
    private float size;

    SizeAdjustListener(SliderDialog component) {
        owner = component;
    }

    @Override
    protected final void onPress(View v) {
        size = EditorPrefs.getSliderSize(owner.activity);
    }

    @Override
    protected final void onStep(View v) {
        int id = v.getId();
        if (id == ViewIds.msg_inc) {
            size += 1;
            owner.sliderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else if (id == ViewIds.msg_dec) {
            // Decrease goes through shrinkSize, so a size of 1 stays 1 instead of reaching 0.
            size = EditorPrefs.shrinkSize(size);
            owner.sliderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    @Override
    protected final void onRelease(View v) {
        // Saved once per press, so a held button writes only the final size.
        EditorPrefs.saveFloat(owner.activity, "slider_size", size);
    }
}
