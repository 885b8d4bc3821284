/*
 * Wraps HTTP access to one server: loadSettings fills the base URL, session id, certificate pin
 * and HTTP acknowledgement flag from SessionVault. Every GET, POST, PUT and DELETE helper goes
 * through request, which runs ApiRequest on the IO dispatcher. buildHttpClient reuses one OkHttp
 * client for each base URL and pin pair. That client always carries a session-cookie interceptor,
 * and it adds pinned TLS trust only for an https base with a stored pin. Until loadSettings runs,
 * baseUrl is empty, so resolveUrl yields bare paths and isSameOrigin returns false.
 */
package unnamed

import android.content.Context
import com.raldevex.seerrctrl.R
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/** Context.getString for the message texts below. */
internal fun Context.string(id: Int, vararg args: Any): String = getString(id, *args)

/**
 * Knows how to talk to one Seerr instance. It owns the base URL read from
 * [SessionVault] and an OkHttp client that is rebuilt whenever the base URL
 * or the pinned certificate changes.
 */
class ApiClient(context: Context) {

    val prefs = SessionVault(context)

    /** prefs under the name SettingsSaveAction reads. */
    @JvmField val settings: SessionVault = prefs

    @Volatile var baseUrl: String = ""
    @Volatile private var serverId: String? = null
    /**
     * Flag for the double-checked lazy load in getServerId; it is volatile so that the unlocked
     * first read sees a value written under the lock.
     */
    @Volatile private var serverIdLoaded = false
    private val lock = Any()
    @Volatile var pinnedCert: String = ""

    /**
     * Holds the key the client was built for ("baseUrl|pinnedCert") together with that client, or
     * null when a rebuild is required.
     */
    @Volatile private var clientCache: Pair<String, OkHttpClient>? = null

    @Volatile var httpAckShown: Boolean = false

    @Volatile var initialized: Boolean = false

    val authState = mutableStateOf(false)

    val serverState = mutableStateOf(false)

    /** A plain client for calls to other hosts (plex.tv), made on first use. */
    val cacheHolder = lazy { OkHttpClient() }

    fun loadSettings() {
        // Trailing slashes are stripped so resolveUrl can always insert exactly one "/" before a
        // relative path.
        baseUrl = prefs.baseUrl.trimEnd('/')
        // Going through setServerId marks the id as loaded, so getServerId will not read
        // SessionVault again.
        setServerId(prefs.session)
        pinnedCert = prefs.prefs.getString("pinned_cert", "") ?: ""
        httpAckShown = prefs.prefs.getBoolean("http_ack", false)
        initialized = true
        // Dropping the cached client forces the next buildHttpClient call to build a fresh one,
        // even when the base URL and pin are unchanged.
        clientCache = null
        authState.value = false
        serverState.value = false
    }

    fun getServerId(): String? {
        if (!serverIdLoaded) {
            // The flag is checked again under the lock so two threads racing here read
            // SessionVault only once.
            synchronized(lock) {
                if (!serverIdLoaded) {
                    serverId = prefs.session
                    serverIdLoaded = true
                }
            }
        }
        return serverId
    }

    /**
     * Replaces the cached server id and marks it as loaded, so
     * [getServerId] no longer reads it from [SessionVault].
     */
    fun setServerId(value: String?) {
        synchronized(lock) {
            this.serverId = value
            this.serverIdLoaded = true
        }
    }

    suspend fun get(path: String, queryParams: Map<String, Any?>): Any? = request("GET", path, queryParams, null)

    suspend fun getArray(path: String, queryParams: Map<String, Any?>): JSONArray {
        // A response that is null, or is not an array, becomes an empty JSONArray instead of an
        // error; getObject does the same with JSONObject.
        return request("GET", path, queryParams, null) as? JSONArray ?: JSONArray()
    }

    /** getObject without query parameters, as quotaFetchCoroutine calls it (EmptyBody.EMPTY). */
    suspend fun get(path: String, none: EmptyBody): JSONObject = getObject(path, emptyMap())

    /** getObject without query parameters (ServerProfileSync's call). */
    suspend fun getObject(path: String): JSONObject = getObject(path, emptyMap())

    /** The settings calls' (SettingsApiCalls) forms without query or body. */
    suspend fun getArray(path: String): JSONArray = getArray(path, emptyMap())

    suspend fun request(method: String, path: String): Any? = request(method, path, emptyMap(), null)

    suspend fun getObject(path: String, queryParams: Map<String, Any?>): JSONObject {
        return request("GET", path, queryParams, null) as? JSONObject ?: JSONObject()
    }

    suspend fun post(path: String, body: Any?): Any? {
        return request("POST", path, emptyMap(), body)
    }

    suspend fun postEmpty(path: String) = post(path, JSONObject())

    suspend fun put(path: String, body: JSONObject) = request("PUT", path, emptyMap(), body)

    suspend fun delete(path: String, queryParams: Map<String, Any?> = emptyMap()) = request("DELETE", path, queryParams, null)

    /**
     * Resolve a possibly-relative [href] into an absolute URL against the
     * current [baseUrl].
     */
    fun resolveUrl(href: String): String {
        // The "http" prefix also matches "https", so absolute URLs of either scheme pass through
        // unchanged.
        if (href.startsWith("http")) return href
        // With base B, both "img/a.png" and "/img/a.png" resolve to "B/img/a.png".
        val prefix = if (href.startsWith("/")) href else "/$href"
        return "$baseUrl$prefix"
    }

