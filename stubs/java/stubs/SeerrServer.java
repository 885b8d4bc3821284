/*
 * A replacement of the media-request server (the server this app talks to) for tests and the start
 * command: in memory, on 127.0.0.1, plain JDK. It holds accounts, issues and checks connect.sid
 * session cookies, and signs in by local account, Jellyfin/Emby account, Jellyfin Quick Connect
 * (codes approved by the run) and Plex token (from a PlexStub). It also keeps media, requests and issues
 * (addMedia, setDetails, addRequest, addIssue, addCollection, ...) served by /movie, /tv (with their
 * recommendations and similar titles), /collection, /person (addPerson; credits from the titles' details),
 * /request (POST as the server takes a request, with a user's quota (setQuota); PUT edits one), /issue and /status,
 * Radarr / Sonarr servers with their profiles, folders and tags (addService: /service/...), the users (/user), and each user's watchlist (/watchlist, /discover/watchlist). Routes live
 * in a table that later features extend with route(method, "/movie/{id}", handler). The webhook agent's
 * settings (/settings/notifications/webhook) are kept as posted; while it is on, a request added sends
 * its payload (MEDIA_PENDING) to the stored webhookUrl, if that is on this machine (loopback).
 * The discover sliders (sliders) and their lists (/discover/..., /media, /search) filter, sort and page the
 * titles of addMedia by their setMediaFacts; the admin changes them (POST /settings/discover, /add, DELETE, /reset).
 * The other notification agents' settings (agents; tests sent: agentTests) and the override rules (/overrideRule)
 * are kept as posted. Server settings (admin): Radarr / Sonarr entries (/settings/radarr|sonarr,
 * their test reaching the instances of addArrInstance) and the media server's (/settings/plex|jellyfin, its libraries
 * of setMediaServerLibraries with their switches, the library sync and the full scan's start and cancel).
 *
 * Manual run: mvn -B -q test-compile && java -cp target/test-classes stubs.SeerrServer [port]
 * (default 5055, one account admin@example.com / password).
 */
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.Routes.Call;
import stubs.Routes.HttpError;
import stubs.Routes.Reply;

public final class SeerrServer {
    public static final int PLEX = 1, LOCAL = 2, JELLYFIN = 3, EMBY = 4;

    /** Served by GET /settings/public; change it freely. mediaServerType: 1 Plex, 2 Jellyfin, 3 Emby, 4 none. */
    public final Map<String, Object> publicSettings = Collections.synchronizedMap(Routes.map(
            "applicationTitle", "Seerr", "initialized", true, "mediaServerType", 2, "localLogin", true,
            "mediaServerLogin", true, "emailEnabled", false));
    /**
     * The webhook agent's settings, served by GET and replaced by POST /settings/notifications/webhook:
     * enabled, types (bits of notification types; MEDIA_PENDING is 2), options.webhookUrl,
     * options.jsonPayload (base64 of the JSON template with {{...}} placeholders), options.authHeader.
     */
    public final Map<String, Object> webhook = Collections.synchronizedMap(Routes.map("enabled", false, "embedPoster", true,
            "types", 0, "options", Routes.map("webhookUrl", "", "jsonPayload", "", "authHeader", "", "customHeaders", List.of(),
                    "supportVariables", false)));
    /**
     * The other notification agents' settings (email, discord, ...), served by GET and replaced by POST
     * /settings/notifications/{agent}: enabled, types, options (the agent's own fields). Change it freely.
     */
    public final Map<String, Map<String, Object>> agents = Collections.synchronizedMap(new LinkedHashMap<>(Map.of(
            "email", agent(Routes.map("emailFrom", "", "smtpHost", "", "smtpPort", 587, "secure", false, "ignoreTls", false,
                    "requireTls", false, "authUser", "", "authPass", "", "allowSelfSigned", false, "senderName", "Seerr",
                    "pgpPrivateKey", "", "pgpPassword", "", "userEmailRequired", false)),
            "discord", agent(Routes.map("botUsername", "", "botAvatarUrl", "", "webhookUrl", "", "enableMentions", true)),
            "slack", agent(Routes.map("webhookUrl", "")),
            "telegram", agent(Routes.map("botAPI", "", "chatId", "", "messageThreadId", "", "sendSilently", false)),
            "pushbullet", agent(Routes.map("accessToken", "", "channelTag", "")),
            "pushover", agent(Routes.map("accessToken", "", "userToken", "", "sound", "")),
            "gotify", agent(Routes.map("url", "", "token", "", "priority", 0)),
            "ntfy", agent(Routes.map("url", "", "topic", "", "priority", 3)),
            "webpush", agent(Routes.map()))));
    /** "agent: the options as JSON" of each POST /settings/notifications/{agent}/test, in order. */
    public final List<String> agentTests = new CopyOnWriteArrayList<>();
    /** The override rules of /overrideRule (id, radarrServiceId, sonarrServiceId, users, genre, language, keywords, profileId, rootFolder, tags), in order. */
    public final List<Map<String, Object>> overrideRules = new CopyOnWriteArrayList<>();
    private int overrideRuleIds, sliderIds = 100;
    /**
     * The server's settings sections (admin only): GET /settings/main, /network, /metadatas, /tautulli serve
     * them, POST (PUT for metadatas) stores the body's fields; main's apiKey changes only by POST
     * /settings/main/regenerate, and its title and sign-in switches show in publicSettings.
     */
    public final Map<String, Object> serverSettings = Collections.synchronizedMap(Routes.map(
            "apiKey", "c2VlcnItc3R1Yi1rZXk=", "applicationTitle", "Seerr", "applicationUrl", "", "cacheImages", false,
            "defaultPermissions", 32, "defaultQuotas", Routes.map("movie", Routes.map(), "tv", Routes.map()),
            "hideAvailable", false, "hideBlocklisted", false, "hideRequested", false, "localLogin", true,
            "mediaServerLogin", true, "newPlexLogin", true, "discoverRegion", "", "streamingRegion", "",
            "originalLanguage", "", "mediaServerType", 2, "partialRequestsEnabled", true, "enableSpecialEpisodes", false,
            "locale", "en", "youtubeUrl", "", "versionCheck", true, "blocklistedTags", "", "blocklistedTagsLimit", 50,
            "blocklistRegion", "", "blocklistLanguage", ""));
    public final Map<String, Object> networkSettings = Collections.synchronizedMap(Routes.map(
            "csrfProtection", false, "forceIpv4First", false, "trustProxy", false, "apiRequestTimeout", 10000,
            "proxy", Routes.map("enabled", false, "hostname", "", "port", 8080, "useSsl", false, "user", "", "password", "",
                    "bypassFilter", "", "bypassLocalAddresses", true),
            "dnsCache", Routes.map("enabled", false, "forceMinTtl", 0, "forceMaxTtl", -1)));
    public final Map<String, Object> metadataSettings = Collections.synchronizedMap(Routes.map("tv", "tmdb", "anime", "tmdb"));
    public final Map<String, Object> tautulliSettings = Collections.synchronizedMap(Routes.map(
            "hostname", "", "port", 8181, "useSsl", false, "urlBase", "", "apiKey", "", "externalUrl", ""));
    /** Each webhook payload sent (the filled JSON), in order; "failed: ..." where the POST failed. */
    public final List<String> webhookSent = new CopyOnWriteArrayList<>();
    /**
     * The discover sliders served by GET /settings/discover, in order (id, type 1-21, title, isBuiltIn,
     * enabled, data); the server's built-in ones at first. Change it freely.
     */
    public final List<Map<String, Object>> sliders = new CopyOnWriteArrayList<>();
    /** TMDB genre id -> name, for /genres/{movie|tv}, the genre sliders and the titles' genreIds. */
    public final Map<Integer, String> genres = Collections.synchronizedMap(new LinkedHashMap<>(Map.of(28, "Action", 35, "Comedy", 18, "Drama")));
    /** Languages of /languages (iso_639_1, english_name, name). */
    public final List<Map<String, Object>> languages = new CopyOnWriteArrayList<>(List.of(
            Routes.map("iso_639_1", "en", "english_name", "English", "name", "English"),
            Routes.map("iso_639_1", "fr", "english_name", "French", "name", "Français")));
    /** Regions of /regions (iso_3166_1, english_name). */
    public final List<Map<String, Object>> regions = new CopyOnWriteArrayList<>(List.of(
            Routes.map("iso_3166_1", "US", "english_name", "United States of America"), Routes.map("iso_3166_1", "FR", "english_name", "France")));
    /** Streaming service id -> name, for /watchproviders/{movies|tv} (every region). */
    public final Map<Integer, String> watchProviders = Collections.synchronizedMap(new LinkedHashMap<>(Map.of(8, "Netflix", 337, "Disney Plus")));
    /**
     * The media server's accounts that GET /settings/plex/users and /settings/jellyfin/users offer for
     * import (those not yet users), by id; POST /user/import-from-plex|jellyfin makes users of them. Change freely.
     */
    public final List<Map<String, Object>> plexAccounts = new CopyOnWriteArrayList<>(List.of(
            Routes.map("id", "9001", "title", "Dana Plex", "username", "dana", "email", "dana@example.com"),
            Routes.map("id", "9002", "title", "Eli Plex", "username", "eli", "email", "eli@example.com")));
    public final List<Map<String, Object>> jellyfinAccounts = new CopyOnWriteArrayList<>(List.of(
            Routes.map("id", "jf-finn", "username", "Finn", "email", "finn@example.com"),
            Routes.map("id", "jf-gail", "username", "Gail", "email", ""), Routes.map("id", "jf-hana", "username", "Hana", "email", "")));
    /** Emails named by POST /auth/reset-password. */
    public final List<String> resetRequests = new CopyOnWriteArrayList<>();
    /** connect.sid value -> user id. */
    public final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    /** "METHOD /path" of every request served. */
    public final List<String> log;
    /** Seconds after CLOCK_START of the last createdAt/updatedAt handed out; each stamp adds one. */
    public final AtomicInteger clock = new AtomicInteger();
    public static final Instant CLOCK_START = Instant.parse("2024-01-01T00:00:00Z");

    /** mediaServer: signs in by POST /auth/jellyfin, else by POST /auth/local. */
    private record Account(Map<String, Object> json, String password, boolean mediaServer) {}

