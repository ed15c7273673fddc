/*
 * Lets the user mark a claim (Reclamos) as in process or finished and write an observation, then
 * returns a ReclamosObs to the caller instead of saving it. onCreate loads the claim and its type
 * through DAOs to fill the header. When insert is false, it also restores today's observation
 * record for the claim and preselects a state from the stored claim estado. The two toggle buttons
 * share the fin and proc flags, and at most one of them is true at a time. save refuses to
 * continue until one flag is on, then fills either the existing record or a new one and returns it
 * with CODE_SUCCESS_RECLAMO.
 */
package com.startapp.repartos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.dao2.ReclamosDao;
import com.startapp.repartos.dao2.ReclamosObsDao;
import com.startapp.repartos.dao2.TipoReclamosDao;
import com.startapp.repartos.model.Reclamos;
import com.startapp.repartos.model.ReclamosObs;
import com.startapp.repartos.model.TipoReclamos;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.Date;

public class FinOtReclamoActivity extends BaseActivity {

    /**
     * Extra keys for the claim id and the insert flag; onCreate and save both read the claim id
     * back from the intent.
     */
    private static final String par_reclamo = "par_reclamo_tecnico";
    private static final String par_reclamo_insert = "par_reclamo_tecnico_insert";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.value_codigo)
    TextView fecha;
    @BindView(R.id.value_nombre)
    TextView tipo;
    @BindView(R.id.value_domicilio)
    TextView des;
    @BindView(R.id.btn_tm)
    Button enproc;
    @BindView(R.id.btn_tt)
    Button finalizado;
    @BindView(R.id.edit_obs)
    EditText obs;

    /**
     * State selection: setting one flag clears the other, and both false means no state has been
     * chosen yet.
     */
    private boolean fin;
    private boolean proc;
    /**
     * Read from the extra with a default of true; false switches onCreate into restoring today's
     * observation record.
     */
    private boolean insert;
    private Reclamos reclamo;
    /**
     * Today's existing observation when editing; if it is null, save builds a fresh ReclamosObs
     * instead.
     */
    private ReclamosObs rob;



    /**
     * Builds the launch intent from the claim id and the insert flag.
     */
    public static Intent newInstance(Context context, int reclamo,boolean insert){
        Intent i=new Intent(context, FinOtReclamoActivity.class);
        i.putExtra(par_reclamo,reclamo);
        i.putExtra(par_reclamo_insert,insert);
        return i;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_ot_reclamo);
        setToolbar();
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);

        toolbar.inflateMenu(R.menu.menu_visita);
        // Routes the toolbar's save item to save; no other menu item is handled here.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_menu_save_visita:
                        save(item.getActionView());
                        break;
                }
                return false;
            }
        });

        if(getIntent().getExtras()!=null){
            // A missing id falls back to 0, which is then passed to ReclamosDao.get like any other
            // id.
            int r=getIntent().getIntExtra(par_reclamo,0);
            insert=getIntent().getBooleanExtra(par_reclamo_insert,true);

            reclamo=new ReclamosDao(this).get(r);
            if(reclamo!=null){
                // The claim's tipo must resolve in TipoReclamosDao, because t.getNombre() is
                // called below without a null check.
                TipoReclamos t=new TipoReclamosDao(this).get(reclamo.getTipo());

                    fecha.setText(Convert.toDateDMY(reclamo.getFecha()));
                    tipo.setText(t.getNombre());
                    des.setText(reclamo.getDescripcion());
            }else{
                    fecha.setText("");
                   tipo.setText("");
                    des.setText("");
            }

            if(!insert){

                // The record is looked up by claim id and today's date in Convert.toYMD form, so
                // only an observation made today is restored.
                rob=new ReclamosObsDao(this).get(r,Convert.toYMD(new Date()));
                if(rob!=null){
                    // The claim is read again to get its estado; "PROC" selects in process and any
                    // other value selects finished. Both flags are false at this point, so the
                    // chosen toggle always turns on.
                    if(new ReclamosDao(this).get(r).getEstado().equals("PROC")){
                        doEnProceso();
                    }else{
                        doFinalizado();
                    }
                    obs.setText(rob.getObs());
                }
            }
        }

    }

    private void save(View actionView) {
        // Guard: with neither state chosen, only an information box is shown and nothing is
        // returned.
        if (!(fin || proc)) {
            MessageBox.show(this, "Informe", "Debe seleccionar el estado del Reclamo");
            return;
        }

        ReclamosObs r=new ReclamosObs();
        /* ACTUALIZA */
        if(rob!=null){
            // Reusing rob keeps its employee, date and claim id; only obs and the insert flag are
            // replaced.
            r=rob;
           r.setObs(obs.getText().toString());
           r.setInsert(insert);

        }else{
        /* INSERTA */

            r.setEmpleado(RepartosApp.nombreUsuario);
            // New records get today's date in the same toYMD format that onCreate uses to find
            // them again.
            r.setFecha(Convert.toYMD(new Date()));
            r.setReclamo(getIntent().getIntExtra(par_reclamo,0));
            r.setObs(obs.getText().toString());
            r.setInsert(insert);
        }

        // Because the flags are exclusive, the estado is "PROC" or "FIN", the same codes onCreate
        // reads back.
        if(proc){
            r.setEstado("PROC");

        }else{
            r.setEstado("FIN");
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("par_item_fin_reclamo", r);

        // The record goes back inside the launching intent; nothing is written to the database
        // here.
        Intent i= getIntent();
        i.putExtras(bundle);
        setResult(VisitaTecnicoActivity.CODE_SUCCESS_RECLAMO, i);
        finish();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first leaves the options menu holding only menu_visita's items.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_visita, menu);
        return true;
    }

    /**
     * Toggles the in-process button. The first press selects it and deselects finished; a second
     * press deselects it and leaves no state chosen.
     */
    public void doEnProceso(View v){
        if(!proc){
            enproc.setTextColor(Color.WHITE);
            enproc.setBackground(RepartosApp.getDrawlable(this,R.drawable.background_tm));
            proc=true;
            fin=false;
            finalizado.setTextColor(Color.BLACK);
            finalizado.setBackground(
                    RepartosApp.getDrawlable(this,R.drawable.background_filter_normal));
        }else{
            enproc.setTextColor(Color.BLACK);
            enproc.setBackground(
                    RepartosApp.getDrawlable(this,R.drawable.background_filter_normal));
            proc=false;
        }
    }

    /**
     * Same toggle as the View overload, callable without a view; onCreate uses it to preselect the
     * restored state.
     */
    public void doEnProceso(){
        if(!proc){
            enproc.setTextColor(Color.WHITE);
            enproc.setBackground(RepartosApp.getDrawlable(this,R.drawable.background_tm));
            proc=true;
            fin=false;
            finalizado.setTextColor(Color.BLACK);
            finalizado.setBackground(
                    RepartosApp.getDrawlable(this,R.drawable.background_filter_normal));
        }else{
            enproc.setTextColor(Color.BLACK);
            enproc.setBackground(
                    RepartosApp.getDrawlable(this,R.drawable.background_filter_normal));
            proc=false;
        }
    }

    /**
     * Toggles the finished button: it turns on while clearing proc and restyling the other button,
     * or turns off when it is already on.
     */
    public void doFinalizado(View v){
        if(!fin){
            finalizado.setTextColor(Color.WHITE);
            finalizado.setBackground(RepartosApp.getDrawlable(this,R.drawable.background_tm));
            fin=true;
            proc=false;
            enproc.setTextColor(Color.BLACK);
            enproc.setBackground(
                    RepartosApp.getDrawlable(this,R.drawable.background_filter_normal));
        }else{
            finalizado.setTextColor(Color.BLACK);
            finalizado.setBackground(
                    RepartosApp.getDrawlable(this,R.drawable.background_filter_normal));
            fin=false;
        }
    }

    /**
     * Same toggle as the View overload, without a view; onCreate calls it for any stored estado
     * other than "PROC".
     */
    public void doFinalizado(){
        if(!fin){
            finalizado.setTextColor(Color.WHITE);
            finalizado.setBackground(RepartosApp.getDrawlable(this,R.drawable.background_tm));
            fin=true;
            proc=false;
            enproc.setTextColor(Color.BLACK);
            enproc.setBackground(
                    RepartosApp.getDrawlable(this,R.drawable.background_filter_normal));
        }else{
            finalizado.setTextColor(Color.BLACK);
            finalizado.setBackground(
                    RepartosApp.getDrawlable(this,R.drawable.background_filter_normal));
            fin=false;
        }
    }

}
