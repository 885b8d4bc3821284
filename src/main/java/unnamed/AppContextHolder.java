/*
 * The app-wide holder: init stores the application context once per process start, and every
 * component reads it from here.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
