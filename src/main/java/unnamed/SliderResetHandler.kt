/*
 * SwitchTask kind 2's follow-up once the server reset the discover sliders: the list loads again.
 */
package unnamed

import kotlin.coroutines.Continuation

class SliderResetHandler(private val sliders: SliderState, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() = sliders.reload()
}
