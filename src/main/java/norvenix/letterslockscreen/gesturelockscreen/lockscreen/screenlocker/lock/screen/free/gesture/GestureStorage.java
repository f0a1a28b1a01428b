/*
 * Keeps the lock gesture as a GestureLibrary file named "gesture", with its stroke count in a
 * separate string entry, and caches both in static fields. Setup goes through a temp library:
 * loadTempLibrary seeds "gesture_temp" from a raw resource, new gestures are added to it, and
 * saveGesture moves it into place and records the stroke count. Gestures with several strokes are
 * merged into one by normalize, both when stored and when matched in matchesStrokes.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture;

import android.content.Context;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GesturePoint;
import android.gesture.GestureStroke;
import android.gesture.Prediction;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import com.helpers.storage.FileLocator;
import com.helpers.storage.StorageHelper;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.XmlIds;

public final class GestureStorage {

    /**
     * Null means the next getLibrary call reloads from disk; saveGesture and clearAll reset it to
     * null.
     */
    private static GestureLibrary cachedLibrary;
    /**
     * Zero or less means not yet read, so getStrokeCount reads it from storage again.
     */
    private static int cachedStrokeCount = 0;

    public static GestureLibrary getLibrary(Context context) {
        if (cachedLibrary == null) {
            try {
                // Moves a file from FileLocator's old location: it is copied only when no current
                // file exists, and the old file is then deleted. An IOException skips the rest of
                // the move, and the current file is loaded either way.
                File oldfile = FileLocator.getOldFile("gesture", context);
                if (oldfile.exists()) {
                    File file = StorageHelper.getFile("gesture", context);
                    if (!file.exists()) {
                        StreamUtils.copyStream(new FileInputStream(oldfile), new FileOutputStream(
                                file));
                    }
                    oldfile.delete();
                }
            } catch (IOException e) {
            }

            File file = StorageHelper.getFile("gesture", context);
            cachedLibrary = GestureLibraries.fromFile(file);
            cachedLibrary.load();
        }
        return cachedLibrary;
    }

    public static int getStrokeCount(Context context) {
        if (cachedStrokeCount <= 0) {
            try {
                String count = StorageHelper.readString("s0Tr6OKECNgjoEHMaZdb", context);
                // A missing entry or unparsable text gives 1. Example: "3" caches 3, while "0" is
                // cached as 0 and so is read again on the next call.
                cachedStrokeCount = count == null ? 1 : Integer.parseInt(count);
            } catch (Exception e) {
                cachedStrokeCount = 1;
            }
        }
        return cachedStrokeCount;
    }

    public static boolean matchesStrokes(GestureLibrary library, int strokeCount, Gesture gesture) {
        if (strokeCount != gesture.getStrokesCount()) {
            return false;
        }

        //get normalized when multi stroke
        final ArrayList<Prediction> predictions = library.recognize(normalize(gesture));
        if (predictions == null || predictions.isEmpty()) {
            return false;
        }

        // Only the top prediction counts: a name of "sl" rejects, a name of "gesture" must score
        // above 2.0, and any other name throws IllegalArgumentException.
        final Prediction prediction = predictions.get(0);
        if ("sl".equals(prediction.name)) {
            return false;
        } else if ("gesture".equals(prediction.name)) {
            return prediction.score > 2.0;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static void saveGesture(Context context, Gesture gesture) {
        final File file = StorageHelper.getFile("gesture", context);
        // Replaces the live file with the temp library, then clears the cache so getLibrary
        // reloads from the renamed file before the gesture is added again and saved. A failed
        // count write still leaves the in-memory count updated.
        file.delete();
        StorageHelper.getFile("gesture_temp", context).renameTo(file);

        cachedLibrary = null;
        addToLibrary(getLibrary(context), gesture);
        try {
            cachedStrokeCount = gesture.getStrokesCount();
            StorageHelper.writeString(cachedStrokeCount + "", "s0Tr6OKECNgjoEHMaZdb", context);
        } catch (IOException e) {
        }
    }

    public static void addToLibrary(GestureLibrary library, Gesture gesture) {
        // Every entry is stored under the name "gesture", the name matchesStrokes accepts, and the
        // library is written to its file right away.
        library.addGesture("gesture", normalize(gesture));
        library.save();
    }

    public static void clearAll(Context context) {
        StorageHelper.delete("gesture", context);
        cachedLibrary = null;

        StorageHelper.delete("s0Tr6OKECNgjoEHMaZdb", context);
        cachedStrokeCount = 0;
    }

    private static Gesture normalize(Gesture gesture) {
        final int strokesCount = gesture.getStrokesCount();
        if (strokesCount > 1) {
            final ArrayList<GesturePoint> gesturePoints = new ArrayList<GesturePoint>();
            for (final GestureStroke gestureStroke : gesture.getStrokes()) {
                // Stroke points are stored as interleaved x,y floats, hence the step of 2. All
                // strokes become one stroke in drawing order with timestamp 0; for example,
                // strokes of 3 and 2 points give one stroke of 5 points.
                for (int i = 0; i < gestureStroke.points.length; i += 2) {
                    gesturePoints.add(new GesturePoint(gestureStroke.points[i],
                            gestureStroke.points[i + 1], 0));
                }
            }
            final Gesture resGesture = new Gesture();
            resGesture.addStroke(new GestureStroke(gesturePoints));
            return resGesture;
        } else {
            return gesture;
        }
    }

    public static GestureLibrary loadTempLibrary(Context context) {
        final File file = StorageHelper.getFile("gesture_temp", context);
        try {
            // Overwrites any earlier temp file with the raw resource; if copying fails, whatever
            // is in the file is loaded.
            StreamUtils.copyStream(context.getResources().openRawResource(XmlIds.sl),
                    new FileOutputStream(file));
        } catch (IOException e) {
        }
        final GestureLibrary tmpLibrary = GestureLibraries.fromFile(file);
        tmpLibrary.load();
        return tmpLibrary;
    }

    public static void clearTemp(Context context) {
        StorageHelper.delete("gesture_temp", context);
    }

    public static boolean matchesSingle(final GestureLibrary tmpLibrary, final Gesture gesture) {
        // Only single-stroke gestures can match, and then only when the top prediction scores
        // above 5.0; CreateState treats such a match as invalid.
        if (gesture.getStrokesCount() != 1) {
            return false;
        }

        final ArrayList<Prediction> predictions = tmpLibrary.recognize(gesture);
        if (predictions == null || predictions.isEmpty()) {
            return false;
        }
        final Prediction prediction = predictions.get(0);
        return prediction.score > 5.0;
    }
}
