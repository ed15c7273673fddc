package com.startapp.repartos.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and number formatting. Stored dates use "yyyy-MM-dd" (compared with SQLite date()) and
 * "yyyy-MM-dd HH:mm:ss"; shown dates use "dd-MM-yyyy". Amounts use a dot and no grouping, so
 * the text can be parsed back with Double.parseDouble. Parsers return null on a bad string.
 */
public class Convert {

    private static final String YMD = "yyyy-MM-dd";
    private static final String DMY = "dd-MM-yyyy";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    private static String format(Date fecha, String patron) {
        return new SimpleDateFormat(patron, Locale.US).format(fecha);
    }

    private static Date parse(String fecha, String patron) {
        try {
            return new SimpleDateFormat(patron, Locale.US).parse(fecha.trim());
        } catch (Exception e) {
            return null;
        }
    }

    public static String toYMD(Date fecha) {
        return fecha == null ? null : format(fecha, YMD);
    }

    public static String toDMY(Date fecha) {
        return format(fecha, DMY);
    }

    public static String toYMDHMSS(Date fecha) {
        return format(fecha, YMDHMS);
    }

    public static Date toYMDHMSS(String fecha) {
        return parse(fecha, YMDHMS);
    }

    /**
     * Reads "yyyy-MM-dd"; any time after the date is ignored.
     */
    public static Date toDate(String fecha) {
        return parse(fecha, YMD);
    }

    /**
     * "2021-03-05" (a time after it is ignored) gives "05-03-2021"; an unreadable string comes
     * back unchanged.
     */
    public static String toDateDMY(String fecha) {
        Date d = parse(fecha, YMD);
        return d == null ? fecha : toDMY(d);
    }

    public static String getFechaYMDHM(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        sdf.setTimeZone(calendar.getTimeZone());
        return sdf.format(calendar.getTime());
    }

    /**
     * Long date for labels, e.g. "viernes 05-03-2021".
     */
    public static String getDateString(Date fecha) {
        return new SimpleDateFormat("EEEE " + DMY, new Locale("es")).format(fecha);
    }

    /**
     * "HH:mm:ss" of fecha.
     */
    public static String toHours(Date fecha) {
        return format(fecha, "HH:mm:ss");
    }

    public static Date getPrimerDiaDelMes() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    public static Date getUltimoDiaDelMes() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    public static Date addDays(Date fecha, int dias) {
        Calendar c = Calendar.getInstance();
        c.setTime(fecha);
        c.add(Calendar.DAY_OF_MONTH, dias);
        return c.getTime();
    }

    public static String formatMoney(double importe) {
        return anexar(importe, 2);
    }

    public static String formatMoney(String importe) {
        return anexar(importe, 2);
    }

    public static String anexar(double num, int decimales) {
        return anexar(String.valueOf(num), decimales);
    }

    /**
     * Rounds num half up to the given decimals: "12.5" with 2 gives "12.50". An unreadable string
     * comes back unchanged.
     */
    public static String anexar(String num, int decimales) {
        try {
            return new BigDecimal(num.trim()).setScale(decimales, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return num;
        }
    }
}
