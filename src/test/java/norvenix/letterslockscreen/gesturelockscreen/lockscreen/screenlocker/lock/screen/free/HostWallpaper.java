package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.WallpaperManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's wallpaper, for every test (robolectric.properties): Robolectric 4.18.1's own
 * WallpaperManager shadow needs a class of API 36 and fails at sdk 35.
 */
@Implements(WallpaperManager.class)
public class HostWallpaper {

    @Implementation
    protected Drawable getDrawable() {
        return new ColorDrawable(Color.DKGRAY);
    }
}
