/*
 * After a drag, stores the date and time block's margins under dt_x and dt_y. It also removes dt_h
 * and dt_v, so the centering chosen in DateTimePanel no longer applies once the block has been
 * moved by hand.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.SettingsActivity;

final class DateTimePositionSaver implements ViewAction {
    final EditorActivity activity;

    DateTimePositionSaver(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public final void handle(View v) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        SharedPreferences.Editor editor = SettingsActivity.getPrefs(activity).edit();
        editor.putInt("dt_x", lp.leftMargin);
        editor.putInt("dt_y", lp.topMargin);
        editor.remove("dt_h");
        editor.remove("dt_v");
        editor.commit();
    }
}
