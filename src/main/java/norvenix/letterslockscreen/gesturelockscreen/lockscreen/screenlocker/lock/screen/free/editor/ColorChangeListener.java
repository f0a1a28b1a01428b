/*
 * Receives picks from the colour picker, recolouring the slider preview text at once and saving
 * the colour under slider_color.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

final class ColorChangeListener implements ColorPickerDialog.OnColorChangedListener {

	final SliderDialog owner;

     ColorChangeListener(SliderDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onColorChanged(int color) {
        owner.sliderText.setTextColor(color);
        EditorPrefs.saveInt(owner.activity, "slider_color", color);
    }
}
