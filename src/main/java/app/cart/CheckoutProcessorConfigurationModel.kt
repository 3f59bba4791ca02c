/*
 * Holds checkout processing settings: polling interval, retry limit, rotating info messages and
 * per-process screen settings. It can also check that every required process id is present.
 */
package app.cart

/**
 * The old model name stays for this same class.
 */
typealias CheckoutProcessorConfigurationModel = CheckoutProcessorConfiguration

data class CheckoutProcessorConfiguration(
    val eventsPoolingIntervalInMillis: Long,
    val maxRetryTimes: Int,
    val infoMessagesIntervalInMillis: Long,
    val infoMessages: List<String>,
    val processConfigurations: List<ProcessConfiguration>
) {
    /**
     * Per-process screen settings, matched against the required process list by id.
     */
    data class ProcessConfiguration(
        val id: String,
        val minScreenTimeInMillis: Long,
        val title: String,
        val accessibilityMessage: String,
        val progressMessagesIntervalInMillis: Long,
        val progressMessages: List<String>
    )


    companion object {
        private val REQUIRED_PROCESSES = listOf(
            "order_process",
            "payment_process",
            "donation_process",
            "donation_success",
            "donation_failure",
            "driver_tip_process",
            "driver_tip_success",
            "driver_tip_failure"
        )
    }

    /**
     * Maps each configuration to its id and checks that all the fixed ids are in that list. Extra
     * or duplicate ids are ignored. One missing required id, or an empty list, gives false.
     */
    val hasAllRequiredProcesses
        get() = processConfigurations.map { it.id }.containsAll(REQUIRED_PROCESSES)
}
