/*
 * The profile job's parts of ComposeHelpersKt, moved here unchanged from ComposeHelpersKt.kt: the
 * user's initials avatar and the profile header button that shows it.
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

import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionTracker
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.text.TextStyle as TypeStyle
import androidx.navigation.NavHostController as NavigationState
import unnamed.ServerSettingsRepository as Session
import unnamed.TypographySet as TypeScale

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
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.crypto.Cipher

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Draws a square avatar of side size with rounded corners. It shows the session display name's
 * initials, or a placeholder icon when there are none, and places the user's avatar image on top
 * when a URL resolves. Highlighted avatars use primary colours and no border; others use
 * surfaceVariant with a 1.0 outline border.
 */
fun UserInitialsAvatar(
    size: Float,
    style: TypeStyle,
    highlighted: Boolean,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var isHighlighted = highlighted
    composer.startRestartGroup(709308397)
    // Bits 4 and 5 track style and bits 7 and 8 track highlighted. Setting defaults bit 4
    // (defaults and 4) marks highlighted as static with 0x180 and forces it to false before use.
    var dirty = (if (composer.changed(style)) 32 else 16) or changed
    val highlightDefault = defaults and 4
    if (highlightDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isHighlighted)) 256 else 128)
    }
    // 146 is bits 1, 4 and 7 (2 + 16 + 128): size, style and highlighted all reported unchanged
    // with bit 0 clear, which allows skipping.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (highlightDefault != 0) {
            isHighlighted = false
        }
        // Requires AppState.session; when it is missing, Checks.throwUninitialized("session") is
        // called.
        val session: Session = AppState.session
            ?: run {
            Checks.throwUninitialized("session")
            throw NullPointerException()
        }
        val userName = session.displayName()
        val avatarUrl = session.resolveUrl(JsonUtils.optString(session.user(), "avatar"))
        // The corner radius is 0.32 × size when highlighted and 0.318 × size otherwise; for size
        // 44 that is 14.08 versus 13.992.
        val shape = DpHelper.roundedShape((if (isHighlighted) 0.32f else 0.318f) * size)
        var border: UiModifier = ModifierCompanion.instance
        // Size and clip are applied before the background, so the colour fills only the rounded
        // shape.
        val clipped = ComposeLayoutHelper.clip(SizeHelper.size(border, size), shape)
        val backgroundColor: Long
        if (isHighlighted) {
            composer.startReplaceGroup(-1254418477)
            backgroundColor = ThemeColors.colors(composer).primary
        } else {
            composer.startReplaceGroup(-1254417740)
            backgroundColor = ThemeColors.colors(composer).surfaceVariant
        }
        composer.end(false)
        val filled = PaddingHelper.background(clipped, backgroundColor, PaddingHelper.rectangleShape)
        if (isHighlighted) {
            composer.startReplaceGroup(-1254416491)
        } else {
            composer.startReplaceGroup(-1254415717)
            // When highlighted, border stays the empty modifier, so the then below adds nothing.
            border = ModifierHelpers.border(border, 1.0f, ThemeColors.colors(composer).outline, shape)
        }
        composer.end(false)
        val avatarModifier = filled.then(border)
        // Emits a layout node by hand: it is created when inserting and reused otherwise. Measure
        // policy, locals, key hash and modifier are then set in this order, and the node is closed
        // by end(true).
        val policy = BoxHelper.boxPolicy(ComposeNodeStaging.centerAlignment, false)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentLocalMap()
        val materialized = applyComposeModifierRemembered(composer, avatarModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeRef.Constructor)
        } else {
            composer.useNode()
        }
        SizeUtils.set(
            ComposeNodeStaging.setMeasurePolicy,
            composer,
            policy
        )
        SizeUtils.set(
            ComposeNodeStaging.setLocalMap,
            composer,
            localMap
        )
        SizeUtils.set(
            ComposeNodeStaging.setCompositeKeyHash,
            composer,
            keyHash
        )
        SizeUtils.updateCompositeKeyHash(composer)
        SizeUtils.set(
            ComposeNodeStaging.setModifier,
            composer,
            materialized
        )
        // Split the trimmed name on whitespace and keep the non-empty words.
        val trimmed: CharSequence = StringUtils.trim(userName).toString()
        // Splits on \s+ and drops empty parts: "  ada  lovelace " trims to "ada  lovelace" and
        // gives ["ada", "lovelace"]. An empty name yields [""], which is then dropped, leaving no
        // words.
        val pattern = Pattern.compile("\\s+")
        val matcher = pattern.matcher(trimmed)
        val parts: Iterable<*>
        if (!matcher.find()) {
            parts = AppState.listOf(trimmed.toString())
        } else {
            val pieces = ArrayList<String>(10)
            var start = 0
            do {
                pieces.add(trimmed.subSequence(start, matcher.start()).toString())
                start = matcher.end()
            } while (matcher.find())
            pieces.add(trimmed.subSequence(start, trimmed.length).toString())
            parts = pieces
        }

        val words = ArrayList<Any?>()
        for (part in parts) {
            if ((part as String).length > 0) {
                words.add(part)
            }
        }

        // Two or more words give the first letters of the first two, so "ada lovelace" becomes
        // "AL". One word gives StringUtils.take of it with 2, and no words give "".
        val initials: String = if (words.isEmpty()) {
            ""
        } else if (words.size != 1) {
            val firstWord = words.get(0) as CharSequence
            if (firstWord.length == 0) {
                Failures.noSuchElement("Char sequence is empty.")
                return
            }
            val firstChar = firstWord[0]
            val secondWord = words.get(1) as CharSequence
            if (secondWord.length == 0) {
                Failures.noSuchElement("Char sequence is empty.")
                return
            }
            "" + firstChar + secondWord[0]
        } else {
            StringUtils.take(words.get(0) as String, 2)
        }

        // Uppercasing with Locale.ROOT gives the same result whatever the device locale.
        val upperInitials = initials.uppercase(Locale.ROOT)

        val textColor: Long
        if (isHighlighted) {
            composer.startReplaceGroup(-2110407377)
            textColor = ThemeColors.colors(composer).onPrimary
        } else {
            composer.startReplaceGroup(-2110406581)
            textColor = ThemeColors.colors(composer).onSurfaceVariant
        }
        composer.end(false)
        // An empty result shows the placeholder icon, tinted with the same colour the text would
        // use.
        if (upperInitials.length == 0) {
            composer.startReplaceGroup(-998055881)
            IconComposables.Icon(
                SizeUtils.placeholderIcon(),
                null,
                null,
                textColor,
                composer,
                48,
                4
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-997982349)
            TextComposables.Text(
                upperInitials,
                null,
                textColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                0,
                (dirty shl 18) and 0x1c00000,
                131066
            )
            composer.end(false)
        }
        // The image is emitted after the initials inside the same node, filling it with crop
        // scaling, so it is drawn over them.
        if (avatarUrl != null) {
            composer.startReplaceGroup(-2110399818)
            val fill = SizeHelper.fillModifier
            ImageComposables.AsyncImage(
                avatarUrl,
                null,
                fill,
                ContentScales.crop,
                composer,
                1573296,
                1976
            )
        } else {
            composer.startReplaceGroup(-997808997)
        }
        composer.end(false)

        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // isHighlighted may already have been forced to false here; changed and defaults are
        // narrowed to Short and Byte.
        val restart = AvatarRestartLambda()
        restart.size = size
        restart.style = style
        restart.highlighted = isHighlighted
        restart.changedFlags = changed.toShort()
        restart.defaultFlags = defaults.toByte()
        restartScope.updateBlock = restart
    }
}

