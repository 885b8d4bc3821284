/*
 * Told by PinnedTrustManager when a pinned server shows another certificate: it raises the
 * client's serverState, so the app can offer to trust the new one.
 */
package unnamed;

public final class PinnedTrustManagerFactory {
    public ApiClient client;

    public final void onPinMismatch() {
        client.getServerState().setValue(Boolean.TRUE);
    }
}
