/*
 * Defines the loggable errors of one phone-calling flow as a sealed hierarchy, each case building
 * its log name, message and parameter map from the single identifier it carries.
 */
package app.lormevel

import app.text.stringOrNone
import error.logging.LoggableError

/**
 * Errors that may occur during the Call to Restaurant flow.
 */
sealed class LormeVelError : LoggableError {

    /**
     * Both cases reuse this value as their logName, so every error in this hierarchy logs under
     * the same scenario.
     */
    override val scenarioName = "Call to restaurant"

    data class InvalidTelephone(val restaurantId: String) : LormeVelError() {
        override val logName = scenarioName

        override val logMessage: String = "Merchant phone number is missing or invalid - Merchant UUID: $restaurantId"

        override val logParameters = mapOf(
            "Restaurant UUID" to restaurantId
        )
    }

    data class MissingPhoneDialApp(val orderId: String?) : LormeVelError() {
        override val logName: String = scenarioName

        override val logMessage: String = "Missing system phone dial app"

        /**
         * orderId can be null, so it passes through stringOrNone before going into the map instead
         * of being stored as is.
         */
        override val logParameters = mapOf(
            "Order id" to orderId.stringOrNone()
        )
    }
}
