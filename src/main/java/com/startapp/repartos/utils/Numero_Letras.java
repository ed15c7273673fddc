package com.startapp.repartos.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Spanish words for amounts and quantities on tickets, without accents (printer charset):
 * Convertir("1234.5", true) gives "MIL DOSCIENTOS TREINTA Y CUATRO CON 50/100".
 */
public class Numero_Letras {

    private static final String[] UNIDADES = {"", "uno", "dos", "tres", "cuatro", "cinco", "seis",
            "siete", "ocho", "nueve", "diez", "once", "doce", "trece", "catorce", "quince",
            "dieciseis", "diecisiete", "dieciocho", "diecinueve", "veinte", "veintiuno", "veintidos",
            "veintitres", "veinticuatro", "veinticinco", "veintiseis", "veintisiete", "veintiocho",
            "veintinueve"};
    private static final String[] DECENAS = {"", "", "", "treinta", "cuarenta", "cincuenta",
            "sesenta", "setenta", "ochenta", "noventa"};
    private static final String[] CENTENAS = {"", "ciento", "doscientos", "trescientos",
            "cuatrocientos", "quinientos", "seiscientos", "setecientos", "ochocientos", "novecientos"};

    /**
     * Amount in words with the cents as "con NN/100"; upper case when mayusculas.
     */
    public String Convertir(String numero, boolean mayusculas) {
        BigDecimal valor = new BigDecimal(numero.trim()).setScale(2, RoundingMode.HALF_UP);
        long entero = valor.longValue();
        int centavos = valor.subtract(BigDecimal.valueOf(entero)).movePointRight(2).abs().intValue();
        String letras = letras(entero) + " con " + (centavos < 10 ? "0" : "") + centavos + "/100";
        return mayusculas ? letras.toUpperCase() : letras;
    }

    /**
     * Whole number in words, e.g. "21" gives "veintiuno"; upper case when mayusculas.
     */
    public String ConvertirInt(String numero, boolean mayusculas) {
        String letras = letras(Long.parseLong(numero.trim()));
        return mayusculas ? letras.toUpperCase() : letras;
    }

    private String letras(long n) {
        if (n < 0) return "menos " + letras(-n);
        if (n == 0) return "cero";
        if (n >= 1000000)
            return (n < 2000000 ? "un millon" : apocope(letras(n / 1000000)) + " millones")
                    + (n % 1000000 > 0 ? " " + letras(n % 1000000) : "");
        if (n >= 1000)
            return (n < 2000 ? "mil" : apocope(centenas((int) (n / 1000))) + " mil")
                    + (n % 1000 > 0 ? " " + centenas((int) (n % 1000)) : "");
        return centenas((int) n);
    }

    /**
     * 1 to 999.
     */
    private String centenas(int n) {
        if (n == 100) return "cien";
        int resto = n % 100;
        String d = resto < 30 ? UNIDADES[resto]
                : DECENAS[resto / 10] + (resto % 10 > 0 ? " y " + UNIDADES[resto % 10] : "");
        return (CENTENAS[n / 100] + " " + d).trim();
    }

    /**
     * "uno" becomes "un" before mil and millones: "veintiun mil".
     */
    private String apocope(String letras) {
        return letras.endsWith("uno") ? letras.substring(0, letras.length() - 1) : letras;
    }
}
