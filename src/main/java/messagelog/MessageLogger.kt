package messagelog

/**
 * Logs a message under a key.
 */
interface MessageLogger {
    fun log(key: String, message: String)
}
