/*
 * SeerrUi.kt's composable lambda singletons and shared instances, moved here unchanged: the lambda
 * groups they build (ContentLambdas, IconLambdas, ...) are still missing.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.renderscript.RenderScript
import android.view.DragEvent
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.raldevex.seerrctrl.R
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Composable lambdas created once when this file's class loads, so every composition that uses
 * them shares one instance and does not allocate a new lambda on each pass. The first argument is
 * the composition key and false marks the lambda as not tracked.
 */
@JvmField
val lambda1: ComposableLambda = composableLambdaInstance(-560364757, false, ContentLambdas(4))

@JvmField
val lambda2: ComposableLambda = composableLambdaInstance(46527127, false, ContentLambdas(5))

/**
 * ContentLambdas index 10 follows index 5 here. Indices 6 to 9 appear further down, at lambda23,
 * lambda24, lambda28 and lambda11, so field numbers and group indices do not line up.
 */
@JvmField
val lambda3: ComposableLambda = composableLambdaInstance(-596710086, false, ContentLambdas(10))

@JvmField
val lambda4: ComposableLambda = composableLambdaInstance(2028304052, false, ContentLambdas(18))

/**
 * ContentLambdas indices 26 to 29 run in order through lambda5 to lambda8.
 */
@JvmField
val lambda5: ComposableLambda = composableLambdaInstance(-76538027, false, ContentLambdas(26))

@JvmField
val lambda6: ComposableLambda = composableLambdaInstance(-1390686578, false, ContentLambdas(27))

@JvmField
val lambda7: ComposableLambda = composableLambdaInstance(2065234035, false, ContentLambdas(28))

@JvmField
val lambda8: ComposableLambda = composableLambdaInstance(290277544, false, ContentLambdas(29))

/**
 * This is the first IconLambdas field. That group is given indices 0 to 6: 4 and 5 here, 6 at
 * lambda18, and 0 to 3 at lambda41, lambda44, lambda46 and lambda47.
 */
@JvmField
val lambda9: ComposableLambda = composableLambdaInstance(-205758342, false, IconLambdas(4))

@JvmField
val lambda10: ComposableLambda = composableLambdaInstance(-81949689, false, IconLambdas(5))

@JvmField
val lambda11: ComposableLambda = composableLambdaInstance(-1807612493, false, ContentLambdas(9))

/**
 * ContentLambdas index 17 is here and index 22 is at the next field. Index 18, which falls between
 * them, sits near the top at lambda4.
 */
@JvmField
val lambda12: ComposableLambda = composableLambdaInstance(1929776049, false, ContentLambdas(17))

@JvmField
val lambda13: ComposableLambda = composableLambdaInstance(-1965706183, false, ContentLambdas(22))

/**
 * LabelLambdas entries 0 to 3 run in order through lambda14 to lambda17, and entry 4 is at
 * lambda19. The only other LabelLambdas index used in this file is 28, at lambda51.
 */
@JvmField
val lambda14: ComposableLambda = composableLambdaInstance(-1477659077, false, LabelLambdas(0))

@JvmField
val lambda15: ComposableLambda = composableLambdaInstance(-1180160596, false, LabelLambdas(1))

@JvmField
val lambda16: ComposableLambda = composableLambdaInstance(1896037674, false, LabelLambdas(2))

@JvmField
val lambda17: ComposableLambda = composableLambdaInstance(-1114041852, false, LabelLambdas(3))

@JvmField
val lambda18: ComposableLambda = composableLambdaInstance(-731914177, false, IconLambdas(6))

@JvmField
val lambda19: ComposableLambda = composableLambdaInstance(1484332018, false, LabelLambdas(4))

/**
 * ItemLambdas is given each index from 18 to 29 exactly once. Indices 18 to 20 are here, 21 to 23
 * are at lambda25 to lambda27, 24 to 26 are at lambda29 to lambda31, and 27 to 29 are at lambda38
 * to lambda40.
 */
@JvmField
val lambda20: ComposableLambda = composableLambdaInstance(-1729992942, false, ItemLambdas(18))

@JvmField
val lambda21: ComposableLambda = composableLambdaInstance(-74252279, false, ItemLambdas(19))

@JvmField
val lambda22: ComposableLambda = composableLambdaInstance(125499693, false, ItemLambdas(20))

/**
 * ContentLambdas 6 and 7 are here and 8 is at lambda28. Together with lambda11 they fill the gap
 * between index 5 and index 10 at the top.
 */
