/*
 * Defines loggable order-editing errors, one per patch request stage (get, preview, approve). Each
 * shares the scenario name, logs its error string as the message and sends no parameters.
 */
package order.editing.scenario

import error.logging.LoggableError

sealed class MellaRaScenario: LoggableError {

    /**
     * Set once in the sealed base, so every subclass reports the same scenario name.
     */
    override val scenarioName: String = "Order Editing"

    /**
     * The error string is private and reaches logs only through logMessage; as a data class
     * property it still takes part in equals and toString.
     */
    data class RequestGetPatch(private val error: String): MellaRaScenario() {

        override val logName: String
            get() = "ORDER-EDITING-GET-PATCH"
        override val logMessage: String
            get() = error
        override val logParameters: Map<String, String>
            get() = emptyMap()
    }

    data class RequestPatchPreview(private val error: String): MellaRaScenario() {

        override val logName: String
            get() = "ORDER-EDITING-PREVIEW-PATCH"
        override val logMessage: String
            get() = error
        override val logParameters: Map<String, String>
            get() = emptyMap()
    }

    data class RequestPatchApprove(private val error: String): MellaRaScenario() {

        override val logName: String
            get() = "ORDER-EDITING-APPROVE-PATCH"
        override val logMessage: String
            get() = error
        override val logParameters: Map<String, String>
            get() = emptyMap()
    }

}
