package unnamed

/**
 * Waits for the timeout from the host's timing config and then runs the host's action. Mode 0 and
 * mode 1 then give optional feedback and close the first or second stage: they set its done flag
 * and cancel and clear its job and press. Any other mode only runs the action.
 */
internal suspend fun resourceCloseCoroutine(host: GestureHost, mode: Byte) {
    when (mode.toInt()) {
        0 -> {
            // 1. Wait for the configured timeout
            val context = (NodeLocals.read(host, LocalKeys.timing) as TimingConfig).timeoutMillis()
            // The timeout is read when the mode starts, so a change to the config during the delay
            // has no effect until the next call.
            DelayUtils.delay(context)

            // 2. Run the action
            host.action?.invoke()

            // 3. Give feedback if enabled
            if (host.feedbackEnabled) {
                val queue = NodeLocals.read(host, LocalKeys.feedback) as FeedbackPerformer
                queue.perform(0)
            }

            // 4. Mark the first stage as done
            host.firstDone = true

            // 5. Cancel and clear the pending job
            host.firstJob?.cancel(null)
            host.firstJob = null

            // 6. Clear the pending press
            host.firstPress = null
        }
        1 -> {
            // Mode 1 follows the same steps as mode 0 but uses secondDone, secondJob and
            // secondPress.
            val context = (NodeLocals.read(host, LocalKeys.timing) as TimingConfig).timeoutMillis()
            DelayUtils.delay(context)
            host.action?.invoke()

            if (host.feedbackEnabled) {
                val queue = NodeLocals.read(host, LocalKeys.feedback) as FeedbackPerformer
                queue.perform(0)
            }
            host.secondDone = true
            host.secondJob?.cancel(null)
            host.secondJob = null
            host.secondPress = null
        }
        else -> {
            val context = (NodeLocals.read(host, LocalKeys.timing) as TimingConfig).timeoutMillis()
            DelayUtils.delay(context)
            // Only the action runs here: there is no feedback and no stage fields change.
            host.action?.invoke()
        }
    }
}
