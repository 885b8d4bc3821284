/*
 * A replacement of the media-request server (the server this app talks to) for tests and the start
 * command: in memory, on 127.0.0.1, plain JDK. It holds accounts, issues and checks connect.sid
 * session cookies, and signs in by local account, Jellyfin/Emby account, Jellyfin Quick Connect
 * (codes approved by the run) and Plex token (from a PlexStub). Routes live in a table that later
 * features extend with route(method, "/movie/{id}", handler).
 *
 * Manual run: mvn -B -q test-compile && java -cp target/test-classes stubs.SeerrServer [port]
 * (default 5055, one account admin@example.com / password).
 */
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.security.SecureRandom;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import stubs.Routes.Call;
import stubs.Routes.HttpError;
import stubs.Routes.Reply;

public final class SeerrServer {
    public static final int PLEX = 1, LOCAL = 2, JELLYFIN = 3, EMBY = 4;

    /** Served by GET /settings/public; change it freely. mediaServerType: 1 Plex, 2 Jellyfin, 3 Emby, 4 none. */
    public final Map<String, Object> publicSettings = Collections.synchronizedMap(Routes.map(
            "applicationTitle", "Seerr", "initialized", true, "mediaServerType", 2, "localLogin", true,
            "mediaServerLogin", true, "emailEnabled", false));
    /** Emails named by POST /auth/reset-password. */
    public final List<String> resetRequests = new CopyOnWriteArrayList<>();
    /** connect.sid value -> user id. */
    public final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    /** "METHOD /path" of every request served. */
    public final List<String> log;

    /** mediaServer: signs in by POST /auth/jellyfin, else by POST /auth/local. */
    private record Account(Map<String, Object> json, String password, boolean mediaServer) {}

    private static final class QuickConnect {
        String secret, code;
        Integer userId; // set by approveQuickConnect
    }

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, QuickConnect> quickConnects = new LinkedHashMap<>(); // by secret
    private final Map<String, Integer> plexTokens = new LinkedHashMap<>();
    private PlexStub plex;
    private final SecureRandom random = new SecureRandom();
    private final Routes routes = new Routes("/api/v1", this);
    private final Tls tls;
    private final HttpServer server;

    private SeerrServer(Tls tls, int port) {
        this.tls = tls;
        this.log = routes.log;
        route("GET", "/settings/public", c -> Reply.ok(publicSettings));
        route("GET", "/auth/me", c -> Reply.ok(requireUser(c)));
        route("POST", "/auth/local", this::localLogin);
        route("POST", "/auth/jellyfin", this::mediaServerLogin);
        route("POST", "/auth/reset-password", this::resetPassword);
        route("POST", "/auth/jellyfin/quickconnect/initiate", this::quickConnectInitiate);
        route("GET", "/auth/jellyfin/quickconnect/check", this::quickConnectCheck);
        route("PUT", "/auth/jellyfin/quickconnect/authenticate", this::quickConnectAuthenticate);
        route("POST", "/auth/plex", this::plexLogin);
        route("POST", "/auth/logout", c -> {
            String sid = c.cookie("connect.sid");
            if (sid != null) sessions.remove(sid);
            return Reply.ok(Routes.map("status", "ok"));
        });
        this.server = routes.listen(tls, port);
    }

    /** Starts a plain HTTP server on 127.0.0.1 on a free port. */
    public static SeerrServer http() { return new SeerrServer(null, 0); }

    /** Starts an HTTPS server on 127.0.0.1 on a free port with a new self-signed certificate. */
    public static SeerrServer https() { return https(0); }

    /** Starts an HTTPS server on 127.0.0.1:port (e.g. the port of a stopped one) with a new self-signed certificate. */
    public static SeerrServer https(int port) {
        return new SeerrServer(new Tls("127.0.0.1", "ip:127.0.0.1,dns:localhost"), port);
    }

    public static void main(String[] args) throws InterruptedException {
        SeerrServer s = new SeerrServer(null, args.length > 0 ? Integer.parseInt(args[0]) : 5055);
        s.addUser("admin@example.com", "password", "Admin", 2);
        System.out.println(s.url() + "  (admin@example.com / password)");
        Thread.currentThread().join();
    }

    /** e.g. "http://127.0.0.1:41234", no trailing slash. */
    public String url() { return (tls == null ? "http" : "https") + "://127.0.0.1:" + port(); }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { Routes.stop(server); }

    /** The HTTPS certificate, or null for http(). */
    public X509Certificate certificate() { return tls == null ? null : tls.certificate; }

    /** A key store that trusts only this server's certificate (https() only). */
    public KeyStore trustStore() { return tls.trustStore(); }

    /** Adds or overrides a route; the pattern is under /api/v1, "{name}" segments land in call.params(). */
    public void route(String method, String pattern, Routes.Handler handler) { routes.add(method, pattern, handler); }

    // ---------- accounts ----------

    /** A local account (email + password); returns its id. */
    public synchronized int addUser(String email, String password, String displayName, long permissions) {
        return add(email, null, password, displayName, permissions, LOCAL);
    }

    /** A Jellyfin account (Emby when mediaServerType is 3) with REQUEST permission (32); returns its id. */
    public int addMediaServerUser(String username, String password, String displayName) {
        return addMediaServerUser(username, password, displayName, 32);
    }

