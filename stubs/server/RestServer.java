// Stand-in (not the app's code) for the app's REST server, which can't be had here; see the class comment.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's REST server, which can't be had here: a small working server on the
 * JDK's HttpServer, bound to 127.0.0.1, with only the endpoints the app calls. Its data is the
 * plain seed file stubs/server/seed.json (employees with their passwords, enabled devices, and
 * the rows it serves), read afresh on every start; uploads change that data in memory.
 *
 * <p>Endpoints, under {@link #BASE}:
 * <ul>
 * <li>{@code AuthenticationEndpointServlet} POST {username,password,device}: HTTP 401 for bad
 * credentials; {status:"error",device} for an unknown or disabled device;
 * {status:"error",RepartoAuth} for an employee whose delivery is not enabled; else
 * {status:"ok",token,username,sincargo,visitaall,repartosall[,RepartoAuth_Time "H:M"]}.
 * The token is random and goes back as "Authorization: Bearer token" on every upload and download.</li>
 * <li>{@code Login} (older login) POST form or query us,pw: 401, or 200 with the employee
 * {legajo,nombre,perfil,sincargo,visitaall}.</li>
 * <li>{@code get} (route download, GET or POST, token required; optional us=legajo, history=s):
 * ONE JSON object whose keys are SQLite table names (as dao2 getTable() creates them) and whose
 * values are arrays of row objects keyed by column name. The app clears each named table and
 * inserts the rows. The rows are the seed's "tables" with the seed's "defaults" filled in, the
 * value "HOY" replaced by today (yyyy-MM-dd), rows with a cliente column kept only for the
 * employee's clients (clientes.vendedor = legajo) and rows with an empleado column only for the
 * employee. conf also gets the employee's perfil and sincargo. With history=s the employee's
 * uploaded sales come back as ventas/itemsv rows whose idventadevice starts with "history".</li>
 * <li>{@code GetRepartos?us=&pw=} (older download): the 12-part JSON array that
 * services.GetDataRequest.parser reads, built from the same data.</li>
 * <li>Uploads, token required (401 otherwise): {@code addDeviceInfoServlet} (ventas),
 * {@code addRepasoServlet}, {@code updatecliente}, {@code addGastosService}, {@code ot},
 * {@code addPedidoStockRepartidor}, and {@code sincroTiempoRealVenta} (told apart by "type").
 * Answer {status:"ok",id}, or {status:"error",msg} for a record already received from the same
 * device, or {status:"error",device,msg} when the session's device is no longer enabled. Sales
 * add new clients and set client balances, client stock and talonario counters; client updates
 * change the client row; an OT closes the served OT of the same id.</li>
 * <li>{@code PutRepartos} (older upload) POST {datos,device,empresa,tipo,user,password}, the
 * employee's credentials in the body: 401, {status:"duplicate"} for the same datos again from the
 * device, else {status:"ok",id}; stored as "sinc" with datos as sent.</li>
 * <li>{@code recibidos} GET: every stored record, for a look from outside.</li>
 * </ul>
 * Outside the base: {@code /ApiPedidosCLoud/webresources/devices} and {@code .../device/refresh}
 * (push tokens: {device,action} or {current,previus}, recorded, answer {status:"ok"}; HTTP 400
 * without "device", or without both "current" and "previus") and {@code /?id=&lat=&lon=...}
 * (tracking positions, recorded, answer {status:"ok",id}). Any other path answers 404.
 */
public class RestServer {

    public static final String BASE = "/RepartosRest/";
    private static final String NUBE = "/ApiPedidosCLoud/webresources/";
    /**
     * Upload field name to clientes column, for the client JSON of sales and client updates.
     */
    private static final String[][] CAMPOS_CLIENTE = {{"nombre", "nombre"}, {"cuit", "cuit"}, {"calle", "calle"},
            {"numero", "numero"}, {"piso", "piso"}, {"depto", "depto"}, {"chacra", "chacra"}, {"telefono", "tel"},
            {"email", "email"}, {"lista", "lista"}, {"zona", "zona"}, {"lunes", "lun"}, {"martes", "mar"},
            {"miercoles", "mie"}, {"jueves", "jue"}, {"viernes", "vier"}, {"sabado", "sab"}, {"domingo", "dom"},
            {"turno", "turno"}, {"iva", "iva"}, {"comentario", "comentario"}, {"latitud", "latitud"},
            {"longitud", "longitud"}, {"ruteo", "ruteo"}, {"dni", "dni"}, {"trab", "trabajo"}, {"orden", "orden"}};

    /**
     * Upload path to record kind; "" takes the kind from the body's "type" (real-time sync).
     */
    private static final Map<String, String> SUBIDAS = Map.of("addDeviceInfoServlet", "ventas",
            "addRepasoServlet", "repasos", "updatecliente", "clientes_update", "addGastosService", "gastos",
            "ot", "ot", "addPedidoStockRepartidor", "pedido_stock", "sincroTiempoRealVenta", "");

    private static HttpServer http;
    private static JSONObject seed;
    /** token -> {legajo, device} */
    private static final Map<String, String[]> sesiones = new HashMap<>();
    private static final List<JSONObject> recibidos = new ArrayList<>();
    private static final Set<String> claves = new HashSet<>();

    public static void main(String[] args) throws IOException, JSONException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("REST stand-in on http://127.0.0.1:" + port + BASE);
    }

    /**
     * Loads the seed (system property repartos.seed, default stubs/server/seed.json) and listens on
     * 127.0.0.1:port; port 0 picks a free one. Returns the port.
     */
    public static synchronized int start(int port) throws IOException, JSONException {
        stop();
        seed = new JSONObject(new String(Files.readAllBytes(Paths.get(
                System.getProperty("repartos.seed", "stubs/server/seed.json"))), StandardCharsets.UTF_8));
        sesiones.clear();
        recibidos.clear();
        claves.clear();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", RestServer::atender);
        http.start();
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /**
     * Records stored by one kind of request ("ventas", "repasos", "clientes_update", "gastos", "ot",
     * "pedido_stock", "sinc", "devices", "posicion"), oldest first. Each is the body received plus
     * "servicio", "empleado", "dispositivo" (session's device) and "id_server"; positions keep the
     * device id under "device".
     */
    public static synchronized List<JSONObject> recibidos(String servicio) {
        List<JSONObject> lista = new ArrayList<>();
        for (JSONObject r : recibidos) {
            if (r.optString("servicio").equals(servicio)) lista.add(r);
        }
        return lista;
    }

    /**
     * The live data: the seed with what uploads changed ("empleados", "devices", "tables").
     */
    public static synchronized JSONObject datos() {
        return seed;
    }

    private static synchronized void atender(HttpExchange ex) throws IOException {
        int codigo = 200;
        String respuesta;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> par = parametros(ex.getRequestURI().getRawQuery());
            String cuerpo = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JSONObject body = cuerpo.startsWith("{") ? new JSONObject(cuerpo) : new JSONObject();
            if (!cuerpo.startsWith("{")) par.putAll(parametros(cuerpo));
            String[] sesion = sesiones.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization"))
                    .replaceFirst("^Bearer ", ""));
            String servicio = path.startsWith(BASE) ? path.substring(BASE.length()) : path;
            JSONObject r = null;
            JSONArray arr = null;
            switch (servicio) {
                case "AuthenticationEndpointServlet":
                    r = autenticar(body);
                    break;
                case "Login":
                    JSONObject e = empleado(par.getOrDefault("us", body.optString("us")),
                            par.getOrDefault("pw", body.optString("pw")));
                    r = e == null ? null : new JSONObject().put("legajo", e.get("legajo")).put("nombre", e.get("nombre"))
                            .put("perfil", e.opt("perfil")).put("sincargo", e.opt("sincargo"))
                            .put("visitaall", e.opt("visitaall"));
                    break;
                case "GetRepartos":
                    JSONObject emp = empleado(par.get("us"), par.get("pw"));
                    arr = emp == null ? null : repartos(emp.getString("legajo"));
                    break;
                case "get":
                    for (Iterator<String> k = body.keys(); k.hasNext(); ) {
                        String clave = k.next();
                        par.putIfAbsent(clave, String.valueOf(body.get(clave)));
                    }
                    r = sesion == null ? null : descarga(par.getOrDefault("us", sesion[0]), "s".equals(par.get("history")));
                    break;
                case "PutRepartos":
                    r = empleado(body.optString("user"), body.optString("password")) == null ? null
                            : putRepartos(body);
                    break;
                case "recibidos":
                    arr = new JSONArray(recibidos);
                    break;
                case NUBE + "devices":
                case NUBE + "device/refresh":
                    if (servicio.endsWith("devices") ? body.optString("device").isEmpty()
                            : body.optString("current").isEmpty() && body.optString("previus").isEmpty()) {
                        codigo = 400;
                        break;
                    }
                    guardar(body, "devices", null);
                    r = new JSONObject().put("status", "ok");
                    break;
                case "/":
                    if (!par.containsKey("id") || !par.containsKey("lat") || !par.containsKey("lon")) {
                        codigo = 404;
                        break;
                    }
                    r = new JSONObject().put("status", "ok")
                            .put("id", guardar(new JSONObject(par).put("device", par.get("id")), "posicion", null));
                    break;
                default:
                    if (!SUBIDAS.containsKey(servicio)) {
                        codigo = 404;
                    } else if (sesion != null) {
                        String tipo = SUBIDAS.get(servicio);
                        r = subir(tipo.isEmpty() ? body.optString("type") : tipo, body, sesion);
                    }
            }
            if (codigo == 200 && r == null && arr == null) codigo = 401;
            respuesta = arr != null ? arr.toString() : r != null ? r.toString() : "{\"status\":\"error\"}";
        } catch (JSONException | RuntimeException e) {
            codigo = 400;
            respuesta = "{\"status\":\"error\",\"msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        byte[] bytes = respuesta.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (codigo == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer realm=\"RepartosRest\"");
        ex.sendResponseHeaders(codigo, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** null (401) for bad credentials. */
    private static JSONObject autenticar(JSONObject body) throws JSONException {
        JSONObject e = empleado(body.optString("username"), body.optString("password"));
        if (e == null) return null;
        String device = body.optString("device");
        JSONObject r = new JSONObject();
        if (!habilitado(device)) {
            return r.put("status", "error").put("device", "El dispositivo " + device + " no está habilitado");
        }
        if (!e.optBoolean("habilitado")) {
            return r.put("status", "error").put("RepartoAuth", "Reparto no habilitado para " + e.getString("legajo"));
        }
        String token = UUID.randomUUID().toString();
        sesiones.put(token, new String[]{e.getString("legajo"), device});
        return r.put("status", "ok").put("token", token).put("username", e.getString("nombre"))
                .put("sincargo", e.optString("sincargo", "N")).put("visitaall", e.optString("visitaall", "N"))
                .put("repartosall", e.optString("visitaall", "N")).putOpt("RepartoAuth_Time", e.opt("reparto_hasta"));
    }

    private static JSONObject empleado(String legajo, String clave) throws JSONException {
        JSONArray lista = seed.getJSONArray("empleados");
        for (int i = 0; i < lista.length(); i++) {
            JSONObject e = lista.getJSONObject(i);
            if (e.getString("legajo").equals(legajo) && e.getString("clave").equals(clave)) return e;
        }
        return null;
    }

    private static boolean habilitado(String device) throws JSONException {
        JSONArray lista = seed.getJSONArray("devices");
        for (int i = 0; i < lista.length(); i++) {
            if (lista.getJSONObject(i).getString("id").equals(device)) return lista.getJSONObject(i).optBoolean("habilitado");
        }
        return false;
    }

    /**
     * Stores one upload after the device and duplicate checks and applies it to the data.
     */
    private static JSONObject subir(String tipo, JSONObject body, String[] sesion) throws JSONException {
        JSONObject r = new JSONObject();
        if (!habilitado(sesion[1])) {
            return r.put("status", "error").put("device", sesion[1]).put("msg", "Dispositivo no habilitado");
        }
        String clave;
        switch (tipo) {
            case "ventas": clave = "-1".equals(body.optString("id-venta")) ? null : body.optString("id-venta"); break;
            case "repasos": clave = body.optString("codigo"); break;
            case "gastos": clave = body.optString("idcajadevice"); break;
            case "ot": clave = body.optString("device") + "/" + body.optString("id"); break;
            case "clientes_update":
            case "pedido_stock": clave = null; break;
            default: return r.put("status", "error").put("msg", "Tipo desconocido: " + tipo);
        }
        String llave = clave == null ? null : tipo + "|" + sesion[1] + "|" + clave;
        if (llave != null && claves.contains(llave)) {
            return r.put("status", "error").put("msg", "Registro duplicado: " + clave);
        }
        JSONObject cli = tipo.equals("ventas") || tipo.equals("clientes_update")
                ? new JSONObject(body.optString("cliente", "{}")) : null;
        if (tipo.equals("ventas")) {
            int cliente = body.optInt("id-cliente");
            JSONObject fila = "si".equals(body.optString("clientenuevo")) ? nuevoCliente(cli, sesion[0])
                    : buscar("clientes", "id", cliente);
            if (fila != null) {
                if (body.has("saldo")) fila.put("saldo", body.getDouble("saldo"));
                body.put("id-cliente-server", fila.getInt("id"));
                JSONArray stock = body.optJSONArray("stock");
                for (int i = 0; stock != null && i < stock.length(); i++) {
                    fijarStock(fila.getInt("id"), stock.getJSONObject(i).getString("id"),
                            stock.getJSONObject(i).getInt("cantidad"));
                }
            }
            JSONArray talonarios = body.optJSONArray("talonarios");
            for (int i = 0; talonarios != null && i < talonarios.length(); i++) {
                JSONObject t = buscar("talonarios", "id", talonarios.getJSONObject(i).getInt("id"));
                if (t != null) t.put("actual", Math.max(t.getInt("actual"), talonarios.getJSONObject(i).getInt("actual")));
            }
        } else if (tipo.equals("clientes_update")) {
            JSONObject fila = buscar("clientes", "id", cli.optInt("id"));
            if (fila == null) return r.put("status", "error").put("msg", "Cliente inexistente: " + cli.opt("id"));
            copiarCliente(cli, fila);
            JSONArray reset = body.optJSONArray("resetproductos");
            for (int i = 0; reset != null && i < reset.length(); i++) {
                fijarStock(fila.getInt("id"), reset.getJSONObject(i).getString("producto"),
                        reset.getJSONObject(i).getInt("cantidad"));
            }
        } else if (tipo.equals("ot")) {
            JSONObject fila = buscar("ot", "id", body.optInt("id"));
            if (fila != null) {
                fila.put("estado", body.optString("estado")).put("comentario", body.optString("comentario"))
                        .put("fecha_atencion", body.optString("atencion")).put("sincro", "S");
            }
        }
        if (llave != null) claves.add(llave);
        return r.put("status", "ok").put("id", guardar(body, tipo, sesion));
    }

    /**
     * The older compressed upload: a record already received from the device answers "duplicate".
     */
    private static JSONObject putRepartos(JSONObject body) throws JSONException {
        String llave = "sinc|" + body.optString("device") + "|" + body.optString("datos");
        if (!claves.add(llave)) return new JSONObject().put("status", "duplicate");
        return new JSONObject().put("status", "ok").put("id",
                guardar(body, "sinc", new String[]{body.optString("user"), body.optString("device")}));
    }

    private static int guardar(JSONObject body, String tipo, String[] sesion) throws JSONException {
        int id = recibidos.size() + 1;
        body.put("servicio", tipo).put("id_server", id);
        if (sesion != null) body.put("empleado", sesion[0]).put("dispositivo", sesion[1]);
        recibidos.add(body);
        return id;
    }

    /**
     * Adds a client made on the device, or updates the one already added under the same device id
     * (a new client's later sales still come as new).
     */
    private static JSONObject nuevoCliente(JSONObject datos, String legajo) throws JSONException {
        JSONArray clientes = seed.getJSONObject("tables").getJSONArray("clientes");
        String idDevice = datos.optString("id-cliente-nuevo");
        JSONObject fila = idDevice.isEmpty() ? null : buscar("clientes", "idclientedevice", idDevice);
        if (fila == null) {
            int id = 0;
            for (int i = 0; i < clientes.length(); i++) id = Math.max(id, clientes.getJSONObject(i).getInt("id"));
            fila = new JSONObject().put("id", id + 1).put("vendedor", legajo).put("idclientedevice", idDevice);
            clientes.put(fila);
        }
        copiarCliente(datos, fila);
        return fila;
    }

    private static void copiarCliente(JSONObject datos, JSONObject fila) throws JSONException {
        for (String[] c : CAMPOS_CLIENTE) {
            if (datos.has(c[0])) fila.put(c[1], datos.get(c[0]));
        }
    }

    private static void fijarStock(int cliente, String producto, int cantidad) throws JSONException {
        JSONArray stock = seed.getJSONObject("tables").getJSONArray("stockCliente");
        for (int i = 0; i < stock.length(); i++) {
            JSONObject s = stock.getJSONObject(i);
            if (s.getInt("cliente") == cliente && s.getString("producto").equals(producto)) {
                s.put("cantidad", cantidad).put("ant", cantidad);
                return;
            }
        }
        stock.put(new JSONObject().put("cliente", cliente).put("producto", producto).put("cantidad", cantidad)
                .put("ant", cantidad));
    }

    private static JSONObject buscar(String tabla, String columna, Object valor) throws JSONException {
        JSONArray filas = seed.getJSONObject("tables").getJSONArray(tabla);
        for (int i = 0; i < filas.length(); i++) {
            if (String.valueOf(filas.getJSONObject(i).opt(columna)).equals(String.valueOf(valor))) {
                return filas.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * The route download of one employee; see the class comment for the format.
     */
    private static JSONObject descarga(String legajo, boolean historial) throws JSONException {
        String hoy = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JSONObject tablas = seed.getJSONObject("tables");
        JSONObject defaults = seed.getJSONObject("defaults");
        Set<String> ruta = new HashSet<>();
        JSONArray clientes = tablas.getJSONArray("clientes");
        for (int i = 0; i < clientes.length(); i++) {
            if (legajo.equals(clientes.getJSONObject(i).optString("vendedor"))) {
                ruta.add(String.valueOf(clientes.getJSONObject(i).get("id")));
            }
        }
        JSONObject r = new JSONObject();
        for (Iterator<String> it = tablas.keys(); it.hasNext(); ) {
            String tabla = it.next();
            JSONArray filas = tablas.getJSONArray(tabla), salida = new JSONArray();
            for (int i = 0; i < filas.length(); i++) {
                JSONObject f = filas.getJSONObject(i);
                if (f.has("cliente") && !ruta.contains(String.valueOf(f.get("cliente")))) continue;
                if (tabla.equals("clientes") && !ruta.contains(String.valueOf(f.get("id")))) continue;
                if (f.has("empleado") && !legajo.equals(f.getString("empleado"))) continue;
                JSONObject fila = defaults.has(tabla) ? new JSONObject(defaults.getJSONObject(tabla).toString())
                        : new JSONObject();
                for (Iterator<String> c = f.keys(); c.hasNext(); ) {
                    String k = c.next();
                    fila.put(k, "HOY".equals(f.get(k)) ? hoy : f.get(k));
                }
                salida.put(fila);
            }
            r.put(tabla, salida);
        }
        for (int i = 0; i < seed.getJSONArray("empleados").length(); i++) {
            JSONObject e = seed.getJSONArray("empleados").getJSONObject(i);
            if (e.getString("legajo").equals(legajo)) {
                r.getJSONArray("conf").put(new JSONObject().put("clave", "perfil").put("valor", e.optString("perfil")))
                        .put(new JSONObject().put("clave", "sincargo").put("valor", e.optString("sincargo", "N")));
            }
        }
        if (historial) {
            JSONArray ventas = new JSONArray(), items = new JSONArray();
            for (JSONObject v : recibidos("ventas")) {
                if (!legajo.equals(v.optString("empleado")) || "-1".equals(v.optString("id-venta"))) continue;
                ventas.put(new JSONObject().put("id", v.getInt("id_server")).put("fecha", v.optString("fecha"))
                        .put("lista", v.optInt("lista")).put("formapago", 1)
                        .put("cliente", v.optInt("id-cliente-server", v.optInt("id-cliente")))
                        .put("total", v.optDouble("total", 0)).put("pago", v.optDouble("pago", 0))
                        .put("vuelto", v.optDouble("vuelto", 0)).put("observacion", v.optString("obs"))
                        .put("sincronizado", "S").put("estado", "FIN").put("saldo", v.optDouble("saldo", 0))
                        .put("vendedor", legajo).put("idventadevice", "history" + v.optString("id-venta"))
                        .put("numero_recibo", v.optString("recibo", "0")).put("numero_remito", v.optString("remito", "0"))
                        .put("concepto", "").put("hora", v.optString("hora")).put("pedido", v.optInt("pedido"))
                        .put("latitud", v.optDouble("latitud", 0)).put("longitud", v.optDouble("longitud", 0))
                        .put("turno", v.optString("turno", "0")).put("firma", "0").put("id_server", v.getInt("id_server"))
                        .put("efectivo", 0).put("ctacte", 0).put("recibe", v.optString("recibe"))
                        .put("tipo", v.optString("tipo_venta", "V")).put("saldo_ant", 0).put("historial", "S"));
                JSONArray item = v.optJSONArray("item");
                for (int i = 0; item != null && i < item.length(); i++) {
                    JSONObject it = item.getJSONObject(i);
                    items.put(new JSONObject().put("id", items.length() + 1).put("venta", v.getInt("id_server"))
                            .put("producto", it.optString("id")).put("cantidad", it.optInt("cantidad"))
                            .put("precio", it.optDouble("precio", 0)).put("importe", it.optDouble("importe", 0))
                            .put("tipo", it.optString("tipo", "E")).put("marcar", "N").put("borrarn", "N")
                            .put("lista", it.optInt("listaprecio")).put("obs", it.optString("obs"))
                            .put("code_item", it.optString("code_item", "0")));
                }
            }
            r.put("ventas", ventas).put("itemsv", items);
        }
        return r;
    }

    /**
     * The older 12-part download read by services.GetDataRequest.parser, from the same rows.
     */
    private static JSONArray repartos(String legajo) throws JSONException {
        JSONObject t = descarga(legajo, false);
        String[] dias = {"dom", "lun", "mar", "mie", "jue", "vie", "sab"};
        String saldon = "1";
        double moroso = 0, vendido = 0, cobrado = 0;
        for (int i = 0; i < t.getJSONArray("conf").length(); i++) {
            JSONObject c = t.getJSONArray("conf").getJSONObject(i);
            if (c.getString("clave").equals("saldon")) saldon = "N".equalsIgnoreCase(c.getString("valor")) ? "0" : "1";
        }
        for (JSONObject v : recibidos("ventas")) {
            if (!legajo.equals(v.optString("empleado"))) continue;
            vendido += v.optDouble("total", 0);
            cobrado += v.optDouble("pago", 0);
        }
        JSONArray pr = new JSONArray(), cl = new JSONArray(), pp = new JSONArray(), st = new JSONArray(),
                con = new JSONArray(), limitep = new JSONArray();
        for (int i = 0; i < t.getJSONArray("productos").length(); i++) {
            JSONObject p = t.getJSONArray("productos").getJSONObject(i);
            JSONObject rubro = buscar("producto_rubro", "producto", p.getString("id"));
            pr.put(new JSONObject().put("id", p.get("id")).put("nombre", p.get("nombre")).put("obs", p.get("observacion"))
                    .put("stock", p.get("stock")).put("orden", p.get("orden"))
                    .put("sub", rubro == null ? "0" : String.valueOf(rubro.get("rubro"))));
        }
        for (int i = 0; i < t.getJSONArray("precios").length(); i++) {
            JSONObject p = t.getJSONArray("precios").getJSONObject(i);
            pp.put(new JSONObject().put("prod", p.get("producto")).put("lista", p.get("lista")).put("precio", p.get("precio")));
        }
        for (int i = 0; i < t.getJSONArray("stockCliente").length(); i++) {
            JSONObject s = t.getJSONArray("stockCliente").getJSONObject(i);
            st.put(new JSONObject().put("prod", s.get("producto")).put("clie", s.get("cliente")).put("cant", s.get("cantidad")));
        }
        for (int i = 0; i < t.getJSONArray("clientes").length(); i++) {
            JSONObject c = t.getJSONArray("clientes").getJSONObject(i);
            if (c.getDouble("saldo") > 0) moroso += c.getDouble("saldo");
            JSONObject limite = buscar("cliente_limite", "cliente", c.get("id"));
            cl.put(new JSONObject().put("id", c.get("id")).put("nombre", c.get("nombre")).put("cuit", c.get("cuit"))
                    .put("calle", c.get("calle")).put("n", c.get("numero")).put("piso", c.get("piso"))
                    .put("depto", c.get("depto")).put("chacra", c.get("chacra")).put("tel", c.get("tel"))
                    .put("lun", c.get("lun")).put("mar", c.get("mar")).put("mie", c.get("mie")).put("jue", c.get("jue"))
                    .put("vie", c.get("vier")).put("sab", c.get("sab")).put("dom", c.get("dom"))
                    .put("comen", c.get("comentario")).put("lista", c.get("lista")).put("zon", c.get("zona"))
                    .put("saldo", c.get("saldo")).put("orden", c.get("orden"))
                    .putOpt("limite", limite == null ? null : String.valueOf(limite.get("limite"))));
        }
        for (int i = 0; i < t.getJSONArray("producto_consumo").length(); i++) {
            JSONObject c = t.getJSONArray("producto_consumo").getJSONObject(i);
            con.put(new JSONObject().put("cli", c.get("cliente")).put("prod", c.get("producto")).put("total", c.get("consumo")));
        }
        for (int i = 0; i < t.getJSONArray("limite_producto").length(); i++) {
            JSONObject l = t.getJSONArray("limite_producto").getJSONObject(i);
            limitep.put(new JSONObject().put("cliente", String.valueOf(l.get("cliente"))).put("producto", l.get("producto"))
                    .put("cantidad", l.get("cantidad")));
        }
        JSONObject resumen = new JSONObject().put("moroso", String.valueOf(moroso)).put("mensual", String.valueOf(vendido))
                .put("cobrado", String.valueOf(cobrado)).put("total", String.valueOf(vendido));
        return new JSONArray()
                .put(new JSONObject().put("dia", dias[java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1])
                        .put("saldoneg", saldon))
                .put(new JSONObject().put("lp", t.getJSONArray("listaprecio")))
                .put(new JSONObject().put("pr", pr))
                .put(new JSONObject().put("pp", pp))
                .put(new JSONObject().put("st", st))
                .put(new JSONObject().put("re", new JSONArray().put(resumen)))
                .put(new JSONObject().put("cl", cl))
                .put(new JSONObject().put("ru", t.getJSONArray("rubros")))
                .put(new JSONObject().put("sub", t.getJSONArray("subrubros")))
                .put(new JSONObject().put("con", con))
                .put(new JSONObject().put("zn", t.getJSONArray("zonas")))
                .put(new JSONObject().put("limitep", limitep));
    }

    private static Map<String, String> parametros(String texto) {
        Map<String, String> par = new HashMap<>();
        if (texto == null || texto.isEmpty()) return par;
        for (String p : texto.split("&")) {
            String[] kv = p.split("=", 2);
            par.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return par;
    }
}
