/*
 * A value that RequestSheetContent reads with composer.consume(key) (FieldComposer.consume): the
 * app's text styles (ThemeLocal.local) and the text colors (TextDefaults.local).
 */
package unnamed

import androidx.compose.runtime.Composer

class LocalKey(@JvmField val read: (Composer) -> Any?)
