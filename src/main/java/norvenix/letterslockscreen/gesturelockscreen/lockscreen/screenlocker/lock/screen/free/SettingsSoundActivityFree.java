/*
 * Sound settings screen with a banner ad: the content view is built around the banner, and the
 * banner is resumed, paused and destroyed in step with the activity lifecycle.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import qlocker.common.free.BannerUtils;

public class SettingsSoundActivityFree extends SettingsSoundActivity {

    private com.google.android.gms.ads.AdView bannerAd;

    @Override
    protected final void initContentView() {
        setContentView(BannerUtils.createContentView(this, "ca-app-pub-0000000000000000/0000000000"));
        bannerAd = BannerUtils.getBanner(this);
    }

    @Override
    public void onResume() {

        super.onResume();
        if (bannerAd != null) {

            bannerAd.resume();
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        if (bannerAd != null) {

            bannerAd.pause();
        }
    }

    @Override
    protected void onDestroy() {

        // The banner is destroyed before the superclass teardown; the null checks here and in
        // onResume and onPause let these methods run when no banner was obtained.
        if (bannerAd != null) {

            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
