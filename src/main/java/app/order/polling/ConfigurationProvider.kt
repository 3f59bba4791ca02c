/*
 * Runs caller code against one named process entry of the checkout processor configuration, and
 * can hold that code back until a minimum screen time has passed. Implementers supply only
 * configurationLoader. Each with* helper passes a fixed process id to withProcessConfiguration,
 * which loads the configuration, finds the entry with that id and hands it to the block. Each
 * execute* method goes through a with* helper and then waits out the remainder computed by
 * computeRemainingDelay before running its own block. Nothing is cached here, so every helper call
 * loads the configuration again.
 */
package app.order.polling

import app.cart.CheckoutProcessorConfiguration
import app.checkout.configuration.ConfigurationProvider as GetCheckoutProcessorConfiguration
import kotlinx.coroutines.delay

interface ConfigurationProvider {
    /**
     * This is the only abstract member. loadConfiguration invokes it like a function each time it
     * needs the configuration.
     */
    val configurationLoader: GetCheckoutProcessorConfiguration

    /**
     * Because this is an interface default, an implementer may override it. Every with* and
     * execute* helper reaches the loader only through this method.
     */
    suspend fun loadConfiguration(): CheckoutProcessorConfiguration =
        configurationLoader()

    /**
     * Each with* helper differs only in the id string it passes. The result type T is whatever the
     * block returns, passed through unchanged.
     */
    suspend fun <T> withOrderProcess(block: suspend (CheckoutProcessorConfiguration.ProcessConfiguration) -> T): T = withProcessConfiguration("order_process", block)

    suspend fun <T> withPaymentProcess(block: suspend (CheckoutProcessorConfiguration.ProcessConfiguration) -> T): T = withProcessConfiguration("payment_process", block)

    suspend fun <T> withDonationProcess(block: suspend (CheckoutProcessorConfiguration.ProcessConfiguration) -> T): T = withProcessConfiguration("donation_process", block)

    suspend fun <T> withDonationSuccess(block: suspend (CheckoutProcessorConfiguration.ProcessConfiguration) -> T): T = withProcessConfiguration("donation_success", block)

    suspend fun <T> withDonationFailure(block: suspend (CheckoutProcessorConfiguration.ProcessConfiguration) -> T): T = withProcessConfiguration("donation_failure", block)

    /**
     * The three ValvaLia helpers select the ids driver_tip_process, driver_tip_success and
     * driver_tip_failure. When matching them to configuration entries, search by those ids.
     */
    suspend fun <T> withValvaLiaProcess(block: suspend (CheckoutProcessorConfiguration.ProcessConfiguration) -> T): T = withProcessConfiguration("driver_tip_process", block)

    suspend fun <T> withValvaLiaSuccess(block: suspend (CheckoutProcessorConfiguration.ProcessConfiguration) -> T): T = withProcessConfiguration("driver_tip_success", block)

    suspend fun <T> withValvaLiaFailure(block: suspend (CheckoutProcessorConfiguration.ProcessConfiguration) -> T): T = withProcessConfiguration("driver_tip_failure", block)

    /**
     * Delays [block] so that at least [CheckoutProcessorConfiguration.ProcessConfiguration.minScreenTimeInMillis]
     * has elapsed since [startProcessTime].
     */
    suspend fun executeWithOrderProcessMinScreenTimeDelay(startProcessTime: Long, block: suspend () -> Unit) = withOrderProcess { process -> delay(computeRemainingDelay(startProcessTime, process.minScreenTimeInMillis)); block() }

    /**
     * Delays [block] so that at least [CheckoutProcessorConfiguration.ProcessConfiguration.minScreenTimeInMillis]
     * has elapsed since [startProcessTime].
     */
    suspend fun executeWithPaymentProcessMinScreenTimeDelay(startProcessTime: Long, block: suspend () -> Unit) = withPaymentProcess { process -> delay(computeRemainingDelay(startProcessTime, process.minScreenTimeInMillis)); block() }