    private static final class QuickConnect {
        String secret, code;
        Integer userId; // set by approveQuickConnect
    }

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, QuickConnect> quickConnects = new LinkedHashMap<>(); // by secret
    private final Map<String, Integer> plexTokens = new LinkedHashMap<>();
    /** json: the media (mediaInfo); details: what GET /movie|tv/{id} adds (setDetails). */
    private record Media(Map<String, Object> json, String title, String posterPath, Map<String, Object> details) {}
    /** By "movie:603": what discover filters and sorts on (setMediaFacts). */
    private final Map<String, Map<String, Object>> mediaFacts = new LinkedHashMap<>();
    private final Map<String, Media> media = new LinkedHashMap<>(); // by "movie:603" / "tv:1399"
    private final Map<Integer, Map<String, Object>> requests = new LinkedHashMap<>(), issues = new LinkedHashMap<>();
    private final Map<Object, List<Map<String, Object>>> watchlists = new LinkedHashMap<>(); // by user id
    private record MovieCollection(String name, String overview, String backdropPath, int[] movies) {}
    private final Map<Integer, MovieCollection> collections = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> persons = new LinkedHashMap<>();
    private int seasonIds, commentIds;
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
        route("GET", "/status", c -> {
            requireUser(c);
            return Reply.ok(status);
        });
        route("GET", "/settings/about", c -> {
            requireAdmin(c);
            synchronized (this) {
                return Reply.ok(Routes.map("version", status.get("version"), "totalRequests", requests.size(),
                        "totalMediaItems", media.size(), "tz", "Europe/Paris", "appDataPath", "/app/config"));
            }
        });
        route("GET", "/settings/logs", this::logsPage);
        route("GET", "/settings/jobs", c -> { requireAdmin(c); return Reply.ok(new ArrayList<>(jobs)); });
        route("POST", "/settings/jobs/{id}/run", c -> runJob(c, true));
        route("POST", "/settings/jobs/{id}/cancel", c -> runJob(c, false));
        route("POST", "/settings/jobs/{id}/schedule", this::scheduleJob);
        route("GET", "/settings/cache", c -> {
            requireAdmin(c);
            return Reply.ok(Routes.map("apiCaches", new ArrayList<>(apiCaches), "imageCache", imageCache));
        });
        route("POST", "/settings/cache/{id}/flush", this::flushCache);
        for (String[] j : new String[][]{{"jellyfin-recently-added-scan", "Jellyfin Recently Added Scan", "0 */5 * * * *"},
                {"jellyfin-full-scan", "Jellyfin Full Library Scan", "0 0 3 * * *"}, {"availability-sync", "Media Availability Sync", "0 0 5 * * *"},
                {"download-sync", "Download Sync", "0 * * * * *"}, {"image-cache-cleanup", "Image Cache Cleanup", "0 0 5 * * *"}}) {
            jobs.add(Routes.map("id", j[0], "name", j[1], "type", "process", "interval", "fixed", "cronSchedule", j[2],
                    "nextExecutionTime", nextRun(j[2]), "running", false));
        }
        addLog("info", "Server", "Starting Overseerr version " + status.get("version"));
        route("GET", "/movie/{id}", c -> mediaDetails(c, "movie", "title"));
        route("GET", "/tv/{id}", c -> mediaDetails(c, "tv", "name"));
        route("GET", "/collection/{id}", this::collection);
        route("GET", "/person/{id}", c -> Reply.ok(person(c)));
        route("GET", "/person/{id}/combined_credits", this::combinedCredits);
        builtInSliders();
        route("GET", "/settings/discover", c -> {
            requireUser(c);
            return Reply.ok(new ArrayList<>(sliders));
        });
        route("POST", "/settings/discover", this::saveSliders);
        route("POST", "/settings/discover/add", c -> {
            requireAdmin(c);
            Map<String, Object> slider = Routes.map("id", ++sliderIds, "type", Integer.valueOf(c.field("type")), "title", c.field("title"),
                    "isBuiltIn", false, "enabled", true, "data", c.field("data"));
            sliders.add(slider);
            return Reply.ok(slider);
        });
        route("DELETE", "/settings/discover/{id}", c -> {
            requireAdmin(c);
            Map<String, Object> slider = sliders.stream().filter(s -> c.params().get("id").equals(String.valueOf(s.get("id")))).findFirst()
                    .orElseThrow(() -> new HttpError(404, "Slider not found."));
            if (Boolean.TRUE.equals(slider.get("isBuiltIn"))) throw new HttpError(400, "Built-in sliders cannot be deleted.");
            sliders.remove(slider);
            return Reply.ok(slider);
        });
        route("GET", "/settings/discover/reset", c -> {
            requireAdmin(c);
            sliders.clear();
            builtInSliders();
            return Reply.ok(Routes.map("status", "ok"));
        });
        route("GET", "/media", c -> page(c, mediaJsons(), m -> !"allavailable".equals(c.query().get("filter"))
                || num(m.get("status")) == 4 || num(m.get("status")) == 5));
        route("GET", "/discover/movies", c -> discover(c, "movie", m -> true));
        route("GET", "/discover/tv", c -> discover(c, "tv", m -> true));
        route("GET", "/discover/trending", c -> discover(c, null, m -> true));
        route("GET", "/discover/movies/genre/{id}", c -> discover(c, "movie", m -> ((List<?>) m.get("genreIds")).contains(Integer.valueOf(c.params().get("id")))));
        route("GET", "/discover/tv/genre/{id}", c -> discover(c, "tv", m -> ((List<?>) m.get("genreIds")).contains(Integer.valueOf(c.params().get("id")))));
        route("GET", "/discover/movies/studio/{id}", c -> discover(c, "movie", m -> c.params().get("id").equals(String.valueOf(m.get("studio")))));
        route("GET", "/discover/tv/network/{id}", c -> discover(c, "tv", m -> c.params().get("id").equals(String.valueOf(m.get("network")))));
        route("GET", "/discover/movies/upcoming", c -> discover(c, "movie", m -> upcoming(m.get("releaseDate"))));
        route("GET", "/discover/tv/upcoming", c -> discover(c, "tv", m -> upcoming(m.get("firstAirDate"))));
        route("GET", "/search", c -> discover(c, null, m -> String.valueOf(m.get(m.containsKey("name") ? "name" : "title"))
                .toLowerCase().contains(c.query().getOrDefault("query", "").toLowerCase())));
        route("GET", "/discover/genreslider/{type}", this::genreSlider);
        route("GET", "/genres/{type}", c -> {
            requireUser(c);
            return Reply.ok(genres.entrySet().stream().map(g -> Routes.map("id", g.getKey(), "name", g.getValue())).toList());
        });
        route("GET", "/regions", c -> Reply.ok(regions));
        route("GET", "/languages", c -> {
            requireUser(c);
            return Reply.ok(new ArrayList<>(languages));
        });
        route("GET", "/watchproviders/{type}", c -> {
            requireUser(c);
            return Reply.ok(watchProviders.entrySet().stream()
                    .map(w -> Routes.map("id", w.getKey(), "name", w.getValue(), "logoPath", null)).toList());
        });
        route("GET", "/movie/{id}/recommendations", c -> related(c, "movie", "genres"));
        route("GET", "/movie/{id}/similar", c -> related(c, "movie", "keywords"));
        route("GET", "/tv/{id}/recommendations", c -> related(c, "tv", "genres"));
        route("GET", "/tv/{id}/similar", c -> related(c, "tv", "keywords"));
        route("POST", "/watchlist", this::addToWatchlist);
        route("DELETE", "/watchlist/{tmdbId}", this::removeFromWatchlist);
        route("GET", "/discover/watchlist", this::watchlistPage);
        route("GET", "/request", c -> page(c, requests.values(), r -> requestFilter(c.query().get("filter"), r)
                && matchesUser(c.query().get("requestedBy"), r.get("requestedBy"))));
        route("GET", "/request/{id}", c -> Reply.ok(find(c, requests)));
        route("POST", "/request", this::createRequest);
        route("PUT", "/request/{id}", this::editRequest);
        route("GET", "/service/{type}", c -> { requireUser(c); return Reply.ok(services(c).values().stream().map(Service::server).toList()); });
        route("GET", "/service/{type}/{id}", this::serviceDetails);
        for (String type : List.of("radarr", "sonarr", "plex", "jellyfin")) {
            route("GET", "/settings/" + type, c -> serviceSettings(c, type));
            route("POST", "/settings/" + type, c -> saveServiceSettings(c, type));
        }
        for (String type : List.of("radarr", "sonarr")) {
            route("PUT", "/settings/" + type + "/{id}", c -> saveServiceSettings(c, type));
            route("DELETE", "/settings/" + type + "/{id}", c -> deleteServiceSettings(c, type));
            route("POST", "/settings/" + type + "/test", c -> testService(c, type));
        }
        for (String type : List.of("plex", "jellyfin")) {
            route("GET", "/settings/" + type + "/library", c -> mediaServerLibraries(c, type));
            route("PUT", "/settings/" + type + "/library/{id}", c -> setLibraryEnabled(c, type));
            route("GET", "/settings/" + type + "/sync", c -> { requireAdmin(c); return Reply.ok(mediaServerSettings(type).get("sync")); });
            route("POST", "/settings/" + type + "/sync", c -> mediaServerScan(c, type));
        }
        route("GET", "/user", this::usersPage);
        route("PUT", "/user", this::bulkPermissions);
        route("GET", "/settings/plex/users", c -> Reply.ok(candidates(c, plexAccounts, "plexId")));
        route("GET", "/settings/jellyfin/users", c -> Reply.ok(candidates(c, jellyfinAccounts, "jellyfinUserId")));
        route("POST", "/user/import-from-plex", c -> importUsers(c, plexAccounts, "plexId", "plexIds", PLEX));
        route("POST", "/user/import-from-jellyfin", c -> importUsers(c, jellyfinAccounts, "jellyfinUserId", "jellyfinUserIds", JELLYFIN));
        route("GET", "/user/{id}", c -> Reply.ok(userOf(c)));
        route("GET", "/user/{id}/quota", this::quota);
        route("GET", "/user/{id}/settings/main", c -> Reply.ok(mainSettings(settingsUser(c))));
        route("POST", "/user/{id}/settings/main", this::saveMainSettings);
        route("POST", "/user/{id}/settings/password", this::changePassword);
        route("GET", "/user/{id}/settings/notifications", c -> Reply.ok(notificationSettings(settingsUser(c))));
        route("POST", "/user/{id}/settings/notifications", c -> {
            if (c.body() instanceof Map<?, ?> b) for (Map.Entry<?, ?> e : b.entrySet()) notificationSettings(settingsUser(c)).put(String.valueOf(e.getKey()), e.getValue());
            return Reply.ok(notificationSettings(settingsUser(c)));
        });
        route("GET", "/user/{id}/settings/permissions", c -> Reply.ok(Routes.map("permissions", settingsUser(c).get("permissions"))));
        route("POST", "/user/{id}/settings/permissions", this::savePermissions);
        route("GET", "/request/count", this::requestCount);
        route("POST", "/request/{id}/approve", c -> modifyRequest(c, 2));
        route("POST", "/request/{id}/decline", c -> modifyRequest(c, 3));
        route("POST", "/request/{id}/retry", this::retryRequest);
        route("DELETE", "/request/{id}", this::deleteRequest);
        route("GET", "/issue", c -> page(c, issues.values(), i -> issueFilter(c.query().get("filter"), i)
                && matchesUser(c.query().get("createdBy"), i.get("createdBy"))));
        route("GET", "/issue/{id}", c -> Reply.ok(find(c, issues)));
        route("POST", "/media/{id}/{status}", this::setMediaStatus);
        route("DELETE", "/media/{id}", this::clearMedia);
        route("DELETE", "/media/{id}/file", this::removeMediaFile);
        route("POST", "/blocklist", this::addToBlocklist);
        route("DELETE", "/blocklist/{tmdbId}", this::removeFromBlocklist);
        route("POST", "/issue", this::createIssue);
        route("POST", "/issue/{id}/comment", this::commentIssue);
        route("POST", "/issue/{id}/resolved", c -> modifyIssue(c, 2));
        route("POST", "/issue/{id}/open", c -> modifyIssue(c, 1));
        route("PUT", "/issueComment/{id}", c -> changeComment(c, false));
        route("DELETE", "/issueComment/{id}", c -> changeComment(c, true));
        route("GET", "/settings/notifications/{agent}", c -> {
            requireAdmin(c);
            return Reply.ok(agentSettings(c));
        });
        route("POST", "/settings/notifications/{agent}", c -> {
            requireAdmin(c);
            Map<String, Object> settings = agentSettings(c);
            if (!(c.body() instanceof Map<?, ?> body)) return Reply.error(400, "Bad request");
            settings.clear();
            for (var e : body.entrySet()) settings.put(String.valueOf(e.getKey()), e.getValue());
            return Reply.ok(settings);
        });
        route("POST", "/settings/notifications/{agent}/test", c -> {
            requireAdmin(c);
            agentSettings(c);
            Object options = c.body() instanceof Map<?, ?> body ? body.get("options") : null;
            agentTests.add(c.params().get("agent") + ": " + Json.write(options));
            return new Reply(204, null);
        });
        route("GET", "/overrideRule", c -> {
            requireAdmin(c);
            return Reply.ok(new ArrayList<>(overrideRules));
        });
        route("POST", "/overrideRule", c -> {
            requireAdmin(c);
            Map<String, Object> rule = overrideRule(c, Routes.map("id", ++overrideRuleIds));
            overrideRules.add(rule);
            return Reply.ok(rule);
        });
        route("PUT", "/overrideRule/{id}", c -> {
            requireAdmin(c);
            return Reply.ok(overrideRule(c, overrideRuleById(c)));
        });
        route("DELETE", "/overrideRule/{id}", c -> {
            requireAdmin(c);
            Map<String, Object> rule = overrideRuleById(c);
            overrideRules.remove(rule);
            return Reply.ok(rule);
        });
        route("GET", "/settings/main", c -> settingsSection(c, serverSettings));
        route("POST", "/settings/main", c -> saveSettingsSection(c, serverSettings));
        route("POST", "/settings/main/regenerate", c -> {
            requireAdmin(c);
            serverSettings.put("apiKey", Base64.getEncoder().encodeToString(randomHex(24).getBytes()));
            return Reply.ok(serverSettings);
        });
        route("GET", "/settings/network", c -> settingsSection(c, networkSettings));
        route("POST", "/settings/network", c -> saveSettingsSection(c, networkSettings));
        route("GET", "/settings/metadatas", c -> settingsSection(c, metadataSettings));
        route("PUT", "/settings/metadatas", c -> saveSettingsSection(c, metadataSettings));
        route("GET", "/settings/tautulli", c -> settingsSection(c, tautulliSettings));
        route("POST", "/settings/tautulli", c -> saveSettingsSection(c, tautulliSettings));
        route("GET", "/settings/notifications/webhook", c -> {
            requireUser(c);
            return Reply.ok(webhook);
        });
        route("POST", "/settings/notifications/webhook", c -> {
            requireUser(c);
            if (!(c.body() instanceof Map<?, ?> body)) return Reply.error(400, "Bad request");
            synchronized (webhook) {
                webhook.clear();
                for (var e : body.entrySet()) webhook.put(String.valueOf(e.getKey()), e.getValue());
            }
            return Reply.ok(webhook);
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
                "requestCount", 0, "createdAt", now(), "settings", new LinkedHashMap<>());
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

    // ---------- media, requests, issues ----------

    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** The next timestamp, e.g. "2024-01-01T00:00:07.000Z"; strictly later than all before. */
    private String now() { return ISO.format(CLOCK_START.plusSeconds(clock.incrementAndGet())); }

    private static Map<String, Object> sync(Map<String, Object> m) { return Collections.synchronizedMap(m); }

    private static int num(Object o) { return ((Number) o).intValue(); }

    /** A movie ("movie") or series ("tv") with media status 1 (unknown); returns its media id. Again: new title/poster. */
    public synchronized int addMedia(String mediaType, int tmdbId, String title, String posterPath) {
        if (!mediaType.equals("movie") && !mediaType.equals("tv")) throw new IllegalArgumentException(mediaType);
        Media old = media.get(mediaType + ":" + tmdbId);
        Map<String, Object> json = old != null ? old.json : sync(Routes.map("id", media.size() + 1, "tmdbId", tmdbId,
                "mediaType", mediaType, "status", 1, "status4k", 1));
        media.put(mediaType + ":" + tmdbId, new Media(json, title, posterPath, old != null ? old.details : sync(new LinkedHashMap<>())));
        return num(json.get("id"));
    }

    /**
     * Facts of a title added by addMedia that discover filters and sorts on, as keys and values: date
     * ("2020-05-01", the release or first air date), genreIds (List of ids), originalLanguage, runtime,
     * voteAverage, voteCount, popularity, revenue, watchProviders (List of ids), keywords (List of ids),
     * studio, network (ids). Unset: none / 0.
     */
    public synchronized void setMediaFacts(String mediaType, int tmdbId, Object... keysAndValues) {
        if (!media.containsKey(mediaType + ":" + tmdbId)) throw new IllegalArgumentException("no media " + mediaType + " " + tmdbId);
        mediaFacts.computeIfAbsent(mediaType + ":" + tmdbId, k -> new LinkedHashMap<>()).putAll(Routes.map(keysAndValues));
    }

    /**
     * Keys that GET /movie|tv/{id} answers besides id, title or name, posterPath, mediaInfo and
     * onUserWatchlist (creating the media if missing): tagline, overview, releaseDate or firstAirDate,
     * runtime, genres, credits {cast, crew}, collection, keywords, watchProviders, seasons, relatedVideos...
     * mediaInfo keys (mediaUrl, downloadStatus, seasons...) go under "mediaInfo" and are merged in.
     */
    @SuppressWarnings("unchecked")
    public synchronized void setDetails(String mediaType, int tmdbId, Map<String, Object> details) {
        Map<String, Object> json = mediaJson(mediaType, tmdbId);
        for (var e : details.entrySet()) {
            if (e.getKey().equals("mediaInfo")) json.putAll((Map<String, Object>) e.getValue());
            else media.get(mediaType + ":" + tmdbId).details.put(e.getKey(), e.getValue());
        }
    }

    /** The user's watchlist entries (tmdbId, mediaType, title), oldest first. */
    public synchronized List<Map<String, Object>> watchlist(int userId) {
        return new ArrayList<>(watchlists.getOrDefault(userId, List.of()));
    }

    private Map<String, Object> mediaJson(String mediaType, int tmdbId) {
        if (!media.containsKey(mediaType + ":" + tmdbId)) addMedia(mediaType, tmdbId, "Title " + tmdbId, null);
        return media.get(mediaType + ":" + tmdbId).json;
    }

    private Map<String, Object> userJson(int userId) {
        Map<String, Object> u = user(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        return u;
    }

    /** A pending request (creating the media if missing; seasons for tv); returns its id. */
    public synchronized int addRequest(int requestedByUserId, String mediaType, int tmdbId, boolean is4k, int... seasons) {
        Map<String, Object> user = userJson(requestedByUserId), m = mediaJson(mediaType, tmdbId);
        List<Object> seasonList = Collections.synchronizedList(new ArrayList<>());
        for (int s : seasons) seasonList.add(sync(Routes.map("id", ++seasonIds, "seasonNumber", s, "status", 1)));
        int id = requests.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        String at = now();
        requests.put(id, sync(Routes.map("id", id, "status", 1, "type", mediaType, "is4k", is4k, "createdAt", at,
                "updatedAt", at, "media", m, "requestedBy", user, "modifiedBy", null, "seasons", seasonList)));
        user.put("requestCount", num(user.getOrDefault("requestCount", 0)) + 1);
        sendWebhook(2, Routes.map("notification_type", "MEDIA_PENDING", "event", "New Request",
                "subject", media.get(mediaType + ":" + tmdbId).title, "message", "", "request_id", id, "issue_id", "",
                "media_type", mediaType, "media_tmdbid", tmdbId, "requestedBy_username", user.get("displayName")));
        return id;
    }

    /**
     * While the webhook agent is on and its types hold typeBit: its payload template with each
     * {{name}} replaced by values' (JSON-escaped; unknown names empty) POSTed to options.webhookUrl, with
     * options.authHeader as Authorization when set. Only loopback URLs are called.
     */
    private void sendWebhook(int typeBit, Map<String, Object> values) {
        if (!Boolean.TRUE.equals(webhook.get("enabled")) || (num(webhook.getOrDefault("types", 0)) & typeBit) == 0) return;
        Map<?, ?> options = webhook.get("options") instanceof Map<?, ?> m ? m : Map.of();
        String url = String.valueOf(options.get("webhookUrl")), auth = (String) options.get("authHeader");
        String template = new String(Base64.getDecoder().decode(String.valueOf(options.get("jsonPayload"))), StandardCharsets.UTF_8);
        Matcher placeholder = Pattern.compile("\\{\\{(\\w+)}}").matcher(template);
        StringBuilder payload = new StringBuilder();
        while (placeholder.find()) {
            Object v = values.get(placeholder.group(1));
            String quoted = Json.write(v == null ? "" : String.valueOf(v));
            placeholder.appendReplacement(payload, Matcher.quoteReplacement(quoted.substring(1, quoted.length() - 1)));
        }
        placeholder.appendTail(payload);
        try {
            URI uri = URI.create(url);
            if (!InetAddress.getByName(uri.getHost()).isLoopbackAddress()) throw new IOException("not a loopback URL: " + url);
            HttpURLConnection post = (HttpURLConnection) uri.toURL().openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/json");
            if (auth != null && !auth.isEmpty()) post.setRequestProperty("Authorization", auth);
            try (var out = post.getOutputStream()) { out.write(payload.toString().getBytes(StandardCharsets.UTF_8)); }
            if (post.getResponseCode() >= 300) throw new IOException("HTTP " + post.getResponseCode());
            post.disconnect();
            webhookSent.add(payload.toString());
        } catch (IOException | RuntimeException e) {
            webhookSent.add("failed: " + e);
        }
    }

    /** A request as the server keeps it (null once deleted). */
    public synchronized Map<String, Object> request(int requestId) {
        return requests.get(requestId);
    }

    /** Sets a request's status (1 pending, 2 approved, 3 declined, 4 failed, 5 completed) and its seasons'. */
    @SuppressWarnings("unchecked")
    public synchronized void setRequestStatus(int requestId, int status) {
        Map<String, Object> r = requests.get(requestId);
        if (r == null) throw new IllegalArgumentException("no request " + requestId);
        r.put("status", status);
        for (Object s : (List<?>) r.get("seasons")) ((Map<String, Object>) s).put("status", status);
        r.put("updatedAt", now());
    }

    /** Sets status (or status4k) of a media item (5 available, ...); bumps updatedAt of its requests of that kind. */
    @SuppressWarnings("unchecked")
    public synchronized void setMediaStatus(String mediaType, int tmdbId, boolean is4k, int status) {
        Media m = media.get(mediaType + ":" + tmdbId);
        if (m == null) throw new IllegalArgumentException("no media " + mediaType + " " + tmdbId);
        m.json.put(is4k ? "status4k" : "status", status);
        String at = now();
        for (Map<String, Object> r : requests.values()) {
            if (r.get("media") == m.json && r.get("is4k").equals(is4k)) r.put("updatedAt", at);
        }
    }

    /** A collection of movies (added by addMedia, in this order) served by GET /collection/{id}. */
    public synchronized void addCollection(int id, String name, String overview, String backdropPath, int... movieTmdbIds) {
        for (int tmdbId : movieTmdbIds) mediaJson("movie", tmdbId);
        collections.put(id, new MovieCollection(name, overview, backdropPath, movieTmdbIds.clone()));
    }

    /**
     * A person served by GET /person/{id}, with keys and values such as birthday, deathday, placeOfBirth,
     * alsoKnownAs (List), biography, knownForDepartment, profilePath. The credits are the titles' (setDetails credits).
     */
    public synchronized void addPerson(int id, String name, Object... keysAndValues) {
        Map<String, Object> json = Routes.map("id", id, "name", name);
        json.putAll(Routes.map(keysAndValues));
        persons.put(id, sync(json));
    }

    /** An open issue whose first comment holds the message; returns its id. */
    public synchronized int addIssue(int createdByUserId, String mediaType, int tmdbId, int issueType, String message) {
        Map<String, Object> user = userJson(createdByUserId), m = mediaJson(mediaType, tmdbId);
        int id = issues.size() + 1;
        String at = now();
        issues.put(id, sync(Routes.map("id", id, "issueType", issueType, "status", 1, "problemSeason", 0,
                "problemEpisode", 0, "createdAt", at, "updatedAt", at, "media", m, "createdBy", user,
                "comments", Collections.synchronizedList(new ArrayList<>(List.of(comment(user, message, at)))))));
        return id;
    }

    private Map<String, Object> comment(Map<String, Object> user, String message, String at) {
        return sync(Routes.map("id", ++commentIds, "message", message, "user", user, "createdAt", at, "updatedAt", at));
    }

    @SuppressWarnings("unchecked")
    public synchronized void addIssueComment(int issueId, int userId, String message) {
        Map<String, Object> issue = issue(issueId), user = userJson(userId);
        String at = now();
        ((List<Object>) issue.get("comments")).add(comment(user, message, at));
        issue.put("updatedAt", at);
    }

    /** 1 open, 2 resolved. */
    public synchronized void setIssueStatus(int issueId, int status) {
        Map<String, Object> issue = issue(issueId);
        issue.put("status", status);
        issue.put("updatedAt", now());
    }

    private Map<String, Object> issue(int id) {
        Map<String, Object> i = issues.get(id);
        if (i == null) throw new IllegalArgumentException("no issue " + id);
        return i;
    }

    // ---------- media, request and issue routes ----------

    private Reply mediaDetails(Call c, String mediaType, String titleKey) {
        Map<String, Object> user = requireUser(c);
        Media m = media.get(mediaType + ":" + c.params().get("id"));
        if (m == null) return Reply.error(404, "Unable to retrieve " + (mediaType.equals("tv") ? "series." : "movie."));
        Map<String, Object> reply = new LinkedHashMap<>(m.details);
        reply.putAll(Routes.map("id", m.json.get("tmdbId"), titleKey, m.title, "posterPath", m.posterPath,
                "mediaInfo", mediaInfo(m.json), "onUserWatchlist", watchlists.getOrDefault(user.get("id"), List.of()).stream()
                        .anyMatch(w -> w.get("tmdbId").equals(m.json.get("tmdbId")) && w.get("mediaType").equals(mediaType))));
        return Reply.ok(reply);
    }

    /** The media with its requests and issues, which carry no media of their own here (as the server nests them). */
    private Map<String, Object> mediaInfo(Map<String, Object> m) {
        Map<String, Object> info = new LinkedHashMap<>(m);
        for (var table : List.of(Map.entry("requests", requests), Map.entry("issues", issues))) {
            List<Object> of = new ArrayList<>();
            for (Map<String, Object> r : table.getValue().values()) {
                if (r.get("media") != m) continue;
                Map<String, Object> copy = new LinkedHashMap<>(r);
                copy.remove("media");
                of.add(copy);
            }
            info.put(table.getKey(), of);
        }
        info.putIfAbsent("downloadStatus", List.of());
        info.putIfAbsent("downloadStatus4k", List.of());
        return info;
    }

    /** Other titles of the type that share an id of the details' list (genres: recommendations, keywords: similar), 20 a page. */
    private Reply related(Call c, String mediaType, String listKey) {
        requireUser(c);
        Media m = media.get(mediaType + ":" + c.params().get("id"));
        if (m == null) return Reply.error(404, "Unable to retrieve " + (mediaType.equals("tv") ? "series." : "movie."));
        List<Object> ids = ids(m.details.get(listKey));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Media other : media.values()) {
            if (other == m || !other.json.get("mediaType").equals(mediaType) || Collections.disjoint(ids, ids(other.details.get(listKey)))) continue;
            hits.add(Routes.map("id", other.json.get("tmdbId"), "mediaType", mediaType, mediaType.equals("tv") ? "name" : "title", other.title,
                    "posterPath", other.posterPath, "mediaInfo", other.json));
        }
        return discoverPage(c, hits);
    }

    private static List<Object> ids(Object list) {
        List<Object> ids = new ArrayList<>();
        if (list instanceof List<?> l) for (Object o : l) if (o instanceof Map<?, ?> e) ids.add(e.get("id"));
        return ids;
    }

    /** A discover-style page (page from 1, 20 results): page, totalPages, totalResults, results. */
    private static Reply discoverPage(Call c, List<Map<String, Object>> hits) {
        int page = Math.max(1, intQuery(c, "page", 1)), from = Math.min((page - 1) * 20, hits.size());
        return Reply.ok(Routes.map("page", page, "totalPages", Math.max(1, (hits.size() + 19) / 20), "totalResults", hits.size(),
                "results", new ArrayList<>(hits.subList(from, Math.min(from + 20, hits.size())))));
    }

    /** POST /watchlist {tmdbId, mediaType, title}: on the user's watchlist once (409 again). */
    private Reply addToWatchlist(Call c) {
        Map<String, Object> user = requireUser(c);
        String type = c.field("mediaType"), tmdb = c.field("tmdbId");
        if (tmdb == null || !("movie".equals(type) || "tv".equals(type))) return Reply.error(400, "Bad request");
        int tmdbId = Integer.parseInt(tmdb);
        List<Map<String, Object>> list = watchlists.computeIfAbsent(user.get("id"), k -> new ArrayList<>());
        if (list.stream().anyMatch(w -> w.get("tmdbId").equals(tmdbId))) return Reply.error(409, "Already on the watchlist");
        Map<String, Object> entry = Routes.map("id", list.size() + 1, "ratingKey", "", "tmdbId", tmdbId, "mediaType", type,
                "title", c.field("title"), "createdAt", now());
        list.add(entry);
        return new Reply(201, entry);
    }

    /** DELETE /watchlist/{tmdbId}: off the user's watchlist (204), 404 if it was not on it. */
    private Reply removeFromWatchlist(Call c) {
        Map<String, Object> user = requireUser(c);
        int tmdbId = Integer.parseInt(c.params().get("tmdbId"));
        boolean removed = watchlists.getOrDefault(user.get("id"), new ArrayList<>()).removeIf(w -> w.get("tmdbId").equals(tmdbId));
        return removed ? new Reply(204, null) : Reply.error(404, "Not on the watchlist");
    }

    /** GET /discover/watchlist?page: the user's watchlist, newest first, 20 a page. */
    private Reply watchlistPage(Call c) {
        List<Map<String, Object>> list = new ArrayList<>(watchlists.getOrDefault(requireUser(c).get("id"), List.of()));
        Collections.reverse(list);
        return discoverPage(c, list);
    }

    private Map<String, Object> find(Call c, Map<Integer, Map<String, Object>> table) {
        requireUser(c);
        Map<String, Object> item = null;
        try {
            item = table.get(Integer.parseInt(c.params().get("id")));
        } catch (NumberFormatException ignored) { /* 404 below */ }
        if (item == null) throw new HttpError(404, (table == issues ? "Issue" : "Request") + " not found.");
        return item;
    }

    private static int intQuery(Call c, String name, int fallback) {
        String v = c.query().get(name);
        try {
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new HttpError(400, name + " must be a number");
        }
    }

    /** Filtered, sorted (sort=added: newest id first; modified: newest updatedAt first) and paged (take, skip). */
    private Reply page(Call c, Collection<Map<String, Object>> all, Predicate<Map<String, Object>> keep) {
        requireUser(c);
        int take = Math.max(1, intQuery(c, "take", 10)), skip = Math.max(0, intQuery(c, "skip", 0));
        Comparator<Map<String, Object>> order = Comparator.comparing(m -> num(m.get("id")));
        if ("modified".equals(c.query().get("sort"))) {
            order = Comparator.<Map<String, Object>, String>comparing(m -> (String) m.get("updatedAt")).thenComparing(order);
        }
        List<Map<String, Object>> hits = all.stream().filter(keep).sorted(order.reversed()).toList();
        List<Map<String, Object>> results = hits.subList(Math.min(skip, hits.size()), Math.min(skip + take, hits.size()));
        return Reply.ok(Routes.map("pageInfo", Routes.map("pages", (hits.size() + take - 1) / take, "pageSize", take,
                "results", hits.size(), "page", (skip + take - 1) / take + 1), "results", new ArrayList<>(results)));
    }

    private static boolean matchesUser(String userId, Object userJson) {
        return userId == null || userId.isEmpty() || userId.equals(String.valueOf(((Map<?, ?>) userJson).get("id")));
    }

    /** The media status (status4k for a 4K request) of the request's media. */
    private static int mediaStatus(Map<String, Object> r) {
        return num(((Map<?, ?>) r.get("media")).get(Boolean.TRUE.equals(r.get("is4k")) ? "status4k" : "status"));
    }

    /** As the real server: request status filter and media status filter (1..4 = not yet available). */
    private static boolean requestFilter(String filter, Map<String, Object> r) {
        int s = num(r.get("status")), m = mediaStatus(r);
        return switch (filter == null ? "all" : filter) {
            case "pending" -> s == 1;
            case "approved" -> s == 2;
            case "failed" -> s == 4;
            case "available" -> m == 5;
            case "processing" -> s == 2 && m >= 1 && m <= 4;
            case "unavailable" -> (s == 1 || s == 2) && m >= 1 && m <= 4;
            default -> true;
        };
    }

    private static boolean issueFilter(String filter, Map<String, Object> i) {
        int s = num(i.get("status"));
        return switch (filter == null ? "all" : filter) {
            case "open" -> s == 1;
            case "resolved" -> s == 2;
            default -> true;
        };
    }

    private Reply requestCount(Call c) {
        requireUser(c);
        int[] n = new int[8]; // total movie tv pending approved declined processing available
        for (Map<String, Object> r : requests.values()) {
            int s = num(r.get("status")), m = mediaStatus(r);
            n[0]++;
            n["movie".equals(r.get("type")) ? 1 : 2]++;
            if (s >= 1 && s <= 3) n[2 + s]++;
            if (s == 2 && m != 5) n[6]++;
            if (m == 5) n[7]++;
        }
        return Reply.ok(Routes.map("total", n[0], "movie", n[1], "tv", n[2], "pending", n[3], "approved", n[4],
                "declined", n[5], "processing", n[6], "available", n[7]));
    }

    /** {id, name, overview, backdropPath, parts}: the parts as discover lists titles, with their mediaInfo. */
    private synchronized Reply collection(Call c) {
        requireUser(c);
        MovieCollection col = collections.get(Integer.valueOf(c.params().get("id")));
        if (col == null) return Reply.error(404, "Unable to retrieve collection.");
        List<Object> parts = new ArrayList<>();
        for (int tmdbId : col.movies()) parts.add(result("movie:" + tmdbId, media.get("movie:" + tmdbId)));
        return Reply.ok(Routes.map("id", Integer.valueOf(c.params().get("id")), "name", col.name(), "overview", col.overview(),
                "backdropPath", col.backdropPath(), "parts", parts));
    }

    private synchronized Map<String, Object> person(Call c) {
        requireUser(c);
        Map<String, Object> p = persons.get(Integer.valueOf(c.params().get("id")));
        if (p == null) throw new HttpError(404, "Unable to retrieve person.");
        return p;
    }

    /** {id, cast, crew}: each title whose details' credits name the person, as discover lists it, with character or job. */
    private synchronized Reply combinedCredits(Call c) {
        Object id = person(c).get("id");
        Map<String, List<Object>> out = new LinkedHashMap<>(Map.of("cast", new ArrayList<>(), "crew", new ArrayList<>()));
        for (var e : media.entrySet()) {
            if (!(e.getValue().details().get("credits") instanceof Map<?, ?> credits)) continue;
            for (String part : out.keySet()) {
                for (Object entry : credits.get(part) instanceof List<?> l ? l : List.of()) {
                    if (!(entry instanceof Map<?, ?> credit) || !id.equals(credit.get("id"))) continue;
                    Map<String, Object> title = result(e.getKey(), e.getValue());
                    String key = part.equals("cast") ? "character" : "job";
                    title.put(key, credit.get(key));
                    out.get(part).add(title);
                }
            }
        }
        return Reply.ok(Routes.map("id", id, "cast", out.get("cast"), "crew", out.get("crew")));
    }

    /**
     * POST /request {mediaType, mediaId, is4k, seasons}, as the server: needs ADMIN (2), REQUEST (32) or
     * REQUEST_MOVIE/TV (262144/524288), for 4K REQUEST_4K (1024) or REQUEST_4K_MOVIE/TV (2048/4096);
     * 409 when the title's status of that kind is past unknown (1) or deleted (7), or while it has a pending
     * or approved request of that kind. The media becomes pending (2).
     */
    private synchronized Reply createRequest(Call c) {
        Map<String, Object> user = onBehalf(c, requireUser(c));
        String type = c.field("mediaType");
        boolean tv = "tv".equals(type), is4k = Boolean.parseBoolean(c.field("is4k"));
        long p = ((Number) user.get("permissions")).longValue();
        long need = is4k ? 1024 | (tv ? 4096 : 2048) : 32 | (tv ? 524288 : 262144);
        if ((p & (2 | need)) == 0) return Reply.error(403, "You do not have permission to make " + (is4k ? "4K " : "") + "requests.");
        int tmdbId = Integer.parseInt(c.field("mediaId"));
        Map<String, Object> m = mediaJson(tv ? "tv" : "movie", tmdbId);
        int status = num(m.get(is4k ? "status4k" : "status"));
        if (status != 1 && status != 7) return Reply.error(409, "Request for this media already exists.");
        for (Map<String, Object> r : requests.values()) {
            if (r.get("media") == m && r.get("is4k").equals(is4k) && (num(r.get("status")) == 1 || num(r.get("status")) == 2)) {
                return Reply.error(409, "Request for this media already exists.");
            }
        }
        List<?> seasons = c.body() instanceof Map<?, ?> b && b.get("seasons") instanceof List<?> l ? l : List.of();
        String overQuota = quotaExceeded(user, tv, tv ? seasons.size() : 1);
        if (overQuota != null) return Reply.error(403, overQuota);
        int id = addRequest(num(user.get("id")), tv ? "tv" : "movie", tmdbId, is4k, seasons.stream().mapToInt(SeerrServer::num).toArray());
        m.put(is4k ? "status4k" : "status", 2);
        putServerFields(c, requireUser(c), requests.get(id));
        return new Reply(201, requests.get(id));
    }

    // ---------- services, users, quotas and request options ----------

    /** A Radarr or Sonarr server (what GET /service/{type} lists) and the lists of GET /service/{type}/{id}. */
    private record Service(Map<String, Object> server, Map<String, Object> details) {}
    private final Map<String, Map<Integer, Service>> services = new LinkedHashMap<>(); // by "radarr" / "sonarr", then id

    /**
     * A Radarr ("radarr") or Sonarr ("sonarr") server with its quality profiles, root folders, language
     * profiles (Sonarr's) and tags, named in order (ids from 1); its active profile, folder and language
     * profile are the first, no active tags. Returns its id (from 0 per type, as the server counts).
     */
    public synchronized int addService(String type, String name, boolean is4k, boolean isDefault, List<String> profiles,
                                       List<String> rootFolders, List<String> languageProfiles, List<String> tags) {
        Map<Integer, Service> of = services.computeIfAbsent(type, k -> new LinkedHashMap<>());
        int id = of.size();
        List<Object> p = new ArrayList<>(), f = new ArrayList<>(), l = new ArrayList<>(), t = new ArrayList<>();
        for (String n : profiles) p.add(Routes.map("id", p.size() + 1, "name", n));
        for (String n : rootFolders) f.add(Routes.map("id", f.size() + 1, "path", n, "freeSpace", 0));
        for (String n : languageProfiles) l.add(Routes.map("id", l.size() + 1, "name", n));
        for (String n : tags) t.add(Routes.map("id", t.size() + 1, "label", n));
        Map<String, Object> server = sync(Routes.map("id", id, "name", name, "is4k", is4k, "isDefault", isDefault,
                "activeProfileId", p.isEmpty() ? null : 1, "activeDirectory", rootFolders.isEmpty() ? null : rootFolders.get(0),
                "activeLanguageProfileId", l.isEmpty() ? null : 1, "activeTags", List.of()));
        Map<String, Object> details = Routes.map("profiles", p, "rootFolders", f, "tags", t);
        if (type.equals("sonarr")) details.put("languageProfiles", l);
        of.put(id, new Service(server, details));
        return id;
    }

    /** The requests of a title (live JSON: seasons, serverId, profileId, rootFolder, languageProfileId, tags...), oldest first. */
    public synchronized List<Map<String, Object>> requestsOf(String mediaType, int tmdbId) {
        Map<String, Object> m = mediaJson(mediaType, tmdbId);
        return requests.values().stream().filter(r -> r.get("media") == m).toList();
    }

    /** A user's quota of POST /request: at most movieLimit movie requests and tvLimit requested seasons (declined ones aside); 0 none. */
    public synchronized void setQuota(int userId, int movieLimit, int tvLimit) {
        userJson(userId).putAll(Routes.map("movieQuotaLimit", movieLimit, "tvQuotaLimit", tvLimit));
    }

    private Map<Integer, Service> services(Call c) {
        Map<Integer, Service> of = services.get(c.params().get("type"));
        if (of == null) throw new HttpError(404, "Unknown service type.");
        return of;
    }

    /** GET /service/{type}/{id}: {server, profiles, rootFolders, tags (, languageProfiles)}. */
    private synchronized Reply serviceDetails(Call c) {
        requireUser(c);
        Service s = services(c).get(Integer.parseInt(c.params().get("id")));
        if (s == null) return Reply.error(404, "Service with the provided ID does not exist.");
        Map<String, Object> reply = new LinkedHashMap<>(s.details);
        reply.put("server", s.server);
        return Reply.ok(reply);
    }

    // ---------- server settings: Radarr / Sonarr entries, the media server (admin) ----------

    /** A Radarr or Sonarr instance that POST /settings/{type}/test reaches (addArrInstance). */
    private record ArrInstance(String type, String hostname, int port, String apiKey, Map<String, Object> details) {}
    private final List<ArrInstance> arrInstances = new CopyOnWriteArrayList<>();

    /**
     * A Radarr or Sonarr instance at hostname:port with apiKey: POST /settings/{type}/test with those
     * answers its quality profiles, root folders, language profiles (Sonarr's) and tags (ids from 1).
     */
    public void addArrInstance(String type, String hostname, int port, String apiKey, List<String> profiles,
                               List<String> rootFolders, List<String> languageProfiles, List<String> tags) {
        List<Object> p = new ArrayList<>(), f = new ArrayList<>(), l = new ArrayList<>(), t = new ArrayList<>();
        for (String n : profiles) p.add(Routes.map("id", p.size() + 1, "name", n));
        for (String n : rootFolders) f.add(Routes.map("id", f.size() + 1, "path", n, "freeSpace", 0));
        for (String n : languageProfiles) l.add(Routes.map("id", l.size() + 1, "name", n));
        for (String n : tags) t.add(Routes.map("id", t.size() + 1, "label", n));
        Map<String, Object> details = Routes.map("profiles", p, "rootFolders", f, "tags", t);
        if (type.equals("sonarr")) details.put("languageProfiles", l);
        arrInstances.add(new ArrInstance(type, hostname, port, apiKey, details));
    }

    private ArrInstance arrInstance(String type, Map<?, ?> settings) {
        for (ArrInstance a : arrInstances) {
            if (a.type.equals(type) && a.hostname.equals(settings.get("hostname")) && settings.get("port") instanceof Number n
                    && n.intValue() == a.port && a.apiKey.equals(settings.get("apiKey"))) return a;
        }
        return null;
    }

    /** The media servers' settings (plex, jellyfin): their fields, libraries and full scan state (sync). */
    private final Map<String, Map<String, Object>> mediaServers = new LinkedHashMap<>();
    /** The libraries each media server has (setMediaServerLibraries); a sync copies them into its settings. */
    private final Map<String, List<Map<String, Object>>> serverLibraries = new LinkedHashMap<>();

    /** The libraries (id, name, type "movie" / "show") that a media server ("plex" / "jellyfin") has; synced, all off. */
    public synchronized void setMediaServerLibraries(String server, List<Map<String, Object>> libraries) {
        serverLibraries.put(server, libraries);
        syncLibraries(server);
    }

    /** The media server's settings (live): ip, port, useSsl, urlBase, libraries (id, name, type, enabled), sync. */
    public synchronized Map<String, Object> mediaServerSettings(String server) {
        return mediaServers.computeIfAbsent(server, k -> Routes.map("name", server.equals("plex") ? "Plex" : "Jellyfin", "ip", "",
                "port", server.equals("plex") ? 32400 : 8096, "useSsl", false, "urlBase", "", "externalHostname", "", "webAppUrl", "",
                "jellyfinForgotPasswordUrl", "", "libraries", new ArrayList<>(), "serverId", "server-1", "apiKey", "key-1",
                "sync", Routes.map("running", false, "progress", 0, "total", 0, "currentLibrary", null, "libraries", List.of())));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) { return (List<Map<String, Object>>) o; }

    /** A library sync: the media server's libraries, each keeping its enabled switch (new ones off). */
    private void syncLibraries(String server) {
        Map<String, Object> settings = mediaServerSettings(server);
        List<Map<String, Object>> synced = new ArrayList<>();
        for (Map<String, Object> lib : serverLibraries.getOrDefault(server, List.of())) {
            boolean enabled = list(settings.get("libraries")).stream().anyMatch(l -> l.get("id").equals(lib.get("id")) && Boolean.TRUE.equals(l.get("enabled")));
            synced.add(Routes.map("id", lib.get("id"), "name", lib.get("name"), "type", lib.get("type"), "enabled", enabled));
        }
        settings.put("libraries", synced);
    }

    /** GET /settings/{radarr|sonarr}: the entries; GET /settings/{plex|jellyfin}: the media server's settings. */
    private synchronized Reply serviceSettings(Call c, String type) {
        requireAdmin(c);
        if (type.equals("radarr") || type.equals("sonarr")) {
            return Reply.ok(services.getOrDefault(type, Map.of()).values().stream().map(Service::server).toList());
        }
        Map<String, Object> reply = new LinkedHashMap<>(mediaServerSettings(type));
        reply.remove("sync");
        return Reply.ok(reply);
    }

    /**
     * POST /settings/{radarr|sonarr} adds an entry (id after the last), PUT .../{id} replaces it; the
     * entry's lists (GET /service/...) are its instance's. POST /settings/{plex|jellyfin} keeps the fields
     * posted (libraries and sync aside).
     */
    private synchronized Reply saveServiceSettings(Call c, String type) {
        requireAdmin(c);
        if (!(c.body() instanceof Map<?, ?> body)) return Reply.error(400, "Bad request");
        if (type.equals("plex") || type.equals("jellyfin")) {
            Map<String, Object> settings = mediaServerSettings(type);
            for (var e : body.entrySet()) {
                if (!e.getKey().equals("libraries") && !e.getKey().equals("sync")) settings.put(String.valueOf(e.getKey()), e.getValue());
            }
            return serviceSettings(c, type);
        }
        Map<Integer, Service> of = services.computeIfAbsent(type, k -> new LinkedHashMap<>());
        Integer id = c.params().containsKey("id") ? Integer.valueOf(c.params().get("id")) : of.keySet().stream().mapToInt(i -> i + 1).max().orElse(0);
        if (c.params().containsKey("id") && !of.containsKey(id)) return Reply.error(404, "Service with the provided ID does not exist.");
        Map<String, Object> server = sync(new LinkedHashMap<>());
        for (var e : body.entrySet()) server.put(String.valueOf(e.getKey()), e.getValue());
        server.put("id", id);
        ArrInstance instance = arrInstance(type, body);
        of.put(id, new Service(server, instance == null ? Routes.map("profiles", List.of(), "rootFolders", List.of(), "tags", List.of()) : instance.details));
        return new Reply(c.params().containsKey("id") ? 200 : 201, server);
    }

    /** The stored Radarr / Sonarr entry of type with id, as posted, else null. */
    public synchronized Map<String, Object> service(String type, int id) {
        Service s = services.getOrDefault(type, Map.of()).get(id);
        return s == null ? null : s.server();
    }

    private synchronized Reply deleteServiceSettings(Call c, String type) {
        requireAdmin(c);
        Service s = services.getOrDefault(type, new LinkedHashMap<>()).remove(Integer.parseInt(c.params().get("id")));
        return s == null ? Reply.error(404, "Service with the provided ID does not exist.") : Reply.ok(s.server);
    }

    /** POST /settings/{radarr|sonarr}/test {hostname, port, apiKey, ...}: the instance's lists, else 500. */
    private Reply testService(Call c, String type) {
        requireAdmin(c);
        ArrInstance instance = c.body() instanceof Map<?, ?> body ? arrInstance(type, body) : null;
        return instance == null ? Reply.error(500, "Failed to connect to " + type) : Reply.ok(instance.details);
    }

    /** GET /settings/{plex|jellyfin}/library(?sync=true): the libraries, synced first when asked. */
    private synchronized Reply mediaServerLibraries(Call c, String type) {
        requireAdmin(c);
        Map<String, Object> settings = mediaServerSettings(type);
        if ("true".equals(c.query().get("sync"))) syncLibraries(type);
        return Reply.ok(settings.get("libraries"));
    }

    /** PUT /settings/{plex|jellyfin}/library/{id} {enabled}. */
    private synchronized Reply setLibraryEnabled(Call c, String type) {
        requireAdmin(c);
        for (Map<String, Object> lib : list(mediaServerSettings(type).get("libraries"))) {
            if (String.valueOf(lib.get("id")).equals(c.params().get("id")) && c.body() instanceof Map<?, ?> body) {
                lib.put("enabled", Boolean.TRUE.equals(body.get("enabled")));
                return Reply.ok(lib);
            }
        }
        return Reply.error(404, "Library not found.");
    }

    /** POST /settings/{plex|jellyfin}/sync {start} or {cancel}: a full scan of the enabled libraries starts (at the first) or stops. */
    private synchronized Reply mediaServerScan(Call c, String type) {
        requireAdmin(c);
        Map<String, Object> settings = mediaServerSettings(type);
        List<Map<String, Object>> enabled = list(settings.get("libraries")).stream().filter(l -> Boolean.TRUE.equals(l.get("enabled"))).toList();
        boolean start = c.body() instanceof Map<?, ?> body && Boolean.TRUE.equals(body.get("start"));
        settings.put("sync", Routes.map("running", start && !enabled.isEmpty(), "progress", 0, "total", start ? enabled.size() : 0,
                "currentLibrary", start && !enabled.isEmpty() ? enabled.get(0) : null, "libraries", start ? enabled : List.of()));
        return Reply.ok(settings.get("sync"));
    }

    /** GET /user?take&skip&sort (displayname, else by id): needs ADMIN (2) or MANAGE_USERS (8). */
    private synchronized Reply usersPage(Call c) {
        if ((num(requireUser(c).get("permissions")) & (2 | 8)) == 0) return Reply.error(403, "You do not have permission to view users.");
        int take = Math.max(1, intQuery(c, "take", 10)), skip = Math.max(0, intQuery(c, "skip", 0));
        Comparator<Map<String, Object>> order = "displayname".equals(c.query().get("sort"))
                ? Comparator.comparing(u -> String.valueOf(u.get("displayName")).toLowerCase()) : Comparator.comparing(u -> num(u.get("id")));
        List<Map<String, Object>> all = accounts.values().stream().map(Account::json).sorted(order).toList();
        return Reply.ok(Routes.map("pageInfo", Routes.map("pages", (all.size() + take - 1) / take, "pageSize", take, "results", all.size(),
                "page", skip / take + 1), "results", new ArrayList<>(all.subList(Math.min(skip, all.size()), Math.min(skip + take, all.size())))));
    }

    /** The caller when it holds ADMIN (2) or MANAGE_USERS (8), else HttpError 403. */
    private synchronized Map<String, Object> requireManager(Call c) {
        Map<String, Object> caller = requireUser(c);
        if ((num(caller.get("permissions")) & (2 | 8)) == 0) throw new HttpError(403, "You do not have permission to modify users.");
        return caller;
    }

    /** PUT /user {ids, permissions}: sets the permissions of the users named (not the caller's own); returns them. */
    private synchronized Reply bulkPermissions(Call c) {
        Map<String, Object> caller = requireManager(c);
        Map<?, ?> b = (Map<?, ?>) c.body();
        List<Map<String, Object>> changed = new ArrayList<>();
        for (Object id : (List<?>) b.get("ids")) {
            Map<String, Object> user = user(num(id));
            if (user == null) return Reply.error(404, "User not found.");
            if (user == caller) continue;
            user.put("permissions", ((Number) b.get("permissions")).longValue());
            changed.add(user);
        }
        return Reply.ok(changed);
    }

    /** The media server's accounts (of the list) that no user was imported from (key: the user's field holding the account id). */
    private synchronized List<Map<String, Object>> candidates(Call c, List<Map<String, Object>> of, String key) {
        requireManager(c);
        return of.stream().filter(a -> accounts.values().stream().noneMatch(u -> a.get("id").equals(u.json.get(key)))).toList();
    }

    /** POST /user/import-from-*: a user (REQUEST, 32) for each account id of the body's list; an unknown id refuses the whole call. */
    private synchronized Reply importUsers(Call c, List<Map<String, Object>> of, String key, String field, int type) {
        requireManager(c);
        List<Map<String, Object>> picked = new ArrayList<>();
        for (Object id : (List<?>) ((Map<?, ?>) c.body()).get(field)) {
            Map<String, Object> account = candidates(c, of, key).stream().filter(a -> a.get("id").equals(String.valueOf(id))).findFirst().orElse(null);
            if (account == null) return Reply.error(400, "Unknown or already imported user: " + id);
            picked.add(account);
        }
        List<Map<String, Object>> created = new ArrayList<>();
        for (Map<String, Object> a : picked) {
            String name = String.valueOf(a.getOrDefault("title", a.get("username")));
            Object email = "".equals(a.get("email")) ? a.get("username") : a.get("email");
            Map<String, Object> user = user(add(String.valueOf(email), String.valueOf(a.get("username")), null, name, 32, type));
            user.put(key, a.get("id"));
            created.add(user);
        }
        return Reply.ok(created);
    }

    // ---------- a user's settings (/user/{id}/settings/...): the user or ADMIN (2) / MANAGE_USERS (8) ----------

    /** The user of the path whose settings the caller may see and change, else HttpError 403 / 404. */
    private synchronized Map<String, Object> settingsUser(Call c) {
        Map<String, Object> caller = requireUser(c), user = user(Integer.parseInt(c.params().get("id")));
        if (user == null) throw new HttpError(404, "User not found.");
        if (user != caller && (num(caller.get("permissions")) & (2 | 8)) == 0) throw new HttpError(403, "You do not have permission to view this user's settings.");
        return user;
    }

    /** GET /user/{id}/settings/main: username (the display name), email, discordId, regions, language, locale, quotas beside the global ones, watchlist sync. */
    private synchronized Map<String, Object> mainSettings(Map<String, Object> user) {
        @SuppressWarnings("unchecked") Map<String, Object> settings = (Map<String, Object>) user.get("settings");
        Map<String, Object> reply = Routes.map("username", user.get("displayName"), "email", user.get("email"),
                "discordId", settings.getOrDefault("discordId", ""), "locale", settings.getOrDefault("locale", ""),
                "discoverRegion", settings.getOrDefault("discoverRegion", ""), "streamingRegion", settings.getOrDefault("streamingRegion", ""),
                "originalLanguage", settings.getOrDefault("originalLanguage", ""),
                "movieQuotaLimit", user.get("movieQuotaLimit"), "movieQuotaDays", user.get("movieQuotaDays"),
                "tvQuotaLimit", user.get("tvQuotaLimit"), "tvQuotaDays", user.get("tvQuotaDays"),
                "globalMovieQuotaLimit", 0, "globalMovieQuotaDays", 7, "globalTvQuotaLimit", 0, "globalTvQuotaDays", 7,
                "watchlistSyncMovies", settings.getOrDefault("watchlistSyncMovies", false), "watchlistSyncTv", settings.getOrDefault("watchlistSyncTv", false));
        reply.values().removeIf(Objects::isNull);
        return reply;
    }

    /** POST /user/{id}/settings/main: stores the fields (username is the display name; quotas only by a manager). */
    private synchronized Reply saveMainSettings(Call c) {
        Map<String, Object> user = settingsUser(c), caller = requireUser(c);
        if (!(c.body() instanceof Map<?, ?> b)) return Reply.error(400, "Bad request.");
        @SuppressWarnings("unchecked") Map<String, Object> settings = (Map<String, Object>) user.get("settings");
        for (Map.Entry<?, ?> e : b.entrySet()) {
            String key = String.valueOf(e.getKey());
            Object v = e.getValue();
            switch (key) {
                case "username" -> user.put("displayName", v == null || "".equals(v) ? user.get("email") : v);
                case "email" -> user.put("email", v);
                case "movieQuotaLimit", "movieQuotaDays", "tvQuotaLimit", "tvQuotaDays" -> {
                    if (user != caller && (num(caller.get("permissions")) & (2 | 8)) != 0) user.put(key, v == null ? 0 : v);
                }
                default -> { if (!key.startsWith("global")) settings.put(key, v); }
            }
        }
        return Reply.ok(mainSettings(user));
    }

    /** POST /user/{id}/settings/password {currentPassword, newPassword, confirmPassword}: one's own needs the current one. */
    private synchronized Reply changePassword(Call c) {
        Map<String, Object> user = settingsUser(c);
        int id = num(user.get("id"));
        Account a = accounts.get(id);
        String current = c.field("currentPassword"), next = c.field("newPassword");
        if (user == requireUser(c) && (current == null || !current.equals(a.password))) return Reply.error(403, "Incorrect current password.");
        if (next == null || next.length() < 8) return Reply.error(400, "Password must be at least 8 characters.");
        if (!next.equals(c.field("confirmPassword"))) return Reply.error(400, "Passwords do not match.");
        accounts.put(id, new Account(a.json, next, a.mediaServer));
        return Reply.ok(Routes.map());
    }

    /** A user's notification settings (stored with the user): the channels' fields and notificationTypes per agent. */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> notificationSettings(Map<String, Object> user) {
        return (Map<String, Object>) user.computeIfAbsent("notificationSettings", k -> Collections.synchronizedMap(Routes.map(
                "emailEnabled", true, "discordEnabled", true, "discordEnabledTypes", 4 | 8, "discordId", "", "pgpKey", "",
                "telegramEnabled", false, "telegramChatId", "", "telegramMessageThreadId", "", "telegramSendSilently", false,
                "webPushEnabled", false, "pushbulletAccessToken", "", "pushoverApplicationToken", "", "pushoverUserKey", "", "pushoverSound", "",
                "notificationTypes", new LinkedHashMap<>())));
    }

    /** POST /user/{id}/settings/permissions {permissions}: ADMIN (2) / MANAGE_USERS (8), not one's own. */
    private synchronized Reply savePermissions(Call c) {
        Map<String, Object> user = settingsUser(c), caller = requireUser(c);
        if (user == caller) return Reply.error(403, "You cannot change your own permissions.");
        if ((num(caller.get("permissions")) & (2 | 8)) == 0) return Reply.error(403, "You do not have permission to modify users.");
        user.put("permissions", ((Number) ((Map<?, ?>) c.body()).get("permissions")).longValue());
        return Reply.ok(Routes.map("permissions", user.get("permissions")));
    }

    /** The user a request is for: the body's userId when the caller may request for others (ADMIN 2 or MANAGE_USERS 8). */
    private Map<String, Object> onBehalf(Call c, Map<String, Object> caller) {
        String userId = c.field("userId");
        if (userId == null || userId.equals(String.valueOf(caller.get("id")))) return caller;
        if ((num(caller.get("permissions")) & (2 | 8)) == 0) throw new HttpError(403, "You do not have permission to modify the request user.");
        Map<String, Object> u = user(Integer.parseInt(userId));
        if (u == null) throw new HttpError(404, "User not found.");
        return u;
    }

    /** The server's refusal when count more (seasons for tv) would pass the user's quota, else null. */
    private String quotaExceeded(Map<String, Object> user, boolean tv, int count) {
        int limit = num(user.getOrDefault(tv ? "tvQuotaLimit" : "movieQuotaLimit", 0));
        if (limit <= 0) return null;
        return quotaUsed(user, tv) + count <= limit ? null : tv ? "Series Quota exceeded." : "Movie Quota exceeded.";
    }

    /** What a user's quota has used: their movie requests, or requested seasons (tv), declined ones aside. */
    private int quotaUsed(Map<String, Object> user, boolean tv) {
        int used = 0;
        for (Map<String, Object> r : requests.values()) {
            if (r.get("requestedBy") != user || num(r.get("status")) == 3 || !(tv ? "tv" : "movie").equals(r.get("type"))) continue;
            used += tv ? ((List<?>) r.get("seasons")).size() : 1;
        }
        return used;
    }

    /** The user of /user/{id}: the caller's own, or any for ADMIN (2) or MANAGE_USERS (8); else 403, 404 when missing. */
    private synchronized Map<String, Object> userOf(Call c) {
        Map<String, Object> caller = requireUser(c);
        int id = Integer.parseInt(c.params().get("id"));
        if (num(caller.get("id")) != id && (num(caller.get("permissions")) & (2 | 8)) == 0) throw new HttpError(403, "You do not have permission to view this user.");
        Map<String, Object> u = user(id);
        if (u == null) throw new HttpError(404, "User not found.");
        return u;
    }

    /** GET /user/{id}/quota: {movie, tv} each {days, limit, used, remaining, restricted}, used counted from the held requests. */
    private synchronized Reply quota(Call c) {
        Map<String, Object> u = userOf(c), reply = new LinkedHashMap<>();
        for (boolean tv : new boolean[]{false, true}) {
            String kind = tv ? "tv" : "movie";
            int limit = num(u.getOrDefault(kind + "QuotaLimit", 0)), used = quotaUsed(u, tv);
            reply.put(kind, Routes.map("days", num(u.getOrDefault(kind + "QuotaDays", 7)), "limit", limit, "used", used,
                    "remaining", Math.max(0, limit - used), "restricted", limit > 0 && used >= limit));
        }
        return Reply.ok(reply);
    }

    /** serverId, profileId, rootFolder, languageProfileId and tags of the body, kept when the caller may choose them (ADMIN 2, MANAGE_REQUESTS 16, REQUEST_ADVANCED 8192). */
    private static void putServerFields(Call c, Map<String, Object> caller, Map<String, Object> r) {
        if ((num(caller.get("permissions")) & (2 | 16 | 8192)) == 0 || !(c.body() instanceof Map<?, ?> b)) return;
        for (String key : List.of("serverId", "profileId", "rootFolder", "languageProfileId", "tags")) {
            if (b.containsKey(key)) r.put(key, b.get(key));
        }
    }

    /**
     * PUT /request/{id} {mediaType, seasons, serverId, profileId, rootFolder, languageProfileId, tags, userId}:
     * by ADMIN (2) or MANAGE_REQUESTS (16), or its requester while it is pending; a series' seasons are replaced.
     */
    @SuppressWarnings("unchecked")
    private synchronized Reply editRequest(Call c) {
        Map<String, Object> caller = requireUser(c), r = find(c, requests);
        boolean manager = (num(caller.get("permissions")) & (2 | 16)) != 0;
        if (!manager && (r.get("requestedBy") != caller || num(r.get("status")) != 1)) {
            return Reply.error(403, "You do not have permission to modify this request.");
        }
        if ("tv".equals(r.get("type")) && c.body() instanceof Map<?, ?> b && b.get("seasons") instanceof List<?> l) {
            List<Object> seasonList = (List<Object>) r.get("seasons");
            seasonList.clear();
            for (Object n : l) seasonList.add(sync(Routes.map("id", ++seasonIds, "seasonNumber", num(n), "status", r.get("status"))));
        }
        if (c.field("userId") != null) r.put("requestedBy", onBehalf(c, caller));
        putServerFields(c, caller, r);
        r.put("modifiedBy", caller);
        r.put("updatedAt", now());
        return Reply.ok(r);
    }

    /** POST /request/{id}/approve|decline: needs ADMIN (2) or MANAGE_REQUESTS (16). */
    private Reply modifyRequest(Call c, int status) {
        Map<String, Object> user = requireUser(c);
        if ((num(user.get("permissions")) & (2 | 16)) == 0) {
            return Reply.error(403, "You do not have permission to modify this request.");
        }
        Map<String, Object> r = find(c, requests);
        setRequestStatus(num(r.get("id")), status);
        r.put("modifiedBy", user);
        return Reply.ok(r);
    }

    // ---------- manage (admin) ----------

    /** Whether request id stands (DELETE /media/{id} removes the media's requests). */
    public synchronized boolean hasRequest(int id) { return requests.containsKey(id); }

    /** Blocklisted titles (tmdbId, mediaType, title), in order; POST /blocklist adds, DELETE /blocklist/{tmdbId} removes. */
    public final List<Map<String, Object>> blocklist = new CopyOnWriteArrayList<>();

    /** GET of a settings section: what it stores (main: the media server type of publicSettings). */
    private Reply settingsSection(Call c, Map<String, Object> section) {
        requireAdmin(c);
        if (section == serverSettings) serverSettings.put("mediaServerType", publicSettings.get("mediaServerType"));
        return Reply.ok(section);
    }

    /** POST/PUT of a settings section: the body's fields stored (main's apiKey and media server type kept). */
    private Reply saveSettingsSection(Call c, Map<String, Object> section) {
        requireAdmin(c);
        if (!(c.body() instanceof Map<?, ?> body)) return Reply.error(400, "Bad request");
        synchronized (section) {
            for (var e : body.entrySet()) {
                String key = String.valueOf(e.getKey());
                if (section == serverSettings && (key.equals("apiKey") || key.equals("mediaServerType"))) continue;
                section.put(key, e.getValue());
                if (section == serverSettings && publicSettings.containsKey(key)) publicSettings.put(key, e.getValue());
            }
        }
        return Reply.ok(section);
    }

    private void requireAdmin(Call c) {
        if ((num(requireUser(c).get("permissions")) & 2) == 0) throw new HttpError(403, "You do not have permission to access this endpoint.");
    }

    // ---------- about, logs, jobs and caches (admin) ----------

    /** Served by GET /status (and its version by /settings/about); change it freely. */
    public final Map<String, Object> status = Collections.synchronizedMap(Routes.map("version", "2.7.3", "commitTag", "local",
            "updateAvailable", false, "commitsBehind", 0, "restartRequired", false));
    /** The server's log records (timestamp, level debug|info|warn|error, label, message), oldest first; addLog adds. */
    public final List<Map<String, Object>> logs = new CopyOnWriteArrayList<>();
    /** The scheduled jobs of GET /settings/jobs (id, name, cronSchedule, nextExecutionTime, running). */
    public final List<Map<String, Object>> jobs = new CopyOnWriteArrayList<>();
    /** The API caches of GET /settings/cache (id, name, stats: hits, misses, keys, ksize, vsize); flushed by POST .../flush. */
    public final List<Map<String, Object>> apiCaches = new CopyOnWriteArrayList<>(List.of(
            Routes.map("id", "tmdb", "name", "TMDb API", "stats", Routes.map("hits", 120, "misses", 14, "keys", 14, "ksize", 700, "vsize", 52000)),
            Routes.map("id", "github", "name", "GitHub API", "stats", Routes.map("hits", 3, "misses", 1, "keys", 1, "ksize", 40, "vsize", 2100))));
    /** The image caches (tmdb, avatar: imageCount, size in bytes) of GET /settings/cache. */
    public final Map<String, Object> imageCache = Collections.synchronizedMap(Routes.map(
            "tmdb", Routes.map("imageCount", 42, "size", 5_400_000), "avatar", Routes.map("imageCount", 3, "size", 61_000)));
    private static final List<String> LEVELS = List.of("debug", "info", "warn", "error");

    public void addLog(String level, String label, String message) {
        logs.add(Routes.map("timestamp", now(), "level", level, "label", label, "message", message));
    }

    /** GET /settings/logs?take&skip&filter&search: newest first, at least the filter's level, search in label or message. */
    private Reply logsPage(Call c) {
        requireAdmin(c);
        int min = Math.max(0, LEVELS.indexOf(c.query().getOrDefault("filter", "debug")));
        String search = c.query().getOrDefault("search", "").toLowerCase();
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> l : logs) {
            if (LEVELS.indexOf(l.get("level")) >= min && (l.get("label") + " " + l.get("message")).toLowerCase().contains(search)) hits.add(0, l);
        }
        int take = Math.max(1, intQuery(c, "take", 25)), skip = Math.max(0, intQuery(c, "skip", 0));
        return Reply.ok(new ArrayList<>(hits.subList(Math.min(skip, hits.size()), Math.min(skip + take, hits.size()))));
    }

