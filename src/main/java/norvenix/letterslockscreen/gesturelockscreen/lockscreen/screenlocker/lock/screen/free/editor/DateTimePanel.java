/*
 * Builds the date and time editor dialog. It has buttons that center the dt block horizontally or
 * vertically, color pickers for the time and date text, four size buttons that share one
 * TimeDateSizeHandler, a time-format checkbox and a date-format spinner. Each change is applied
 * right away to the views on the EditorActivity and then saved to preferences. The dt_h and dt_v
 * centering flags set here are removed again by DateTimePositionSaver when the block is dragged,
 * and DragTouchListener also drops the centering rules at the start of a drag.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import net.margaritov.preference.colorpicker.ColorPickerDialog;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.LayoutIds;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.SettingsActivity;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.StringIds;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.ViewIds;

public final class DateTimePanel extends AnchoredDialog implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The helper listeners (TimeColorListener, DateColorListener, TimeDateSizeHandler) reach the
     * editor screen and the preferences context through this field.
     */
    EditorActivity activity;

    public DateTimePanel(EditorActivity activity, View anchorView) {
        super(activity, anchorView);
        this.activity = activity;
    }

    @Override
    protected final View createContentView() {
        View contentView = View.inflate(activity, LayoutIds.edit_date_time, null);
        contentView.findViewById(ViewIds.dt_center_h).setOnClickListener(this);
        contentView.findViewById(ViewIds.dt_center_v).setOnClickListener(this);
        contentView.findViewById(ViewIds.time_color).setOnClickListener(this);
        contentView.findViewById(ViewIds.date_color).setOnClickListener(this);
        // One handler serves all four size buttons and uses the view id to decide whether the time
        // or the date text changes and in which direction.
        TimeDateSizeHandler textSizeListener = new TimeDateSizeHandler(this);
        contentView.findViewById(ViewIds.time_dec).setOnTouchListener(textSizeListener);
        contentView.findViewById(ViewIds.time_inc).setOnTouchListener(textSizeListener);
        contentView.findViewById(ViewIds.date_dec).setOnTouchListener(textSizeListener);
        contentView.findViewById(ViewIds.date_inc).setOnTouchListener(textSizeListener);
        CheckBox cbTimeFormat = (CheckBox) contentView.findViewById(ViewIds.time_format);
        cbTimeFormat.setChecked(EditorPrefs.isTimeFormat(activity));
        // The listener is attached after setChecked, so restoring the stored value does not run
        // onCheckedChanged.
        cbTimeFormat.setOnCheckedChangeListener(this);
        Spinner spDateFormat = (Spinner) contentView.findViewById(ViewIds.date_format);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item,
                qlocker.common.utils.DateUtils.getDateFormats(activity));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDateFormat.setAdapter(adapter);
        // The saved date format is the spinner position stored as a string, the one written in
        // onItemSelected. A non-numeric value would make parseInt throw.
        int selectedFormat = Integer.parseInt(EditorPrefs.getDateFormat(activity));
        // A saved index past the end of the list is ignored. For example, a stored "5" with four
        // formats leaves the spinner at its default selection.
        if (selectedFormat < adapter.getCount()) {
            spDateFormat.setSelection(selectedFormat);
        }
        spDateFormat.setOnItemSelectedListener(this);
        return contentView;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.dt_center_h) {
            View view = activity.findViewById(ViewIds.dt);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Adding CENTER_HORIZONTAL centers the block in its RelativeLayout. Removing dt_x
            // along with setting dt_h drops the saved dragged x position.
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            view.setLayoutParams(lp);
            SharedPreferences.Editor editor = SettingsActivity.getPrefs(activity).edit();
            editor.putBoolean("dt_h", true);
            editor.remove("dt_x");
            editor.commit();
        } else if (id == ViewIds.dt_center_v) {
            // Vertical centering goes through EditorPrefs.centerVertically, and the saved y is
            // removed the same way as the saved x above.
            EditorPrefs.centerVertically(activity.findViewById(ViewIds.dt));
            SharedPreferences.Editor editor = SettingsActivity.getPrefs(activity).edit();
            editor.putBoolean("dt_v", true);
            editor.remove("dt_y");
            editor.commit();
        } else if (id == ViewIds.time_color) {
            TextView time = (TextView) activity.findViewById(ViewIds.time);
            // The picker opens on the text's current color, and its listener both recolors the
            // text and saves time_color.
            ColorPickerDialog dialog = new ColorPickerDialog(activity, time.getCurrentTextColor(),
                    activity.getString(StringIds.time_color));
            dialog.setOnColorChangedListener(new TimeColorListener(this, time));
            dialog.show();
        } else if (id == ViewIds.date_color) {
            TextView date = (TextView) activity.findViewById(ViewIds.date);
            ColorPickerDialog dialog = new ColorPickerDialog(activity, date.getCurrentTextColor(),
                    activity.getString(StringIds.date_color));
            dialog.setOnColorChangedListener(new DateColorListener(this, date));
            dialog.show();
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == ViewIds.time_format) {
            // The new format is applied to the live clock views first and then saved under
            // time_format.
            activity.clockViews.setTimeFormat(isChecked);
            EditorPrefs.saveBoolean(activity, "time_format", isChecked);
        }
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == ViewIds.date_format) {
            // Only the position index is stored, as a string, and createContentView parses it
            // back.
            String format = String.valueOf(position);
            activity.clockViews.setDateFormat(format);
            EditorPrefs.saveString(activity, "date_format2", format);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
