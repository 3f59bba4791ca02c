/*
 * Process-wide fan-out that passes each call to every receiver, in the order added. Before
 * initialize, calls do nothing.
 */
package br.com.miretec.logger

object Logger {

    private val receivers = mutableListOf<LogReceiver>()

    fun initialize(receivers: List<LogReceiver>) {
        // Appends, so repeated calls duplicate receivers.
        Logger.receivers.addAll(receivers)
    }

    fun log(key: String?, value: String?, attributes: Map<String, String>? = null) {
        receivers.forEach { it.logMessage(key, value, attributes) }
    }

    fun logException(exception: Throwable) {
        receivers.forEach { it.logException(exception) }
    }

}
