package com.startapp.repartos.ocom;

/**
 * ESC/POS commands sent as they are by OcomPrint.
 */
public class Command {
    /** Prints the buffer and feeds one line. */
    public static byte[] LF = {0x0A};
    /** ESC @: resets the printer to its power-on modes. */
    public static byte[] ESC_Init = {0x1B, 0x40};
    /** ESC a n: justification; byte 2 is 0 left, 1 centre, 2 right. */
    public static byte[] ESC_Align = {0x1B, 0x61, 0x00};
    /** GS V 66 0: feeds to the cutter and makes a partial cut. */
    public static byte[] GS_V_m_n = {0x1D, 0x56, 0x42, 0x00};
}
