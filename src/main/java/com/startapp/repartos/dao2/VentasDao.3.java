package com.startapp.repartos.dao2;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.startapp.repartos.activity.VisitaActivity;
import com.startapp.repartos.model.Cheques;
import com.startapp.repartos.model.Clientes;
import com.startapp.repartos.model.Conf;
import com.startapp.repartos.model.Facturas;
import com.startapp.repartos.model.FormaPago;
import com.startapp.repartos.model.Itemsv;
import com.startapp.repartos.model.Novedades;
import com.startapp.repartos.model.PagosItemVenta;
import com.startapp.repartos.model.Prestamos;
import com.startapp.repartos.model.ProductoConsumo;
import com.startapp.repartos.model.ProductoDispenser;
import com.startapp.repartos.model.Productos;
import com.startapp.repartos.model.Retenciones;
import com.startapp.repartos.model.Retiros;
import com.startapp.repartos.model.StockCliente;
import com.startapp.repartos.model.Ventas;
import com.startapp.repartos.model.VentasCheques;
import com.startapp.repartos.model.VentasFormaPago;
import com.startapp.repartos.model.VentasRetenciones;
import com.startapp.repartos.model.Visita;
import com.startapp.repartos.ui.RepartosApp;
import com.startapp.repartos.utils.Convert;
import java.util.Date;

import org.json.JSONObject;

public class VentasDao extends Dao implements ActionDao<Ventas> {
    private Context context;

