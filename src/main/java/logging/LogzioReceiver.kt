/*
 * Sends logged messages to Logzio.logMessage on a background coroutine; onError does nothing with
 * the exception it receives.
 */
package logging

import br.com.miretec.logzio.Logzio
import error.logging.ErrorSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LogzioReceiver : ErrorSink, CoroutineScope by CoroutineScope(Dispatchers.Default) {
    override fun onLog(tag: String?, message: String?, data: Map<String, String>?) {
        // launch returns at once, so callers don't wait for the send. For example, tag "Auth" and
        // message "x" give "[Auth] x", and a null tag gives "[null] x".
        launch {
            Logzio.logMessage(
                    message = "[$tag] $message",
                    attributes = data
            )
        }
    }

    override fun onError(exception: Throwable) {
    }
}
