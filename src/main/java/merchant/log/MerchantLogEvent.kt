/*
 * Describes merchant local data source failures as loggable errors, each subclass supplying its
 * title, message and parameters under one shared scenario name.
 */
package merchant.log

import app.text.stringOrNone
import error.logging.LoggableError

sealed class MerchantLogEvent : LoggableError {
    private val scenario: String = "Merchant Local Data Source"
    override val scenarioName: String
        get() = scenario

    class SaveMerchantFailed(
        private val merchantId: String,
        private val error: String?
    ) : MerchantLogEvent() {

        private val title: String = "Saving Merchant"
        /**
         * Built once at construction, embedding the merchant id into the text.
         */
        private val message: String = "Failed to save the following merchant: $merchantId"
        /**
         * stringOrNone turns the nullable error into the String this map requires.
         */
        private val parameters: Map<String, String> = mapOf(
            "Error message" to error.stringOrNone()
        )

        override val logMessage: String
            get() = message

        override val logName: String
            get() = title

        override val logParameters: Map<String, String>
            get() = parameters
    }
}
