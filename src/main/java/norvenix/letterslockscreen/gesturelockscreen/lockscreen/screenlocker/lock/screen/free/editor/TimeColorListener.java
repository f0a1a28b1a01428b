/*
 * A color picker callback that recolors the live time text view and stores the chosen color under
 * time_color, using the panel's activity as the context.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.widget.TextView;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

final class TimeColorListener implements ColorPickerDialog.OnColorChangedListener {
    private final TextView textView;
    final DateTimePanel panel;

    TimeColorListener(DateTimePanel dialog, TextView textview) {
        panel = dialog;
        textView = textview;
    }

    @Override
    public final void onColorChanged(int color) {
        textView.setTextColor(color);
        EditorPrefs.saveInt(panel.activity, "time_color", color);
    }
}
