/*
 * Stand-in for the app's web service (service.example, videos.example, apppromotion.example), which
 * cannot be reached from here. It answers the app's requests on this machine from data.json and
 * serves the files under files/: http on port 80, https on 443 with the self-signed key in tls.p12;
 * the JVM options -Djdk.net.hosts.file=stubs/webservice/hosts and
 * -Djavax.net.ssl.trustStore=stubs/webservice/tls.p12 point the names at it and trust that key.
 */
package webservice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * start binds a plain and a TLS server socket on the loopback address, once per JVM, guarded by a
 * system property. serve gives each socket a daemon thread that accepts connections and hands each
 * connection to its own daemon thread. handle reads only the request line, collapses repeated
 * slashes in the path, parses the query with query, and rereads data.json on every request, so
 * edits to it show without a restart. Three API paths, each tied to one method, build JSON from
 * that data through subcategories, credentials and videos. Other GET paths without .. are served
 * from files/ as png or else mp4, and anything else gets 404.
 */
public final class WebService {
    static final String DIR = "stubs/webservice";
    static final String PASSWORD = "webservice";

    private WebService() {
    }

    /** Starts both servers once per JVM; their threads are daemons, so they end with it. */
    public static synchronized void start() throws Exception {
        if (System.getProperty("webservice.started") != null) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(DIR + "/tls.p12")) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        InetAddress local = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        serve(new ServerSocket(80, 50, local));
        serve(tls.getServerSocketFactory().createServerSocket(443, 50, local));
        System.setProperty("webservice.started", "true");
    }

    static void serve(ServerSocket server) {
        daemon(() -> {
            while (true) {
                Socket socket = server.accept();
                daemon(() -> handle(socket));
            }
        });
    }

    interface Job {
        void run() throws Exception;
    }

    static void daemon(Job job) {
        Thread thread = new Thread(() -> {
            try {
                job.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** One request a connection: "GET //api.php?cat_id=48 HTTP/1.1"; headers and body are not needed. */
    static void handle(Socket socket) throws IOException, JSONException {
        try (Socket s = socket) {
            String[] line = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1))
                    .readLine().split(" ");
            String method = line[0];
            String target = line[1];
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/+", "/");
            Map<String, String> query = query(q < 0 ? null : target.substring(q + 1));
            JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(DIR, "data.json").toPath()),
                    StandardCharsets.UTF_8));
            File file = new File(DIR + "/files", path);
            if (path.equals("/api/video_subcategory.php") && method.equals("GET")) {
                send(s, 200, "application/json", subcategories(data, query.get("category")).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/api/ads_credentials.php") && method.equals("POST")) {
                send(s, 200, "application/json", credentials(data, query.get("a")).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/api.php") && method.equals("GET")) {
                send(s, 200, "application/json", videos(data, query).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && !path.contains("..") && file.isFile()) {
                send(s, 200, path.endsWith(".png") ? "image/png" : "video/mp4", Files.readAllBytes(file.toPath()));
            } else {
                send(s, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    static String subcategories(JSONObject data, String category) throws JSONException {
        JSONArray all = data.getJSONArray("subcategories");
        JSONArray video = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject entry = all.getJSONObject(i);
            if (entry.getString("category").equals(category)) {
                video.put(new JSONObject().put("enabled_status", entry.getString("enabled"))
                        .put("subcategory_icon", entry.getString("icon")).put("vid_url", entry.getString("package")));
            }
        }
        return new JSONObject().put("success", video.length() > 0 ? "1" : "0").put("video", video).toString();
    }

    static String credentials(JSONObject data, String packageName) throws JSONException {
        JSONArray all = data.getJSONArray("credentials");
        JSONArray body = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject entry = new JSONObject(all.getJSONObject(i).toString());
            if (entry.remove("package").equals(packageName)) {
                body.put(entry);
            }
        }
        return new JSONObject().put("success", body.length() > 0 ? "1" : "0").put("body", body).toString();
    }

    /** All videos for ?all_videos, those of one category for ?cat_id=N; file urls point back here. */
    static String videos(JSONObject data, Map<String, String> query) throws JSONException {
        JSONArray all = data.getJSONArray("videos");
        JSONArray list = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject video = all.getJSONObject(i);
            if (query.containsKey("all_videos") || String.valueOf(video.getInt("cat_id")).equals(query.get("cat_id"))) {
                list.put(new JSONObject().put("video_title", video.getString("title"))
                        .put("video_thumbnail_s", "http://videos.example/" + video.getString("thumbnail"))
                        .put("video_url", "http://videos.example/" + video.getString("video")));
            }
        }
        return new JSONObject().put("ALL_IN_ONE_VIDEO", list).toString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    static void send(Socket socket, int status, String type, byte[] body) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }
}
