/*
 * Checks each HTTP request against connection rules and carries the login session.
 * session.matchesCurrentUrl decides whether a request targets the configured server, and any
 * refusal raises an IOException whose localized message names the host. Requests to that server
 * carry the stored id as a connect.sid cookie, and their responses are scanned for a new id.
 * Requests elsewhere have cookies removed and their responses returned untouched.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import java.io.IOException;

import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor to keep the Seerr api session.
 **/
public final class SessionCookieInterceptor implements Interceptor {

    public ApiClient session;

    @Override
    public final Response intercept(Chain chain) {
        try {
            Request request = chain.request();
            boolean internal = session.isSameOrigin(request.url());

            // Plain http is always refused for other hosts, and for the configured server until
            // session.httpAckShown is true.
            if (!request.url().isHttps() && (!internal || !session.getHttpAckShown())) {
                Context context = AppContextHolder.appContext;
                if (context == null) {
                    u41.Y("appContext");
                    throw null;
                }
                String errorMsg = Composables.formatString(
                    new Object[]{ request.url().host() }, 1, context, R.string.refusing_an_unencrypted_connection);
                throw new IOException(errorMsg);
            }

            // Other hosts may only be reached by a GET or HEAD request without a body; anything
            // else is refused.
            if (!internal && (request.body() != null || !request.method().equals("GET") && !request.method().equals("HEAD"))) {
                Context context = AppContextHolder.appContext;
                if (context == null) {
                    u41.Y("appContext");
                    throw null;
                }
                String errorMsg = Composables.formatString(
                    new Object[]{ request.url().host() }, 1, context, R.string.refusing_a_redirect_to_another_server);
                throw new IOException(errorMsg);
            }

            Request newRequest;

            // An empty stored id counts as no session, so the Cookie header is stripped as it is
            // for other hosts.
            if (internal && session.getServerId().length() > 0) {
                Request.Builder builder = request.newBuilder();
                builder.header("Cookie", "connect.sid=" + session.getServerId());
                newRequest = builder.build();
            } else {
                Request.Builder builder = request.newBuilder();
                builder.removeHeader("Cookie");
                newRequest = builder.build();
            }

            Response response = chain.proceed(newRequest);

            if (!internal) return response;

            // Store a changed session cookie sent by the server
            String sessionCookie = null;
            // Checks header values in order and keeps the first one starting with connect.sid=.
            for (String cookie : response.headers("Set-Cookie")) {
                if (StringsKt.startsWith(cookie, "connect.sid=", false)) {
                    sessionCookie = cookie;
                    break;
                }
            }

            if (sessionCookie != null) {
                // Example: "connect.sid=abc; Path=/" becomes "abc; Path=/" after the first =, then
                // "abc" after cutting at the first semicolon.
                String sessionId = StringsKt.substringAfter(sessionCookie, "=", sessionCookie);
                int idx = sessionId.indexOf(';');
                int index = idx;
                sessionId = index != -1 ? sessionId.substring(0, index) : sessionId;
                if (sessionId.length() > 0 && !sessionId.equals(session.getServerId())) {
                    session.setServerId(sessionId);
                    // A changed id is always kept in memory but is only persisted through settings
                    // once the client is initialized.
                    if (session.getInitialized()) {
                        session.getPrefs().setSession(sessionId);
                    }
                }
            }

            return response;
        } catch (Throwable thrown) {
            // Every throwable, including the IOExceptions above, propagates unchanged even though
            // create declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
