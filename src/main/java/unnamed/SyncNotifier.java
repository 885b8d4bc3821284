/*
 * Shows one of three localized status messages through a message host, chosen by the kind byte
 * given at construction: kind 0 reports libraries synced, 1 reports a cancelled scan, and any
 * other value reports a started scan. Each branch pairs the text with a NavTask on callback and a
 * BackendTask built from message, and the variant of each follows the same choice. The fields must
 * be set before get() is called.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import kotlin.Unit;

public final class SyncNotifier implements Supplier {
  public final byte kind;
  public MessageHost scope;
  public NavHandle callback;
  /**
   * Passed as the first argument to every BackendTask and never used as the shown text.
   */
  public String message;

  public SyncNotifier(byte b) {
    this.kind = b;
  }

  @Override
  public final Object get() {
    byte state = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (state) {
      case 0:
        {
          MessageHost host = this.scope;
          NavHandle callback = this.callback;
          String backend = this.message;
          Object[] args = new Object[0];
          Context context = AppContextHolder.appContext;
          // Each branch fails with an uninitialized-property error when the application context is
          // absent, before anything is shown.
          if (context == null) {
            Checks.throwUninitializedPropertyAccessException("appContext");
            throw null;
          }
          String string = Composables.getString(args, 0, context, R.string.libraries_synced);
          NavTask b = new NavTask(callback, null, (byte) 8);
          BackendTask block = new BackendTask(backend, null, (byte) 0);
          host.show(string, b, block);
          return unit;
        }
      case 1:
        {
          MessageHost host = this.scope;
          NavHandle callback = this.callback;
          String backend2 = this.message;
          Object[] args2 = new Object[0];
          Context context2 = AppContextHolder.appContext;
          if (context2 == null) {
            Checks.throwUninitializedPropertyAccessException("appContext");
            throw null;
          }
          String string2 = Composables.getString(args2, 0, context2, R.string.scan_cancelled);
          NavTask b2 = new NavTask(callback, null, (byte) 10);
          BackendTask block2 = new BackendTask(backend2, null, (byte) 1);
          host.show(string2, b2, block2);
          return unit;
        }
      // Any kind other than 0 or 1 lands here, so kind 5, for example, also reports a started
      // scan.
      default:
        {
          MessageHost host2 = this.scope;
          NavHandle callback2 = this.callback;
          String backend3 = this.message;
          Object[] args3 = new Object[0];
          Context context3 = AppContextHolder.appContext;
          if (context3 == null) {
            Checks.throwUninitializedPropertyAccessException("appContext");
            throw null;
          }
          String string3 = Composables.getString(args3, 0, context3, R.string.scan_started);
          NavTask b3 = new NavTask(callback2, null, (byte) 11);
          BackendTask block3 = new BackendTask(backend3, null, (byte) 2);
          host2.show(string3, b3, block3);
          return unit;
        }
    }
  }
}
