/*
 * Makes an editor widget draggable. Every event is also passed to a GestureDetector so that taps
 * still work. The distance moved is added up in activity.moveDistance, which the activity shares.
 * Once it reaches 10, later moves shift the view's margins by the change in raw coordinates. When
 * the finger lifts after a drag, the highlight is removed and the ViewAction callback saves the
 * position.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class DragTouchListener implements View.OnTouchListener {
	private ViewAction callback;
	private GestureDetector gestureDetector;
	final EditorActivity activity;
	private int lastX;
	private int lastY;
	private boolean dragging;

	public DragTouchListener(EditorActivity activity, GestureDetector gesturedetector, ViewAction callback) {
		this.activity = activity;
		gestureDetector = gesturedetector;
		this.callback = callback;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final boolean onTouch(View view, MotionEvent e) {
		// The detector sees every event, including those during a drag, so the tap listener can
		// tell taps from moves.
		gestureDetector.onTouchEvent(e);
		int x = (int) e.getRawX();
		int y = (int) e.getRawY();
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The distance is reset for each new gesture. For example, moves of (3,4) and then
			// (2,1) give 7 and then 10, and dragging starts on the second move.
			activity.moveDistance = 0;
			dragging = false;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// A touch that never passed the threshold saves nothing here and is left to the
			// gesture detector.
			if (dragging) {
				AnchoredDialog.setHighlight(view, false);
				callback.handle(view);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// The step is the sum of the x and y changes, not the straight-line distance.
			activity.moveDistance = activity.moveDistance + (Math.abs(x - lastX) + Math.abs(y - lastY));
			if (dragging) {
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
				// Screen-coordinate changes are added straight to the margins, so the view follows
				// the finger one-to-one.
				lp.leftMargin = lp.leftMargin + (x - lastX);
				lp.topMargin = lp.topMargin + (y - lastY);
				view.setLayoutParams(lp);
			} else if (activity.moveDistance >= 10) {
				// Dragging starts once the finger has moved far enough; centering and bottom rules
				// are replaced by absolute margins at the current position.
				dragging = true;
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
				int[] rules = lp.getRules();
				if (rules[RelativeLayout.CENTER_HORIZONTAL] != 0
						|| rules[RelativeLayout.CENTER_VERTICAL] != 0
						|| rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0) {
					int[] coord = new int[2];
					int[] loc = new int[2];
					view.getLocationOnScreen(loc);
					int[] parentLoc = new int[2];
					((View) view.getParent()).getLocationOnScreen(parentLoc);
					// The view's screen location minus the parent's gives its offset inside the
					// parent, which becomes the new absolute margins, so the view does not jump
					// when its rules are removed.
					coord[0] = loc[0] - parentLoc[0];
					coord[1] = loc[1] - parentLoc[1];
					lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
					lp.addRule(RelativeLayout.CENTER_VERTICAL, 0);
					lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
					lp.bottomMargin = 0;
					lp.leftMargin = coord[0];
					lp.topMargin = coord[1];
					view.setLayoutParams(lp);
				}
				AnchoredDialog.setHighlight(view, true);
			}
			break;
		}
		// These are updated on every action, including ACTION_DOWN, so the first move measures its
		// change from the touch-down point.
		lastX = x;
		lastY = y;
		// Returning true claims the whole gesture, so this view keeps receiving the later move and
		// up events.
		return true;
	}
}
