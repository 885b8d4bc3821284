/*
 * Decides TLS server trust: a chain whose leaf certificate hashes to expectedSha256 is accepted at
 * once, and otherwise a fallback check, packed by each checkServerTrusted overload into an action
 * object, decides. When the fallback rejects the chain, the factory is told and the error is
 * rethrown with a localized message. Client certificate checks are always refused, and throwables
 * escape through sneakyThrow without checked-exception declarations.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import java.net.Socket;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.ArraysKt;

public final class PinnedTrustManager extends X509ExtendedTrustManager {
    /**
     * Compared case-insensitively with the hex SHA-256 fingerprint; if it is null, no chain
     * matches and the fallback always runs.
     */
    public String expectedSha256;
    public PinnedTrustManagerFactory factory;
    /**
     * The platform's trust manager: the fallback check and getAcceptedIssuers go to it.
     */
    public X509TrustManager delegate;

    /** Accepts the chain when the leaf certificate's SHA-256 matches the pin, otherwise runs the default check. */
    public final void checkPinned(X509Certificate[] x509CertificateArr, jt0 defaultCheck) {
        try {
            if (x509CertificateArr != null) {
                X509Certificate x509Certificate = (X509Certificate) ArraysKt.firstOrNull(x509CertificateArr);
                if (x509Certificate != null) {
                    // The hash covers the certificate's full DER encoding.
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(x509Certificate.getEncoded());
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    int i = 0;
                    for (byte b : digest) {
                        i++;
                        if (i > 1) {
                            sb.append("");
                        }
                        // Each byte becomes two lowercase hex digits with nothing between them, so
                        // a 32-byte digest gives 64 characters; a byte of -1 formats as ff.
                        sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                    }
                    sb.append("");
                    String fingerprint = sb.toString();
                    if (fingerprint.equalsIgnoreCase(this.expectedSha256)) {
                        // A match returns at once and skips the fallback check entirely.
                        return;
                    }
                }
            }
            try {
                // lets the catch clause below accept the exception thrown through defaultCheck
                if (false) {
                    throw (CertificateException) null;
                }
                // Runs the action built by the calling overload, so the fallback cost is paid only
                // when the pin does not match.
                defaultCheck.a();
                return;
            } catch (CertificateException e) {
                // The factory is told before the exception is built, so it hears of every rejected
                // fallback.
                this.factory.onPinMismatch();
                Context context = AppContextHolder.appContext;
                if (context != null) {
                    String str = Composables.formatString(new Object[0], 0, context, R.string.the_server_s_certificate_changed);
                    // The original CertificateException is kept as the cause.
                    throw new CertificateChangedException(str, e);
                }
                u41.Y("appContext");
                // If u41.Y returns, throw null raises a NullPointerException.
                throw null;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged, so callers see the original type
            // despite the missing throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        Context context = AppContextHolder.appContext;
        if (context != null) {
            String message = Composables.formatString(new Object[0], 0, context, R.string.not_a_server);
            throw new CertificateException(message);
        }
        u41.Y("appContext");
        throw null;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str, Socket socket) throws CertificateException {
        Context context = AppContextHolder.appContext;
        if (context != null) {
            String message = Composables.formatString(new Object[0], 0, context, R.string.not_a_server);
            throw new CertificateException(message);
        }
        u41.Y("appContext");
        throw null;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str, SSLEngine engine) throws CertificateException {
        Context context = AppContextHolder.appContext;
        if (context != null) {
            String message = Composables.formatString(new Object[0], 0, context, R.string.not_a_server);
            throw new CertificateException(message);
        }
        u41.Y("appContext");
        throw null;
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str, Socket socket) {
        // Packs the socket variant's arguments into a kind-10 action that checkPinned runs only as
        // the fallback.
        SwitchedContinuation action = new SwitchedContinuation((byte) 10);
        action.first = this;
        action.second = x509CertificateArr;
        action.third = str;
        action.fourth = socket;
        checkPinned(x509CertificateArr, action);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] acceptedIssuers = this.delegate.getAcceptedIssuers();
        return acceptedIssuers;
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        // Same scheme for the two-argument variant, with kind 18.
        DeferredAction action = new DeferredAction((byte) 18);
        action.arg1 = this;
        action.arg2 = chain;
        action.arg3 = authType;
        checkPinned(chain, action);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str, SSLEngine engine) {
        // Same scheme for the SSLEngine variant, with kind 9.
        SwitchedContinuation action = new SwitchedContinuation((byte) 9);
        action.first = this;
        action.second = x509CertificateArr;
        action.third = str;
        action.fourth = engine;
        checkPinned(x509CertificateArr, action);
    }

    /**
     * The cast to the erased type parameter T is unchecked, so any throwable passes through, and
     * the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
