/*
 * Logs expiring-subscription serialization failures as severe, prefixed with the
 * ExpiringSubscriptionsStore class name.
 */
package app.subscription2

import app.logging2.AppLogger

object ExpiringSubscriptionsParseErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.Instance.logSevere("${ExpiringSubscriptionsStore::class.java.name}Parse error: ${error.message}")
    }
}
