/*
 * The scope SettingsContentLambda kind 7 is composed in: a BoxWithConstraints' density and its
 * constraints (packed as a Constraints value), as the compiled code reads them. The settings screen
 * that creates kind 7 (not recovered) builds it.
 */
package unnamed

import androidx.compose.ui.unit.Density

class ConstraintsScope(@JvmField val density: Density, @JvmField val constraints: Long)
