/*
 * Logs subscription-list parse failures as severe, prefixed with the GetProfileSubscriptions class
 * name.
 */
package app.subscription2

import app.logging2.AppLogger

object ActiveSubscriptionsParseErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.Instance.logSevere("${GetProfileSubscriptions::class.java.name}Parse error: ${error.message}")
    }
}