    private Map<String, Object> job(Call c) {
        for (Map<String, Object> j : jobs) if (j.get("id").equals(c.params().get("id"))) return j;
        throw new HttpError(404, "Job not found.");
    }

    /** POST /settings/jobs/{id}/run starts the job (it runs until cancelled or finishJob); .../cancel stops it. */
    private synchronized Reply runJob(Call c, boolean run) {
        requireAdmin(c);
        Map<String, Object> j = job(c);
        j.put("running", run);
        addLog("info", "Jobs", (run ? "Starting job: " : "Cancelling job: ") + j.get("name"));
        return Reply.ok(j);
    }

    /** The job ends its run (a test's stand-in for the work being done). */
    public synchronized void finishJob(String id) {
        for (Map<String, Object> j : jobs) if (j.get("id").equals(id)) j.put("running", false);
    }

    /** POST /settings/jobs/{id}/schedule {schedule}: a six-field cron (seconds first), the next run from it. */
    private synchronized Reply scheduleJob(Call c) {
        requireAdmin(c);
        Map<String, Object> j = job(c);
        String cron = c.body() instanceof Map<?, ?> b ? String.valueOf(b.get("schedule")).trim() : "";
        String next = nextRun(cron);
        if (next == null) return Reply.error(400, "Invalid cron schedule.");
        j.put("cronSchedule", cron);
        j.put("nextExecutionTime", next);
        addLog("info", "Jobs", "Scheduled job " + j.get("name") + ": " + cron);
        return Reply.ok(j);
    }