@JvmField
val lambda23: ComposableLambda = composableLambdaInstance(-846533774, false, ContentLambdas(6))

@JvmField
val lambda24: ComposableLambda = composableLambdaInstance(-2128706060, false, ContentLambdas(7))

@JvmField
val lambda25: ComposableLambda = composableLambdaInstance(2007274681, false, ItemLambdas(21))

@JvmField
val lambda26: ComposableLambda = composableLambdaInstance(-1286801173, false, ItemLambdas(22))

@JvmField
val lambda27: ComposableLambda = composableLambdaInstance(182505474, false, ItemLambdas(23))

@JvmField
val lambda28: ComposableLambda = composableLambdaInstance(-1076657313, false, ContentLambdas(8))

@JvmField
val lambda29: ComposableLambda = composableLambdaInstance(109050283, false, ItemLambdas(24))

@JvmField
val lambda30: ComposableLambda = composableLambdaInstance(-1202466490, false, ItemLambdas(25))

@JvmField
val lambda31: ComposableLambda = composableLambdaInstance(-1389952689, false, ItemLambdas(26))

/**
 * ContentLambdas indices 11 to 16 sit in order through lambda32 to lambda37.
 */
@JvmField
val lambda32: ComposableLambda = composableLambdaInstance(1756421512, false, ContentLambdas(11))

@JvmField
val lambda33: ComposableLambda = composableLambdaInstance(35436111, false, ContentLambdas(12))

@JvmField
val lambda34: ComposableLambda = composableLambdaInstance(376636199, false, ContentLambdas(13))

@JvmField
val lambda35: ComposableLambda = composableLambdaInstance(637158825, false, ContentLambdas(14))

@JvmField
val lambda36: ComposableLambda = composableLambdaInstance(-1579702532, false, ContentLambdas(15))

@JvmField
val lambda37: ComposableLambda = composableLambdaInstance(945793150, false, ContentLambdas(16))

@JvmField
val lambda38: ComposableLambda = composableLambdaInstance(514468853, false, ItemLambdas(27))

@JvmField
val lambda39: ComposableLambda = composableLambdaInstance(1433970825, false, ItemLambdas(28))

@JvmField
val lambda40: ComposableLambda = composableLambdaInstance(609011493, false, ItemLambdas(29))

/**
 * IconLambdas indices 0 to 3 come last, after indices 4 to 6 near the top, and they are
 * interleaved with ContentLambdas fields.
 */
@JvmField
val lambda41: ComposableLambda = composableLambdaInstance(-1473539866, false, IconLambdas(0))

/**
 * ContentLambdas 19 and 20 are here, 21 is at lambda45, and 23 to 25 are at lambda48 to lambda50,
 * between the last IconLambdas fields.
 */
@JvmField
val lambda42: ComposableLambda = composableLambdaInstance(1367353977, false, ContentLambdas(19))

@JvmField
val lambda43: ComposableLambda = composableLambdaInstance(234790789, false, ContentLambdas(20))

@JvmField
val lambda44: ComposableLambda = composableLambdaInstance(-2097533231, false, IconLambdas(1))

@JvmField
val lambda45: ComposableLambda = composableLambdaInstance(679883618, false, ContentLambdas(21))

@JvmField
val lambda46: ComposableLambda = composableLambdaInstance(55317142, false, IconLambdas(2))

@JvmField
val lambda47: ComposableLambda = composableLambdaInstance(-726172673, false, IconLambdas(3))

@JvmField
val lambda48: ComposableLambda = composableLambdaInstance(2143387261, false, ContentLambdas(23))

@JvmField
val lambda49: ComposableLambda = composableLambdaInstance(-394653015, false, ContentLambdas(24))

@JvmField
val lambda50: ComposableLambda = composableLambdaInstance(-2119261337, false, ContentLambdas(25))

/**
 * LabelLambdas index 28 stands apart from the run of indices 0 to 4 above.
 */
@JvmField
val lambda51: ComposableLambda = composableLambdaInstance(924995012, false, LabelLambdas(28))

/**
 * This is the only RowLambdas field in the file, and it uses index 3.
 */
@JvmField
val lambda52: ComposableLambda = composableLambdaInstance(232122377, false, RowLambdas(3))

/**
 * SectionLambdas indices 1 to 17 follow in order through lambda69, and index 0 comes after them at
 * lambda70. The section at index 0 is therefore the last field of the run, not the first.
 */
@JvmField
val lambda53: ComposableLambda = composableLambdaInstance(-1056348602, false, SectionLambdas(1))

