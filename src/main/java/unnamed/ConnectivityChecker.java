/*
 * Reports whether the active network advertises internet capability. When there is no active
 * network, or its capabilities are unknown, the null capabilities give false.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityChecker implements NetworkCheck {
    /**
     * This must be set before hasInternet is called.
     */
    public ConnectivityManager connectivityManager;

    @Override
    public boolean hasInternet() {
        ConnectivityManager connMgr = connectivityManager;
        Network activeNetwork = connMgr.getActiveNetwork();
        NetworkCapabilities caps = connMgr.getNetworkCapabilities(activeNetwork);
        if (caps == null) {
            return false;
        }
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
