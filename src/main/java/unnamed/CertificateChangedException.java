/*
 * Raised by PinnedTrustManager when the server's certificate neither matches the pin nor passes
 * the platform's check.
 */
package unnamed;

import java.security.cert.CertificateException;

public final class CertificateChangedException extends CertificateException {
    public CertificateChangedException(String message, Throwable cause) {
        super(message, cause);
    }
}
