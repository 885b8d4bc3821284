/*
 * Small state actions of the More tab; kind 4 is its certificate prompt's accept: pins the shown
 * fingerprint, reloads the client's settings (the client rebuilds for the new pin) and closes the prompt.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsSaveAction implements Function0 {
    public final byte variant;
    public String result;
    public MutableState second;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.second.setValue(this.result);
                return Unit.INSTANCE;
            case 1:
                this.second.setValue(this.result);
                return Unit.INSTANCE;
            case 2:
                this.second.setValue(this.result);
                return Unit.INSTANCE;
            case 3:
                this.second.setValue(this.result);
                return Unit.INSTANCE;
            default:
                String str = this.result;
                MutableState state = this.second;
                ApiClient apiClient = AppContextHolder.apiClient;
                if (apiClient == null) {
                    Assertions.throwUninitialized("api");
                    throw null;
                }
                SharedPreferences prefs = apiClient.settings.prefs;
                prefs.edit().putString("pinned_cert", str).apply();
                prefs.edit().putBoolean("insecure_tls", true).apply();
                apiClient.loadSettings();
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }

    public SettingsSaveAction(byte b) {
        this.variant = b;
    }
}
