package error.logging

/**
 * Process-wide fan-out; with no sinks added, dispatch calls do nothing.
 */
object ErrorLogDispatcher {

    private val sinks = mutableListOf<ErrorSink>()

    /**
     * The dispatcher itself, for the callers that reach it as a singleton instance.
     */
    val instance: ErrorLogDispatcher get() = this

    /**
     * Appends without removing duplicates, so a sink added twice is called twice.
     */
    fun addSinks(receivers: List<ErrorSink>) {
        sinks.addAll(receivers)
    }

    /**
     * Sinks are called in the order they were added.
     */
    fun dispatch(logName: String?, logMessage: String?, params: Map<String, String>? = null) {
        sinks.forEach { sink ->
            sink.onLog(logName, logMessage, params)
        }
    }

    fun dispatchError(exception: Throwable) {
        sinks.forEach { sink ->
            sink.onError(exception)
        }
    }
}
