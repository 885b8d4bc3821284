/*
 * A dialog click handler: when clearBiometricSignal returns true for the stored mode and
 * cancellation signal, it calls the callback with null. The button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.CancellationSignal;

public final class CancelOnClickListener implements DialogInterface.OnClickListener {
    public DrawDelegate callback;
    public int mode;
    public CancellationSignal signal;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DrawDelegate drawDelegate = this.callback;
        if (ComposeHelpersKt.clearBiometricSignal(this.mode, this.signal)) {
            drawDelegate.apply(null);
        }
    }
}
