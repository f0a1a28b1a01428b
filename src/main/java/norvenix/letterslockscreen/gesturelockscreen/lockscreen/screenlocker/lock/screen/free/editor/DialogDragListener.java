/*
 * Drags the anchored dialog's window up and down by following the finger's raw screen y between
 * touch events.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

final class DialogDragListener implements View.OnTouchListener
{
	private int lastY;
	final AnchoredDialog dialog;

	DialogDragListener(AnchoredDialog dialog)
	{
		this.dialog = dialog;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		int currentY = (int) event.getRawY();
		
		switch (event.getAction())
		{
			case MotionEvent.ACTION_MOVE:
				WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
				params.y += currentY - lastY;
				dialog.getWindow().setAttributes(params);
				break;
		}
		
		// Updated on every event, including the down, so the first move shifts by its distance
		// from the touch point: a down at 500 then a move to 520 moves the window 20 px.
		lastY = currentY;
		return true;
	}
}
