/*
 * The discover sliders page's list as SwitchTask kind 2 hands it on: reload() loads the sliders
 * again after the server reset them.
 */
package unnamed

fun interface SliderState {
    fun reload()
}
