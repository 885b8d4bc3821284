/*
 * Runs one of eleven small actions, chosen by resumeLabel, on up to four untyped captured values.
 * Callers construct it with a label, fill first through fourth with the types that branch casts
 * to, then call resume; a mismatch fails with ClassCastException. The branches cover saving a
 * setting with a message, dispatching an event, resetting input, retargeting an animation, moving
 * a bottom sheet, launching coroutines, and delegating server-certificate checks to a trust
 * manager's delegate. Every branch returns Unit.
 * Built here (resume is Supplier's get): kind 2, the lock screen's wrong PIN, and kinds 9 and 10,
 * PinnedTrustManager's fallback checks. Kinds 1, 3, 5 and 6 (copies of library internals) are in
 * SwitchedContinuationLibrary.java, kinds 0, 4, 7 and 8 in SwitchedContinuationRest.java.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import java.net.Socket;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchedContinuation implements Supplier {
    /**
     * Picks the branch in resume: 0 to 9 map to explicit cases, and any other value falls to the
     * socket-based trust check.
     */
    public final byte resumeLabel;
    /**
     * first to fourth are untyped slots whose meaning depends on resumeLabel; the casts in each
     * branch define the expected type and order.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SwitchedContinuation(byte resumeLabel) {
        this.resumeLabel = resumeLabel;
    }

    @Override
    public final Object get() {
        try {
            Unit unit = Unit.INSTANCE;

            switch (this.resumeLabel) {
                case 2: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    Animatable animatableFloat = (Animatable) this.second;
                    HapticFeedback localStatus = (HapticFeedback) third;
                    ((MutableState) this.fourth).setValue("");
                    LockDialogs.resetInput(coroutineScope, animatableFloat, localStatus);
                    return unit;
                }
                case 9: {
                    PinnedTrustManager pinnedTrustManager = (PinnedTrustManager) this.first;
                    X509Certificate[] chain = (X509Certificate[]) this.second;
                    String authType = (String) third;
                    SSLEngine engine = (SSLEngine) this.fourth;
                    X509TrustManager x509TrustManager = pinnedTrustManager.delegate;
                    // A delegate that implements X509ExtendedTrustManager gets the engine-aware
                    // overload. A plain X509TrustManager gets the two-argument check, and the
                    // engine is ignored. A rejected chain surfaces as a CertificateException
                    // through rethrow.
                    X509ExtendedTrustManager extendedDelegate = x509TrustManager instanceof X509ExtendedTrustManager ? (X509ExtendedTrustManager) x509TrustManager : null;
                    if (extendedDelegate != null) {
                        extendedDelegate.checkServerTrusted(chain, authType, engine);
                    } else {
                        x509TrustManager.checkServerTrusted(chain, authType);
                    }
                    return unit;
                }
                // Same delegation as case 9, but with a Socket instead of an SSLEngine; any label
                // outside 0 to 9 also ends up here.
                default: {
                    PinnedTrustManager pinnedTrustManager = (PinnedTrustManager) this.first;
                    X509Certificate[] chain = (X509Certificate[]) this.second;
                    String authType = (String) third;
                    Socket socket = (Socket) this.fourth;
                    X509TrustManager x509TrustManager = pinnedTrustManager.delegate;
                    X509ExtendedTrustManager socketDelegate = x509TrustManager instanceof X509ExtendedTrustManager ? (X509ExtendedTrustManager) x509TrustManager : null;
                    if (socketDelegate != null) {
                        socketDelegate.checkServerTrusted(chain, authType, socket);
                    } else {
                        x509TrustManager.checkServerTrusted(chain, authType);
                    }
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as CertificateException leave unchanged, even though resume
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
