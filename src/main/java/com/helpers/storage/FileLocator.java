package com.helpers.storage;

import android.content.Context;
import java.io.File;

public final class FileLocator {

    /**
     * Where older versions kept a file: directly in the app's files folder, before StorageHelper
     * gave such files a folder of their own.
     */
    public static File getOldFile(String name, Context context) {
        return new File(context.getFilesDir(), name);
    }
}