    /**
     * The next time after now (the stub's clock) that a cron "sec min hour * * *" matches, fields a number,
     * "*" or "*&#47;n"; null for any other schedule.
     */
    private String nextRun(String cron) {
        String[] f = cron.split("\\s+");
        if (f.length != 6 || !f[0].matches("\\d+") || !(f[3] + f[4] + f[5]).equals("***")) return null;
        if (!f[1].matches("\\*|\\*/\\d+|\\d+") || !f[2].matches("\\*|\\*/\\d+|\\d+")) return null;
        Instant t = CLOCK_START.plusSeconds(clock.get()).plusSeconds(60).truncatedTo(java.time.temporal.ChronoUnit.MINUTES);
        for (int i = 0; i < 2 * 24 * 60; i++, t = t.plusSeconds(60)) {
            int m = t.atZone(ZoneOffset.UTC).getMinute(), h = t.atZone(ZoneOffset.UTC).getHour();
            if (cronMatches(f[1], m) && cronMatches(f[2], h)) return ISO.format(t.plusSeconds(Integer.parseInt(f[0]) % 60));
        }
        return null;
    }

    private static boolean cronMatches(String field, int v) {
        return field.equals("*") || (field.startsWith("*/") ? v % Math.max(1, Integer.parseInt(field.substring(2))) == 0 : Integer.parseInt(field) == v);
    }

