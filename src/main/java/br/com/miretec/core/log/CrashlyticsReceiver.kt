/*
 * Sends log messages and caught exceptions to Crashlytics through the LogReceiver contract.
 */
package br.com.miretec.core.log

import br.com.miretec.logger.LogReceiver

import com.crashlytics.android.Crashlytics

class CrashlyticsReceiver : LogReceiver {
    override fun logMessage(key: String?, value: String?, attributes: Map<String, String>?) {
        // A null key or value prints as "null", while null attributes print as "", so key "a" and
        // value "b" give "a - b: ".
        Crashlytics.getInstance().core.log("$key - $value: ${attributes?: ""}")
    }

    override fun logException(exception: Throwable) {
        Crashlytics.getInstance().core.logException(exception)
    }
}
