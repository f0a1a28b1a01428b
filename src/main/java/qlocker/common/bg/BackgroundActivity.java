package qlocker.common.bg;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;

public final class BackgroundActivity {

    /**
     * Shows the device's wallpaper; the built-in one where the app may not read the user's.
     */
    public static void applyBackground(PhotoView view) {
        WallpaperManager manager = WallpaperManager.getInstance(view.getContext());
        Drawable wallpaper;
        try {
            wallpaper = manager.getDrawable();
        } catch (SecurityException e) {
            wallpaper = null;
        }
        view.setImageDrawable(wallpaper != null ? wallpaper : manager.getBuiltInDrawable());
    }
}
