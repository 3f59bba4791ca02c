package privacy.filter

import kotlin.properties.Delegates

object ErrorLoggerRegistry {

    // Runs onFlush whenever a non-null logger is set.
    var fasterErrorLogger by Delegates.observable<LogSink?>(null) { _, _, newValue ->
        if (newValue != null) onFlush?.invoke()
    }

    /**
     * Set this before assigning a logger, or that assignment triggers nothing.
     */
    var onFlush: (() -> Unit)? = null
}
