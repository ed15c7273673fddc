/*
 * Shows one client's details and offers dial, WhatsApp and map actions for that client. setCliente
 * must be called before onActivityCreated, which does all the work. It reads the saldos_unidades
 * and codPais settings from ConfDao, formats the address and name, and fills placeholders for
 * empty values. It also asks ClientesDao for the last payment date and uses the client's JSON
 * settings to show or hide the debt block. The click listeners read cliente and pais at the moment
 * of the tap. When cliente is null, the views keep their layout contents.
 */
package com.startapp.repartos.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.startapp.repartos.dao2.ClientesDao;
import com.startapp.repartos.dao2.ConfDao;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;

import java.util.List;

import org.apache.commons.lang3.text.WordUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentClientePage1 extends Fragment {

    @BindView(R.id.value_deuda)
    TextView value_deuda;
    @BindView(R.id.value_domicilio)
    TextView value_domicilio;
    @BindView(R.id.value_cuit)
    TextView value_cuit;
    @BindView(R.id.value_comentarios)
    TextView value_comentarios;
    @BindView(R.id.value_tel)
    TextView value_tel;
    @BindView(R.id.value_pago)
    TextView value_pago;
    @BindView(R.id.value_codigo)
    TextView value_codigo;
    @BindView(R.id.value_email)
    TextView value_email;
    @BindView(R.id.value_nombre)
    TextView value_nombre;
    @BindView(R.id.btnLlamar)
    ImageButton llamar;
    @BindView(R.id.btn_map)
    Button map;
    @BindView(R.id.btn_wsap)
    ImageButton wsap;
    @BindView(R.id.title_deuda)
    TextView title_deuda;
    @BindView(R.id.container_item_deuda)
    RelativeLayout containerd;

    private Clientes cliente;
    private String pais;
    /**
     * The value "S" hides the debt title and amount at the end of onActivityCreated; any other
     * value, including the default "N", leaves them visible.
     */
    private String saldo_unidades;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cliente_page1, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    public void setCliente(Clientes cliente) {
        this.cliente = cliente;

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        saldo_unidades = "N";
        ConfDao confDao = new ConfDao(getActivity());
        Conf c = confDao.get("saldos_unidades");
        // An id of -1 means the setting is not stored, so "N" stays in force; a stored null value
        // also keeps "N".
        if (c.getId() != -1) {
            if (c.getValor() != null) {
                saldo_unidades = c.getValor();
            }
        }

        if (cliente != null) {

            // Builds the address from street, number, apartment and floor, skipping empty parts.
            // For street "SAN MARTIN", number "123", no apartment and floor "2", the text becomes
            // "san martin Nª 123 Piso 2", which capitalize later turns into "San Martin Nª 123
            // Piso 2".
            String res = cliente.getCalle().toLowerCase();
            if (cliente.getNumero().length() > 0) {
                res += " N\u00aa " + cliente.getNumero();
            }
            if (cliente.getDepto().length() > 0) {
                res += " Depto " + cliente.getDepto();
            }
            if (cliente.getPiso().length() > 0) {
                res += " Piso " + cliente.getPiso();
            }

            // These setters change the Clientes object itself, so the placeholders stay on it
            // after this screen.
            if (cliente.getCuit().length() == 0) {
                cliente.setCuit("Sin datos");
            }
            if (cliente.getComentario().length() == 0) {
                cliente.setComentario("Sin datos");
            }
            // A comment containing the "- id-imp:" marker is shown empty. An empty comment was
            // already turned into "Sin datos" above, which does not contain the marker.
            if(cliente.getComentario().contains("- id-imp:")){
                cliente.setComentario("");
            }

            value_codigo.setText(String.valueOf(cliente.getId()));
            // Lowercasing before capitalize normalizes all-caps names, so "JUAN PEREZ" becomes
            // "Juan Perez".
            value_nombre.setText(WordUtils.capitalize(cliente.getNombre().toLowerCase()));
            value_deuda.setText("$ " + Convert.formatMoney(cliente.getSaldo()));
            value_domicilio.setText(WordUtils.capitalize(res.toLowerCase()));
            value_cuit.setText(cliente.getCuit());
            value_tel.setText(cliente.getTel());

            ClientesDao dao = new ClientesDao(getActivity());
            // The last payment date comes from ClientesDao; an empty result is replaced with "Sin
            // datos" further down.
            value_pago.setText(dao.getUltimaFechaPago(cliente.getId()));

            try {
                // The debt block changes visibility only when saldo_app is present and not null;
                // otherwise it keeps its layout state. Invalid JSON, or a saldo_app that cannot be
                // read as a boolean, is printed and skipped, and the rest of the method still
                // runs.
                JSONObject obj = new JSONObject(cliente.getConfiguraciones());

                if (!obj.isNull("saldo_app")) {
                    if(!obj.getBoolean("saldo_app")){
                        containerd.setVisibility(View.GONE);
                    }else{
                        containerd.setVisibility(View.VISIBLE);
                    }
                }

            }catch (JSONException e){
                e.printStackTrace();
            }

            value_comentarios.setText(cliente.getComentario());

            if (cliente.getEmail() != null) {
                if (cliente.getEmail().length() == 0) {
                    value_email.setText("Sin datos");
                } else {
                    value_email.setText(cliente.getEmail());
                }

            } else {
                value_email.setText("Sin datos");
            }

            if (value_pago.getText().length() == 0) {
                value_pago.setText("Sin datos");
            }

            // An empty number or a single space hides both phone buttons and replaces the number
            // set above with "Sin datos".
            if (cliente.getTel().length() == 0 || cliente.getTel().equals(" ")) {
                llamar.setVisibility(View.GONE);
                wsap.setVisibility(View.GONE);
                value_tel.setText("Sin datos");
            }

            ConfDao daoConf = new ConfDao(getActivity());
            Conf codPais = daoConf.get("codPais");
            // Falls back to +54 when codPais is not stored or has no value.
            if (codPais.getId() != -1) {
                if (codPais.getValor() != null) {
                    pais = codPais.getValor();
                } else {
                    pais = "+54";
                }
            } else {
                pais = "+54";
            }

            // Coordinates of exactly 0,0 count as no location and hide the map button.
            if(cliente.getGpslatitud()==0 && cliente.getGpslongitud()==0){
                map.setVisibility(View.GONE);
            }else {
                map.setVisibility(View.VISIBLE);
            }

            llamar.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            String tel;
                            // The prefix is added unless the stored number already starts with it.
                            // With pais "+54", "123456" dials "+54123456", and "+54123456" is used
                            // as is.
                            if (!cliente.getTel().startsWith(pais)) {
                                tel = pais + cliente.getTel();
                            } else {
                                tel = cliente.getTel();
                            }
                            if (tel.equals("")) {
                                tel = cliente.getTel();
                            }

                            RepartosApp.setLoge("tel",tel);
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:" + tel));
                            startActivity(callIntent);
                        }
                    }
            );

            wsap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the number the same way as the dial button before putting it into the
                    // WhatsApp link.
                    String tel;
                    if (!cliente.getTel().startsWith(pais)) {
                        tel = pais + cliente.getTel();
                    } else {
                        tel = cliente.getTel();
                    }
                    if (tel.equals("")) {
                        tel = cliente.getTel();
                    }

                    RepartosApp.setLoge("tel",tel);
                    // Unlike the dial button, a failure to start this activity is caught and
                    // printed.
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone="+tel;
                        sendIntent.setData(Uri.parse(url));

                        startActivity(sendIntent);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The destination is latitude then longitude joined by a comma, for example
                    // daddr=-34.6,-58.4.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?daddr="+cliente.getGpslatitud()+","+cliente.getGpslongitud()));
                    startActivity(intent);
                }
            });

            // Hides the debt title and amount when saldos_unidades is "S", regardless of the
            // saldo_app setting applied to the debt block earlier.
            if(saldo_unidades.equals("S")) {
                title_deuda.setVisibility(View.GONE);
                value_deuda.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts intent through a chooser titled with the string resource title when more than one
     * activity can handle it, and directly when exactly one can. When none can, it shows the msg
     * string in a long Snackbar on view.
     */
    private void callIntent(Context context, Intent intent, int title, View view, int msg) {
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (activities.size() > 1) {
            context.startActivity(Intent.createChooser(intent, context.getResources().getString(title)));
        } else if (activities.size() > 0) {
            context.startActivity(intent);
        } else {
            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
        }
    }
}