    /** POST /settings/cache/{id}/flush: the cache's keys and figures back to 0. */
    private synchronized Reply flushCache(Call c) {
        requireAdmin(c);
        for (Map<String, Object> cache : apiCaches) {
            if (cache.get("id").equals(c.params().get("id"))) {
                cache.put("stats", Routes.map("hits", 0, "misses", 0, "keys", 0, "ksize", 0, "vsize", 0));
                addLog("info", "Cache", "Flushed cache: " + cache.get("name"));
                return Reply.ok(cache);
            }
        }
        return Reply.error(404, "Cache not found.");
    }

    /** The media (its json) of GET /media's id. */
    private Map<String, Object> mediaById(Call c) {
        String id = c.params().get("id");
        for (Media m : media.values()) if (String.valueOf(m.json.get("id")).equals(id)) return m.json;
        throw new HttpError(404, "Media not found.");
    }

    /** POST /media/{id}/{available|partial|processing|pending|unknown} {is4k}: the copy's status (5, 4, 3, 2, 1). */
    private synchronized Reply setMediaStatus(Call c) {
        requireAdmin(c);
        Map<String, Object> m = mediaById(c);
        Integer status = Map.of("available", 5, "partial", 4, "processing", 3, "pending", 2, "unknown", 1).get(c.params().get("status"));
        if (status == null) return Reply.error(400, "Bad status requested");
        m.put("true".equals(c.field("is4k")) ? "status4k" : "status", status);
        m.put("updatedAt", now());
        return Reply.ok(m);
    }

