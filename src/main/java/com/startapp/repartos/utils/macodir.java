/*
 * Converts strings to and from uppercase hex text of their GZIP-compressed UTF-8 bytes. cod
 * compresses through comprimir, then writes two hex digits per byte; decod parses hex pairs back
 * into bytes, inflates them with descomprimir and decodes UTF-8. cod returns the empty string on
 * any exception.
 */
package com.startapp.repartos.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class macodir {

	/*
	 * Recibe una cadena en Hex y la decodifica, descomprimiendola con GZIP
	 */
	public String decod(String cad_cod) {
		String decodificada = "";
		try {
			// The round trip through ASCII bytes turns any non-ASCII character into '?', which
			// parseInt then rejects, so only hex digits should be passed.
			cad_cod = new String(cad_cod.getBytes("ASCII"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			cad_cod = "";
		}

		char[] cad = new char[cad_cod.length()];
		byte[] cad_decod = new byte[cad_cod.length()];
		cad = cad_cod.toCharArray();

		int j = 0;
		// Each pair of characters becomes one byte; for example "1F" parses to 31.
		for (int i = 0; i < cad.length; i = i + 2) {
			// Construir un byte con los valores hexadecimales
			int ent = Integer.parseInt(String.valueOf(cad[i])
					+ String.valueOf(cad[i + 1]), 16);
			// The cast keeps the low 8 bits, so 255 is stored as the byte -1.
			cad_decod[j] = (byte) ent;
			j++;
		}

		byte[] descomprimido = new byte[cad_decod.length];
		descomprimido = descomprimir(cad_decod);

		String s;
		try {
			s = new String(descomprimido, "UTF8");
			decodificada = s.toString();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return decodificada;
	}

	/*
	 * Recibe una cadena, la comprime con GZIP y la codifica pasandola a Hex
	 */
	public String cod(String cad_ori) {

		String rta = "";
		byte[] b;
		byte[] bb;

		try {
			b = cad_ori.getBytes("UTF8");
			bb = comprimir(b);
			int maximo = bb.length;
			int[] c = new int[maximo];
			for (int i = 0; i < bb.length; i++) {
				// convertir el byte a entero de 0-255
				c[i] = bb[i];
				// Bytes are signed in Java, so negative values are shifted into 0-255; for example
				// -1 becomes 255 and is written as "FF".
				if (c[i] < 0) {
					c[i] = c[i] + 256;
				}
				// lo hace hexa y -> mayuscula
				String cadena = Integer.toHexString(c[i]);
				// Values below 16 give one hex digit, so a leading zero keeps every byte at two
				// characters; for example 10 becomes "0A".
				if (cadena.length() <= 1) {
					cadena = "0" + Integer.toHexString(c[i]);
				}
				rta = rta + cadena.toUpperCase();
			}

		} catch (Exception e) {
			System.err.println("Excepcion! " + e.getMessage());
		}
		return rta;

	}

	private byte[] descomprimir(byte[] b) {
		GZIPInputStream gzipin = null;
		ByteArrayInputStream bis = new ByteArrayInputStream(b);

		try {
			gzipin = new GZIPInputStream(bis);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The buffer starts at five times the compressed size and grows to twice its length plus
		// one when full; for example, 20 compressed bytes start at 100 and grow to 201.
		byte[] buf = new byte[b.length * 5];
		int count = 0;
		int c;
		try {
			while ((c = gzipin.read()) != -1) {
				// agrandar el buffer si el contenido descomprimido no entra
				if (count == buf.length) {
					buf = Arrays.copyOf(buf, buf.length * 2 + 1);
				}
				buf[count] = (byte) c;
				count++;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Copies out only the bytes actually read, trimming the unused tail of the buffer.
		byte[] bSalida = new byte[count];
		for (int i = 0; i < count; i++) {
			bSalida[i] = buf[i];
		}
		return bSalida;
	}

	private byte[] comprimir(byte[] a) {
		GZIPOutputStream os = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			os = new GZIPOutputStream(baos);
			os.write(a, 0, a.length);
			// close() finishes the GZIP stream and writes its trailer, so it must come before
			// toByteArray or the output would be incomplete.
			os.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		byte[] rta = baos.toByteArray();
		return rta;
	}
}
