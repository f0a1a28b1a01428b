/*
 * Size handler for the battery panel's two buttons. onPress loads the saved size, each onStep
 * moves it by 8 within 24 to 72 and resizes the anchor view, and onRelease saves the result as
 * battery_size.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.view.View;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.ViewIds;

final class BatterySizeHandler extends RepeatPressListener {
    final BatteryPanel panel;
    /**
     * This is the working size between press and release; onStep relies on onPress having loaded
     * it first.
     */
    private float size;

    BatterySizeHandler(BatteryPanel batteryPanel) {
        panel = batteryPanel;
    }

    @Override
    protected final void onPress(View v) {
        size = EditorPrefs.getBatterySize(panel.getContext());
    }

    @Override
    protected final void onStep(View v) {
        // Any button other than inc counts as a decrease. For example, from 64 two inc steps give
        // 72 and then 72 again, because of the clamp.
        if (v.getId() == ViewIds.inc) {
            size = com.utils.MathUtils.clamp(size + 8F, 24F, 72F);
        } else {
            size = com.utils.MathUtils.clamp(size - 8F, 24F, 72F);
        }
        ((qlocker.common.battery.BatteryView) panel.anchorView).setBatterySize(size);
    }

    @Override
    protected final void onRelease(View v) {
        EditorPrefs.saveFloat(panel.getContext(), "battery_size", size);
    }
}
