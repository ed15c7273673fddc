/*
 * Lists the sales returned by VentasDao for the current date and shows a "Rendición" total whose
 * visibility depends on the "rendicion" Conf value. Tapping a row opens VentasActivity for that
 * sale's client, or opens a dialog that edits the sale's payment when its observation is "PAG".
 * Both paths end the same way: the list is reloaded from the dao, handed to the adapter with
 * setItems, the tapped position is restored and the rendición label is recomputed. The
 * VentasActivity path does this only when that activity returns result code 2. posLista carries
 * the tapped row from the click to that refresh.
 */
package com.startapp.repartos.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.startapp.repartos.adapter.VentaAdapter;
import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.dao.ConfDao;
import com.startapp.repartos.dao.VentasDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.Date;
import java.util.List;

public class ClientesVisitadosActivity extends BasedActivity implements AdapterView.OnItemClickListener {

    /**
     * Feeds both the list and the rendición amount. onItemClick declares a local ClientesDao with
     * the same name, which hides this field inside that method.
     */
    private VentasDao dao;
    private ListView lista;
    /**
     * Replaced on every reload and passed to the adapter through setItems, so the adapter and this
     * field refer to the same list.
     */
    private List<Ventas> list;
    private VentaAdapter adapter;
    /**
     * Same object as this. It is kept so the anonymous listeners in setRegistroPago can pass the
     * activity, because this inside them refers to the listener.
     */
    private Activity ctx;
    private Conf conf;
    /**
     * Row tapped last, saved in onItemClick and used to restore the scroll position after each
     * reload.
     */
    private int posLista = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.merge_clie_visitados);
        DrawerLayout drawer = findViewById(R.id.drawer_layout_clie_vis);
        setDrawer(drawer);
        setTextMenu("Clientes Visitados");
        // Read once here. Its value decides the label handling below; later refreshes only set the
        // text.
        conf = new ConfDao(this).get("rendicion");
        ImageButton btnBack = findViewById(R.id.imageBack);
        btnBack.setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));
        lista = (ListView) findViewById(R.id.LstClie);
        dao = new VentasDao(this);
        // The current date is passed, so the list covers sales for the moment the screen opens.
        list = dao.getVentas(new Date());

        for (Ventas ob : list) {
            Log.e("pago",String.valueOf(ob.getPago()));
        }


        adapter = new VentaAdapter(this, list, R.layout.item_inf_vta, fontHelveticaNeueThin);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(this);
        ((TextView) findViewById(R.id.textRend)).setTypeface(fontHelveticaNeueBold);
        // A null value sets the text without touching visibility, so the label keeps the
        // visibility set in the layout. "f" hides the label, and any other value shows it
        // explicitly with the amount.
        if(conf.getValor()!=null){
            if(conf.getValor().equals("f")){
                ((TextView)findViewById(R.id.textRend)).setVisibility(View.GONE);

            }else{
                ((TextView)findViewById(R.id.textRend)).setVisibility(View.VISIBLE);
                ((TextView)findViewById(R.id.textRend)).setText("Rendición: $"+dao.getRendicion(new Date()));
            }

        }else{
            ((TextView)findViewById(R.id.textRend)).setText("Rendición: $"+dao.getRendicion(new Date()));
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Saved before the branch so that either path can scroll back to this row after reloading.
        posLista = position;
        Ventas ve = (Ventas) parent.getItemAtPosition(position);
        ClientesDao dao = new ClientesDao(this);
        Clientes ob = dao.getCliente(ve.getCliente());

        // A null observation is replaced with "" on the Ventas object itself, so the
        // equalsIgnoreCase call below cannot throw.
        if(ve.getObservacion()==null){
            ve.setObservacion("");
        }
        // Any observation other than "PAG" (in any letter case) opens the sales screen with
        // request code 2. The client is handed over through the static VentasActivity.cliente.
        if (!ve.getObservacion().equalsIgnoreCase("PAG")) {
            VentasActivity.cliente = ob;
            startActivityForResult(new Intent(this, VentasActivity.class), 2);
        }else{
            setRegistroPago(ob,posLista,ve);
        }
    }


    /**
     * Builds a two-step dialog to change the payment of an existing sale: a form with debt,
     * payment and balance, then a yes/no confirmation before anything is written.
     */
    private void setRegistroPago(final Clientes ob, final int pos, final Ventas ve) {
        final Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.cobro_dlg);
        TextView titulo = (TextView) dialog.findViewById(R.id.LbCliente);
        titulo.setText(ob.getNombre());
        titulo.setTypeface(fontHelveticaNeueThin);
        ((TextView) dialog.findViewById(R.id.lbEmpresa)).setTypeface(fontHelveticaNeueBold);
        ((TextView) dialog.findViewById(R.id.lbEmpresa)).setText("Modificar Pago");
        ((TextView) dialog.findViewById(R.id.textView2)).setTypeface(fontHelveticaNeueThin);
        ((TextView) dialog.findViewById(R.id.LbDeuda)).setTypeface(fontHelveticaNeueThin);
        ((TextView) dialog.findViewById(R.id.LbPago)).setTypeface(fontHelveticaNeueThin);
        ((TextView) dialog.findViewById(R.id.LbSaldo)).setTypeface(fontHelveticaNeueThin);
        ((EditText) dialog.findViewById(R.id.txtDeuda)).setTypeface(fontHelveticaNeueBold);
        ((EditText) dialog.findViewById(R.id.txtDeuda)).setText(Convert.anexar(String.valueOf(ob.getSaldo()), 2));
        final EditText pago = (EditText) dialog.findViewById(R.id.txtPago);
        final EditText saldo = (EditText) dialog.findViewById(R.id.txtSaldo);
        saldo.setTypeface(fontHelveticaNeueBold);
        // Set before the TextWatcher is attached, so this text fires no listener and the balance
        // field starts empty.
        pago.setText("0");
        Log.e("SALDO ACTUAL",String.valueOf(ob.getSaldo()));
        Double sa= 0.0;
        // Takes this sale's effect off the client's balance by adding back its payment and
        // subtracting its total, e.g. saldo 500, pago 300, total 800 gives 500 + 300 − 800 = 0.
        sa = ob.getSaldo() + ve.getPago() - ve.getTotal();
        Log.e("SALDO ANT",String.valueOf(sa));
        ((EditText) dialog.findViewById(R.id.txtDeuda)).setText(Convert.anexar(String.valueOf(sa), 2));
        // The watcher below and the save path read ob.getSaldo(), so they work from this adjusted
        // value. The change is only in memory until the confirmation saves a new balance.
        ob.setSaldo(sa);


        pago.setTypeface(fontHelveticaNeueBold);
        pago.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty payment clears the balance field instead of computing it from zero.
                if (pago.getText().toString().length() == 0) {
                    saldo.setText("");
                } else {
                    Double sa = 0.0, pa = 0.0;
                    try {
                        pa = Double.parseDouble(pago.getText().toString());
                    } catch (NumberFormatException e) {
                        saldo.setText("");
                        return;
                    }

                    // New balance is the adjusted balance minus the typed payment, e.g. 1000 − 400
                    // = 600. Text that does not parse leaves the field empty, as handled just
                    // above.
                    sa = ob.getSaldo() - pa;

                    saldo.setText(Convert.anexar(String.valueOf(sa), 2));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        Button btnRegPago = (Button) dialog.findViewById(R.id.btnRp);
        RepartosApp.setAlpha(btnRegPago, 40);
        btnRegPago.setTypeface(fontHelveticaNeueThin);
        btnRegPago.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // The confirmation cannot be cancelled by tapping outside. Only "Si" or "No"
                // closes it.
                final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle("Confirmar");
                builder.setMessage("¿Desea Modificar el Pago del Cliente?").setCancelable(false)
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int id) {
                                VentasDao dao = new VentasDao(ctx);
                                // Empty fields become "0" so the parseDouble calls below get a
                                // number. An empty or unparsable payment (the watcher then leaves
                                // the balance empty) then fails the zero check.
                                if (pago.getText().toString().length() == 0 || saldo.getText().toString().length() == 0){
                                    pago.setText("0");

                                }
                                if (saldo.getText().toString().length() == 0){
                                    saldo.setText("0");
                                }

                                // A payment of zero is rejected and the form stays open for
                                // correction.
                                if (Double.parseDouble(pago.getText().toString()) == 0) {
                                    MessageBox.showMessage("Debe Ingresar el pago", ctx);
                                    pago.requestFocus();
                                } else {

                                    // A negative balance is rejected in the same way. Nothing is
                                    // written unless both checks pass.
                                    if(Double.parseDouble(saldo.getText().toString())<0){
                                        MessageBox.showMessage("El Saldo No puede ser menor a 0", ctx);
                                        pago.requestFocus();
                                    }else{
                                        Log.e("IDVENTA",String.valueOf(ve.getId()));
                                        // The new payment goes onto the sale first, so
                                        // ModificarPago receives the updated sale together with
                                        // the new balance and the current user id.
                                        ve.setPago(Double.parseDouble(pago.getText().toString()));
                                        dao.ModificarPago(ve,Double.parseDouble(saldo.getText().toString()), RepartosApp.idUsuario);
                                        // Keeps the in-memory client in step with the stored
                                        // balance.
                                        ob.setSaldo(Double.parseDouble(saldo.getText().toString()));
                                        MessageBox.showMessage("El pago ha sido registrado", ctx);
                                        dialog.dismiss();
                                        // Same refresh as onActivityResult, so the edited row and
                                        // the rendición total show the new payment.
                                        list = dao.getVentas(new Date());
                                        adapter.setItems(list);
                                        lista.setSelection(posLista);
                                        lista.setSelected(true);
                                        adapter.notifyDataSetChanged();
                                        ((TextView)findViewById(R.id.textRend)).setText("Rendición: $"+dao.getRendicion(new Date()));
                                    }

                                }



                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Closes only the confirmation. The payment form stays open with
                                // its values.
                                dialog.cancel();
                            }
                        });


                AlertDialog alert = builder.create();
                alert.show();

            }
        });
        dialog.show();
    }

    /**
     * Only the result code is checked, not the request code. Any result other than 2, such as
     * returning with back, leaves the list and total as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 2){
            list = dao.getVentas(new Date());
            adapter.setItems(list);
            lista.setSelection(posLista);
            lista.setSelected(true);
            adapter.notifyDataSetChanged();
            ((TextView)findViewById(R.id.textRend)).setText("Rendición: $"+dao.getRendicion(new Date()));
        }
    }
}
