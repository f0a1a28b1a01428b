/*
 * Stand-in for the ad service's banner view (not the real ad SDK): it fetches and shows no ad.
 * It only keeps the lifecycle state that its callers drive: destroy, pause and resume.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private final String adUnitId;
    private boolean paused;
    private boolean destroyed;

    public AdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void destroy() {
        destroyed = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = destroyed;
    }

    @Override
    public String toString() {
        return "banner " + adUnitId + (destroyed ? " destroyed" : paused ? " paused" : " resumed");
    }
}
