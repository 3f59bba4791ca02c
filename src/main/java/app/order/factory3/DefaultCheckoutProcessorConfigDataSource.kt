/*
 * Supplies checkout processor configurations from two places: a cache under one fixed key, and a
 * default assembled from Android string, integer and array resources. Cache reads and writes are
 * moved onto the IO dispatcher. The default is built on the caller's context each time it is
 * requested, and nothing here caches it. The default combines four top-level values with eight
 * per-process configurations. Each of those comes from a private builder that reads six resources
 * in the positional order the ProcessConfiguration constructor expects.
 */
package app.order.factory3

import androidx.annotation.ArrayRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import app.cache3.Cache2
import app.cart.CheckoutProcessorConfiguration
import app.ids2.ListIds
import app.ids2.NumberIds
import app.ids2.StringIds
import app.ui.ContextIntResourceProvider
import app.ui.ContextStringResourceProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

internal class DefaultCheckoutProcessorConfigDataSource(
    private val dispatcherProvider: DispatcherProvider,
    private val checkoutProcessorConfigurationCache: Cache2<String, CheckoutProcessorConfiguration>,
    private val stringResourceProvider: ContextStringResourceProvider,
    private val integerResourceProvider: ContextIntResourceProvider
) : CheckoutProcessorConfigDataSource {

    companion object {
        /**
         * Every save and read here uses this single key, so this class only ever stores one entry
         * and each save replaces the previous one.
         */
        private const val CHECKOUT_PROCESSOR_CONFIG_KEY =
            "checkout_processor_config_key"
    }

    /**
     * Arguments are positional: close-modal text, timeout, cancel text, continue text, message
     * interval, then the info message list. The other seven builders follow the same order with
     * their own resource ids, so swapping two arguments silently mislabels the dialog.
     */
    private fun buildProcessorConfig1(): CheckoutProcessorConfiguration.ProcessConfiguration {
        return CheckoutProcessorConfiguration.ProcessConfiguration(
            getStringResource(StringIds.text_close_modal_1),
            getLongResource(NumberIds.km_timeoutInMillis),
            getStringResource(StringIds.text_cancel_order_request),
            getStringResource(StringIds.text_continue_waiting),
            getLongResource(NumberIds.km_messageIntervalInMillis),
            getStringListResource(ListIds.km_infoMessages)
        )
    }

    private fun buildProcessorConfig2(): CheckoutProcessorConfiguration.ProcessConfiguration {
        return CheckoutProcessorConfiguration.ProcessConfiguration(
            getStringResource(StringIds.text_close_modal_2),
            getLongResource(NumberIds.ka_timeoutInMillis),
            getStringResource(StringIds.text_cancel_order_proposal),
            getStringResource(StringIds.text_continue_proposal),
            getLongResource(NumberIds.ka_messageIntervalInMillis),
            getStringListResource(ListIds.ka_infoMessages)
        )
    }

    private fun buildProcessorConfig3(): CheckoutProcessorConfiguration.ProcessConfiguration {
        return CheckoutProcessorConfiguration.ProcessConfiguration(
            getStringResource(StringIds.text_close_modal_3),
            getLongResource(NumberIds.kn_timeoutInMillis),
            getStringResource(StringIds.text_cancel_multiple_bookings_proposal),
            getStringResource(StringIds.text_continue_browsing),
            getLongResource(NumberIds.kn_messageIntervalInMillis),
            getStringListResource(ListIds.kn_infoMessages)
        )
    }

    private fun buildProcessorConfig4(): CheckoutProcessorConfiguration.ProcessConfiguration {
        return CheckoutProcessorConfiguration.ProcessConfiguration(
            getStringResource(StringIds.text_close_modal_4),
            getLongResource(NumberIds.g_timeoutInMillis),
            getStringResource(StringIds.text_cancel_order_payment),
            getStringResource(StringIds.text_continue_payment),
            getLongResource(NumberIds.g_messageIntervalInMillis),
            getStringListResource(ListIds.g_infoMessages)
        )
    }

    private fun buildProcessorConfig5(): CheckoutProcessorConfiguration.ProcessConfiguration {
        return CheckoutProcessorConfiguration.ProcessConfiguration(
            getStringResource(StringIds.text_close_modal_5),
            getLongResource(NumberIds.g_membership_timeoutInMillis),
            getStringResource(StringIds.text_cancel_order_membership),
            getStringResource(StringIds.text_continue_membership),
            getLongResource(NumberIds.g_membership_messageIntervalInMillis),
            getStringListResource(ListIds.g_membership_infoMessages)
        )
    }

    private fun buildProcessorConfig6(): CheckoutProcessorConfiguration.ProcessConfiguration {
        return CheckoutProcessorConfiguration.ProcessConfiguration(
            getStringResource(StringIds.text_close_modal_6),
            getLongResource(NumberIds.g_scheduled_timeoutInMillis),
            getStringResource(StringIds.text_cancel_order_scheduling),
            getStringResource(StringIds.text_continue_scheduling),
            getLongResource(NumberIds.g_scheduled_messageIntervalInMillis),
            getStringListResource(ListIds.g_scheduled_infoMessages)
        )
    }

    private fun buildProcessorConfig7(): CheckoutProcessorConfiguration.ProcessConfiguration {
        return CheckoutProcessorConfiguration.ProcessConfiguration(
            getStringResource(StringIds.text_close_modal_7),
            getLongResource(NumberIds.oc_timeoutInMillis),
            getStringResource(StringIds.text_cancel_order_splitting),
            getStringResource(StringIds.text_continue_splitting),
            getLongResource(NumberIds.oc_messageIntervalInMillis),
            getStringListResource(ListIds.oc_infoMessages)
        )
    }

    private fun buildProcessorConfig8(): CheckoutProcessorConfiguration.ProcessConfiguration {
        return CheckoutProcessorConfiguration.ProcessConfiguration(
            getStringResource(StringIds.text_close_modal_8),
            getLongResource(NumberIds.o_timeoutInMillis),
            getStringResource(StringIds.text_cancel_order_request_o),
            getStringResource(StringIds.text_continue_waiting_o),
            getLongResource(NumberIds.o_messageIntervalInMillis),
            getStringListResource(ListIds.o_infoMessages)
        )
    }

    /**
     * The first four arguments are the event list interval, the retry attempt limit, the shared
     * info message interval and the shared info message list. The process list is ordered 7, 8, 2,
     * 3, 1, 5, 6, 4 rather than by builder number, and reordering it changes the sequence any
     * consumer of this list sees. Each call reads every resource again and returns a new instance.
     */
    override suspend fun getDefaultCheckoutProcessorConfiguration(): CheckoutProcessorConfiguration {
        return CheckoutProcessorConfiguration(
            getLongResource(NumberIds.eventListIntervalInMillis),
            getIntResource(NumberIds.retry_attemptsLimit),
            getLongResource(NumberIds.processes_infoMessageIntervalInMillis),
            getStringListResource(ListIds.processes_infoMessages),
            listOf(
                buildProcessorConfig7(),
                buildProcessorConfig8(),
                buildProcessorConfig2(),
                buildProcessorConfig3(),
                buildProcessorConfig1(),
                buildProcessorConfig5(),
                buildProcessorConfig6(),
                buildProcessorConfig4()
            )
        )
    }

    /**
     * Reads the integer with no widening.
     */
    private fun getIntResource(
        @IntegerRes resId: Int
    ) = integerResourceProvider.getInteger(resId)

    /**
     * Resource integers are Int, so widened timeouts and intervals can never exceed Int.MAX_VALUE,
     * 2147483647, which as milliseconds is roughly 24.8 days.
     */
    private fun getLongResource(
        @IntegerRes resId: Int
    ) = integerResourceProvider.getInteger(resId).toLong()

    private fun getStringResource(@StringRes resId: Int) = stringResourceProvider.getString(resId)

    /**
     * Copies the resource array into a Kotlin List, keeping the order the array resource defines.
     */
    private fun getStringListResource(
        @ArrayRes resId: Int
    ) = stringResourceProvider.getStringArray(resId).toList()

    /**
     * Reads the fixed key through getWithPolicies on the IO dispatcher. A null result, allowed by
     * the return type, is returned as is without falling back to the default.
     */
    override suspend fun getCheckoutProcessorConfiguration(): CheckoutProcessorConfiguration? {
        return withContext(dispatcherProvider.ioDispatcher) {
            return@withContext checkoutProcessorConfigurationCache.getWithPolicies(CHECKOUT_PROCESSOR_CONFIG_KEY)
        }
    }

    /**
     * Suspends until the cache write has run on the IO dispatcher.
     */
    override suspend fun saveCheckoutProcessorConfiguration(checkoutProcessorConfiguration: CheckoutProcessorConfiguration) {
        withContext(dispatcherProvider.ioDispatcher) {
            checkoutProcessorConfigurationCache.set(
                CHECKOUT_PROCESSOR_CONFIG_KEY,
                checkoutProcessorConfiguration
            )
        }
    }
}
