/*
 * The fingerprint prompt's negative button ("Use PIN"): while its prompt is still the current one,
 * reports a cancel (null message) to onCancel.
 */
package unnamed

import android.content.DialogInterface
import android.os.CancellationSignal

class BiometricCallbackC : DialogInterface.OnClickListener {
    lateinit var onCancel: (String?) -> Unit
    var generation = 0
    lateinit var signal: CancellationSignal

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (clearBiometricSignal(generation, signal)) onCancel(null)
    }
}
