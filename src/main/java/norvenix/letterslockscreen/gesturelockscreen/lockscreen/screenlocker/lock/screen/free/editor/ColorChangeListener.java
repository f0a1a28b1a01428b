package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import net.margaritov.preference.colorpicker.d;

final class ColorChangeListener implements d {

	final SliderDialog owner;

     ColorChangeListener(SliderDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void a(int color) {
        owner.sliderText.setTextColor(color);
        EditorPrefs.saveInt(owner.activity, "slider_color", color);
    }
}
