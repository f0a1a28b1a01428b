package qlocker.common;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public final class ActivitySetup {

    /**
     * Full screen with no title, as the lock screen shows; call before setContentView.
     */
    public static void prepare(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
