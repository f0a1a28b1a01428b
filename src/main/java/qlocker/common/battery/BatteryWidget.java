/*
 * The started flag lets start and stop be called repeatedly, so each registration is paired with
 * just one unregistration.
 */
package qlocker.common.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Keeps a BatteryView at the battery's level while started.
 */
public final class BatteryWidget extends BroadcastReceiver {

    public final BatteryView view;
    private boolean started;

    public BatteryWidget(BatteryView view) {
        this.view = view;
    }

    public void start() {
        if (!started) {
            started = true;
            // ACTION_BATTERY_CHANGED is sticky: registerReceiver returns the last broadcast,
            // applied at once so the view shows the level before the next change.
            Intent sticky = view.getContext().registerReceiver(this,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (sticky != null) {
                onReceive(view.getContext(), sticky);
            }
        }
    }

    public void stop() {
        if (started) {
            started = false;
            view.getContext().unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scales to a percent with integer division: level 3 of scale 4 gives 75; a missing level
        // counts as full.
        view.setLevel(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, scale) * 100 / scale);
    }
}