@JvmField
val lambda54: ComposableLambda = composableLambdaInstance(537096048, false, SectionLambdas(2))

@JvmField
val lambda55: ComposableLambda = composableLambdaInstance(1740403465, false, SectionLambdas(3))

@JvmField
val lambda56: ComposableLambda = composableLambdaInstance(-1520012174, false, SectionLambdas(4))

@JvmField
val lambda57: ComposableLambda = composableLambdaInstance(1821753489, false, SectionLambdas(5))

@JvmField
val lambda58: ComposableLambda = composableLambdaInstance(868551856, false, SectionLambdas(6))

@JvmField
val lambda59: ComposableLambda = composableLambdaInstance(-84649777, false, SectionLambdas(7))

@JvmField
val lambda60: ComposableLambda = composableLambdaInstance(-1037851410, false, SectionLambdas(8))

@JvmField
val lambda61: ComposableLambda = composableLambdaInstance(-1991053043, false, SectionLambdas(9))

@JvmField
val lambda62: ComposableLambda = composableLambdaInstance(1350712620, false, SectionLambdas(10))

@JvmField
val lambda63: ComposableLambda = composableLambdaInstance(397510987, false, SectionLambdas(11))

@JvmField
val lambda64: ComposableLambda = composableLambdaInstance(-555690646, false, SectionLambdas(12))

@JvmField
val lambda65: ComposableLambda = composableLambdaInstance(829178622, false, SectionLambdas(13))

@JvmField
val lambda66: ComposableLambda = composableLambdaInstance(-124023011, false, SectionLambdas(14))

@JvmField
val lambda67: ComposableLambda = composableLambdaInstance(-1077224644, false, SectionLambdas(15))

@JvmField
val lambda68: ComposableLambda = composableLambdaInstance(-2030426277, false, SectionLambdas(16))

@JvmField
val lambda69: ComposableLambda = composableLambdaInstance(358137753, false, SectionLambdas(17))

/**
 * SectionLambdas index 0 is placed after index 17, closing the section run.
 */
@JvmField
val lambda70: ComposableLambda = composableLambdaInstance(-595063880, false, SectionLambdas(0))

/**
 * FieldLambdas 28 and 29, here and in the next field, are the only FieldLambdas entries used in
 * this file.
 */
@JvmField
val lambda71: ComposableLambda = composableLambdaInstance(-571297198, false, FieldLambdas(28))

@JvmField
val lambda72: ComposableLambda = composableLambdaInstance(-1634106955, false, FieldLambdas(29))

/**
 * TextLambdas 0 to 2 (lambda73, lambda75, lambda76) alternate with NodeLambdas 24 to 27 (lambda74
 * and lambda77 to lambda79). No other indices of either group are used here.
 */
@JvmField
val lambda73: ComposableLambda = composableLambdaInstance(-294375036, false, TextLambdas(0))

@JvmField
val lambda74: ComposableLambda = composableLambdaInstance(618151947, false, NodeLambdas(24))

@JvmField
val lambda75: ComposableLambda = composableLambdaInstance(1041581564, false, TextLambdas(1))

@JvmField
val lambda76: ComposableLambda = composableLambdaInstance(-1355888966, false, TextLambdas(2))

@JvmField
val lambda77: ComposableLambda = composableLambdaInstance(-869069898, false, NodeLambdas(25))

@JvmField
val lambda78: ComposableLambda = composableLambdaInstance(-2067805163, false, NodeLambdas(26))

@JvmField
val lambda79: ComposableLambda = composableLambdaInstance(1028426868, false, NodeLambdas(27))

/**
 * Single shared instances, created at load and reused wherever these callbacks, factories,
 * selectors, comparators and the buffer are needed, so none are allocated per use.
 */
@JvmField
val sharedAction = SharedCallbacks(3)

/**
 * SharedFactories index 5. Like sharedAction, this one object serves every caller for the life of
 * the process, so any state it holds is shared by all of them.
 */
@JvmField
val sharedFactory = SharedFactories(5)

/**
 * SharedSelectors entry 28 is the only selector built in this file.
 */
@JvmField
val sharedSelector = SharedSelectors(28)

/**
 * SharedComparators entry 2. The same comparator object is handed to every caller instead of a new
 * one each time.
 */
@JvmField
val sharedComparator = SharedComparators(2)

/**
 * A SizedBuffer built with 1022. Since it is a single instance for the process, any contents it
 * keeps are seen by every user of the field.
 */
@JvmField
val sharedBuffer = SizedBuffer(1022)

