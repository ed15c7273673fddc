package com.startapp.repartos.ocom;

/**
 * ESC/POS commands for OcomPrint's bit-image and reset paths.
 */
public class PrinterCommands {
    /**
     * ESC * 33 200 0: one 24-dot band of 200 columns, 3 bytes per column, which is the band
     * OcomPrint.SendDataByteImage writes after it. The printer reads the next 600 bytes as image data.
     */
    public static byte[] SELECT_BIT_IMAGE_MODE = {0x1B, 0x2A, 33, (byte) 200, 0};
    /** ESC r 0: first (black) print colour. */
    public static byte[] ESC_FONT_COLOR_DEFAULT = {0x1B, 0x72, 0x00};
    /** FS ! 0 then ESC ! 0: normal character size and style. */
    public static byte[] FS_FONT_ALIGN = {0x1C, 0x21, 0x00, 0x1B, 0x21, 0x00};
    /** ESC a 0: left justification. */
    public static byte[] ESC_ALIGN_LEFT = {0x1B, 0x61, 0x00};
    /** ESC E 0: bold off. */
    public static byte[] ESC_CANCEL_BOLD = {0x1B, 0x45, 0x00};
}
