/*
 * Bound service with no logic of its own: each onBind returns the one plain Binder created along
 * with the service instance.
 */
package com.raldevex.seerrctrl.notify;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public final class RaiseToForegroundService extends Service {
    // Every client binding to this service gets the same plain binder.
    @Override
    public final IBinder onBind(Intent intent) { return binder; }

    public final Binder binder = new Binder();
}