    /** DELETE /media/{id}: the media's requests, issues, status and service data are gone (it is unknown again). */
    private synchronized Reply clearMedia(Call c) {
        requireAdmin(c);
        Map<String, Object> m = mediaById(c);
        requests.values().removeIf(r -> r.get("media") == m);
        issues.values().removeIf(i -> i.get("media") == m);
        m.keySet().removeIf(k -> !List.of("id", "tmdbId", "mediaType").contains(k));
        m.putAll(Routes.map("status", 1, "status4k", 1));
        return new Reply(204, null);
    }

    /** DELETE /media/{id}/file?is4k: the copy is removed from Radarr/Sonarr (its service ids and link go). */
    private synchronized Reply removeMediaFile(Call c) {
        requireAdmin(c);
        Map<String, Object> m = mediaById(c);
        String k = "true".equals(c.query().get("is4k")) ? "4k" : "";
        for (String key : List.of("serviceId", "externalServiceId", "serviceUrl", "externalServiceSlug")) m.remove(key + k);
        return new Reply(204, null);
    }

    /** POST /blocklist {tmdbId, mediaType, title}: blocklisted (its media status 6); 412 if it is already. */
    private synchronized Reply addToBlocklist(Call c) {
        requireAdmin(c);
        String type = c.field("mediaType"), tmdb = c.field("tmdbId");
        if (tmdb == null || type == null) return Reply.error(400, "Bad request");
        int tmdbId = Integer.parseInt(tmdb);
        if (blocklist.stream().anyMatch(b -> b.get("tmdbId").equals(tmdbId) && b.get("mediaType").equals(type))) return Reply.error(412, "Item already blocklisted");
        blocklist.add(Routes.map("tmdbId", tmdbId, "mediaType", type, "title", c.field("title"), "createdAt", now()));
        if (media.containsKey(type + ":" + tmdbId)) media.get(type + ":" + tmdbId).json.put("status", 6);
        return new Reply(201, null);
    }

