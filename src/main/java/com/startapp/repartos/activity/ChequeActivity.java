/*
 * Collects a cheque's number, bank, branch, drawer, amount, collection date and due date, and
 * returns it as a Cheques object to the screen that started it. The bank comes from BancoActivity
 * through onActivityResult. The two dates come from date pickers whose listeners store both the
 * Date and its DMY label. doCheque validates the fields in a fixed order, builds the Cheques with
 * state "PEN" and YMD dates, and finishes with result ChequesListActivity.CODE_SUCCESS_CHEQUE and
 * the cheque under "par_items_cheque".
 */
package com.startapp.repartos.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.repartos.model.Bancos;
import com.startapp.repartos.model.Cheques;
import com.startapp.repartos.ui.R;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import com.startapp.repartos.utils.MessageBox;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ChequeActivity extends BaseActivity {
    /**
     * Matched against the resultCode in onActivityResult, so the bank screen must finish with this
     * value for its choice to be applied.
     */
    public static int CODE_SUCCESS_SELECT_BANCO = 350;
    /**
     * Extras key that carries the chosen Bancos.
     */
    public static final String par_select_banco = "select_banco_cliente";
    @BindView(R.id.value_banco)
    EditText banco;
    @BindView(R.id.button_cheque)
    Button button;
    @BindView(R.id.switch_report)
    ImageButton btnfechac;
    @BindView(R.id.switch_report1)
    ImageButton btnfechav;
    @BindView(R.id.value_importe)
    EditText importe;
    @BindView(R.id.value_numero)
    EditText numero;
    @BindView(R.id.value_sucursal)
    EditText sucursal;
    @BindView(R.id.value_librador)
    EditText librador;
    @BindView(R.id.title_date)
    TextView fechac;
    @BindView(R.id.title_datev)
    TextView fechav;
    /**
     * Both dates stay null until picked, and doCheque refuses to finish without them.
     */
    private Date fechacobro;
    private Date fechavence;
    /**
     * Set only from a non-null bank result; its id, not the name in the text field, goes into the
     * cheque.
     */
    private Bancos banco_sel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheque);
        setToolbar();
        RepartosApp.setColorStatusBar(this);
        ButterKnife.bind(this);
        // Opens the picker on the last chosen collection date, or on today in GMT-3. Calendar
        // months are zero-based, as DatePickerDialog expects, so month is passed unchanged.
        btnfechac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On button click show datepicker dialog
                final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
                if(fechacobro != null){
                    c.setTime(fechacobro);
                }else{
                    c.setTime(new Date());
                }
                int day   = c.get(Calendar.DATE);
                int month = c.get(Calendar.MONTH);
                int year  = c.get(Calendar.YEAR);
                DatePickerDialog dialog = new DatePickerDialog(ChequeActivity.this, datePickerListener, year, month, day)
                {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        super.onDateChanged(view, year, month, day);
                    }
                };
                dialog.show();
            }
        });
        // Works like the collection picker, but is seeded from and reports to the due date.
        btnfechav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On button click show datepicker dialog
                final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
                if(fechavence != null){
                    c.setTime(fechavence);
                }else{
                    c.setTime(new Date());
                }
                int day   = c.get(Calendar.DATE);
                int month = c.get(Calendar.MONTH);
                int year  = c.get(Calendar.YEAR);
                DatePickerDialog dialog = new DatePickerDialog(ChequeActivity.this, datePickerListener1, year, month, day)
                {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        super.onDateChanged(view, year, month, day);
                    }
                };
                dialog.show();
            }
        });
    }
    /**
     * Starts from the current moment in GMT-3 and overwrites day, month and year, so the stored
     * Date keeps the current time of day. Example: day 15 with month index 2 gives 15 March of the
     * chosen year, shown through Convert.toDMY.
     */
    private DatePickerDialog.OnDateSetListener
            datePickerListener = new
            DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                    Calendar dateTime = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
                    dateTime.set(Calendar.DAY_OF_MONTH, selectedDay);
                    dateTime.set(Calendar.MONTH, selectedMonth);
                    dateTime.set(Calendar.YEAR, selectedYear);
                    fechac.setText(Convert.toDMY(dateTime.getTime()));
                    fechacobro = dateTime.getTime();
                }};
    /**
     * Mirror of datePickerListener for the due date label and fechavence.
     */
    private DatePickerDialog.OnDateSetListener
            datePickerListener1 = new
            DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                    Calendar dateTime = Calendar.getInstance(TimeZone.getTimeZone("GMT-3:00"));
                    dateTime.set(Calendar.DAY_OF_MONTH, selectedDay);
                    dateTime.set(Calendar.MONTH, selectedMonth);
                    dateTime.set(Calendar.YEAR, selectedYear);
                    fechav.setText(Convert.toDMY(dateTime.getTime()));
                    fechavence = dateTime.getTime();
                }};

    /**
     * The chosen bank comes back through onActivityResult.
     */
    public void doBancos(View view) {
        Intent i = new Intent(this, BancoActivity.class);
        startActivityForResult(i, CODE_SUCCESS_SELECT_BANCO);
    }

    /**
     * Checks run in the order number, bank, branch, collection date, amount, due date. The first
     * failure shows a message and returns, and the date checks set no focus because no text field
     * holds the dates. librador is never checked and may be empty.
     */
    public void doCheque(View view) {
        if(numero.getText().length() == 0){
            MessageBox.show(this, "Informe", "Debe ingresar el número del cheque");
            numero.requestFocus();
            return;
        }
        if(banco_sel == null){
            MessageBox.show(this, "Informe", "Debe seleccionar el banco");
            banco.requestFocus();
            return;
        }
        if(sucursal.getText().length() == 0){
            MessageBox.show(this, "Informe", "Debe ingresar la sucursal");
            sucursal.requestFocus();
            return;
        }
        if(fechacobro == null){
            MessageBox.show(this, "Informe", "Debe ingresar la fecha de cobro");
            return;
        }
        if(importe.getText().length() == 0){
            MessageBox.show(this, "Informe", "Debe ingresar el importe del cheque");
            importe.requestFocus();
            return;
        }
        if(fechavence == null){
            MessageBox.show(this, "Informe", "Debe ingresar la fecha de vencimiento");
            return;
        }
        // Dates are stored through Convert.toYMD, while the labels use toDMY.
        Cheques cheque = new Cheques();
        cheque.setEstado("PEN");
        cheque.setFecha_venc(Convert.toYMD(fechavence));
        cheque.setFecha_cobro(Convert.toYMD(fechacobro));
        // Only emptiness is checked above, so text that isn't a valid number is reported here.
        try {
            // Example: "1500.50" parses, while "1500,50" throws and the method returns without
            // finishing.
            cheque.setImporte(Double.valueOf(importe.getText().toString()));
        } catch (NumberFormatException ex) {
            MessageBox.show(this, "Informe", "Debe ingresar un importe válido");
            importe.requestFocus();
            return;
        }
        cheque.setSucursal(sucursal.getText().toString());
        cheque.setBanco(banco_sel.getId());
        cheque.setNumero(numero.getText().toString());
        cheque.setLibrador(librador.getText().toString());

        Bundle bundle = new Bundle();
        bundle.putSerializable("par_items_cheque", cheque);
        // Reuses the starting intent, so its original extras go back alongside the cheque.
        Intent intent = getIntent();
        intent.putExtras(bundle);
        this.setResult(ChequesListActivity.CODE_SUCCESS_CHEQUE, intent);
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null bank leaves any earlier choice in place. Missing data or extras throw into the
        // catch, which only logs.
        if(resultCode == CODE_SUCCESS_SELECT_BANCO) {
            try {
                Bundle b = data.getExtras();
                Bancos c = (Bancos) b.getSerializable(par_select_banco);
                if(c != null){
                    banco_sel = c;
                    banco.setText(c.getNombre());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Home finishes without calling setResult, so the caller receives no cheque.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
