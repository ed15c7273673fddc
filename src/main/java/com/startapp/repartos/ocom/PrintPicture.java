package com.startapp.repartos.ocom;

import android.graphics.Bitmap;

/**
 * Turns a bitmap into an ESC/POS raster image command.
 */
public class PrintPicture {

    /**
     * Scales the bitmap to width dots (rounded up to a multiple of 8, height in proportion),
     * thresholds it to black and white and returns GS v 0 with the given mode (0 normal,
     * 1 double width, 2 double height, 3 both). Mostly transparent pixels print white.
     */
    public static byte[] POS_PrintBMP(Bitmap bitmap, int width, int mode) {
        int w = (width + 7) / 8 * 8;
        int h = Math.max(1, bitmap.getHeight() * w / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
        int[] pixels = new int[w * h];
        scaled.getPixels(pixels, 0, w, 0, 0, w, h);
        int rowBytes = w / 8;
        byte[] data = new byte[8 + rowBytes * h];
        data[0] = 0x1D;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = (byte) mode;
        data[4] = (byte) rowBytes;
        data[5] = (byte) (rowBytes >> 8);
        data[6] = (byte) h;
        data[7] = (byte) (h >> 8);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (isDark(pixels[y * w + x])) {
                    data[8 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }

    private static boolean isDark(int argb) {
        if ((argb >>> 24) < 128) return false;
        int grey = (((argb >> 16) & 0xFF) * 299 + ((argb >> 8) & 0xFF) * 587 + (argb & 0xFF) * 114) / 1000;
        return grey < 128;
    }
}