    public synchronized int addMediaServerUser(String username, String password, String displayName, long permissions) {
        int type = Integer.valueOf(3).equals(publicSettings.get("mediaServerType")) ? EMBY : JELLYFIN;
        return add(username, username, password, displayName, permissions, type);
    }

    private int add(String email, String username, String password, String displayName, long permissions, int type) {
        int id = accounts.size() + 1;
        Map<String, Object> json = Routes.map("id", id, "email", email, "username", username,
                "displayName", displayName, "permissions", permissions, "userType", type, "avatar", "",
                "requestCount", 0, "settings", new LinkedHashMap<>());
        accounts.put(id, new Account(Collections.synchronizedMap(json), password, type != LOCAL));
        return id;
    }

    /** The live JSON of a user (changes show in later replies), or null. */
    public synchronized Map<String, Object> user(int id) {
        Account a = accounts.get(id);
        return a == null ? null : a.json;
    }

    /** The signed-in user of the call, else HttpError 401 {"message":"Unauthorized"}. */
    public synchronized Map<String, Object> requireUser(Call call) {
        String sid = call.cookie("connect.sid");
        Integer id = sid == null ? null : sessions.get(sid);
        Account a = id == null ? null : accounts.get(id);
        if (a == null) throw new HttpError(401, "Unauthorized");
        return a.json;
    }

    /** Opens a session for the user and returns its connect.sid value (for a test that starts signed in). */
    public String newSession(int userId) {
        String sid = randomHex(24);
        sessions.put(sid, userId);
        return sid;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private Reply signedIn(int userId) {
        return Reply.ok(accounts.get(userId).json)
                .header("Set-Cookie", "connect.sid=" + newSession(userId) + "; Path=/; HttpOnly");
    }

    // ---------- sign-in routes ----------

    private Reply localLogin(Call c) {
        if (!Boolean.TRUE.equals(publicSettings.get("localLogin"))) return Reply.error(403, "Local login is disabled.");
        String email = c.field("email"), password = c.field("password");
        for (var e : accounts.entrySet()) {
            Object mail = e.getValue().json.get("email");
            if (!e.getValue().mediaServer && email != null && email.equalsIgnoreCase(String.valueOf(mail))
                    && password != null && password.equals(e.getValue().password)) {
                return signedIn(e.getKey());
            }
        }
        return Reply.error(403, "INVALID_CREDENTIALS");
    }

    private Reply mediaServerLogin(Call c) {
        String username = c.field("username"), password = c.field("password");
        for (var e : accounts.entrySet()) {
            if (e.getValue().mediaServer && username != null
                    && username.equalsIgnoreCase(String.valueOf(e.getValue().json.get("username")))
                    && password != null && password.equals(e.getValue().password)) {
                return signedIn(e.getKey());
            }
        }
        return Reply.error(401, "INVALID_CREDENTIALS");
    }

    private Reply resetPassword(Call c) {
        if (!Boolean.TRUE.equals(publicSettings.get("emailEnabled"))) {
            return Reply.error(500, "Email notifications are disabled");
        }
        resetRequests.add(c.field("email"));
        return Reply.ok(Routes.map("status", "ok"));
    }

    private Reply plexLogin(Call c) {
        String token = c.field("authToken");
        Integer id = token == null ? null : plexTokens.get(token);
        if (id == null || plex == null || !plex.issued(token)) return Reply.error(403, "INVALID_AUTH_TOKEN");
        return signedIn(id);
    }

    /**
     * Lets POST /auth/plex {authToken: token} sign in the user once the PlexStub has handed that token out
     * (PlexStub.approve); the user becomes a Plex user (userType 1).
     */
    public synchronized void linkPlex(PlexStub plex, String token, int userId) {
        this.plex = plex;
        plexTokens.put(token, userId);
        user(userId).put("userType", PLEX);
    }

    // ---------- Jellyfin Quick Connect ----------

    private Reply quickConnectInitiate(Call c) {
        QuickConnect qc = new QuickConnect();
        qc.secret = randomHex(32);
        qc.code = String.format("%06d", random.nextInt(1_000_000));
        quickConnects.put(qc.secret, qc);
        return Reply.ok(Routes.map("secret", qc.secret, "code", qc.code));
    }

    private Reply quickConnectCheck(Call c) {
        QuickConnect qc = quickConnects.get(c.query().get("secret"));
        if (qc == null) return Reply.error(404, "Unknown Quick Connect secret");
        return Reply.ok(Routes.map("authenticated", qc.userId != null));
    }

    private Reply quickConnectAuthenticate(Call c) {
        QuickConnect qc = quickConnects.get(c.field("secret"));
        if (qc == null || qc.userId == null) return Reply.error(403, "Quick Connect request not authorized");
        quickConnects.remove(qc.secret);
        return signedIn(qc.userId);
    }

    /** Approves the pending Quick Connect code (as read from the screen) for that user. */
    public synchronized void approveQuickConnect(String code, int userId) {
        if (!accounts.containsKey(userId)) throw new IllegalArgumentException("no user " + userId);
        for (QuickConnect qc : quickConnects.values()) {
            if (qc.code.equals(code) && qc.userId == null) {
                qc.userId = userId;
                return;
            }
        }
        throw new IllegalStateException("no pending Quick Connect code " + code);
    }

    /** The newest Quick Connect code not yet approved, or null. */
    public synchronized String pendingQuickConnectCode() {
        List<QuickConnect> all = new ArrayList<>(quickConnects.values());
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).userId == null) return all.get(i).code;
        return null;
    }
}