    /** DELETE /blocklist/{tmdbId}?mediaType: off the blocklist (its media status 1 again); 404 if it was not on it. */
    private synchronized Reply removeFromBlocklist(Call c) {
        requireAdmin(c);
        int tmdbId = Integer.parseInt(c.params().get("tmdbId"));
        String type = c.query().get("mediaType");
        boolean removed = blocklist.removeIf(b -> b.get("tmdbId").equals(tmdbId) && (type == null || b.get("mediaType").equals(type)));
        if (!removed) return Reply.error(404, "Not on the blocklist");
        for (Media m : media.values()) if (m.json.get("tmdbId").equals(tmdbId) && (type == null || m.json.get("mediaType").equals(type))) m.json.put("status", 1);
        return new Reply(204, null);
    }

    /** POST /issue {issueType, message, mediaId (the media's id), problemSeason, problemEpisode}: needs CREATE_ISSUES or MANAGE_ISSUES. */
    private synchronized Reply createIssue(Call c) {
        Map<String, Object> user = requireUser(c);
        if ((num(user.get("permissions")) & (2 | 1048576 | 4194304)) == 0) return Reply.error(403, "You do not have permission to create issues.");
        String message = c.field("message");
        if (message == null || message.isBlank()) return Reply.error(400, "You must provide a description.");
        Media m = media.values().stream().filter(x -> String.valueOf(x.json.get("id")).equals(c.field("mediaId"))).findFirst().orElse(null);
        if (m == null) return Reply.error(404, "Media does not exist.");
        int id = addIssue(num(user.get("id")), (String) m.json.get("mediaType"), num(m.json.get("tmdbId")), Integer.parseInt(c.field("issueType")), message);
        issues.get(id).putAll(Routes.map("problemSeason", Integer.parseInt(c.field("problemSeason")), "problemEpisode", Integer.parseInt(c.field("problemEpisode"))));
        return Reply.ok(issues.get(id));
    }

