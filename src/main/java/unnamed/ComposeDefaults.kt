/*
 * The decompiled holder of the vector icons' default path fill type (PathDefaults.fillType).
 */
package unnamed

object ComposeDefaults {
    @JvmField val defaultValue: Int = PathDefaults.fillType
}
