/*
 * Base for editor dialogs that pop up next to a chosen view of the screen being edited. The
 * constructor sets up a titleless, undimmed window that closes on outside touches and registers
 * the dialog as its own show and dismiss listener. onCreate asks the subclass for its content,
 * makes that content draggable and stretches the window to full width. On show, the anchor is
 * highlighted and the window is placed below or above it; on dismiss, the highlight is cleared.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface.OnShowListener;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import qlocker.common.utils.PreferenceUtils;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.DrawableRes;

public abstract class AnchoredDialog extends Dialog implements OnDismissListener, OnShowListener
{
	View anchorView;
	
	public AnchoredDialog(Context context, View anchorView)
	{
		super(context);
		
		// early init
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		setCanceledOnTouchOutside(true);
		setOnShowListener(this);
		setOnDismissListener(this);
		
		this.anchorView = anchorView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		View contentView = createContentView();
		// Dragging the content moves the whole window vertically through this listener.
		contentView.setOnTouchListener(new DialogDragListener(this));
		setContentView(contentView);
		
        LayoutParams params = getWindow().getAttributes();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
	}
	
	protected abstract View createContentView();

	@Override
	public void onShow(DialogInterface dialog)
	{
		setHighlight(anchorView, true);
		
		// align this window with the anchor view
		if (anchorView != null)
		{
			getWindow().setGravity(Gravity.TOP);
        	LayoutParams params = getWindow().getAttributes();
        	
        	// align below or above the anchor view based on its position
	        int freeSpaceBelow = ((View) anchorView.getParent()).getHeight() - anchorView.getBottom();
	        // Picks the side with more room. With a parent 1000 px tall and the anchor spanning
	        // 300 to 400, there are 600 px below against 300 above, so y becomes 400. With the
	        // anchor spanning 700 to 800, only 200 px are left below, so the window is lifted by
	        // its own height above 700.
	        if (freeSpaceBelow >= anchorView.getTop())
	        {
		        params.y = anchorView.getBottom();
	        }
	        else
	        {
		        params.y = anchorView.getTop() - getWindow().getDecorView().getHeight();
	        }
	        
			// correct to status bar height
			if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT
				|| (Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT
					&& !PreferenceUtils.getBoolean(getContext(), "show_status_bar", true)))
			{
				int y = params.y;
				Resources res = getContext().getResources();
				// Looks up the platform status bar dimension by name; when it is not found the id
				// is 0 and no shift is applied.
				int statusBarHeightId = res.getIdentifier("status_bar_height", "dimen", "android");
				int statusBarHeight = statusBarHeightId > 0
					? res.getDimensionPixelSize(statusBarHeightId)
					: 0;
				params.y = -statusBarHeight + y;
			}
			
			getWindow().setAttributes(params);
		}
	}

	public static void setHighlight(View anchorView, boolean enable)
	{
		if (anchorView != null)
		{
			if (enable)
			{
				anchorView.setBackgroundResource(DrawableRes.highlight);
			}
			else
			{
				anchorView.setBackgroundColor(Color.TRANSPARENT);
			}
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		setHighlight(anchorView, false);
	}
}
