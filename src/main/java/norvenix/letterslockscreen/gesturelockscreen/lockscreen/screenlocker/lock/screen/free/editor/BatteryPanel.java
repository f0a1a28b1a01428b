/*
 * Builds the battery editor dialog: a checkbox that shows or hides the battery widget on the
 * editor screen, decrease and increase buttons driven by a BatterySizeHandler, and a
 * reset-position button. Toggling the checkbox saves "show_battery", enables or disables the
 * controls inside the main group, and either creates the widget (with drag support from
 * DragTouchListener and BatteryPositionSaver) or shows or hides the existing one. Reset deletes
 * the saved battery_x and battery_y and moves the anchor back to the left edge, aligned to the
 * parent bottom.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.GestureDetector;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.LayoutIds;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.SettingsActivity;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.ViewIds;

/**
 * Editor panel for the battery indicator. Its anchorView is the BatteryView, which its size handler
 * casts to resize it.
 */
public final class BatteryPanel extends AnchoredDialog implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public BatteryPanel(Context context, View anchorView) {
        super(context, anchorView);
    }

    @Override
    protected final View createContentView() {
        View contentView = View.inflate(getContext(), LayoutIds.edit_battery, null);
        CheckBox showBattery = (CheckBox) contentView.findViewById(ViewIds.show_battery);
        // The stored visibility sets both the checkbox and whether the size and position controls
        // start out enabled.
        boolean show = EditorPrefs.isBatteryShown(getContext());
        showBattery.setChecked(show);
        // The listener is attached after setChecked, so restoring the initial state does not run
        // onCheckedChanged and does not rewrite the preference.
        showBattery.setOnCheckedChangeListener(this);
        com.util.ViewUtils.setEnabledRecursive(contentView.findViewById(ViewIds.main), show);
        // One handler serves both buttons and tells them apart by view id in its onStep.
        BatterySizeHandler batteryListener = new BatterySizeHandler(this);
        contentView.findViewById(ViewIds.dec).setOnTouchListener(batteryListener);
        contentView.findViewById(ViewIds.inc).setOnTouchListener(batteryListener);
        contentView.findViewById(ViewIds.reset_position).setOnClickListener(this);
        return contentView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == ViewIds.show_battery) {
            EditorActivity activity = (EditorActivity) getOwnerActivity();
            // The choice is saved before the widget is touched, so it is stored even if the widget
            // work below fails.
            EditorPrefs.saveBoolean(activity, "show_battery", isChecked);
            com.util.ViewUtils.setEnabledRecursive(findViewById(ViewIds.main), isChecked);
            if (isChecked) {
                boolean created = false;
                // The widget is built only if the activity does not have one yet; later toggles
                // reuse it and only change its visibility.
                if (activity.batteryWidget == null) {
                    created = true;
                    RelativeLayout root = (RelativeLayout) activity.findViewById(ViewIds.root);
                    activity.batteryWidget = EditorActivity.createBattery(root);
                    // Taps go through the GestureDetector to a TapDialogListener for BATTERY,
                    // while drags move the view and end in BatteryPositionSaver storing its
                    // margins.
                    activity.batteryWidget.view.setOnTouchListener(
                            new DragTouchListener(activity, new GestureDetector(activity, new TapDialogListener(activity, EditorActivity.BATTERY)), new BatteryPositionSaver(activity)));
                } else {
                    activity.batteryWidget.view.setVisibility(View.VISIBLE);
                }
                // start runs on both paths, whether the widget was just built or was only made
                // visible.
                activity.batteryWidget.start();
                if (created) {
                    // A newly built widget has a new view, so anchorView is pointed at it; the
                    // size handler and the reset button act on anchorView.
                    anchorView = activity.getBatteryView();
                }
            } else {
                // Hiding dereferences batteryWidget without a null check, so this path requires
                // that the widget already exists.
                activity.batteryWidget.view.setVisibility(View.GONE);
                activity.batteryWidget.stop();
            }
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == ViewIds.reset_position) {
            SharedPreferences.Editor editor = SettingsActivity.getPrefs(getContext()).edit();
            editor.remove("battery_x");
            editor.remove("battery_y");
            // commit writes synchronously, so the keys are gone before the view is moved.
            editor.commit();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
            lp.leftMargin = 0;
            // DragTouchListener clears ALIGN_PARENT_BOTTOM when a drag starts, so it is added back
            // here to restore the default bottom placement.
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            anchorView.setLayoutParams(lp);
        }
    }
}