    /**
     * Delays [block] so that at least [CheckoutProcessorConfiguration.ProcessConfiguration.minScreenTimeInMillis]
     * has elapsed since [startProcessTime].
     */
    suspend fun executeWithDonationProcessMinScreenTimeDelay(startProcessTime: Long, block: suspend () -> Unit) = withDonationProcess { process -> delay(computeRemainingDelay(startProcessTime, process.minScreenTimeInMillis)); block() }

    /**
     * Delays [block] so that at least [CheckoutProcessorConfiguration.ProcessConfiguration.minScreenTimeInMillis]
     * has elapsed since [startProcessTime].
     */
    suspend fun executeWithDonationSuccessMinScreenTimeDelay(startProcessTime: Long, block: suspend () -> Unit) = withDonationSuccess { process -> delay(computeRemainingDelay(startProcessTime, process.minScreenTimeInMillis)); block() }

    /**
     * Delays [block] so that at least [CheckoutProcessorConfiguration.ProcessConfiguration.minScreenTimeInMillis]
     * has elapsed since [startProcessTime].
     */
    suspend fun executeWithDonationFailureMinScreenTimeDelay(startProcessTime: Long, block: suspend () -> Unit) = withDonationFailure { process -> delay(computeRemainingDelay(startProcessTime, process.minScreenTimeInMillis)); block() }

    /**
     * Delays [block] so that at least [CheckoutProcessorConfiguration.ProcessConfiguration.minScreenTimeInMillis]
     * has elapsed since [startProcessTime].
     */
    suspend fun executeWithValvaLiaProcessMinScreenTimeDelay(startProcessTime: Long, block: suspend () -> Unit) = withValvaLiaProcess { process -> delay(computeRemainingDelay(startProcessTime, process.minScreenTimeInMillis)); block() }

    /**
     * Delays [block] so that at least [CheckoutProcessorConfiguration.ProcessConfiguration.minScreenTimeInMillis]
     * has elapsed since [startProcessTime].
     */
    suspend fun executeWithValvaLiaSuccessMinScreenTimeDelay(startProcessTime: Long, block: suspend () -> Unit) = withValvaLiaSuccess { process -> delay(computeRemainingDelay(startProcessTime, process.minScreenTimeInMillis)); block() }

    /**
     * Delays [block] so that at least [CheckoutProcessorConfiguration.ProcessConfiguration.minScreenTimeInMillis]
     * has elapsed since [startProcessTime].
     */
    suspend fun executeWithValvaLiaFailureMinScreenTimeDelay(startProcessTime: Long, block: suspend () -> Unit) = withValvaLiaFailure { process -> delay(computeRemainingDelay(startProcessTime, process.minScreenTimeInMillis)); block() }

    /**
     * Returns how long is still left of the minimum screen time. For example, with
     * startProcessTime 1000, a current time of 1300 and a minimum of 500, elapsed is 300 and the
     * result is 200. With a current time of 1700, elapsed is 700 and the result is 0.
     */
    private fun computeRemainingDelay(startProcessTime: Long, minScreenTimeInMillis: Long): Long {
        // Uses wall-clock milliseconds, so startProcessTime must come from the same clock. If
        // startProcessTime lies after the current time, elapsed is negative and the returned delay
        // exceeds the minimum.
        val elapsed = System.currentTimeMillis() - startProcessTime
        // The result is never negative. A result of 0 lets delay return at once, so the block runs
        // immediately.
        return if (elapsed >= minScreenTimeInMillis) 0L else minScreenTimeInMillis - elapsed
    }

    // Fails when no process has [processId] or when [block] yields null.
    private suspend fun <T> withProcessConfiguration(processId: String, block: suspend (CheckoutProcessorConfiguration.ProcessConfiguration) -> T): T {
        // The full configuration is loaded again on every call, so each helper sees the loader's
        // current result.
        val config = loadConfiguration()
        // If several entries share processId, the first one in list order is used. The thrown
        // IllegalStateException carries no message.
        return config.processConfigurations.firstOrNull { it.id == processId }?.let { process -> block(process) } ?: throw IllegalStateException()
    }
}
