/*
 * Declares one callback that receives a View to act upon.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.view.View;

interface ViewAction {

	void handle(View view);

}
