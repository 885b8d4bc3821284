/*
 * Groups of the app settings column (ScreenContent variant 0) on settings: kind 0 appearance (the
 * accent color, "accent_color" that PreferenceHolder reads, and the poster size, "poster_size"),
 * kind 1 browsing (hide available titles, open links in the app, links to other sites).
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R

/**
 * Draws one group of the app settings column. Kind 0 draws the accent color picker and the poster
 * size choice; any other kind draws three browsing switches. Every control writes its new value
 * into the preferences of settings under its own key. A new accent is committed and the activity
 * is recreated, while the poster size and the switches first update their state holders, so the
 * screen recomposes at once, and then save with apply.
 */
class SectionContent(private val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    @JvmField var settings: Settings2? = null

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        val settings = settings!!
        val c = currentComposer
        if (kind.toInt() == 0) {
            val context = LocalContext.current
            // With no accent stored yet, the first entry of ACCENTS counts as chosen, so its
            // swatch is the one that gets the ring.
            val stored = AppContextHolder.prefs.prefs.let { if (it.contains("accent_color")) it.getInt("accent_color", 0) else ACCENTS[0] }
            ListItem(
                headlineContent = { Text(stringResource(R.string.accent_color)) },
                supportingContent = {
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Each swatch is a 32dp circle; its content description is the RGB part in
                        // hex with alpha dropped, so 0xFF38BDF8 reads as "#38BDF8".
                        for (argb in ACCENTS) {
                            // Only the swatch equal to the stored value gets a visible ring; every
                            // other swatch draws a transparent border.
                            val ring = if (argb == stored) MaterialTheme.colorScheme.onSurface else Color.Transparent
                            Box(
                                Modifier.size(32.dp).border(2.dp, ring, CircleShape).background(Color(argb), CircleShape)
                                    .semantics { contentDescription = "#%06X".format(argb and 0xFFFFFF) }
                                    .clickable {
                                        // The theme reads the accent when it is made: the activity is made again.
                                        AppContextHolder.prefs.prefs.edit().putInt("accent_color", argb).commit()
                                        // commit writes synchronously, so the value is already
                                        // saved when the recreated activity reads it; if no
                                        // Activity is found, nothing is recreated.
                                        context.activity()?.recreate()
                                    })
                        }
                    }
                },
            )
            BoxState.divider(0, c)
            // The list order is the stored index: 0 small, 1 medium, 2 large.
            val sizes = listOf(stringResource(R.string.small), stringResource(R.string.medium), stringResource(R.string.large))
            // The state is updated before the preference, so the choice row shows the new index
            // while the write is still running in the background.
            BoxState.choiceRow(null, stringResource(R.string.poster_size), sizes, settings.posterSize.intValue, { i ->
                settings.posterSize.intValue = i
                settings.prefs.edit().putInt("poster_size", i).apply()
            }, c, 0)
        } else {
            // Each switch stores its value under its own key: hide_available, custom_tabs and
            // allow_external_urls.
            switch(settings, settings.hideAvailable, "hide_available", stringResource(R.string.hide_available_titles), c)
            BoxState.divider(0, c)
            switch(settings, settings.useCustomTabs, "custom_tabs", stringResource(R.string.open_links_in_the_app), c)
            BoxState.divider(0, c)
            switch(settings, settings.allowExternalUrls, "allow_external_urls", stringResource(R.string.allow_external_urls), c)
        }
    }

    /**
     * Shared body of the three switches: it shows state.value, and on toggle it sets the state and
     * then saves the Boolean under key.
     */
    private fun switch(settings: Settings2, state: MutableState<Boolean>, key: String, title: String, composer: Composer) =
        BoxState.switchRow(null, title, null, state.value, true, { on: Boolean ->
            state.value = on
            settings.prefs.edit().putBoolean(key, on).apply()
        }, composer, 0, 16)

    /**
     * Follows the chain of base contexts until it reaches an Activity; it returns null when the
     * chain ends without one.
     */
    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    /**
     * ACCENTS is fixed, so the swatches always appear in the same order.
     */
    companion object {
        /** The accents offered, ARGB; the first is the theme's own. */
        private val ACCENTS = intArrayOf(0xFF38BDF8.toInt(), 0xFFA78BFA.toInt(), 0xFF34D399.toInt(), 0xFFFBBF24.toInt(), 0xFFF472B6.toInt(), 0xFFF87171.toInt())
    }
}
