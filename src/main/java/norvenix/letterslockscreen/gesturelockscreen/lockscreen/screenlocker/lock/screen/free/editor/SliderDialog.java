/*
 * Editor dialog for the lock screen's slider message, anchored to the view it was opened from. It
 * edits the message text, colour, size and centring, applying each change to the slider TextView
 * found in the activity and storing it in the shared preferences. Text is saved when the
 * keyboard's done action fires. Colour goes through a ColorPickerDialog with ColorChangeListener,
 * and size through SizeAdjustListener on the decrease and increase buttons.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.margaritov.preference.colorpicker.ColorPickerDialog;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.LayoutIds;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.SettingsActivity;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.StringIds;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.ViewIds;

public final class SliderDialog extends AnchoredDialog implements View.OnClickListener,
        TextView.OnEditorActionListener {
    EditorActivity activity;
    TextView sliderText;

    public SliderDialog(EditorActivity activity, View anchorView) {
        super(activity, anchorView);

        this.activity = activity;

        // This is the preview in the activity's own layout; the EditText in the dialog layout
        // shares the same id but is a different view.
        sliderText = (TextView) activity.findViewById(ViewIds.slider);

        // hide the keyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected final View createContentView() {
        View view = View.inflate(activity, LayoutIds.edit_slider, null);

        EditText sliderEdit = (EditText) view.findViewById(ViewIds.slider);
        if (SettingsActivity.isGestureEnabled(activity)) {
            sliderEdit.setHint(StringIds.default_slider_message_gesture);
        } else {
            sliderEdit.setHint(StringIds.default_slider_message_slide);
        }
        // When no message is saved this gets null and the field stays empty, so the hint shows the
        // default wording.
        sliderEdit.setText(EditorPrefs.getSliderMessage(activity));
        sliderEdit.setOnEditorActionListener(this);

        view.findViewById(ViewIds.msg_color).setOnClickListener(this);
        view.findViewById(ViewIds.msg_center_h).setOnClickListener(
                this);
        view.findViewById(ViewIds.msg_center_v).setOnClickListener(
                this);

        SizeAdjustListener sizeAdjustListener = new SizeAdjustListener(this);
        view.findViewById(ViewIds.msg_dec).setOnTouchListener(
                sizeAdjustListener);
        view.findViewById(ViewIds.msg_inc).setOnTouchListener(
                sizeAdjustListener);

        return view;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            EditorPrefs.saveString(activity, "slider_message", v.getText().toString());
            // Reads back through the default helper so an empty entry shows the default message
            // instead of blank text.
            sliderText.setText(EditorPrefs.getSliderMessageOrDefault(activity));
        }
        // Returning false leaves the action unconsumed, so the system's own handling of done still
        // runs.
        return false;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.msg_color) {
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(activity,
                    sliderText.getCurrentTextColor(), activity.getString(StringIds.slider_color));
            colorPickerDialog.setOnColorChangedListener(new ColorChangeListener(
                            this));
            colorPickerDialog.show();
        } else if (id == ViewIds.msg_center_h) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sliderText
                    .getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            sliderText.setLayoutParams(params);

            SharedPreferences.Editor prefsEdit = SettingsActivity.getPrefs(activity).edit();
            prefsEdit.putBoolean("msg_h", true);
            // Removing the stored x position leaves the horizontal centring flag as the only
            // horizontal placement saved.
            prefsEdit.remove("msg_x");
            prefsEdit.commit();
        } else if (id == ViewIds.msg_center_v) {
            EditorPrefs.centerVertically(sliderText);

            SharedPreferences.Editor prefsEdit = SettingsActivity.getPrefs(activity).edit();
            prefsEdit.putBoolean("msg_v", true);
            prefsEdit.remove("msg_y");
            prefsEdit.commit();
        }
    }
}
