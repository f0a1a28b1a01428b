/*
 * Size handler shared by the panel's four time and date size buttons. onPress uses the button id
 * to pick the time or date text view and load its saved size. Each onStep grows the size by 1 or
 * shrinks it through EditorPrefs.shrinkSize and applies it in sp. onRelease saves it under
 * time_size or date_size.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.ViewIds;

final class TimeDateSizeHandler extends RepeatPressListener {
    final DateTimePanel panel;
    private float size;
    /**
     * This is set only in onPress, so onStep depends on a press by a known button having come
     * first; otherwise it is null.
     */
    private TextView textView;

    TimeDateSizeHandler(DateTimePanel dialog) {
        panel = dialog;
    }

    @Override
    protected final void onPress(View v) {
        int id = v.getId();
        if (id == ViewIds.time_dec || id == ViewIds.time_inc) {
            textView = (TextView) panel.activity.findViewById(ViewIds.time);
            size = EditorPrefs.getTimeSize(panel.activity);
        } else if (id == ViewIds.date_dec || id == ViewIds.date_inc) {
            textView = (TextView) panel.activity.findViewById(ViewIds.date);
            size = EditorPrefs.getDateSize(panel.activity);
        }
    }

    @Override
    protected final void onStep(View v) {
        int id = v.getId();
        if (id == ViewIds.time_inc || id == ViewIds.date_inc) {
            // The increase has no upper bound here. For example, 40 becomes 41 and then 42 on
            // repeated steps.
            size += 1;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else if (id == ViewIds.time_dec || id == ViewIds.date_dec) {
            size = EditorPrefs.shrinkSize(size);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    @Override
    protected final void onRelease(View v) {
        int id = v.getId();
        // The key is chosen from the released button's id, so it matches the text view that
        // onPress chose for the same button.
        if (id == ViewIds.time_inc || id == ViewIds.time_dec) {
            EditorPrefs.saveFloat(panel.activity, "time_size", size);
        } else if (id == ViewIds.date_inc || id == ViewIds.date_dec) {
            EditorPrefs.saveFloat(panel.activity, "date_size", size);
        }
    }
}
