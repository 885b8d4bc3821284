/*
 * Provides top-level helpers of several kinds: the More tab's WordmarkHeader, a JSON cache of media
 * rows, and small app helpers. The composables of this facade class all follow one composer
 * protocol. Each opens a restart group, works out dirty bits for its arguments, then either runs
 * its body or calls skipToGroupEnd, and finally hands its captured arguments to the restart scope's
 * updateScope so the composer can call it again. The JSON rows are written by encodeRowsJson and
 * read by parseRowsJson, so the pair must change together. The facade's other parts are
 * ServerStatusPanel.kt, LockScreenHelpers.kt (lock screen, PIN dialogs, biometric prompt),
 * ProfileHelpers.kt (avatar, profile header) and ComposeHelpersLibrary.kt (copies of library code).
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.os.SystemClock
import android.util.Log
import android.widget.EdgeEffect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.vector.ImageVector as FontResolver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.raldevex.seerrctrl.MainActivity
import com.raldevex.seerrctrl.R

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.crypto.Cipher

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The four icon (ImageVector) fields are mutable and start null, so any reader must cope with null
 * until something assigns them.
 */
var primaryFontResolver: FontResolver? = null

var secondaryFontResolver: FontResolver? = null

var tertiaryFontResolver: FontResolver? = null

var quaternaryFontResolver: FontResolver? = null

/**
 * Has no state, so only its identity can matter to code that uses it.
 */
val LOCK_OBJECT: Any = Any()

/**
 * Two distinct empty stack-trace arrays; being empty, they can be handed out repeatedly without
 * copying.
 */
val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

val EMPTY_STACK_TRACE_ALT: Array<StackTraceElement> = arrayOf()

/**
 * Lays out a full-width column with the wordmark (the name from R.string.wordmark_name plus logo
 * content) and the subtitle below it in a semibold copy of bodyMedium.
 */
@OptIn(InternalComposeApi::class)
fun WordmarkHeader(
    subtitle: String,
    modifier: UiModifier?,
    logo: (@Composable () -> Unit)?,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-282952492)
    // 0x1b0 always marks the modifier and logo slots as static, so only subtitle decides whether
    // to skip. With changed 0, an unchanged subtitle gives 2 | 0x1b0, which masks with 0x93 to 146
    // and allows skipping; a changed one gives 144 and the body runs.
    val dirty = changed or (if (composer.changed(subtitle)) 4 else 2) or 0x1b0
    val usedModifier: UiModifier?
    val usedLogo: (@Composable () -> Unit)?
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // When the body runs, it uses WordmarkComposables.defaultLogo and the empty base modifier,
        // and those values go to the restart lambda. The passed arguments are kept only when the
        // body is skipped.
        usedLogo = WordmarkComposables.defaultLogo
        val base = UiModifier

        val fullWidth = base.fillMaxWidth(
            1.0f
        )
        composeWith(composer) {
            Column(fullWidth, Arrangement.Top, Alignment.CenterHorizontally) {
                val name = stringResource(
                    R.string.wordmark_name
                )

                WordmarkComposables.Wordmark(
                    name,
                    null,
                    usedLogo
                )

                val subtitleStyle = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.SemiBold
                )

                val textColor = MaterialTheme.colorScheme.onSurfaceVariant
                Text(
                    subtitle,
                    base.padding(20.dp, 14.dp, 20.dp, 10.dp),
                    textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = subtitleStyle
                )
            }
        }
        usedModifier = base
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
        usedLogo = logo
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {

        restartScope.updateScope { c, _ ->
            // The runtime keeps updateChangedFlags internal; for the callers' changed 0 it gives 1 too.
            WordmarkHeader(subtitle, usedModifier, usedLogo, c, changed or 1)
        }
    }
}

/**
 * Reverses encodeRowsJson. Rows are returned only for version 1 data saved for the same non-empty
 * server; malformed JSON, another version or a different server give an empty list. Rows
 * lacking key or kind are skipped, and a missing title becomes "".
 */