/**
 * Draws a 48-unit pressable box holding the 44-unit avatar, which navigates through
 * NavigateLambda(20) when clicked; the title string is its semantics label. When the session has a
 * user, a small dot is drawn at ComposeNodeStaging.badgeAlignment.
 */
fun UserProfileHeader(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(548468596)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val navigation = composer.consume(NavigationLocals.local) as NavigationState
        val title = SizeUtils.stringResource(
            R.string.you_title,
            composer
        )
        var rememberedSource: Any? = composer.rememberedValue()
        val empty = EmptyStore.marker
        if (rememberedSource === empty) {
            rememberedSource = ImageComposables.createInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource: InteractionTracker = rememberedSource as InteractionTracker
        val base = ModifierCompanion.instance
        val sized = SizeHelper.size(base, 48.0f)
        val titleChanged = composer.changed(title)
        var rememberedLabel: Any? =
            composer.rememberedValue()
        if (titleChanged || rememberedLabel === empty) {
            val label = SemanticsLabelLambda(10)
            rememberedLabel = label
            label.first = title
            composer.updateRememberedValue(rememberedLabel)
        }
        // pressScale gets factor 0.92 and the same interactionSource that clickable uses below, so
        // both see the same press state.
        val pressable = UiHelpers.pressScale(
            SemanticsHelpers.semantics(
                sized,
                true,
                rememberedLabel as CoroutineMarker
            ),
            interactionSource,
            0.92f,
            composer,
            432,
            0
        )
        val role = SemanticRole.of(
            0
        )
        val navigationChanged = composer.changedInstance(navigation)
        var rememberedClick: Any? =
            composer.rememberedValue()
        if (navigationChanged || rememberedClick === empty) {
            val click = NavigateLambda(20)
            rememberedClick = click
            click.first = navigation
            composer.updateRememberedValue(rememberedClick)
        }
        val clickable = ComposeLayoutHelper.clickable(
            pressable,
            interactionSource,
            null,
            false,
            role,
            rememberedClick as Supplier,
            12
        )
        val policy = BoxHelper.boxPolicy(
            ComposeNodeStaging.centerAlignment,
            false
        )
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentLocalMap()
        val materialized = applyComposeModifierRemembered(composer, clickable)
        composer.startNode()

        if (composer.inserting) {
            composer.createNode(LayoutNodeRef.Constructor)
        } else {
            composer.useNode()
        }
        SizeUtils.set(
            ComposeNodeStaging.setMeasurePolicy,
            composer,
            policy
        )
        SizeUtils.set(
            ComposeNodeStaging.setLocalMap,
            composer,
            localMap
        )
        SizeUtils.set(
            ComposeNodeStaging.setCompositeKeyHash,
            composer,
            keyHash
        )
        SizeUtils.updateCompositeKeyHash(composer)
        SizeUtils.set(
            ComposeNodeStaging.setModifier,
            composer,
            materialized
        )
        // defaults 4 forces the avatar's highlighted flag to false.
        UserInitialsAvatar(
            44f,
            (composer.consume(TypographyLocals.local) as TypeScale).labelLarge,
            false,
            composer,
            6,
            4
        )
        val session: Session = AppState.session
            ?: run {
            Checks.throwUninitialized("session")
            throw NullPointerException()
        }
        if (session.user() != null) {
            composer.startReplaceGroup(793564505)
            val alignment = ComposeNodeStaging.badgeAlignment
            // The badge is a 14-unit circle filled with surface. Padding of 2 inside it and a
            // second circle filled with primary give a 10-unit dot (14 − 2 × 2) inside a 2-unit
            // ring.
            val badge = ComposeLayoutHelper.clip(
                SizeHelper.size(
                    BoxScopeHelpers.instance.align(
                        base,
                        alignment
                    ), 14f
                ), DpHelper.circleShape()
            )
            val ringColor = ThemeColors.colors(composer).surface
            val rectangle = PaddingHelper.rectangleShape
            val ring = PaddingHelper.background(
                badge,
                ringColor,
                rectangle
            )
            val dot = ComposeLayoutHelper.clip(
                PaddingHelper.padding(
                    ring,
                    2f
                ), DpHelper.circleShape()
            )
            BoxHelper.Box(
                PaddingHelper.background(dot, ThemeColors.colors(composer).primary, rectangle),
                composer,
                0
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(793836468)
            composer.end(false)
        }

        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {

        val restart = ProfileRestartLambda(11)
        restartScope.updateBlock = restart
    }
}