    suspend fun request(
        method: String,
        path: String,
        queryParams: Map<String, Any?>,
        body: Any?,
    ): Any? = withContext(
        Dispatchers.IO,
        // withContext keeps the blocking network work off the caller's thread, and its result
        // becomes the return value of request.
        @Suppress("UNCHECKED_CAST")
        (ApiRequest(this@ApiClient, path, body, method, queryParams, null) as suspend CoroutineScope.() -> Any?),
    )

    /** True if [url] has the same scheme, host and port as the base URL. */
    fun isSameOrigin(url: HttpUrl): Boolean {
        val base = baseUrl.toHttpUrlOrNull()
        // HttpUrl fills in the default port, so an https base with no port matches a URL that
        // names port 443. Host case is ignored, but scheme and port must be equal.
        return base != null &&
            url.scheme == base.scheme &&
            url.host.equals(base.host, ignoreCase = true) &&
            url.port == base.port
    }

    fun buildHttpClient(): OkHttpClient {
        // The key combines both inputs that shape the client. A change to either one, such as a
        // new pin, misses the cache and triggers a rebuild.
        val cacheKey = baseUrl + "|" + pinnedCert
        val cached = clientCache
        if (cached != null && cached.first == cacheKey) return cached.second

        // The pin is read once, so the trust manager and the hostname verifier both get the same
        // value that went into the key.
        val pk = pinnedCert
        val sessionCookies = SessionCookieInterceptor().also { it.session = this@ApiClient }
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
            .addInterceptor(sessionCookies)
            .apply {
                // Pinning only applies when a pin is stored and the base URL is https.
                val host = baseUrl.toHttpUrlOrNull()?.takeIf { it.isHttps }?.host
                // An empty pin, an http base or an unparsable base URL skips this block, and the
                // client uses OkHttp's default TLS handling.
                if (pk.isNotEmpty() && host != null) {
                    val trustManager = PinnedTrustManager()
                    trustManager.expectedSha256 = pk
                    trustManager.factory = PinnedTrustManagerFactory().also { it.client = this@ApiClient }
                    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    // A null KeyStore initializes the factory with the platform's default trust
                    // store. The first X509 manager from it becomes the delegate of
                    // PinnedTrustManager.
                    factory.init(null as KeyStore?)
                    val defaultTrustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
                    trustManager.delegate = defaultTrustManager
                    val ssl = SSLContext.getInstance("TLS")
                    ssl.init(null, arrayOf<TrustManager>(trustManager), null)
                    // OkHttp takes the trust manager along with the socket factory, so both must
                    // come from the same SSLContext setup.
                    sslSocketFactory(ssl.socketFactory, trustManager)

                    val defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
                    // The verifier gets the pinned host, the pin and the platform default
                    // verifier.
                    hostnameVerifier(HostnameVerifierHolder().also {
                        it.host = host
                        it.pin = pk
                        it.delegate = defaultVerifier
                    })
                }
            }.build()
        // The client is cached under the key that was computed before the build.
        clientCache = cacheKey to client
        return client
    }

    companion object {
        @JvmField val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        @JvmField val FORM_MEDIA_TYPE = "application/x-www-form-urlencoded".toMediaType()

        /**
         * The message is taken from "message", or from "error" when that is blank. When the body
         * is not JSON or both fields are blank, the text is chosen by HTTP code. For example,
         * {"message":"NOT_ADMIN"} gives the admin-only string, while "oops" with code 500 gives
         * server_answered_http filled with 500.
         */
        @JvmStatic fun parseErrorMessage(raw: String, code: Int): String {
            val parsed = try {
                val json = JSONObject(raw)
                var message = json.optString("message")
                if (message.isBlank()) {
                    message = json.optString("error")
                }
                if (message.isBlank()) null else message
            } catch (e: Exception) {
                null
            }
            if (parsed != null) {
                when (parsed) {
                    "CONNECTION_ERROR" -> return AppContextHolder.appContext.string(R.string.seerr_couldn_t_reach_the_media)
                    "NO_ADMIN_USER" -> return AppContextHolder.appContext.string(R.string.this_server_has_no_admin_user_yet)
                    "INVALID_EMAIL" -> return AppContextHolder.appContext.string(R.string.that_email_address_isn_t_valid)
                    "INVALID_CREDENTIALS" -> return AppContextHolder.appContext.string(R.string.wrong_username_or_password)
                    "SYNC_ERROR_NO_LIBRARIES" -> return AppContextHolder.appContext.string(R.string.library_sync_found_no_libraries)
                    "SYNC_ERROR_GROUPED_FOLDERS" -> return AppContextHolder.appContext.string(R.string.library_sync_failed_grouped_folders)
                    "UNKNOWN" -> return AppContextHolder.appContext.string(R.string.error_server_unknown)
                    "NOT_ADMIN" -> return AppContextHolder.appContext.string(R.string.only_an_admin_can_do_that)
                    "INVALID_URL" -> return AppContextHolder.appContext.string(R.string.the_media_server_address_is_invalid)
                    "INVALID_AUTH_TOKEN" -> return AppContextHolder.appContext.string(R.string.the_sign_in_token_was_rejected)

                    "UNAUTHORIZED", "Unauthorized"
                        -> return AppContextHolder.appContext.string(R.string.error_no_access)

                    else -> return parsed // the server's own message
                }
            }
            // Reached only when the body supplied no usable message.
            return when (code) {
                401 -> AppContextHolder.appContext.string(R.string.not_signed_in)
                404 -> AppContextHolder.appContext.string(R.string.not_found)
                403 -> AppContextHolder.appContext.string(R.string.you_don_t_have_permission_to_do_that)
                else -> AppContextHolder.appContext.string(R.string.server_answered_http, code)
            }
        }
    }
}
