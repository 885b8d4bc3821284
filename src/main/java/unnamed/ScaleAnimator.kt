/*
 * Animates one stored float toward one of four scale values, chosen by the kind of
 * InteractionEvent that arrived last, and remembers the current and previous events.
 */
package unnamed

class ScaleAnimator {
    var startScale = 0f
    var endScale = 0f
    var peakScale = 0f
    var defaultScale = 0f

    lateinit var store: AnimatableFloat

    var currentSource: InteractionEvent? = null
    var previousSource: InteractionEvent? = null

    /**
     * Records the event as current, then animates only when the stored target differs.
     * previousSource is updated even if the animation throws or is cancelled.
     */
    suspend fun updateScale(source: InteractionEvent) {
        val animatable = store
        val targetValue = when (source) {
            is PrimaryInteraction -> endScale
            is SecondaryInteraction -> peakScale
            is TertiaryInteraction -> defaultScale
            else -> startScale
        }
        currentSource = source
        try {
            if (!DpValue.floatOf((animatable.value.value as DpValue).targetValue, targetValue)) {
                animateScale(animatable, targetValue, previousSource, source)
            }
        } finally {
            previousSource = source
        }
    }

    /**
     * Reruns the animation toward the scale for the last recorded event, and does nothing if it
     * already targets that scale.
     */
    suspend fun animateToScale() {
        val animatable = store
        val source = currentSource
        val targetValue = when (source) {
            is PrimaryInteraction -> endScale
            is SecondaryInteraction -> peakScale
            is TertiaryInteraction -> defaultScale
            else -> startScale
        }

        if (DpValue.floatOf((animatable.value.value as DpValue).targetValue, targetValue)) {
            return
        }
        try {
            animatable.animateTo(DpValue.box(targetValue))
        } finally {
            previousSource = currentSource
        }
    }
}
