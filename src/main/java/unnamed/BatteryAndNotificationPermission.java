/*
 * Runs one of two click actions chosen by kind. Kind 0 opens battery-optimization settings; any
 * other kind requests notification permission or opens the notification settings. context,
 * launcher and state are assigned after construction and must be set before invoke runs. In kind
 * 0, state is read as a flag; in the other branch it is set to true.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryAndNotificationPermission implements Function0 {
   public Context context;
   public ActivityResultLauncher launcher;
   public MutableState state;
   public final byte kind;

   public BatteryAndNotificationPermission(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      Unit result = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            ActivityResultLauncher batteryLauncher = this.launcher;
            Context appContext = this.context;
            MutableState ignoringOptimizations = this.state;
            ComposeHelpersKt.recordStartTime();
            // While the flag is false, an exemption request is launched for this package; once it
            // is true, the general optimization settings list is opened instead.
            if (!(Boolean) ignoringOptimizations.getValue()) {
               batteryLauncher.launch(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + appContext.getPackageName())));
            } else {
               batteryLauncher.launch(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
            }
            return result;
         }
         default: {
            Context appContext = this.context;
            ActivityResultLauncher permissionLauncher = this.launcher;
            this.state.setValue(Boolean.TRUE);
            Context current = appContext;
            Activity activity;
            // Unwraps the context until an Activity is found.
            while (true) {
               if (current instanceof Activity) {
                  activity = (Activity) current;
                  break;
               }
               if (!(current instanceof ContextWrapper)) {
                  activity = null;
                  break;
               }
               current = ((ContextWrapper) current).getBaseContext();
               current.getClass();
            }
            // activity stays null for a context that is neither an Activity nor a wrapper, which
            // turns off the rationale check below.
            Permissions permissions = Permissions.INSTANCE;
            appContext.getClass();
            // A non-zero result means the permission is not granted; when it is granted, the code
            // falls through to the notification settings page.
            if (ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") != 0) {
               Settings2 settings = AppContextHolder.settings;
               // The shared settings must be initialized before this runs; otherwise the helper is
               // called and the branch throws.
               if (settings == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("settings");
                  throw null;
               }

               // The system prompt is launched only when asked_notif_perm is unset or the activity
               // reports that a rationale should be shown. Otherwise, such as after a permanent
               // denial, the code falls through and opens the settings page.
               if (!settings.prefs.getBoolean("asked_notif_perm", false) || activity != null && activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                  Settings2 settingsToUpdate = AppContextHolder.settings;
                  if (settingsToUpdate == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("settings");
                     throw null;
                  }

                  // The flag is stored before the launch, so later clicks go to settings unless a
                  // rationale is due.
                  settingsToUpdate.prefs.edit().putBoolean("asked_notif_perm", true).apply();
                  ComposeHelpersKt.recordStartTime();
                  permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                  return result;
               }
            }

            ComposeHelpersKt.recordStartTime();
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", appContext.getPackageName()).addFlags(268435456);
            intent.getClass();

            // If the notification settings screen cannot be started, the app details screen is
            // tried; a failure there is caught and turned into a Result failure value that is not
            // used further.
            try {
               appContext.startActivity(intent);
            } catch (Exception notificationSettingsFailure) {
               try {
                  appContext.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + appContext.getPackageName())).addFlags(268435456));
               } catch (Throwable failure) {
                  kotlin.ResultKt.createFailure(failure);
               }
            }
            return result;
         }
      }
   }
}
