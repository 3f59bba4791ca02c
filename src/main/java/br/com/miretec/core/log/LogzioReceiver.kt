/*
 * Sends log messages to Logzio from a GlobalScope coroutine, so the caller does not wait for
 * delivery.
 */
package br.com.miretec.core.log

import br.com.miretec.logger.LogReceiver
import br.com.miretec.logzio.Logzio
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogzioReceiver : LogReceiver {

    override fun logException(exception: Throwable) {
    }

    override fun logMessage(key: String?, value: String?, attributes: Map<String, String>?) {
        // The key is bracketed, so key "login" and value "ok" become "[login] ok"; the job is tied
        // to no lifecycle.
        GlobalScope.launch { Logzio.logMessage("[$key] $value", attributes) }
    }
}
