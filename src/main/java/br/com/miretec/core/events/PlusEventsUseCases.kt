/*
 * Declares the analytics events of the subscription plan flow: landing page, payment, management,
 * cancellation and the result callback. Most calls carry the plan UUID together with an optional
 * SKU.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.plus.view.LandingPageIFoodPlusFragment

interface PlusEventsUseCases {
    fun viewPlusManagement(
        planUuid: String,
        sku: String?
    )

    fun viewPlusPayment(
        isLogged: Boolean,
        hasPaymentSelected: Boolean,
        planUuid: String,
        sku: String?
    )

    fun viewIFoodPlusAlert()

    fun callbackIFoodPlus(callbackIFoodPlus: CallbackIFoodPlus)

    fun viewIfoodPlusLandingPage(
        accessPoint: LandingPageIFoodPlusFragment.AccessPoint,
        logged: Boolean,
        paymentPreSelected: Boolean?,
        planUUID: String,
        sku: String?
    )

    fun clickCancelSubscription(
        ifoodPlusSubscriptionId: String,
        planUuid: String,
        sku: String?
    )

    /**
     * Holds the result of a plan request: didSucceed, plus an optional HTTP code, server code and
     * error type. The subscription ID and plan UUID default to null for callers that lack them.
     */
    data class CallbackIFoodPlus(
        val didSucceed: Boolean,
        val httpCode: Int?,
        val serverCode: Int?,
        val errorType: CallbackErrorType?,
        val sku: String?,
        val ifoodPlusSubscriptionId: String? = null,
        val ifoodPlusPlanUUID: String? = null
    )
}
