// Stands in for the app's backend: config, protocols, settings, update check, OpenVPN profiles and the login.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the files of a data folder, with `{base}` and `{host}` filled in from the request's Host
 * header so that every link points back here. POST to the config's loginUrl checks user and pass
 * against accounts.json (not served) and answers a found account as expired.
 */
public class BackendStub {
    private static final Pattern PAIR = Pattern.compile("\"([^\"]*)\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern LOGIN_URL = Pattern.compile("\"loginUrl\"\\s*:\\s*\"\\{base\\}([^\"]*)\"");

    private final File dataDir;
    private HttpServer server;

    public BackendStub(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Listens on port (0 = any free port) on the loopback address and serves dataDir. */
    public static BackendStub start(int port, File dataDir) throws IOException {
        return new BackendStub(dataDir).listen(port);
    }

    /** Starts this instance; lets a subclass (e.g. one overriding expired) be started too. */
    public BackendStub listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("backend stand-in listening on " + port());
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Whether a found account is expired: always, as for an unpaid account. */
    protected boolean expired(String user) {
        return true;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + port();
        File file = new File(dataDir, path);
        int code = 200;
        String type = "application/json; charset=utf-8";
        String body;
        if ("POST".equals(ex.getRequestMethod()) && path.equals(loginPath())) {
            body = login(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        } else if (!path.contains("..") && !path.equals("/accounts.json") && file.isFile()) {
            body = read(file).replace("{base}", "http://" + host + "/")
                    .replace("{host}", host.replaceFirst(":\\d+$", ""));
            if (path.endsWith(".ovpn")) type = "text/plain; charset=utf-8";
        } else {
            code = 404;
            body = "{\"error\":\"not found\"}";
        }
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + code);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The path of the config's loginUrl, e.g. "/api/login.php"; null when the config has none. */
    private String loginPath() throws IOException {
        File config = new File(dataDir, "app/Configmain.json");
        Matcher m = LOGIN_URL.matcher(config.isFile() ? read(config) : "");
        return m.find() ? "/" + m.group(1) : null;
    }

    private String login(Map<String, String> form) throws IOException {
        String user = form.getOrDefault("user", "");
        String pass = form.getOrDefault("pass", "");
        boolean found = false;
        Matcher m = PAIR.matcher(read(new File(dataDir, "accounts.json")));
        while (m.find()) {
            if (m.group(1).equals(user) && m.group(2).equals(pass)) found = true;
        }
        if (!found) return "{\"result\":[{\"msg\":\"notfound\"}]}";
        boolean expired = expired(user);
        return "{\"result\":[{\"msg\":\"foundok\",\"multi_login\":\"1\",\"first_login\":\"2026-11-01\","
                + "\"Days\":\"" + (expired ? "0" : "30") + "\",\"Hours\":\"0\",\"Minutes\":\"0\",\"Seconds\":\"0\","
                + "\"nearest_exp_date_milady\":\"2026-12-01\",\"nearest_exp_date_jalali\":\"1405/09/10\","
                + "\"rel_exp_date\":\"2026-12-01\",\"expired\":\"" + expired + "\","
                + "\"online_status\":0,\"firstuse\":\"2026-11-01\"}]}";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String part : body.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String read(File file) throws IOException {
        return Files.readString(file.toPath(), StandardCharsets.UTF_8);
    }

    /** stubs/backend/data beside this source when launched from it, else relative to the working dir. */
    private static File defaultDataDir() {
        String src = BackendStub.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        if (src.endsWith(".java")) return new File(new File(src).getParentFile().getParentFile(), "data");
        return new File("stubs/backend/data");
    }

    /** Usage: java stubs/backend/backend/BackendStub.java [port] [dataDir] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, args.length > 1 ? new File(args[1]) : defaultDataDir());
    }
}
