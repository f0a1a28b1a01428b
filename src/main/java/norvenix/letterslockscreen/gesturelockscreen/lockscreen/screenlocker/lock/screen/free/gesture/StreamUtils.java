package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers for moving gesture files between storage locations.
 */
public final class StreamUtils {

    /**
     * Copies an {@link InputStream} to an {@link OutputStream} using a default 1024 byte buffer and closes both of the streams when finished.
     *
     * @param source the input stream
     * @param destination the outputstream
     * @throws IOException if there is any io exception
     */
    static void copyStream(InputStream source, OutputStream destination) throws IOException {
        byte[] buffer = new byte[1024];
        try {
            int amount;
            // Copies until read signals end of stream; each write uses only the bytes just read,
            // so a short final chunk carries no leftover buffer bytes.
            while ((amount = source.read(buffer)) > 0) {
                destination.write(buffer, 0, amount);
            }
        } finally {
            // Both streams are closed even when read or write throws, so callers pass freshly
            // opened streams and must not reuse them.
            source.close();
            destination.close();
        }
    }
}
