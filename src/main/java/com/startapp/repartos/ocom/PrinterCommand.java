package com.startapp.repartos.ocom;

/**
 * Builds parameterised ESC/POS commands.
 */
public class PrinterCommand {
    /**
     * ESC J n: prints the buffer and feeds n motion units (0 to 255; higher bits are dropped).
     */
    public static byte[] POS_Set_PrtAndFeedPaper(int feed) {
        return new byte[]{0x1B, 0x4A, (byte) feed};
    }
}
