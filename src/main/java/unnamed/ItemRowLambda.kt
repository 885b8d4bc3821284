/*
 * Settings page rows and bodies. Kind 0: a media server library's switch (PUT /settings/{server}/library/{id}
 * by LibraryToggle, then the page's counter). Kind 2: the discover sliders (arg3; enabled switch, up/down,
 * delete by DeferredAction 1; an edit sets busy, arg0, and Save sends the list by DeferredAction 0).
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R
import org.json.JSONObject

/**
 * The two invoke overloads serve different kinds: the three-argument one does work only for kind
 * 2, and the two-argument one only for kind 0. Every other pairing composes nothing.
 */
class ItemRowLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit, (Composer, Int) -> Unit,
    kotlin.jvm.internal.FunctionBase<Unit> {
    /** The arity that Kotlin's casts to a function type check: kind 2 is the page's body (padding, composer, changed). */
    override val arity: Int get() = if (kind.toInt() == 2) 3 else 2

    /**
     * Kind 2 reads arg0 as the busy state, arg1 as the LoadableState and arg3 as the slider list.
     * It hands arg2 and arg4 on to each DeferredAction.
     */
    @JvmField var arg0: Any? = null
    @JvmField var arg1: Any? = null
    @JvmField var arg2: Any? = null
    @JvmField var arg3: Any? = null
    @JvmField var arg4: Any? = null

    /** Kind 0's: the library, the message host, the server ("plex" or "jellyfin"), the page's counter. */
    @JvmField var item: JSONObject? = null
    @JvmField var connection: Any? = null
    @JvmField var baseUrl: Any? = null
    @JvmField var port: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = when (kind.toInt()) {
        2 -> {
            val state = arg1 as LoadableState
            val busy = arg0 as MutableState<Any?>
            val sliders = arg3 as SnapshotStateList<Any?>
            // Content is checked only for null, and the rows are drawn from arg3's list rather
            // than from the loaded content.
            if (state.content.value == null) LocalsHolder.loadingOrError(state, Modifier.padding(padding), composer)
            else composeWith(composer) {
                LazyColumn(Modifier.padding(padding)) {
                    // The Save row sits above the sliders and appears only once an edit has set
                    // busy to true.
                    if (busy.value == true) item {
                        val save = DeferredAction(0)
                        save.arg1 = arg2
                        save.arg2 = arg4
                        save.arg3 = sliders
                        Button({ save.get() }, Modifier.padding(16.dp)) { Text(stringResource(R.string.save)) }
                    }
                    // The rows iterate a copy of the list, so each index is the slider's position
                    // when the rows were composed. Edits change the state list itself, which
                    // triggers recomposition.
                    itemsIndexed(sliders.toList()) { index, item ->
                        val slider = item as JSONObject
                        fun move(to: Int) {
                            // This removes the slider and inserts it at the new position: with
                            // index 2, move(1) puts it at 1 and shifts the old slider at 1 to
                            // position 2.
                            sliders.add(to, sliders.removeAt(index))
                            busy.value = true
                        }
                        ListItem(
                            { RuleLabelContent(6).also { it.json = slider }.invoke(currentComposer, 0) },
                            supportingContent = { RuleLabelContent(7).also { it.json = slider }.invoke(currentComposer, 0) },
                            trailingContent = {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Switch(slider.optBoolean("enabled"), {
                                        // The slider is copied through its JSON text and its list
                                        // entry is replaced, so the old JSONObject stays as it was
                                        // and the state list records a change.
                                        sliders[index] = JSONObject(slider.toString()).put("enabled", it)
                                        busy.value = true
                                    })
                                    // The up button is disabled on the first row and the down
                                    // button on the last, which keeps move's target inside the
                                    // list.
                                    IconButton({ move(index - 1) }, enabled = index > 0) { IconContentLambda(18).invoke(currentComposer, 0) }
                                    IconButton({ move(index + 1) }, enabled = index < sliders.size - 1) { IconContentLambda(19).invoke(currentComposer, 0) }
                                    // Only sliders whose isBuiltIn is false get a delete button.
                                    if (!slider.optBoolean("isBuiltIn")) {
                                        val delete = DeferredAction(1)
                                        delete.arg1 = arg2
                                        delete.arg2 = arg4
                                        delete.arg3 = slider
                                        IconButton({ delete.get() }) { IconContentLambda(20).invoke(currentComposer, 0) }
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
        else -> composeWith(composer) { }
    }

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> composeWith(composer) {
            val host = connection as ColorScheme
            val counter = port as MutableIntState
            // The switch shows the library's enabled value, which is false when the field is
            // missing. A toggle runs LibraryToggle through host.show, with the counter increment
            // as its follow-up. The switch is disabled while host.isConnected() returns true.
            Switch(JsonUtils.optBooleanOrDefault(item, "enabled", false), { enabled ->
                host.show(null, { counter.intValue++ }, LibraryToggle(baseUrl as String, item!!, enabled))
            }, enabled = !host.isConnected())
        }
        else -> composeWith(composer) { }
    }
}
