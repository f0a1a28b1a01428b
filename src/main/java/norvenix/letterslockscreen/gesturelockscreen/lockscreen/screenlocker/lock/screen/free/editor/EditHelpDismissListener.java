/*
 * A dialog button listener that marks the editor help as seen by saving edit_help_shown as true,
 * whichever button was pressed.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.content.DialogInterface;

final class EditHelpDismissListener implements DialogInterface.OnClickListener {
    final EditorActivity activity;

    EditHelpDismissListener(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditorPrefs.saveBoolean(activity, "edit_help_shown", true);
    }
}
