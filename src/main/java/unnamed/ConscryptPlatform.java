/*
 * A Platform backed by the Conscrypt provider. It builds TLS contexts and socket factories from
 * its own provider instance, supplies the default X509 trust manager with a Conscrypt hostname
 * verifier attached, and sets and reads application protocols on Conscrypt sockets. isSupported is
 * computed once when the class loads, and the constructor calls Conscrypt.newProvider.
 * newSocketFactory goes through createSslContext, so both use the same provider.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptPlatform extends Platform {
    /**
     * True only when the Conscrypt Version class loads, Conscrypt.isAvailable returns true and
     * ConscryptSupport accepts the version. Otherwise it is false.
     */
    public static final boolean isSupported;
    public final Provider provider;

    static {
        boolean supported = false;
        try {
            // Passing false loads the class without initializing it. A missing library then
            // surfaces as ClassNotFoundException or NoClassDefFoundError, which is caught and
            // leaves supported false instead of failing the static initializer.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptSupport.isSupportedVersion()) {
                supported = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            // Conscrypt is not on the classpath.
        }
        isSupported = supported;
    }

    public ConscryptPlatform() {
        Provider newProvider = Conscrypt.newProvider();
        this.provider = newProvider;
    }

    @Override // unnamed.Platform
    public final void configureProtocols(SSLSocket sslSocket, String str, List protocols) {
        // Sockets that are not Conscrypt sockets are returned unchanged, with no tickets and no
        // protocol list set.
        if (Conscrypt.isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            List list = protocols;
            ArrayList arrayList = new ArrayList();
            // Drops HTTP_1_0 and keeps the order of the others. For example, three protocols with
            // HTTP_1_0 among them yield two protocol names.
            for (Object obj : list) {
                if (((HttpProtocol) obj) != HttpProtocol.HTTP_1_0) {
                    arrayList.add(obj);
                }
            }
            // The capacity from collectionSizeOrDefault, with 10 as the fallback, only presizes
            // the list of names.
            ArrayList arrayList2 = new ArrayList(AppContextHolder.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((HttpProtocol) it.next()).protocol);
            }
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) arrayList2.toArray(new String[0]));
        }
    }

    @Override // unnamed.Platform
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        if (Conscrypt.isConscrypt(sslSocket)) {
            // For non-Conscrypt sockets the result is null.
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }

    @Override // unnamed.Platform
    public final SSLContext createSslContext() throws NoSuchAlgorithmException {
        // Requests "TLS" from this instance's provider rather than searching the installed
        // providers.
        SSLContext sSLContext = SSLContext.getInstance("TLS", this.provider);
        return sSLContext;
    }

    @Override // unnamed.Platform
    public final SSLSocketFactory newSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext createSslContext = createSslContext();
            // Null key managers and a null SecureRandom leave those to the context's defaults, and
            // trust comes only from the given manager.
            createSslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory socketFactory = createSslContext.getSocketFactory();
            return socketFactory;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow. The outer
            // throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.Platform
    public final X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust material.
            instance.init((KeyStore) null);
            TrustManager[] trustManagers = instance.getTrustManagers();
            // Exactly one X509TrustManager is required. Zero managers, several, or another type is
            // logged with the array contents and gives null.
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                    // The verifier is attached to this trust manager before it is returned.
                    Conscrypt.setHostnameVerifier(x509TrustManager, (ConscryptHostnameVerifier) AllowAllVerifier.INSTANCE);
                    return x509TrustManager;
                }
            }
            String it = Arrays.toString(trustManagers);
            Logger.warn("Unexpected default trust managers: ".concat(it));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T lets a checked throwable escape without a throws clause,
        // so this method never returns normally.
        throw (T) thrown;
    }
}
