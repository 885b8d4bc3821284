/*
 * The backup's document picker: kind 0 creates a JSON document (the input is its suggested name,
 * ACTION_CREATE_DOCUMENT), kind 1 opens one (the input is the MIME type, ACTION_OPEN_DOCUMENT).
 * The result is the picked document's Uri, null when cancelled.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class BackupDocumentContract(private val kind: Int) : ActivityResultContract<String, Uri?>() {
    override fun createIntent(context: Context, input: String): Intent =
        if (kind == 0) ActivityResultContracts.CreateDocument("application/json").createIntent(context, input)
        else ActivityResultContracts.OpenDocument().createIntent(context, arrayOf(input))

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent.takeIf { resultCode == android.app.Activity.RESULT_OK }?.data
}
