package qlocker.common.free;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

/**
 * Content for a preference screen of the free version: its list with an ad banner under it.
 */
public final class BannerUtils {

    public static View createContentView(Activity activity, String adUnitId) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(activity);
        list.setId(android.R.id.list);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(new AdView(activity, adUnitId));
        return layout;
    }

    /**
     * The banner that createContentView put under the activity's list, or null.
     */
    public static AdView getBanner(Activity activity) {
        ViewGroup layout = (ViewGroup) activity.findViewById(android.R.id.list).getParent();
        View banner = layout.getChildAt(layout.getChildCount() - 1);
        return banner instanceof AdView ? (AdView) banner : null;
    }
}