    /** POST /issue/{id}/comment {message}: the issue with the new comment. */
    private synchronized Reply commentIssue(Call c) {
        Map<String, Object> user = requireUser(c), issue = find(c, issues);
        String message = c.field("message");
        if (message == null || message.isBlank()) return Reply.error(400, "You must provide a message.");
        addIssueComment(num(issue.get("id")), num(user.get("id")), message);
        return Reply.ok(issue);
    }

    /** POST /issue/{id}/resolved|open: by MANAGE_ISSUES (or admin) or the issue's reporter. */
    private synchronized Reply modifyIssue(Call c, int status) {
        Map<String, Object> user = requireUser(c), issue = find(c, issues);
        if ((num(user.get("permissions")) & (2 | 1048576)) == 0 && !user.get("id").equals(((Map<?, ?>) issue.get("createdBy")).get("id"))) {
            return Reply.error(403, "You do not have permission to modify this issue.");
        }
        setIssueStatus(num(issue.get("id")), status);
        return Reply.ok(issue);
    }

    /** PUT /issueComment/{id} {message} by its author; DELETE by its author or MANAGE_ISSUES (or admin). */
    @SuppressWarnings("unchecked")
    private synchronized Reply changeComment(Call c, boolean delete) {
        Map<String, Object> user = requireUser(c);
        for (Map<String, Object> issue : issues.values()) {
            List<Map<String, Object>> comments = (List<Map<String, Object>>) issue.get("comments");
            for (Map<String, Object> comment : comments) {
                if (!String.valueOf(comment.get("id")).equals(c.params().get("id"))) continue;
                boolean mine = user.get("id").equals(((Map<?, ?>) comment.get("user")).get("id"));
                if (!mine && (delete ? (num(user.get("permissions")) & (2 | 1048576)) == 0 : true)) {
                    return Reply.error(403, "You do not have permission to change this comment.");
                }
                if (delete) {
                    comments.remove(comment);
                    return new Reply(204, null);
                }
                comment.putAll(Routes.map("message", c.field("message"), "updatedAt", now()));
                return Reply.ok(comment);
            }
        }
        return Reply.error(404, "Comment not found.");
    }

    /** POST /request/{id}/retry: a failed request is sent again (approved); needs ADMIN (2) or MANAGE_REQUESTS (16). */
    private Reply retryRequest(Call c) {
        Map<String, Object> user = requireUser(c);
        if ((num(user.get("permissions")) & (2 | 16)) == 0) return Reply.error(403, "You do not have permission to modify this request.");
        Map<String, Object> r = find(c, requests);
        if (num(r.get("status")) != 4) return Reply.error(400, "Only failed requests can be retried.");
        setRequestStatus(num(r.get("id")), 2);
        r.put("modifiedBy", user);
        return Reply.ok(r);
    }

    /** DELETE /request/{id}: a manager's, or the requester's own pending request (204). */
    private synchronized Reply deleteRequest(Call c) {
        Map<String, Object> user = requireUser(c);
        Map<String, Object> r = find(c, requests);
        boolean own = user.get("id").equals(((Map<?, ?>) r.get("requestedBy")).get("id"));
        if ((num(user.get("permissions")) & (2 | 16)) == 0 && !(own && num(r.get("status")) == 1)) {
            return Reply.error(403, "You do not have permission to delete this request.");
        }
        requests.remove(num(r.get("id")));
        return new Reply(204, null);
    }

    // ---------- notification agents, override rules, discover sliders (admin) ----------

    private static Map<String, Object> agent(Map<String, Object> options) {
        return Collections.synchronizedMap(Routes.map("enabled", false, "embedPoster", true, "types", 0, "options", options));
    }

    /** The stored settings of the call's {agent}: the webhook's own, else agents'. */
    private Map<String, Object> agentSettings(Call c) {
        String name = c.params().get("agent");
        Map<String, Object> settings = "webhook".equals(name) ? webhook : agents.get(name);
        if (settings == null) throw new HttpError(404, "Unknown notification agent.");
        return settings;
    }

    private Map<String, Object> overrideRuleById(Call c) {
        return overrideRules.stream().filter(r -> c.params().get("id").equals(String.valueOf(r.get("id")))).findFirst()
                .orElseThrow(() -> new HttpError(404, "Override rule not found."));
    }

    /** Sets rule's conditions and settings from the call's body (the keys it has; id stays). */
    private static Map<String, Object> overrideRule(Call c, Map<String, Object> rule) {
        if (!(c.body() instanceof Map<?, ?> body)) throw new HttpError(400, "Bad request");
        for (String key : List.of("radarrServiceId", "sonarrServiceId", "users", "genre", "language", "keywords", "profileId", "rootFolder", "tags")) {
            if (body.containsKey(key)) rule.put(key, body.get(key));
        }
        return rule;
    }

    /** The server's built-in sliders, types 1 to 12 (ids 1 to 12), enabled. */
    private void builtInSliders() {
        for (int type = 1; type <= 12; type++) {
            sliders.add(Routes.map("id", type, "type", type, "title", null, "isBuiltIn", true, "enabled", true, "data", null));
        }
    }

    /** POST /settings/discover [sliders]: the order and the enabled state of the sliders named by id; others are left out. */
    private Reply saveSliders(Call c) {
        requireAdmin(c);
        if (!(c.body() instanceof List<?> list)) return Reply.error(400, "Bad request");
        List<Map<String, Object>> saved = new ArrayList<>();
        for (Object o : list) {
            Map<?, ?> in = (Map<?, ?>) o;
            sliders.stream().filter(s -> String.valueOf(in.get("id")).equals(String.valueOf(s.get("id")))).findFirst().ifPresent(s -> {
                s.put("enabled", Boolean.TRUE.equals(in.get("enabled")));
                saved.add(s);
            });
        }
        sliders.clear();
        sliders.addAll(saved);
        return Reply.ok(new ArrayList<>(sliders));
    }

    // ---------- discover ----------

    private synchronized List<Map<String, Object>> mediaJsons() {
        return media.values().stream().map(Media::json).toList();
    }

    /** A title as discover lists it (TMDB result keys), with its facts. */
    private Map<String, Object> result(String key, Media m) {
        Map<String, Object> f = mediaFacts.getOrDefault(key, Map.of());
        boolean tv = "tv".equals(m.json.get("mediaType"));
        return Routes.map("id", m.json.get("tmdbId"), "mediaType", m.json.get("mediaType"), tv ? "name" : "title", m.title,
                "posterPath", m.posterPath, tv ? "firstAirDate" : "releaseDate", f.get("date"),
                "genreIds", f.getOrDefault("genreIds", List.of()), "originalLanguage", f.getOrDefault("originalLanguage", "en"),
                "runtime", f.getOrDefault("runtime", 0), "voteAverage", f.getOrDefault("voteAverage", 0),
                "voteCount", f.getOrDefault("voteCount", 0), "popularity", f.getOrDefault("popularity", 0),
                "revenue", f.getOrDefault("revenue", 0), "watchProviders", f.getOrDefault("watchProviders", List.of()),
                "keywords", f.getOrDefault("keywords", List.of()), "studio", f.get("studio"), "network", f.get("network"),
                "mediaInfo", m.json);
    }

    private static boolean upcoming(Object date) {
        return date != null && date.toString().compareTo(java.time.LocalDate.now(ZoneOffset.UTC).toString()) > 0;
    }

    private static double dbl(Object o) { return o == null ? 0 : ((Number) o).doubleValue(); }

    /** Every id of the comma (all) or pipe (any) list in query key is in the title's list. */
    private static boolean ids(Call c, String key, Object list) {
        String q = c.query().get(key);
        if (q == null || q.isEmpty()) return true;
        List<String> have = ((List<?>) list).stream().map(String::valueOf).toList();
        List<String> want = List.of(q.split(q.contains("|") ? "\\|" : ","));
        return q.contains("|") ? want.stream().anyMatch(have::contains) : have.containsAll(want);
    }

    /** Query key's value (if given) tested against a title's value, e.g. voteCountGte 100. */
    private static boolean bound(Call c, String key, Object value, boolean lower) {
        String q = c.query().get(key);
        if (q == null || q.isEmpty()) return true;
        if (key.contains("Date")) return value != null && (lower ? value.toString().compareTo(q) >= 0 : value.toString().compareTo(q) <= 0);
        return lower ? dbl(value) >= Double.parseDouble(q) : dbl(value) <= Double.parseDouble(q);
    }

    /**
     * Titles of mediaType (null: both) that keep holds and the discover query keys allow (genre,
     * primaryReleaseDateGte/Lte or firstAirDateGte/Lte, language, withRuntimeGte/Lte, voteAverageGte/Lte,
     * voteCountGte, watchProviders, keywords, studio, network), sorted by sortBy (default popularity.desc),
     * 20 a page: {page, totalPages, totalResults, results}.
     */
    private Reply discover(Call c, String mediaType, Predicate<Map<String, Object>> keep) {
        requireUser(c);
        List<Map<String, Object>> hits;
        synchronized (this) {
            hits = new ArrayList<>(media.entrySet().stream().filter(e -> mediaType == null || e.getKey().startsWith(mediaType + ":"))
                    .map(e -> result(e.getKey(), e.getValue())).toList());
        }
        String dateKey = "tv".equals(mediaType) ? "firstAirDate" : "primaryReleaseDate";
        hits.removeIf(m -> {
            Object date = m.getOrDefault("releaseDate", m.get("firstAirDate"));
            String language = c.query().get("language"), studio = c.query().get("studio"), network = c.query().get("network");
            return !(keep.test(m) && ids(c, "genre", m.get("genreIds")) && ids(c, "watchProviders", m.get("watchProviders"))
                    && ids(c, "keywords", m.get("keywords")) && bound(c, dateKey + "Gte", date, true) && bound(c, dateKey + "Lte", date, false)
                    && (language == null || language.isEmpty() || language.equals(m.get("originalLanguage")))
                    && (studio == null || studio.equals(String.valueOf(m.get("studio"))))
                    && (network == null || network.equals(String.valueOf(m.get("network"))))
                    && bound(c, "withRuntimeGte", m.get("runtime"), true) && bound(c, "withRuntimeLte", m.get("runtime"), false)
                    && bound(c, "voteAverageGte", m.get("voteAverage"), true) && bound(c, "voteAverageLte", m.get("voteAverage"), false)
                    && bound(c, "voteCountGte", m.get("voteCount"), true));
        });
        String[] sort = c.query().getOrDefault("sortBy", "popularity.desc").split("\\.");
        String field = switch (sort[0]) {
            case "vote_average" -> "voteAverage";
            case "vote_count" -> "voteCount";
            case "primary_release_date", "first_air_date" -> "date";
            case "original_title", "original_name" -> "title";
            default -> sort[0];
        };
        Comparator<Map<String, Object>> order = switch (field) {
            case "date" -> Comparator.comparing(m -> String.valueOf(m.getOrDefault("releaseDate", m.get("firstAirDate"))));
            case "title" -> Comparator.comparing(m -> String.valueOf(m.getOrDefault("title", m.get("name"))));
            default -> Comparator.comparingDouble(m -> dbl(m.get(field)));
        };
        hits.sort("desc".equals(sort.length > 1 ? sort[1] : "desc") ? order.reversed() : order);
        int page = Math.max(1, intQuery(c, "page", 1)), from = Math.min((page - 1) * 20, hits.size());
        return Reply.ok(Routes.map("page", page, "totalPages", Math.max(1, (hits.size() + 19) / 20), "totalResults", hits.size(),
                "results", new ArrayList<>(hits.subList(from, Math.min(from + 20, hits.size())))));
    }

    /** The genres that titles of the type have: [{id, name, backdrops}]. */
    private Reply genreSlider(Call c) {
        requireUser(c);
        String type = c.params().get("type");
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (this) {
            for (var g : genres.entrySet()) {
                boolean used = mediaFacts.entrySet().stream().anyMatch(e -> e.getKey().startsWith(type + ":")
                        && ((List<?>) e.getValue().getOrDefault("genreIds", List.of())).contains(g.getKey()));
                if (used) out.add(Routes.map("id", g.getKey(), "name", g.getValue(), "backdrops", List.of()));
            }
        }
        return Reply.ok(out);
    }
}
