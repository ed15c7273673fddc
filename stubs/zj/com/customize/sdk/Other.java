/*
 * Stand-in for a class of an outside printer SDK that no package registry serves. Written from
 * its callers in this project, with only the members they use.
 */
package zj.com.customize.sdk;

import android.graphics.Bitmap;

/**
 * Bitmap helpers used before a signature is drawn on a ticket.
 */
public class Other {

    /**
     * Returns a copy scaled to exactly w by h; the aspect ratio is not kept.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * Returns an ARGB_8888 copy in which each pixel's colour is replaced by its luminance; alpha
     * is kept.
     */
    public static Bitmap toGrayscale(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int g = (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
            pixels[i] = (c & 0xFF000000) | (g << 16) | (g << 8) | g;
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
