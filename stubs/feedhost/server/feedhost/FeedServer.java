package feedhost;

// Stand-in for the channel's logic and feed server behind https://logic.feedhost.example, which can't be had here.
// /srv/logic/ answers the manifest URL of a channel that it holds (cad[channel_id]), none for any other, and the
// user's country as geo.country_iso_code: a real logic server finds it from the client's address, but every client
// here is this machine, so the device's own country (cad[store_country]) stands in for it; no geo without a country.
// /channels/<id>/ serves each channel's manifest, channel settings and content feed, /media/ their images, media
// files, subtitles and VAST; /beacon/ takes beacons. Every request (method, URL, body) goes to the log.
// Run: java stubs/feedhost/server/feedhost/FeedServer.java WWW_DIR KEYSTORE.p12 LOG_FILE [PORT]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FeedServer {
    public static final String BASE = "https://logic.feedhost.example";
    static final Map<String, String> TYPES = Map.of("json", "application/json", "png", "image/png", "mp4", "video/mp4",
            "ts", "video/mp2t", "m3u8", "application/vnd.apple.mpegurl", "wav", "audio/wav", "vtt", "text/vtt",
            "xml", "application/xml");

    private final Path www, log;
    private final HttpsServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(8);
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public FeedServer(Path www, Path keyStore, Path log, int port) throws Exception {
        this.www = www.toAbsolutePath().normalize();
        this.log = log;
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        if (log.getParent() != null) {
            Files.createDirectories(log.getParent());
        }
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // the log lines of this run: "METHOD URL[ BODY]"
    public List<String> requests() {
        return requests;
    }

    void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String line = exchange.getRequestMethod() + " " + BASE + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body);
            requests.add(line);
            synchronized (this) {
                Files.writeString(log, line + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/srv/logic/")) {
                String rawQuery = exchange.getRequestURI().getRawQuery();
                String channel = query(rawQuery, "cad[channel_id]");
                boolean held = channel != null && !channel.contains("/") && Files.isDirectory(www.resolve("channels").resolve(channel));
                String country = query(rawQuery, "cad[store_country]");
                List<String> fields = new ArrayList<>();
                if (held) {
                    fields.add("\"finalClickUrl\":\"" + BASE + "/channels/" + channel + "/manifest.json\"");
                }
                if (country != null && !country.isEmpty()) {
                    fields.add("\"geo\":{\"country_iso_code\":\"" + country + "\"}");
                }
                send(exchange, 200, "application/json", ("{" + String.join(",", fields) + "}").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/beacon/")) {
                send(exchange, 204, null, null);
            } else {
                Path file = www.resolve(path.substring(1)).normalize();
                if (!file.startsWith(www) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String name = file.getFileName().toString();
                    send(exchange, 200, TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream"), Files.readAllBytes(file));
                }
            }
        }
    }

    static String query(String rawQuery, String name) {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().add("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        FeedServer server = new FeedServer(Paths.get(args[0]), Paths.get(args[1]), Paths.get(args[2]),
                args.length > 3 ? Integer.parseInt(args[3]) : 443);
        server.start();
        System.out.println("feed stand-in on https://127.0.0.1:" + server.server.getAddress().getPort() + ", log " + args[2]);
    }
}
