/*
 * After a drag, stores the message view's margins under msg_x and msg_y. It also removes msg_h and
 * msg_v, so any saved centering no longer applies to a position set by hand.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.SettingsActivity;

final class MessagePositionSaver implements ViewAction {
    final EditorActivity activity;

    MessagePositionSaver(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public final void handle(View v) {
        // The cast requires the dragged view to sit in a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        SharedPreferences.Editor editor = SettingsActivity.getPrefs(activity).edit();
        editor.putInt("msg_x", lp.leftMargin);
        editor.putInt("msg_y", lp.topMargin);
        editor.remove("msg_h");
        editor.remove("msg_v");
        editor.commit();
    }
}
