package logging

import java.util.logging.Level

/**
 * Logger of the Faster SDK. Writes to java.util.logging's global logger, so the level that the
 * SDK sets on [global] when it starts filters every message.
 */
class Logger(private val delegate: java.util.logging.Logger = java.util.logging.Logger.getGlobal()) {

    fun d(message: String) = delegate.fine(message)

    fun i(message: String) = delegate.info(message)

    fun w(message: String) = delegate.warning(message)

    fun e(message: String, error: Throwable? = null) = delegate.log(Level.SEVERE, message, error)

    fun debug(message: String) = d(message)

    fun info(message: String) = i(message)

    fun warn(message: String) = w(message)

    fun warning(message: String) = w(message)

    fun error(message: String, error: Throwable? = null) = e(message, error)

    companion object {
        val global: java.util.logging.Logger
            get() = java.util.logging.Logger.getGlobal()

        val DEFAULT = Logger()

        val instance: Logger
            get() = DEFAULT

        fun d(message: String) = DEFAULT.d(message)

        fun i(message: String) = DEFAULT.i(message)

        fun w(message: String) = DEFAULT.w(message)

        fun e(message: String, error: Throwable? = null) = DEFAULT.e(message, error)

        fun debug(message: String) = DEFAULT.d(message)

        fun info(message: String) = DEFAULT.i(message)

        fun warn(message: String) = DEFAULT.w(message)

        fun warning(message: String) = DEFAULT.w(message)

        fun error(message: String, error: Throwable? = null) = DEFAULT.e(message, error)
    }
}
