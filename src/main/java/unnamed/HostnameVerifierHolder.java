/*
 * Hostname check for a pinned server: the pinned host is accepted when its leaf certificate
 * matches the pin, every other case goes to the platform's verifier.
 */
package unnamed;

import java.security.cert.Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class HostnameVerifierHolder implements HostnameVerifier {
    public String host;
    public String pin;
    public HostnameVerifier delegate;

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            Certificate[] chain = session.getPeerCertificates();
            if (hostname.equalsIgnoreCase(host) && chain.length > 0 && SetupPartsKt.sha256Hex(chain[0]).equalsIgnoreCase(pin)) {
                return true;
            }
        } catch (Exception ignored) {
            // no usable certificate: the platform's verifier decides
        }
        return delegate.verify(hostname, session);
    }
}
