/*
 * A settings form's fields, drawn from its JSON (SettingsRequest) as config says (SettingsFormConfig):
 * config.order's keys first, then the others; hidden keys left out; an object's fields under it
 * with dotted keys (movie.quotaLimit); a switch for a true/false value, a dropdown (Menus) for a key
 * with config.options, else a text field (digits for the "int" type or a number the form was loaded
 * with, several lines for multiline keys, disabled when read-only), labelled by config.labels (else
 * the key) with config.hints below. Edits go to the form (report), a number's as a number.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import org.json.JSONObject

object JsonFieldRenderer {
    /** render under the name SettingsInvoker calls it by. */
    @JvmStatic
    fun renderJsonChildren(form: SettingsRequest, config: SettingsFormConfig, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        render(form, config, modifier, composer, changed, default)

    @JvmStatic
    fun render(form: SettingsRequest, config: SettingsFormConfig, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            form.state.intValue
            Column(modifier ?: Modifier) { Fields(form, config, form.json, "") }
        }

    /** One text field, as ApplyFlagsFunction replays it: labelled, the hint below, dots for a masked value. */
    @JvmStatic
    fun render(label: String?, value: String?, hint: String?, enabled: Boolean, readOnly: Boolean, masked: Boolean, singleLine: Boolean,
               onValueChange: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeWith(composer) {
            OutlinedTextField(value.orEmpty(), { onValueChange(it) }, Modifier.fillMaxWidth().padding(vertical = 4.dp),
                enabled = enabled, readOnly = readOnly, label = label?.let { { Text(it) } },
                supportingText = hint?.let { { Text(it) } },
                visualTransformation = if (masked) PasswordVisualTransformation() else VisualTransformation.None,
                singleLine = singleLine)
        }
    @Composable
    private fun Fields(form: SettingsRequest, config: SettingsFormConfig, json: JSONObject, prefix: String) {
        form.state.intValue // an edit recomposes the fields (their arguments stay the same, so they'd be skipped)
        val keys = json.keys().asSequence().toList()
        for (name in (config.order.orEmpty().filterIsInstance<String>().filter { it in keys } + keys).distinct()) {
            val key = prefix + name
            if (config.hidden?.contains(key) == true) continue
            val value = json.opt(name)
            // A nested field takes its dotted key's label, else a shorter tail's (movie.quotaLimit, quotaLimit).
            val tails = key.split('.').let { parts -> parts.indices.map { parts.drop(it).joinToString(".") } }
            val label = tails.firstNotNullOfOrNull { config.labels?.get(it) }?.toString() ?: name
            when (value) {
                is JSONObject -> {
                    Text(label, Modifier.padding(top = 8.dp))
                    Fields(form, config, value, "$key.")
                }
                is Boolean -> Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(label, Modifier.weight(1f))
                    Switch(value, { form.report(it, key) }, enabled = config.readOnly?.contains(key) != true)
                }
                else -> {
                    // A number by the form's types or by the value the form was loaded with, whatever it holds now.
                    val number = config.types?.get(name) == "int" || config.types?.get(key) == "int" || form.isNumber(key)
                    val text = if (value == null || value == JSONObject.NULL) "" else value.toString()
                    val hint = tails.firstNotNullOfOrNull { config.hints?.get(it) }?.toString()
                    val choices = (config.options?.get(key) ?: config.options?.get(name)) as List<*>?
                    if (!choices.isNullOrEmpty()) {
                        Menus.dropdown(label, choices.map { if (it is KeyValuePair<*, *>) it.toPair() else it }, text, Modifier.padding(vertical = 4.dp),
                            config.readOnly?.contains(key) != true, { form.report(if (number) it.toIntOrNull() else it, key) }, currentComposer, 0, 0)
                        hint?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    } else OutlinedTextField(
                        text,
                        { if (!number) form.report(it, key) else if (it.all(Char::isDigit)) form.report(it.toIntOrNull(), key) },
                        Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        enabled = config.readOnly?.contains(key) != true,
                        label = { Text(label) },
                        supportingText = hint?.let { { Text(it) } },
                        keyboardOptions = if (number) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default,
                        singleLine = config.multiline?.contains(key) != true,
                    )
                }
            }
        }
    }
}
