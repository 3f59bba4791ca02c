package app.logsink

/**
 * Where the SDK's plain log messages go once the host application provides one.
 */
interface LogSink {
    fun write(tag: String, message: String)
}
