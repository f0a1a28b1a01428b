package com.helpers.storage;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Small files in the app's private storage, one file a key.
 */
public final class StorageHelper {

    public static File getFile(String key, Context context) {
        return new File(context.getDir("storage", Context.MODE_PRIVATE), key);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static String readString(String key, Context context) throws IOException {
        File file = getFile(key, context);
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    public static void writeString(String value, String key, Context context) throws IOException {
        Files.write(getFile(key, context).toPath(), value.getBytes(StandardCharsets.UTF_8));
    }

    public static boolean delete(String key, Context context) {
        return getFile(key, context).delete();
    }
}
