package com.startapp.repartos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.startapp.repartos.dao2.TurnosDao;
import com.startapp.repartos.model.Turnos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RepartosApp: ticket line wrapping and the open turno. */
@RunWith(RobolectricTestRunner.class)
public class RepartosAppTest {

    @Test
    public void corteDeLineaWrapsAtTheTicketWidth() {
        assertEquals("\nCliente: Juan Perez Gonzalez\n(Avenida Libertador 1234)",
                RepartosApp.corte_de_linea("\nCliente: Juan Perez Gonzalez (Avenida Libertador 1234)"));
        // Given line breaks stay, and a word longer than the width is cut.
        assertEquals("ab cd\nefghi\njk\nl", RepartosApp.corte_de_linea("ab cd efghijk\nl", 5));
    }

    /** The last turno decides: open while its estado is "AB", as InformacionActivity opens and closes it. */
    @Test
    public void turnoIsTheLastOneWhileOpen() {
        Context ctx = RuntimeEnvironment.getApplication();
        TurnosDao dao = new TurnosDao(ctx);
        assertFalse(RepartosApp.isTurnoAbierto(ctx));
        assertNull(RepartosApp.getTurno(ctx));

        dao.insert(turno("20-02-2021_0"));
        assertTrue(RepartosApp.isTurnoAbierto(ctx));
        assertEquals("20-02-2021_0", RepartosApp.getTurno(ctx));

        Turnos ultimo = dao.getLast();
        ultimo.setEstado("CE");
        dao.update(ultimo);
        assertFalse(RepartosApp.isTurnoAbierto(ctx));
        assertNull(RepartosApp.getTurno(ctx));

        dao.insert(turno("20-02-2021_1"));
        assertEquals("20-02-2021_1", RepartosApp.getTurno(ctx));
    }

    private static Turnos turno(String valor) {
        Turnos t = new Turnos();
        t.setFecha("2021-02-20");
        t.setValor(valor);
        t.setEstado("AB");
        return t;
    }
}
