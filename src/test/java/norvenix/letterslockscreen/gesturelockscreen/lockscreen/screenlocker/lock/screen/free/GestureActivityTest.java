package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.Activity;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GestureActivityTest {

    static GestureActivity start(int state) {
        return Robolectric.buildActivity(GestureActivity.class,
                new Intent().putExtra("extra.GESTURE_STATE", state)).setup().get();
    }

    static GestureOverlayView overlay(Activity activity) {
        return (GestureOverlayView) activity.findViewById(ViewIds.gestures_overlay);
    }

    @Test
    public void newGestureDrawnTwiceIsSaved() {
        GestureActivity activity = start(0);
        Strokes.draw(overlay(activity), Strokes.Z);
        assertNotNull(activity.previewView);
        assertEquals("Redraw new gesture", ((TextView) activity.findViewById(ViewIds.title)).getText().toString());
        Strokes.draw(overlay(activity), Strokes.Z);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
