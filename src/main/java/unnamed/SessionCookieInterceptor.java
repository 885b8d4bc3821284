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

/**
 * Interceptor to keep the Seerr api session.
 **/
public final class SessionCookieInterceptor implements ResultFactory {

    public ApiClient session;

    @Override
    public final HttpResponse create(InterceptorChain chain) {
        try {
            HttpRequest request = chain.request;
            boolean internal = session.matchesCurrentUrl(request.url);

            // Plain http is always refused for other hosts, and for the configured server until
            // session.httpAckShown is true.
            if (!request.url.isHttps && (!internal || !session.httpAckShown)) {
                Context context = AppContextHolder.context;
                if (context == null) {
                    Checks.throwUninitialized("appContext");
                    throw null;
                }
                String errorMsg = Composables.formatString(
                    new Object[]{ request.url.host }, 1, context, R.string.refusing_an_unencrypted_connection);
                throw new IOException(errorMsg);
            }

            // Other hosts may only be reached by a GET or HEAD request without a body; anything
            // else is refused.
            if (!internal && (request.body != null || !Checks.equal(request.method, "GET") && !Checks.equal(request.method, "HEAD"))) {
                Context context = AppContextHolder.context;
                if (context == null) {
                    Checks.throwUninitialized("appContext");
                    throw null;
                }
                String errorMsg = Composables.formatString(
                    new Object[]{ request.url.host }, 1, context, R.string.refusing_a_redirect_to_another_server);
                throw new IOException(errorMsg);
            }

            HttpRequest newRequest;

            // An empty stored id counts as no session, so the Cookie header is stripped as it is
            // for other hosts.
            if (internal && session.getServerId().length() > 0) {
                RequestBuilder builder = request.newBuilder();
                builder.header("Cookie", "connect.sid=" + session.getServerId());
                newRequest = builder.build();
            } else {
                RequestBuilder builder = request.newBuilder();
                ((HeadersBuilder) builder.headers).removeAll("Cookie");
                newRequest = builder.build();
            }

            HttpResponse response = chain.proceed(newRequest);

            if (!internal) return response;

            // Store a changed session cookie sent by the server
            String sessionCookie = null;
            // Checks header values in order and keeps the first one starting with connect.sid=.
            for (String cookie : response.headers.values()) {
                if (StringsKt.startsWith(cookie, "connect.sid=", false)) {
                    sessionCookie = cookie;
                    break;
                }
            }

            if (sessionCookie != null) {
                // Example: "connect.sid=abc; Path=/" becomes "abc; Path=/" after the first =, then
                // "abc" after cutting at the first semicolon.
                String sessionId = StringUtils.substringAfter(sessionCookie, "=");
                int idx = StringUtils.indexOf(sessionId, ";", 0, false, 6);
                int index = idx;
                sessionId = index != -1 ? sessionId.substring(0, index) : sessionId;
                if (sessionId.length() > 0 && !sessionId.equals(session.getServerId())) {
                    session.setServerId(sessionId);
                    // A changed id is always kept in memory but is only persisted through settings
                    // once the client is initialized.
                    if (session.initialized) {
                        session.settings.saveSession(sessionId);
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