fun parseRowsJson(s: String, server: String): List<Any?> {
    val jsonObject: JSONObject
    try {
        jsonObject = JSONObject(s)
    } catch (unused: Exception) {
        return emptyList()
    }
    if (JsonUtils.optIntOrDefault(jsonObject, "v", 0) != 1 || server.isEmpty() || !Objects.equals(
            JsonUtils.optNonEmptyString(jsonObject, "server"),
            server
        )
    ) {
        return emptyList()
    }
    val rows = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(jsonObject, "rows"))
    val destination = ArrayList<Any?>()
    for (row in rows as Iterable<JSONObject>) {
        val key = JsonUtils.optNonEmptyString(row, "key")
        var moreParams: Map<*, *>? = null
        var parsed: Any? = null

        if (key != null) {
            val kind = JsonUtils.optNonEmptyString(row, "kind")
            if (kind != null) {
                val params = JsonUtils.optJsonObject(row, "moreParams")
                var title = JsonUtils.optNonEmptyString(row, "title")
                if (title == null) {
                    title = ""
                }
                val tv = JsonUtils.optBooleanOrDefault(row, "tv", false)
                val tileObjects = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(row, "tiles"))
                val tiles = ArrayList<Any?>()
                for (tile in tileObjects as Iterable<JSONObject>) {
                    // Tiles without an id are dropped. type defaults to "movie" and title to "",
                    // and both statuses become MediaStatus.Unknown because encodeRowsJson stores
                    // none.
                    val id = JsonUtils.optIntegerValue(tile, "id")
                    val item: MediaItem? = if (id != null) {
                        MediaItem(
                            id,
                            JsonUtils.optNonEmptyString(tile, "type") ?: "movie",
                            JsonUtils.optNonEmptyString(tile, "title") ?: "",
                            JsonUtils.optNonEmptyString(tile, "image"),
                            JsonUtils.optNonEmptyString(tile, "year"),
                            MediaStatus.Unknown,
                            MediaStatus.Unknown,
                            null
                        )
                    } else {
                        null
                    }
                    if (item != null) {
                        tiles.add(item)
                    }
                }
                val morePath = JsonUtils.optNonEmptyString(row, "morePath")
                // moreParams values are read with optString, so non-string values become their
                // text. An absent object, or one whose keys() is null, leaves an empty map.
                if (params != null) {
                    val keys: Iterator<String>? = params.keys()
                    if (keys != null) {
                        val sequence = keys.asSequence()
                        val linkedHashMap = LinkedHashMap<Any?, Any?>()
                        val iterator = sequence.iterator()
                        while (iterator.hasNext()) {
                            val name = iterator.next()
                            linkedHashMap.put(name, params.optString(name as String))
                        }
                        moreParams = linkedHashMap
                        parsed = linkedHashMap
                    }
                }
                if (parsed == null) {
                    moreParams = emptyMap<Any?, Any?>()
                    parsed = moreParams
                }
                val genres = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(row, "genres"))
                parsed = MediaRow(key, kind, title, tv, tiles, morePath, moreParams!!, genres)
            }
        }
        if (parsed != null) {
            destination.add(parsed)
        }
    }
    return destination
}

/**
 * Catches only Exception subclasses. Those whose message contains "mViewFlags" or "LayoutNode", as
 * checked by String.contains, are swallowed, with a missing message treated as "". All others
 * are rethrown.
 */
/** The modifier of a hand-built layout node materialized (RequestSheetContent's name for materializeModifier). */
fun applyComposeModifierRemembered(composer: UiComposer, modifier: UiModifier): UiModifier = materializeModifier(composer, modifier)

fun runIgnoringLayoutErrors(action: () -> Unit) {
    try {
        action()
    } catch (e: Exception) {
        val message = e.message ?: ""
        if (!message.contains("mViewFlags", false) && !message.contains("LayoutNode", false)) {
            throw e
        }
    }
}

/**
 * Writes the form read by parseRowsJson: an object with v = 1, server = s, and rows. Every list
 * element must be a MediaRow, every tile a MediaItem and every moreParams value a String, or a
 * ClassCastException results.
 */
@Throws(JSONException::class)
fun encodeRowsJson(s: String, list: ArrayList<Any?>): String {
    val jSONObject = JSONObject()
    jSONObject.put("v", 1)
    jSONObject.put("server", s)
    val jSONArray = JSONArray()
    for (next in list) {
        val jSONObject2 = JSONObject()
        val mediaRow = next as MediaRow
        jSONObject2.put("key", mediaRow.key)
        jSONObject2.put("kind", mediaRow.kind)
        jSONObject2.put("title", mediaRow.title)
        jSONObject2.put("tv", mediaRow.tv)
        val morePath: String? = mediaRow.morePath
        // moreParams is written only when morePath is non-null, so a row with params but no path
        // reads back with an empty map.
        if (morePath != null) {
            jSONObject2.put("morePath", morePath)
            val jSONObject3 = JSONObject()
            for (entry in mediaRow.moreParams.entries) {
                jSONObject3.put(entry.key as String, entry.value as String)
            }
            jSONObject2.put("moreParams", jSONObject3)
        }
        val jSONArray2 = JSONArray()
        for (next2 in mediaRow.tiles as List<MediaItem>) {
            val jSONObject4 = JSONObject()
            val mediaItem = next2
            jSONObject4.put("id", mediaItem.id)
            jSONObject4.put("type", mediaItem.type)
            jSONObject4.put("title", mediaItem.title)
            val image: String? = mediaItem.image
            // A null image or year is left out, and parseRowsJson's optNonEmptyString then yields
            // its missing value for it.
            if (image != null) {
                jSONObject4.put("image", image)
            }
            val year: String? = mediaItem.year
            if (year != null) {
                jSONObject4.put("year", year)
            }
            jSONArray2.put(jSONObject4)
        }
        jSONObject2.put("tiles", jSONArray2)
        val jSONArray3 = JSONArray()
        val iterator = mediaRow.genres.iterator()
        while (iterator.hasNext()) {
            jSONArray3.put(iterator.next() as JSONObject)
        }
        jSONObject2.put("genres", jSONArray3)
        jSONArray.put(jSONObject2)
    }
    jSONObject.put("rows", jSONArray)
    return jSONObject.toString()
}

/** Records the current monotonic time as ForegroundTracker.pausedAt. */
fun recordStartTime() {
    // elapsedRealtime counts from boot and includes deep sleep, so later differences are
    // unaffected by wall-clock changes.
    ForegroundTracker.pausedAt = SystemClock.elapsedRealtime()
}
