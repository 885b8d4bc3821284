/*
 * A view that runs a callback each time its configuration changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigurationChangeView extends View {
    public final ConfigChangeCallback configChangeCallback;

    public ConfigurationChangeView(ConfigChangeCallback callback, Context context) {
        super(context);
        this.configChangeCallback = callback;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // A null configuration throws here, before the callback runs.
        configuration.getClass();
        this.configChangeCallback.run();
    }
}