    public void save(Ventas ventas,boolean insert,boolean provisorio,boolean preventa,String envase_entrega_retiro)
    {
        ventas.setTurno(RepartosApp.getTurno(context));
        RepartosApp.setLoge("Provisorios",provisorio);

        SQLiteDatabase db =getWritableDatabase();
        Clientes clienteDb = new ClientesDao(context).get(ventas.getCliente(),db);
        // Without a client record the price list falls back to 0.
        int listaprecio = 0;
        if(clienteDb!=null)
            listaprecio = clienteDb.getListaprecio();

        if(insert)
        {
            // A new sale is dropped without writing anything when an unsynchronized sale already
            // exists for this client and the current date.
            Ventas vDb = get(ventas.getCliente(),new Date(),db);
            if(vDb!=null)
            {
                if(vDb.getSincronizado().equalsIgnoreCase("N"))
                {
                    return;
                }
            }
        }

        if(preventa) {
            ventas.setTipo("P");
        }
        else {
            ventas.setTipo("V");
            // Only real sales stamp the order date. A pre-sale keeps whatever date it already
            // carries.
            ventas.setFechapedido(new Date());
        }

        Double anterior = ventas.getSaldo_anterior();

        RepartosApp.setLoge("Saldo Ant",anterior);
        // With nothing paid and a negative previous balance, the current account covers at most
        // that balance and no cash is recorded. For example, with a previous balance of -50, a
        // total of 30 gives ctacte 0 and a total of 80 gives ctacte 50. A total of exactly 50
        // takes the first branch.
        if(ventas.getPago().doubleValue()==0 && anterior < 0) {

            if(ventas.getTotal()<=Math.abs(anterior)) {
                ventas.setCtacte(0.0);
                ventas.setEfectivo(0.0);
            }
            if(ventas.getTotal()>Math.abs(anterior)) {
                ventas.setCtacte(Math.abs(anterior));
                ventas.setEfectivo(0.0);
            }
        } else {


            // cc is the payment left after the previous balance. For example, with a previous
            // balance of 20 and a payment of 100, cc is 80. A total of 80 gives ctacte 20 and cash
            // 80. A total of 100 gives ctacte 100 and cash 0. A total of 50 gives ctacte 50 and
            // cash 50. The three checks on cc exclude each other.
            if (ventas.getPago() > anterior) {
                RepartosApp.setLoge("Calculo", "pago mayor al saldo anterior");
                Double cc = ventas.getPago() - anterior;

                RepartosApp.setLoge("Diferencia", cc);

                if (cc.doubleValue() == ventas.getTotal().doubleValue()) {
                    ventas.setCtacte(anterior);
                    ventas.setEfectivo(cc);
                }
                if (cc < ventas.getTotal()) {
                    ventas.setCtacte(anterior + cc);
                    ventas.setEfectivo(0.0);
                }
                if (cc > ventas.getTotal()) {
                    ventas.setCtacte(anterior + (cc - ventas.getTotal()));
                    ventas.setEfectivo(ventas.getTotal());
                }


            }
            // A payment below or equal to the previous balance goes entirely to the current
            // account, with no cash.
            if (ventas.getPago() < anterior) {

                RepartosApp.setLoge("Calculo", "pago menor al saldo anterior");
                ventas.setCtacte(ventas.getPago());
                ventas.setEfectivo(0.0);
            }

            if (ventas.getPago().doubleValue() == anterior.doubleValue()) {
                RepartosApp.setLoge("Calculo", "pago igual al saldo anterior");
                ventas.setCtacte(ventas.getPago());
                ventas.setEfectivo(0.0);
            }
        }

        // The loan term is read only in provisional mode. A missing setting (id -1) leaves 0, so
        // loans fall due the same day. A non-numeric value throws here, before any write.
        int diasPrestamo = 0;
        if(provisorio) {
            Conf conf = new ConfDao(context).get("diasprestamo",db);
            if(conf.getId()!=-1) {
                diasPrestamo = Integer.parseInt(conf.getValor().trim());
            }
        }

        // Every write from here on is committed together at the end.
        db.beginTransaction();
        ventas.setSaldo_ant(ventas.getSaldo_anterior());
        if(!preventa) {
            // Only real sales overwrite the client's balance and reset repaso to 'N'. A pre-sale
            // leaves the client untouched.
            db.execSQL("update clientes set saldo='" + ventas.getSaldo() + "',repaso='N' where id=" + ventas.getCliente());

        }




        // An update forces the sale back to unsynchronized and finished. It then deletes its
        // cheque, withholding and payment-form links so that the loops below rewrite them without
        // duplicates.
        if (insert)
            db.insert("ventas", null, ventas.getData());
        else {

            ventas.setSincronizado("N");
            ventas.setEstado("FIN");
            ventas.setObservacion("");



            db.update("ventas", ventas.getDataUpdate(), "id = ?", new String[]{String.valueOf(ventas.getId())});
            new VentasChequesDao(context).delete(ventas.getId(), db);
            new VentasRetencionesDao(context).delete(ventas.getId(), db);
            new VentasFormaPagoDao(context).delete(ventas.getId(), db);
        }


        // Ids are fetched inside the loop, one per row, just before that row is inserted. The
        // cheque gets its id before the link row refers to it.
        if (ventas.getCheques() != null)
            for (Cheques chequeDtoTemp : ventas.getCheques()) {
                VentasCheques ventasCheques = new VentasCheques();
                ventasCheques.setCliente(ventas.getCliente());
                ventasCheques.setImporte(chequeDtoTemp.getImporte());
                ventasCheques.setVenta(ventas.getId());
                ventasCheques.setId(new VentasChequesDao(context).nextId(db));
                chequeDtoTemp.setId(new ChequesDao(context).nextId(db));
                ventasCheques.setCheque(chequeDtoTemp.getId());
                new ChequesDao(context).insert(chequeDtoTemp, db);
                new VentasChequesDao(context).insert(ventasCheques, db);
            }

        if(ventas.getRetenciones()!=null)
            for(Retenciones retencionesTemp : ventas.getRetenciones()) {
                VentasRetenciones ventasRetenciones = new VentasRetenciones();
                ventasRetenciones.setImporte(retencionesTemp.getImporte());
                ventasRetenciones.setVenta(ventas.getId());
                retencionesTemp.setId(new RetencionesDao(context).nextId(db));
                retencionesTemp.setCliente(ventas.getCliente());
                ventasRetenciones.setRetencion(retencionesTemp.getId());
                ventasRetenciones.setId(new VentasRetencionesDao(context).nextId(db));
                new RetencionesDao(context).insert(retencionesTemp, db);
                new VentasRetencionesDao(context).insert(ventasRetenciones, db);
            }

        if(ventas.getFormaPagos()!=null) {
            boolean pasa = false;
            if (ventas.getDescuentos_aplicados() > 0) {
                pasa = true;
            }
            boolean pagoPuesto = false;
            for (FormaPago formaPagoTemp : ventas.getFormaPagos()) {
                RepartosApp.setLoge("FP", formaPagoTemp.getNombre());
                VentasFormaPago ventasFormaPago = new VentasFormaPago();
                // When discounts exist, they are taken only once, off the first payment form with
                // id >= 1. Forms with id < 1 keep their full amount. For example, with a discount
                // of 10 and forms (id 0: 50, id 2: 100, id 3: 40), the rows become 50, 90 and 40.
                if (pasa && !pagoPuesto) {
                    if (formaPagoTemp.getId() >= 1) {
                        ventasFormaPago.setImporte(formaPagoTemp.getImporte() - ventas.getDescuentos_aplicados());
                        pagoPuesto = true;
                    }
                    else {
                        ventasFormaPago.setImporte(formaPagoTemp.getImporte());
                    }
                } else {
                    ventasFormaPago.setImporte(formaPagoTemp.getImporte());

                }

                ventasFormaPago.setVenta(ventas.getId());


                ventasFormaPago.setFormapago(formaPagoTemp.getId());
                ventasFormaPago.setObs("");
                RepartosApp.setLoge(String.valueOf(ventasFormaPago.getFormapago()), ventasFormaPago.getImporte());
                ventasFormaPago.setId(new VentasFormaPagoDao(context).nextId(db));
                new VentasFormaPagoDao(context).insert(ventasFormaPago, db);
            }
        }

        // The discount is stored as its own payment row with form -4, so the rows still add up to
        // the amounts entered. In the example, 90 + 10 = 100. This row is written even when there
        // are no payment forms.
        if(ventas.getDescuentos_aplicados()>0) {
            VentasFormaPago formaPagoTemp = new VentasFormaPago();
            formaPagoTemp.setVenta(ventas.getId());
            formaPagoTemp.setImporte(ventas.getDescuentos_aplicados());
            formaPagoTemp.setId(new VentasFormaPagoDao(context).nextId(db));
            formaPagoTemp.setFormapago(-4);
            formaPagoTemp.setObs("Descuentos Otorgados");
            new VentasFormaPagoDao(context).insert(formaPagoTemp, db);
        }

        ProductosDao productosDao = new ProductosDao(context);

        StockClienteDao stockClienteDao = new StockClienteDao(context);

        // All item rows of the sale are deleted first, so every save rewrites the full item list.
        db.execSQL("delete from itemsv where venta="+ventas.getId());

        String idProductoAbono = "";
        int entregaAbono = 0;
        int retiraAbono = 0;


        for (Itemsv item : ventas.getItemsvs()) {

            Productos producto = productosDao.get(item.getProducto(),db);
            /**
             * Guardamos las cantidades consumidas por cada cliente
             */
            if(item.getTipo().equals("E")) {

                ProductoConsumo pConsumo = null;
                if(new ProductoConsumoDao(context).isExist(ventas.getCliente(),producto.getId(),db))
                {
                    db.execSQL("update producto_consumo set consumo=consumo+"+String.valueOf(item.getCantidad())+" where producto=?"
                            +" and cliente=" + ventas.getCliente()+";", new Object[]{item.getProducto()});
                } else {
                    pConsumo = new ProductoConsumo();
                    pConsumo.setCliente(ventas.getCliente());
                    pConsumo.setProducto(producto.getId());
                    pConsumo.setConsumo(item.getCantidad());
                    new ProductoConsumoDao(context).insert(pConsumo,db);
                }
            }
            RepartosApp.setLoge("Entrega_retiro",envase_entrega_retiro);
            if(!provisorio) {
                if (envase_entrega_retiro.equals("X")) {

                    db.insert("itemsv", null, item.getData());
                    if (producto.getStockProd().equals("S")) {
                        if (!stockClienteDao.isProductoPrestado(ventas.getCliente(), item.getProducto(), db)) {
                            StockCliente stockCliente = new StockCliente();
                            stockCliente.setCantidad(item.getCantidad());
                            stockCliente.setCliente(ventas.getCliente());
                            stockCliente.setProducto(item.getProducto());

                            // This is a positional insert, so the values must follow the table's
                            // column order: client, product, quantity, then 0 for the fourth
                            // column.
                            db.execSQL("insert into stockCliente values(" + stockCliente.getCliente() + ",?," + stockCliente.getCantidad() + ",0);", new Object[]{stockCliente.getProducto()});
                        } else {
                            if (item.getTipo().equals("E")) {
                                // The new value is rebased on column ant rather than added to
                                // cantidad. Saving the same sale again therefore yields the same
                                // value instead of adding the quantity twice.
                                db.execSQL("update stockCliente set cantidad=ant+" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                            }
                            if (item.getTipo().equals("R")) {
                                // Only a first save subtracts from the current cantidad. Later
                                // saves rebase on ant, like deliveries do.
                                if (insert) {
                                    db.execSQL("update stockCliente set cantidad=cantidad-" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                                } else {
                                    RepartosApp.setLoge("sql", "update stockCliente set cantidad=ant-" + String.valueOf(item.getCantidad()) + " where producto='" + item.getProducto() + "' and cliente=" + ventas.getCliente() + ";");
                                    db.execSQL("update stockCliente set cantidad=ant-" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                                }
                            }
                        }
                    }
                } else {
                    RepartosApp.setLoge("ProductoDb", item.toString());
                    ProductoDispenser productoDispenser = new ProductoDispenserDao(context).get(item.getProducto(), db);
                    boolean esDispenser = false;
                    if (productoDispenser != null) {
                        if (productoDispenser.getDispenser().equals("S")) {
                            esDispenser = true;
                        }
                    }
                    RepartosApp.setLoge("IDProducto", item.toString());
                    // Items whose product is "0" are skipped entirely.
                    if (!item.getProducto().equals("0")) {
                        boolean realizoInsert = false;
                        if (item.getCantidad() > 0) {

                            RepartosApp.setLoge("Producto-Carga1", item.getProducto());
                            db.insert("itemsv", null, item.getData());
                            realizoInsert = true;
                        }
                        Double precio = -1d;
                        boolean agregoStock = false;
                        int entrega_envase = 0;

                        if (item.getEnvase_entrega() > 0) {
                            // From here on the same item object is rewritten as the container row.
                            // Its type, quantity and product change, so the collection step, the
                            // stock updates and the abono bookkeeping below all work on the
                            // container product, not the original one.
                            Itemsv itemCambio = new Itemsv();
                            item.setTipo("E");
                            item.setCantidad(item.getEnvase_entrega());
                            item.setCode(null);
                            if (item.getIdEnvase() != null) {
                                if (!item.getIdEnvase().equals("0")) {
                                    item.setProducto(item.getIdEnvase());
                                }
                            } else {
                                item.setIdEnvase("0");
                            }

                            precio = productosDao.getPrecio(item.getProducto(), listaprecio, db);
                            item.setPrecio(precio);
                            item.setImporte(item.getCantidad() * precio);
                            entrega_envase = item.getEnvase_entrega();
                            // Dispenser products never get a container delivery row, but their
                            // stock is still tracked below.
                            if (esDispenser == false) {
                                RepartosApp.setLoge("Producto-Envase", item.getIdEnvase());

                                RepartosApp.setLoge("Producto-Envase", item.toString());

                                if (!item.getIdEnvase().equals("0")) {
                                    db.insert("itemsv", null, item.getData());
                                    RepartosApp.setLoge("Producto-Carga2", item.getData().toString());
                                } else {
                                    // When there is no container id, the container row is written
                                    // only if no product row was inserted above. Otherwise the
                                    // sale would get two rows for the same product.
                                    if (!realizoInsert) {
                                        db.insert("itemsv", null, item.getData());
                                        RepartosApp.setLoge("Producto-Carga3", item.getData().toString());
                                    }
                                }
                            }
                            // Creating the stock row here marks agregoStock, which prevents the
                            // recalculation further down from overwriting it.
                            if (!stockClienteDao.isProductoPrestado(ventas.getCliente(), item.getProducto(), db)) {
                                StockCliente stockCliente = new StockCliente();
                                stockCliente.setCantidad(item.getCantidad());
                                stockCliente.setCliente(ventas.getCliente());
                                stockCliente.setProducto(item.getProducto());

                                db.execSQL("insert into stockCliente values(" + stockCliente.getCliente() + ",?," + stockCliente.getCantidad() + ",0);", new Object[]{stockCliente.getProducto()});
                                agregoStock = true;
                            }
                        }
                        int entrega_retira = 0;
                        if (item.getEnvase_retira() > 0) {
                            Itemsv itemCambio = new Itemsv();
                            item.setTipo("R");
                            item.setCantidad(item.getEnvase_retira());
                            item.setCode(null);
                            if (item.getIdEnvase() != null) {
                                if (!item.getIdEnvase().equals("0")) {
                                    item.setProducto(item.getIdEnvase());
                                }
                            }
                            entrega_retira = item.getEnvase_retira();

                            // The price looked up for the delivery is reused. The item already
                            // carries that price and amount, because it is the same object.
                            if (precio == -1) {
                                precio = productosDao.getPrecio(item.getProducto(), listaprecio, db);
                                item.setPrecio(precio);
                                item.setImporte(item.getCantidad() * precio);

                            }

                            db.insert("itemsv", null, item.getData());
                            // The current stock is reduced only on a first save. The recalculation
                            // below may replace it for non-abono items.
                            if (insert) {
                                db.execSQL("update stockCliente set cantidad=cantidad-" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                            }
                        }
                        RepartosApp.setLoge("ITEM ABONO ", item.isAbono());
                        // Non-abono items overwrite the stock with stockAnt + delivered -
                        // collected, replacing any subtraction made above. For example, stockAnt 5
                        // with 3 delivered and 2 collected gives 6. This is skipped when the stock
                        // row was only just created above (agregoStock).
                        if (!item.isAbono()) {
                            if ((entrega_envase > 0 || entrega_retira > 0) && !agregoStock) {
                                StockCliente stockAnt = new StockClienteDao(context).getStockAnt(ventas.getCliente(), item.getProducto(), db);
                                RepartosApp.setLoge("ENVASE ST ", stockAnt.getCantidad());
                                RepartosApp.setLoge("ENVASE E ", entrega_envase);
                                RepartosApp.setLoge("ENVASE R ", entrega_retira);
                                int total = stockAnt.getCantidad() + entrega_envase - entrega_retira;
                                RepartosApp.setLoge("SALDO ENVASE", total);
                                db.execSQL("update stockCliente set cantidad=" + total + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                            }
                        } else {
                            // Abono items are not settled here. Their counts add up across every
                            // abono item, but only the product of the last one seen is kept, and
                            // the total is applied once after the loop.
                            idProductoAbono = item.getProducto();
                            entregaAbono += entrega_envase;
                            retiraAbono += entrega_retira;

                        }

                    }

                }
            }
            else {

                RepartosApp.setLoge("PROVISORIOS","USA PROVISORIOS");
               if(! item.isProvisorio()) {

                   Log.e("Ventas","No es provisorio");
                   if(producto.getEnvase()==null) {
                       producto.setEnvase("0");

                   }

                   Log.e("Envase",producto.getEnvase());

                   if(!producto.getEnvase().equalsIgnoreCase("0")) {
                       Log.e("Envase","TRUE");
                       RepartosApp.setLoge("Comodato","Tiene Envase");


                       // In this branch only deliveries of products with a container are written.
                       // A client who currently holds that container also gets an equal collection
                       // row, so the containers are swapped.
                       if(item.getTipo().equalsIgnoreCase("E")) {
                           item.setObs("PRODUCTO");
                           db.insert("itemsv", null, item.getData());

                           StockCliente stockClienteActual = new StockClienteDao(context).getStock(ventas.getCliente(),producto.getEnvase(),db);

                           Itemsv newItemEnvase = new Itemsv();
                           newItemEnvase.setIdProducto(producto.getEnvase());
                           newItemEnvase.setProducto(producto.getEnvase());
                           newItemEnvase.setObs("ENVASE");
                           newItemEnvase.setTipo("E");
                           newItemEnvase.setCantidad(item.getCantidad());

                           newItemEnvase.setPrecio(0d);
                           newItemEnvase.setImporte(0d);
                           newItemEnvase.setVenta(ventas.getId());
                           newItemEnvase.setListaprecio(item.getListaprecio());
                           newItemEnvase.setMarcar("N");
                           newItemEnvase.setBorrarn("N");
                           RepartosApp.setLoge("ITEM","ENVASE");
                           db.insert("itemsv",null,newItemEnvase.getData());

                           if(stockClienteActual.getCantidad()>0) {
                               Itemsv newItemEnvaseRetiro = new Itemsv();
                               newItemEnvaseRetiro.setIdProducto(producto.getEnvase());
                               newItemEnvaseRetiro.setProducto(producto.getEnvase());
                               newItemEnvaseRetiro.setTipo("R");
                               newItemEnvaseRetiro.setObs("ENVASE");
                               newItemEnvaseRetiro.setCantidad(item.getCantidad());
                               newItemEnvaseRetiro.setPrecio(0d);
                               newItemEnvaseRetiro.setImporte(0d);
                               newItemEnvaseRetiro.setVenta(ventas.getId());
                               newItemEnvaseRetiro.setListaprecio(item.getListaprecio());
                               newItemEnvaseRetiro.setMarcar("N");
                               newItemEnvaseRetiro.setBorrarn("N");
                               db.insert("itemsv",null,newItemEnvaseRetiro.getData());

                           }




                           if (!new StockClienteDao(context).isProductoPrestado(ventas.getCliente(), producto.getEnvase(), db)) {
                               StockCliente stockCliente = new StockCliente();
                               stockCliente.setCantidad(item.getCantidad());
                               stockCliente.setCliente(ventas.getCliente());
                               stockCliente.setProducto(producto.getEnvase());

                               db.execSQL("insert into stockCliente values(" + stockCliente.getCliente() + ",?," + stockCliente.getCantidad() + ",0);", new Object[]{stockCliente.getProducto()});

                           }


                       }

                   } else {
                       Log.e("Envase","FALSE");
                       Log.e("ITEM",item.getData().toString());
                       // Rows already marked "RETIRO" keep that mark.
                       if(!item.getObs().equals("RETIRO")) {
                           item.setObs("PRODUCTO");
                       }
                       db.insert("itemsv", null, item.getData());

                       if (producto.getStockProd().equals("S")) {
                           if (!stockClienteDao.isProductoPrestado(ventas.getCliente(), item.getProducto(), db)) {
                               StockCliente stockCliente = new StockCliente();
                               stockCliente.setCantidad(item.getCantidad());
                               stockCliente.setCliente(ventas.getCliente());
                               stockCliente.setProducto(item.getProducto());

                               db.execSQL("insert into stockCliente values(" + stockCliente.getCliente() + ",?," + stockCliente.getCantidad() + ",0);", new Object[]{stockCliente.getProducto()});
                           } else if (item.getTipo().equals("E")) {
                               db.execSQL("update stockCliente set cantidad=ant+" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                           }
                           // Unlike the "X" path, this collection adjustment also runs right after
                           // a stock row was created just above.
                           if (item.getTipo().equals("R")) {
                               if (insert) {
                                   db.execSQL("update stockCliente set cantidad=cantidad-" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                               } else {
                                   RepartosApp.setLoge("sql", "update stockCliente set cantidad=ant-" + String.valueOf(item.getCantidad()) + " where producto='" + item.getProducto() + "' and cliente=" + ventas.getCliente() + ";");
                                   db.execSQL("update stockCliente set cantidad=ant-" + String.valueOf(item.getCantidad()) + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{item.getProducto()});
                               }
                           }
                       }
                   }


                } else{

                   // Provisional items are written only when they are deliveries. The zero-priced
                   // container row is written whatever the container is; only the loan depends on
                   // it not being "0".
                   if(item.getTipo().equalsIgnoreCase("E")) {
                       item.setObs("PRODUCTO_PROV");
                       db.insert("itemsv", null, item.getData());

                       Itemsv newItemEnvase = new Itemsv();
                       newItemEnvase.setIdProducto(producto.getEnvase());
                       newItemEnvase.setProducto(producto.getEnvase());
                       newItemEnvase.setObs("ENVASE_PROV");
                       newItemEnvase.setTipo("E");
                       newItemEnvase.setCantidad(item.getCantidad());
                       newItemEnvase.setPrecio(0d);
                       newItemEnvase.setImporte(0d);
                       newItemEnvase.setVenta(ventas.getId());
                       newItemEnvase.setListaprecio(item.getListaprecio());
                       newItemEnvase.setMarcar("N");
                       newItemEnvase.setBorrarn("N");
                       db.insert("itemsv",null,newItemEnvase.getData());


                         if(! producto.getEnvase().equalsIgnoreCase("0")) {
                             Prestamos prestamos = new Prestamos();
                             prestamos.setProducto(producto.getEnvase());
                             prestamos.setCantidad(item.getCantidad());
                             prestamos.setFecha(Convert.toYMD(new Date()));
                             // The due date is today plus diasPrestamo. For example, 15 puts it 15
                             // days ahead.
                             prestamos.setVencimiento(Convert.toYMD(Convert.addDays(new Date(), diasPrestamo)));
                             prestamos.setCliente(ventas.getCliente());
                             prestamos.setId(new PrestamosDao(context).nextId(db));
                             prestamos.setSync("N");

                             // When a sale is saved again, today's loan for this client and
                             // container is deleted first, so it is not recorded twice.
                             if(!insert) {
                                 db.execSQL("delete from prestamos where cliente=" + ventas.getCliente() + " and fecha='"
                                       + Convert.toYMD(new Date()) + "' and producto=?", new Object[]{producto.getEnvase()});
                             }

                             db.insert("prestamos",null,prestamos.getData());

                         }


                   }
               }

            }

        }

        /**
         * Primero Eliminar los Retiros de esa fecha que no se sincronizaron.
         */


        if(!insert) {
            // On update, today's unsynchronized collections for the client are removed before the
            // shared list is written again.
            db.execSQL("delete from retiros where cliente=" + ventas.getCliente() + " and sync='N' and fecha='" + Convert.toYMD(new Date()) + "'");

        }


          // Each collected container becomes a zero-priced collection row on the sale as well as a
          // retiros row.
          for (Retiros retiro : VisitaActivity.retirados) {
              Itemsv itemRetiro = new Itemsv();
              itemRetiro.setProducto(retiro.getProducto());
              itemRetiro.setBorrarn("N");
              itemRetiro.setMarcar("N");
              itemRetiro.setListaprecio(0);
              itemRetiro.setVenta(ventas.getId());
              itemRetiro.setImporte(0d);
              itemRetiro.setPrecio(0d);
              itemRetiro.setCantidad(retiro.getCantidad());
              itemRetiro.setTipo("R");
              itemRetiro.setObs("ENVASE_PROV");
              db.insert("itemsv",null,itemRetiro.getData());

            db.insert("retiros",null,retiro.getData());

              RepartosApp.setLoge("RETIRADOS",retiro.getData().toString());


        }

       // The shared list is emptied so the next sale does not repeat these collections.
       VisitaActivity.retirados.clear();



        // Visit notes are rewritten from scratch. A null observation is stored as "".
        db.execSQL("delete from visitas where venta="+ventas.getId());

        for(Novedades novedades : ventas.getNovedades()) {
               Visita visita = new Visita();
               visita.setVenta(ventas.getId());
               visita.setNovedad(novedades.getId());
               if(novedades.getObs()!=null)
                    visita.setObservacion(novedades.getObs());
               else
                   visita.setObservacion("");
               db.insert("visitas",null,visita.getData());
        }
        RepartosApp.setLoge("remito",ventas.getTalonario_remito());

        // A value of -1 means no booklet is used. The counter advances on every save, including
        // updates.
        if(ventas.getTalonario_remito()!=-1) {
            db.execSQL("update talonarios set actual=actual+1 where id=" + ventas.getTalonario_remito());
        }
        if(ventas.getTalonario_recibo()!=-1) {
            db.execSQL("update talonarios set actual=actual+1 where id=" + ventas.getTalonario_recibo());
        }
        // Pedido 0 means no linked order. Otherwise that order is closed.
        if(ventas.getPedido() != 0) {
            db.execSQL("update pedidos_clientes set estado='FIN' where id="+ventas.getPedido());

        }
        RepartosApp.setLoge("ENVASE ABONO ",idProductoAbono);
        RepartosApp.setLoge("ENVASE ABONO ENTREGA ",entregaAbono);
        RepartosApp.setLoge("ENVASE ABONO RETIRO ",retiraAbono);

        // The abono total is applied once to the last abono product. For example, stockAnt 10 with
        // deliveries of 4 and 2 and a collection of 3 gives 13.
        if(!idProductoAbono.equals("")) {
            StockCliente stockAnt = new StockClienteDao(context).getStockAnt(ventas.getCliente(), idProductoAbono, db);
            RepartosApp.setLoge("ENVASE ST ", stockAnt.getCantidad());
            int total = stockAnt.getCantidad() + entregaAbono - retiraAbono;
            RepartosApp.setLoge("SALDO ENVASE", total);
            db.execSQL("update stockCliente set cantidad=" + total + " where producto=? and cliente=" + ventas.getCliente() + ";", new Object[]{idProductoAbono});

        }

        // Item payments are deleted and rewritten. Each takes its price list from the sale item
        // with a matching code, falling back to the client's list.
        new PagosItemVentaDao(context).delete(ventas.getId(),db);
        if(ventas.getItempago()!=null) {

          for(PagosItemVenta pagoTemp : ventas.getItempago()) {
              pagoTemp.setVenta(ventas.getId());
              pagoTemp.setFecha_pago(Convert.toYMDHMSS(new Date()));
              pagoTemp.setCliente(ventas.getCliente());
              pagoTemp.setNombre_cliente(clienteDb.getNombre());
              pagoTemp.setObs("");
              pagoTemp.setNumero_factura("");
              pagoTemp.setNumero_recibo("");
              Itemsv itemv = null;
              if(pagoTemp.getCode_item()!=null) {
                  itemv = new ItemsvDao(context).get(pagoTemp.getCode_item(), db);
              }
              if(itemv!=null) {
                  pagoTemp.setListaprecio(itemv.getListaprecio());
                  pagoTemp.setItemventa(itemv.getId());
              } else {
                  pagoTemp.setListaprecio(clienteDb.getListaprecio());
              }

              db.insert("pagos_item_venta",null,pagoTemp.getData());

          }

        }
        new FacturasDao(context).cleanPagos(ventas.getId(),db);
        if(ventas.getFacturas()!=null) {
            for(Facturas factura : ventas.getFacturas()) {
                factura.setVenta(ventas.getId());
                factura.setPagado(factura.getImporte());

               // Vouchers of type -1 have no invoice row. Their amount goes into the sale's
               // observacion as JSON, and with several of them the last one wins. A JSON failure
               // is printed and the save still commits.
               if(factura.getTipo_comprobante()==-1)
               {

                   try {
                       JSONObject obs = new JSONObject();
                       obs.put("pagado",factura.getImporte());
                       db.execSQL("update ventas set observacion='"+obs.toString()+"' where id="+ventas.getId());

                   }
                   catch (Exception e ) {
                       e.printStackTrace();
                   }

               } else {
                   new FacturasDao(context).setPago(factura,db);
               }


            }
        }

        // Commit, then close the connection opened at the top of the method.
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

}
