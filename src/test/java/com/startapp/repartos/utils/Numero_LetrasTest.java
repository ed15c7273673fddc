package com.startapp.repartos.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Numero_Letras: amounts in words as the tickets print them ("" + a Double). */
@RunWith(RobolectricTestRunner.class)
public class Numero_LetrasTest {

    @Test
    public void amountsWithCentsInWords() {
        Numero_Letras n = new Numero_Letras();
        assertEquals("MIL DOSCIENTOS TREINTA Y CUATRO CON 50/100", n.Convertir("1234.5", true));
        assertEquals("veintiun mil ciento uno con 07/100", n.Convertir("21101.07", false));
        assertEquals("un millon quinientos mil con 99/100", n.Convertir("1500000.99", false));
        assertEquals("uno con 00/100", n.Convertir("0.999", false));
        assertEquals("DIEZ MILLONES CON 00/100", n.Convertir("" + 1.0E7, true));
    }
}
