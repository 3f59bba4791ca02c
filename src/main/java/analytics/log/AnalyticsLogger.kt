/*
 * Forwards each key and message pair from the MessageLogger interface straight to
 * ErrorLogDispatcher.dispatch, with no change.
 */
package analytics.log

import error.logging.ErrorLogDispatcher
import messagelog.MessageLogger

class AnalyticsLogger : MessageLogger {
    override fun log(key: String, message: String) {
        val msg = key
        val e = message
        with(ErrorLogDispatcher) {
            dispatch(msg, e)
        }
    }
}
