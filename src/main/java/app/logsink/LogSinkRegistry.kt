package app.logsink

/**
 * Holds the host application's log sink. Actions that wait for a sink run, in order, as soon as
 * one is set.
 */
class LogSinkRegistry {

    private val pending = mutableListOf<() -> Unit>()

    @Volatile
    var sink: LogSink? = null
        set(value) {
            field = value
            if (value != null) {
                val actions = synchronized(pending) { pending.toList().also { pending.clear() } }
                actions.forEach { it() }
            }
        }

    fun whenSinkAvailable(action: () -> Unit) {
        if (sink != null) {
            action()
        } else {
            val queued = synchronized(pending) {
                if (sink == null) {
                    pending += action
                    true
                } else {
                    false
                }
            }
            if (!queued) action()
        }
    }

    companion object {
        val Default = LogSinkRegistry()
    }
}
