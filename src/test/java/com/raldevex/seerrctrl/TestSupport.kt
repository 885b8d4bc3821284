package com.raldevex.seerrctrl

import android.content.Context
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

/**
 * Ends a test's WorkManager: Robolectric keeps a library's statics from test to test, so without
 * this the next test's application would find this one's WorkManager, and its workers.
 */
fun endWorkManager(context: Context) {
    runCatching { WorkManager.getInstance(context).cancelAllWork().result.get() }
    for (field in listOf("sDefaultInstance", "sDelegatedInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
}
