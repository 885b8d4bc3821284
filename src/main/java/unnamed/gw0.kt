/*
 * Minified name of HapticFeedback as the settings widgets read it (t10.l): feedback is the library's.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback

class gw0(@JvmField val feedback: HapticFeedback)
