package com.startapp.repartos.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.GregorianCalendar;

/** Convert: the stored and shown date forms, and amounts. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {

    private final Date fecha = new GregorianCalendar(2021, 1, 20, 14, 7, 9).getTime();

    @Test
    public void formatsAndParsesDatesAndAmounts() {
        assertEquals("2021-02-20", Convert.toYMD(fecha));
        assertEquals("20-02-2021", Convert.toDMY(fecha));
        assertEquals("2021-02-20 14:07:09", Convert.toYMDHMSS(fecha));
        assertEquals(fecha, Convert.toYMDHMSS("2021-02-20 14:07:09"));
        // The time after a stored date is ignored; an unreadable one gives null or comes back as is.
        assertEquals("2021-02-20", Convert.toYMD(Convert.toDate("2021-02-20 23:59:59")));
        assertEquals("20-02-2021", Convert.toDateDMY("2021-02-20 14:07:09"));
        assertNull(Convert.toDate("20/02/2021"));
        assertEquals("20/02/2021", Convert.toDateDMY("20/02/2021"));
        // Amounts round half up, with a dot and no grouping.
        assertEquals("12.50", Convert.formatMoney(12.5));
        assertEquals("0.13", Convert.formatMoney(0.125));
        assertEquals("1234567.89", Convert.formatMoney(1234567.891));
        assertEquals("abc", Convert.formatMoney("abc"));
    }

    /** The DAOs compare date(column) and julianday() with these strings. */
    @Test
    public void storedDatesReadAsSQLiteDates() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        Cursor c = db.rawQuery("select date(?), date(?, '+15 days'), julianday(?) - julianday(?)",
                new String[]{Convert.toYMDHMSS(fecha), Convert.toYMD(fecha),
                        Convert.toYMD(Convert.addDays(fecha, 15)), Convert.toYMD(fecha)});
        c.moveToFirst();
        assertEquals(Convert.toYMD(fecha), c.getString(0));
        assertEquals(Convert.toYMD(Convert.addDays(fecha, 15)), c.getString(1));
        assertEquals(15, c.getInt(2));
        c.close();
        db.close();
    }
}
