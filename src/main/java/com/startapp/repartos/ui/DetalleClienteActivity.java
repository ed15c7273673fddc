/*
 * Shows one client's details, taken from the static field cliente, in views that ButterKnife binds
 * from the layout. onCreate builds a single address line, puts placeholders in empty fields, asks
 * ClientesDao for the last payment date and hides the call and message buttons when there is no
 * phone. sendWsaps turns the phone into a "+549" number and opens a WhatsApp conversation,
 * preferring the business package when it is installed. llamar opens the dialer through
 * callIntent, which decides between a chooser, a direct start or a Snackbar. Pressing back clears
 * cliente.
 */
package com.startapp.repartos.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.startapp.repartos.dao.ClientesDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.utils.Convert;

import java.util.List;

public class DetalleClienteActivity extends BasedActivity {

    /**
     * Set by the calling screen before starting this activity. When it is null, onCreate leaves
     * every value view with its layout text.
     */
    public static Clientes cliente;

    @BindView(R.id.title_nombre)
    TextView title_nombre;
    @BindView(R.id.value_nombre)
    TextView value_nombre;
    @BindView(R.id.title_domicilio)
    TextView title_domicilio;
    @BindView(R.id.value_domicilio)
    TextView value_domicilio;
    @BindView(R.id.title_cuit)
    TextView title_cuit;
    @BindView(R.id.value_cuit)
    TextView value_cuit;
    @BindView(R.id.title_tel)
    TextView title_tel;
    @BindView(R.id.value_tel)
    TextView value_tel;
    @BindView(R.id.btnLlamar)
    ImageButton llamar;
    @BindView(R.id.btn_wsap)
    ImageButton wsap;
    @BindView(R.id.title_pago)
    TextView title_pago;
    @BindView(R.id.value_pago)
    TextView value_pago;
    @BindView(R.id.title_deuda)
    TextView title_deuda;
    @BindView(R.id.value_deuda)
    TextView value_deuda;
    @BindView(R.id.title_comentarios)
    TextView title_comentarios;
    @BindView(R.id.value_comentarios)
    TextView value_comentarios;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_cliente);
        setTextMenu("Detalle Cliente");
        // Must follow setContentView, because the binding looks the views up in the window's view
        // tree.
        ButterKnife.bind(this);

        ImageButton btnBack = findViewById(R.id.imageBack);
        btnBack.setImageDrawable(getResources().getDrawable(R.drawable.flecha_atras_menu));

        title_nombre.setTypeface(fontHelveticaNeueThin);
        value_nombre.setTypeface(fontHelveticaNeueThin);
        title_domicilio.setTypeface(fontHelveticaNeueThin);
        value_domicilio.setTypeface(fontHelveticaNeueThin);
        title_cuit.setTypeface(fontHelveticaNeueThin);
        value_cuit.setTypeface(fontHelveticaNeueThin);
        title_tel.setTypeface(fontHelveticaNeueThin);
        value_tel.setTypeface(fontHelveticaNeueThin);
        title_pago.setTypeface(fontHelveticaNeueThin);
        value_pago.setTypeface(fontHelveticaNeueThin);
        title_deuda.setTypeface(fontHelveticaNeueThin);
        value_deuda.setTypeface(fontHelveticaNeueThin);
        title_comentarios.setTypeface(fontHelveticaNeueThin);
        value_comentarios.setTypeface(fontHelveticaNeueThin);
        if(cliente!=null) {
            // The street is lowercased and the finished address goes through
            // RepartosApp.toInitCap, e.g. "SAN MARTIN" with number "123" and floor "2" becomes
            // "san martin Nª 123 Piso 2" before that call.
            String d = cliente.getCalle().toLowerCase();
            Double sa = cliente.getSaldo();

            if(cliente.getNumero().length()>0){
                d= d+" Nª "+cliente.getNumero();
            }
            if(cliente.getDepto().length()>0){
                d= d+" Depto "+cliente.getDepto();
            }
            if(cliente.getPiso().length()>0){
                d= d+" Piso "+cliente.getPiso();
            }

            // Placeholders are written onto the client object itself, so the static instance keeps
            // "Sin datos" after this screen.
            if(cliente.getCuit().length()==0){
                cliente.setCuit("Sin datos");
            }

            if(cliente.getComentario().length()==0){
                cliente.setComentario("Sin datos");
            }

            value_nombre.setText(cliente.getNombre());
            value_domicilio.setText(RepartosApp.toInitCap(d.trim()));
            value_cuit.setText(cliente.getCuit());
            value_tel.setText(cliente.getTel());
            value_deuda.setText("$"+Convert.anexar(String.valueOf(sa),2));
            value_comentarios.setText(cliente.getComentario());
            ClientesDao dao = new ClientesDao(this);
            // An empty date from the dao is shown as "Sin datos" by the check below.
            value_pago.setText(dao.getUltimaFechaPago(cliente.getId()));
            if(value_pago.getText().length()==0){
                value_pago.setText("Sin datos");
            }
            // An empty phone or one made of a single space hides both the call button and the
            // message button.
            if(cliente.getTel().length()==0 || cliente.getTel().equals(" ")){
                llamar.setVisibility(View.GONE);
                wsap.setVisibility(View.GONE);
            }
        }


    }

  public void sendWsaps(View view) {

        String telefonoMovil = cliente.getTel();
        // "+54" without the 9 becomes "+549" + rest, e.g. "+541112345678" → "+5491112345678". A
        // number already starting "+549" is kept, and any other gets "+549" in front, e.g.
        // "3415551234" → "+5493415551234".
        if (telefonoMovil.startsWith("+54") &&
                !telefonoMovil.startsWith("+549")) {
            String cadenaNueva = telefonoMovil.substring(3, telefonoMovil.length());
            telefonoMovil = "+549" + cadenaNueva;
        } else if (!telefonoMovil.startsWith("+549")) {
            telefonoMovil = "+549" + telefonoMovil;
        }
        // Trimming runs after the prefix is added, so it only strips surrounding whitespace and
        // never spaces inside the number.
        telefonoMovil = telefonoMovil.trim();

        Uri uri = Uri.parse("smsto:" + telefonoMovil);
        Intent shareIntent = new Intent(Intent.ACTION_SENDTO, uri);

        // The business package is tried first. setPackage then restricts the intent to whichever
        // package was chosen, either that one or "com.whatsapp".
        String app = "com.whatsapp.w4b";

        if(!RepartosApp.isInstallApp(app,this)){
            app = "com.whatsapp";
        }
        RepartosApp.setLoge("app", app);
        shareIntent.setPackage(app);
        startActivity(Intent.createChooser(shareIntent, ""));
    }

    public void llamar(View view) {
        String s = cliente.getTel();
        Intent call = new Intent(Intent.ACTION_DIAL);
        call.setData(Uri.parse("tel:" + s));
        // The same string resource serves as the chooser title and as the Snackbar text when no
        // app can dial.
        callIntent(this, call, R.string.llamar, view, R.string.llamar);
    }

    /**
     * Counts the activities that can handle the intent. More than one shows a chooser titled with
     * the dialog string, exactly one is started directly, and none shows msgTitle in a Snackbar
     * anchored to v.
     */
    private void callIntent(Context ctx, Intent i, int dialog, View v, int msgTitle) {
        PackageManager manager = ctx.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);

        if (infos.size() > 1) {
            Intent chooser = Intent.createChooser(i, ctx.getResources().getString(dialog));
            ctx.startActivity(chooser);
        } else if (infos.size() > 0) {
            ctx.startActivity(i);
        } else {
            Snackbar.make(v, msgTitle, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after leaving, so a later launch that does not set a client shows no stale data.
        cliente = null;
    }
}
