/*
 * A plain stand-in for the Plex PIN service (plex.tv/api/v2/pins) for tests: an HTTPS server on
 * 127.0.0.1 with a self-signed certificate for plex.tv, app.plex.tv and 127.0.0.1, plus a tiny CONNECT
 * proxy that tunnels plex.tv:443 and app.plex.tv:443 (and nothing else) to it, so that the unchanged
 * app, which asks for "https://plex.tv/...", reaches the stub. The run approves PINs.
 *
 * Use from a test (before the app builds its HTTP client, since OkHttp reads the ProxySelector and the
 * trust store when a client is built):
 *
 *   PlexStub plex = PlexStub.start();
 *   plex.install();               // default ProxySelector: plex.tv via proxy(), all else direct;
 *                                 // javax.net.ssl.trustStore (read by TrustManagerFactory.init(null),
 *                                 // as OkHttp does for each new client) and SSLContext.getDefault():
 *                                 // trust only this stub. HttpsURLConnection keeps the default socket
 *                                 // factory it made at its first use: give it one yourself.
 *   SeerrServer seerr = SeerrServer.http();
 *   int id = seerr.addUser("p@example.com", "x", "P", 2);
 *   seerr.linkPlex(plex, "tok-1", id);
 *   ... the app asks for a PIN (POST /api/v2/pins?strong=true) and polls GET /api/v2/pins/{id} ...
 *   plex.approve(plex.lastCode(), "tok-1");   // the next poll carries authToken "tok-1"
 *   ... the app posts it to /api/v1/auth/plex and is signed in ...
 *   plex.stop();                  // also puts back the ProxySelector and trust store properties
 *
 * Without install(), a client can use proxy() / proxySelector() and clientContext() / trustStore() itself.
 * Like plex.tv, the PIN routes answer 400 without an X-Plex-Client-Identifier header.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import javax.net.ssl.SSLContext;
import stubs.Routes.Call;
import stubs.Routes.Reply;

public final class PlexStub {
    private static final Set<String> HOSTS = Set.of("plex.tv", "app.plex.tv");
    private static final String[] TRUST_PROPERTIES =
            {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    private final Tls tls = new Tls("plex.tv", "dns:plex.tv,dns:app.plex.tv,ip:127.0.0.1");
    private final Routes routes = new Routes("/api/v2", this);
    /** "METHOD /path" of every request served, and "CONNECT host:port" of every tunnel asked for. */
    public final List<String> log = routes.log;
    private final Map<Long, Map<String, Object>> pins = new LinkedHashMap<>();
    private final Set<String> issuedTokens = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ServerSocket proxySocket;
    private final ExecutorService tunnels = Routes.daemonPool("plex-stub-proxy");
    private final Set<Socket> openSockets = ConcurrentHashMap.newKeySet();
    private Map<String, String> savedProperties;
    private ProxySelector savedSelector;
    private SSLContext savedContext;
    private String lastCode;

    private PlexStub() {
        routes.add("POST", "/pins", this::createPin);
        routes.add("GET", "/pins/{id}", this::getPin);
        server = routes.listen(tls, 0);
        try {
            proxySocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        tunnels.execute(this::acceptLoop);
    }

    /** Starts the PIN service and its CONNECT proxy, each on a free port of 127.0.0.1. */
    public static PlexStub start() { return new PlexStub(); }

    // ---------- PIN service ----------

    private static String clientId(Call c) {
        String id = c.header("X-Plex-Client-Identifier");
        if (id == null || id.isBlank()) throw new Routes.HttpError(400, "X-Plex-Client-Identifier is missing");
        return id;
    }

    private Reply createPin(Call c) {
        String clientId = clientId(c);
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        long id = 1000L + pins.size() + 1;
        Map<String, Object> pin = Routes.map("id", id, "code", code.toString(), "clientIdentifier", clientId,
                "trusted", Boolean.valueOf("true".equals(c.query().get("strong"))), "expiresIn", 1800, "authToken", null);
        pins.put(id, pin);
        lastCode = code.toString();
        return new Reply(201, pin);
    }

    private Reply getPin(Call c) {
        clientId(c);
        String id = c.params().get("id");
        Map<String, Object> pin = id.matches("\\d{1,18}") ? pins.get(Long.parseLong(id)) : null;
        if (pin == null) return new Reply(404, Routes.map("errors", List.of(Routes.map("code", 1020, "message", "Code not found or expired"))));
        return Reply.ok(pin);
    }

    /** Marks the PIN with that code as signed in: polls of it now carry authToken = token. */
    public synchronized void approve(String code, String token) {
        for (Map<String, Object> pin : pins.values()) {
            if (pin.get("code").equals(code)) {
                pin.put("authToken", token);
                issuedTokens.add(token);
                return;
            }
        }
        throw new IllegalStateException("no PIN with code " + code);
    }

    /** The code of the newest PIN, or null. */
    public synchronized String lastCode() { return lastCode; }

    /** True when approve() handed out this token. */
    public synchronized boolean issued(String token) { return issuedTokens.contains(token); }

    // ---------- TLS ----------

    /** Port of the HTTPS PIN service on 127.0.0.1. */
    public int port() { return server.getAddress().getPort(); }

    public X509Certificate certificate() { return tls.certificate; }

    /** A PKCS12 key store (password "changeit") trusting only this stub's certificate. */
    public KeyStore trustStore() { return tls.trustStore(); }

    /** A client TLS context trusting only this stub's certificate. */
    public SSLContext clientContext() { return tls.clientContext(); }

    // ---------- CONNECT proxy ----------

    /** The HTTP proxy on 127.0.0.1 that tunnels plex.tv:443 and app.plex.tv:443 to the PIN service. */
    public Proxy proxy() {
        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), proxySocket.getLocalPort()));
    }

    /** proxy() for plex.tv and app.plex.tv, a direct connection for every other host. */
    public ProxySelector proxySelector() {
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(uri.getHost() != null && HOSTS.contains(uri.getHost()) ? proxy() : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {}
        };
    }

    /**
     * Sets the default ProxySelector to proxySelector(), the javax.net.ssl.trustStore properties to a temp
     * file of trustStore() and SSLContext.setDefault(clientContext()); stop() undoes it.
     */
    public synchronized void install() {
        try {
            Path file = Files.createTempFile("plex-stub-trust", ".p12");
            file.toFile().deleteOnExit();
            try (OutputStream out = Files.newOutputStream(file)) { trustStore().store(out, Tls.PASSWORD); }
            if (savedProperties == null) {
                savedProperties = new LinkedHashMap<>();
                for (String p : TRUST_PROPERTIES) savedProperties.put(p, System.getProperty(p));
                savedSelector = ProxySelector.getDefault();
                savedContext = SSLContext.getDefault();
            }
            System.setProperty("javax.net.ssl.trustStore", file.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(Tls.PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            ProxySelector.setDefault(proxySelector());
            SSLContext.setDefault(clientContext());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops both servers, closes open tunnels and undoes install(). */
    public synchronized void stop() {
        Routes.stop(server);
        try {
            proxySocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        openSockets.forEach(PlexStub::close);
        tunnels.shutdownNow();
        if (savedProperties != null) {
            savedProperties.forEach((k, v) -> {
                if (v == null) System.clearProperty(k);
                else System.setProperty(k, v);
            });
            ProxySelector.setDefault(savedSelector);
            SSLContext.setDefault(savedContext);
            savedProperties = null;
        }
    }

    private void acceptLoop() {
        while (!proxySocket.isClosed()) {
            try {
                Socket client = proxySocket.accept();
                openSockets.add(client);
                tunnels.execute(() -> tunnel(client));
            } catch (IOException | RuntimeException e) {
                return; // closed by stop()
            }
        }
    }

    private void tunnel(Socket client) {
        try {
            String[] request = readHead(client.getInputStream()).split("\r\n", 2)[0].split(" ");
            String target = request.length == 3 ? request[1] : "";
            log.add(request[0] + " " + target);
            int colon = target.lastIndexOf(':');
            OutputStream toClient = client.getOutputStream();
            if (!request[0].equals("CONNECT") || colon < 0 || !HOSTS.contains(target.substring(0, colon))
                    || !target.endsWith(":443")) {
                toClient.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                close(client);
                return;
            }
            Socket upstream = new Socket(InetAddress.getLoopbackAddress(), port());
            openSockets.add(upstream);
            toClient.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            toClient.flush();
            tunnels.execute(() -> copy(upstream, client));
            copy(client, upstream);
        } catch (IOException | RuntimeException e) {
            close(client);
        }
    }

    /** Reads up to and including the blank line that ends the request head. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b, matched = 0;
        while (matched < 4 && (b = in.read()) >= 0 && head.size() < 8192) {
            head.write(b);
            matched = (b == "\r\n\r\n".charAt(matched)) ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString(StandardCharsets.US_ASCII);
    }

    /** Copies one direction of a tunnel until either side ends, then closes both. */
    private void copy(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
            // one side went away
        } finally {
            close(from);
            close(to);
            openSockets.remove(from);
            openSockets.remove(to);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
