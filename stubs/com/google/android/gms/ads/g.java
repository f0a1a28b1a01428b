/*
 * Stand-in for the ad service's banner view (not the real ad SDK): it fetches and shows no ad.
 * It only keeps the lifecycle state that its callers drive: a() destroy, b() pause, c() resume.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class g extends FrameLayout {

    private final String adUnitId;
    private boolean paused;
    private boolean destroyed;

    public g(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void a() {
        destroyed = true;
    }

    public void b() {
        paused = true;
    }

    public void c() {
        paused = destroyed;
    }

    @Override
    public String toString() {
        return "banner " + adUnitId + (destroyed ? " destroyed" : paused ? " paused" : " resumed");
    }
}
