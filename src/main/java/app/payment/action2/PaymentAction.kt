/*
 * Lists the payment failures that can be logged, as one sealed hierarchy of LoggableError. Every
 * subtype reports the scenario name "PaymentAction" and sets its own logName and logMessage. Each
 * also builds a one-entry logParameters map under "Error message" from its optional error text.
 * The map is built once, at construction, so it keeps the error string the instance was created
 * with.
 */
package app.payment.action2

import app.text.stringOrNone
import error.logging.LoggableError

sealed class PaymentAction : LoggableError {

    /**
     * Declared in the sealed parent, so every subtype logs under the same scenario; only logName
     * and logMessage tell the subtypes apart.
     */
    override val scenarioName: String = "PaymentAction"

    class ThreeDsIdentifyError(private val error: String?): PaymentAction() {

        /**
         * ThreeDsIdentifyError and ThreeDsChallengeError share this logName, so only logMessage
         * tells them apart in the logs.
         */
        override val logName: String = "ThreeDS"

        override val logMessage: String = "Error to request ThreeDS Identify"

        /**
         * The error text goes through stringOrNone, so a null error still yields a String value in
         * this non-null map.
         */
        override val logParameters: Map<String, String> = mapOf(
            "Error message" to error.stringOrNone()
        )
    }

    class ThreeDsInitializeError(private val error: String?): PaymentAction() {

        override val logName: String = "ThreeDS Initialize"

        override val logMessage: String = "Error to initialize ThreeDS SDK"

        override val logParameters: Map<String, String> = mapOf(
            "Error message" to error.stringOrNone()
        )
    }

    class ThreeDsChallengeError(private val error: String?): PaymentAction() {

        override val logName: String = "ThreeDS"

        override val logMessage: String = "Error to request ThreeDS Challenge"

        override val logParameters: Map<String, String> = mapOf(
            "Error message" to error.stringOrNone()
        )
    }

    /**
     * This class and the two that follow default error to null, so they can be created without a
     * message. The three 3DS errors above must be given one explicitly, even if it is null.
     */
    class ReviewCvvError(private val error: String? = null): PaymentAction() {

        override val logName: String = "Review Cvv"

        override val logMessage: String = "Invalid payment type to request Review Cvv"

        override val logParameters: Map<String, String> = mapOf(
            "Error message" to error.stringOrNone()
        )
    }

    class ReviewAuthenticateUrlError(private val error: String? = null): PaymentAction() {

        override val logName: String = "Review authenticate url"

        override val logMessage: String = "Invalid payment type to request Review authenticate url"

        override val logParameters: Map<String, String> = mapOf(
            "Error message" to error.stringOrNone()
        )
    }

    class RevalidateCardError(private val error: String? = null): PaymentAction() {

        override val logName: String = "Revalidate Card"

        override val logMessage: String = "Invalid payment type to request Revalidate Card"

        override val logParameters: Map<String, String> = mapOf(
            "Error message" to error.stringOrNone()
        )
    }
}
