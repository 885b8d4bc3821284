package unnamed;

import android.content.SharedPreferences;

public final class SettingsSaveAction implements Action {
    public final byte variant;
    public String result;
    public MutableValueState second;

    @Override // unnamed.Action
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
                MutableValueState state = this.second;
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
