package util;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Helpers shared by the image cache and the bitmap pool.
 */
public final class BitmapPoolUtils {
    private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    private BitmapPoolUtils() {
    }

    /** Lower-case hex, two digits a byte: {0x0f, 0xa0} gives "0fa0". */
    public static String bytesToHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xff;
            chars[i * 2] = HEX_CHARS[v >>> 4];
            chars[i * 2 + 1] = HEX_CHARS[v & 0x0f];
        }
        return new String(chars);
    }

    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }

    /** The bytes the bitmap's pixels take in memory. */
    public static int getBitmapByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
