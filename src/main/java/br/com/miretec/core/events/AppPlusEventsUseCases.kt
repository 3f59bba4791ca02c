/*
 * Turns subscription-plan screens and callback results into analytics calls. Each override builds
 * an EventParams with a fixed event name and attribute keys from the companion constants, then
 * passes it to the injected Analytics along with a provider list. The class keeps no state besides
 * that analytics reference, so callers may invoke the methods in any order. Only the callback
 * method makes two calls: it first updates the user profile, then sends an event whose HTTP and
 * server codes are turned into text.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.plus.view.LandingPageIFoodPlusFragment
import javax.inject.Inject

class AppPlusEventsUseCases @Inject constructor(private val analytics: Analytics) : PlusEventsUseCases {

    /**
     * ATTRIBUTE_PLUS_PLAN_UUID and ATTRIBUTE_IFOOD_PLUS_PLAN_UUID hold the same text, so the plan
     * UUID lands under one key whichever constant a method uses.
     */
    companion object {
        private const val ATTRIBUTE_SERVER_CODE = "Server Code"
        private const val ATTRIBUTE_DID_SUCCEED = "Did Succeed"
        private const val ATTRIBUTE_HTTP_CODE = "HTTP Code"
        private const val ATTRIBUTE_PLUS_PLAN_UUID = "Ifood Plus Plan UUID"
        private const val ATTRIBUTE_IFOOD_PLUS_PLAN_UUID = "Ifood Plus Plan UUID"
        private const val ATTRIBUTE_IFOOD_PLUS_SUBSCRIPTION_ID = "Ifood Plus Subscription Id"
        private const val ATTRIBUTE_AUTHENTICATION = "authentication"
        private const val ATTRIBUTE_PAYMENT_PRE_SELECTED = "Payment Pre Selected"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
        private const val ATTRIBUTE_PLUS_SKU = "sku"
        private const val EVENT_VIEW_PLUS_MANAGEMENT = "View Ifood Plus Management"
        private const val EVENT_VIEW_CLICK_CANCEL_SUBSCRIPTION = "Click Cancel Subscription"
        private const val EVENT_CALLBACK_IFOOD_PLUS = "Callback Ifood Plus"
        private const val EVENT_VIEW_IFOOD_PLUS_PAYMENT = "View Ifood Plus Payment"
        private const val EVENT_VIEW_IFOOD_PLUS_ALERT = "View Ifood Plus Alert"
        private const val EVENT_VIEW_IFOOD_PLUS_LANDING_PAGE = "View Ifood Plus Landing Page"
    }

    /**
     * Sends the management-screen view; sku may be null and is handed straight to put along with
     * the plan UUID.
     */
    override fun viewPlusManagement(planUuid: String, sku: String?) {
        analytics.sendEvent(
            EVENT_VIEW_PLUS_MANAGEMENT,
            EventParams(false, false, 0)
                .put(ATTRIBUTE_PLUS_SKU, sku)
                .put(ATTRIBUTE_PLUS_PLAN_UUID, planUuid),
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.BRAZE
            )
        )
    }

    /**
     * Uses the same keys as viewPlusManagement plus the subscription id, under the cancel-click
     * event name.
     */
    override fun clickCancelSubscription(
        ifoodPlusSubscriptionId: String,
        planUuid: String,
        sku: String?
    ) {
        analytics.sendEvent(
            EVENT_VIEW_CLICK_CANCEL_SUBSCRIPTION,
            EventParams(false, false, 0)
                .put(ATTRIBUTE_PLUS_SKU, sku)
                .put(ATTRIBUTE_PLUS_PLAN_UUID, planUuid)
                .put(ATTRIBUTE_IFOOD_PLUS_SUBSCRIPTION_ID, ifoodPlusSubscriptionId),
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.BRAZE
            )
        )
    }

    /**
     * Records a subscription callback in a fixed order: a profile update sent to Amplitude and
     * Faster only, then the callback event sent to those two plus Braze.
     */
    override fun callbackIFoodPlus(callbackIFoodPlus: PlusEventsUseCases.CallbackIFoodPlus) {

        // Marks the user as a subscriber in the analytics profile
        val property = Property.newInstance().apply {
            // Null subscription id, SKU and plan UUID become empty strings in the profile, while
            // the event below puts the raw nullable values.
            plusId = callbackIFoodPlus.ifoodPlusSubscriptionId ?: ""
            plusSKU = callbackIFoodPlus.sku ?: ""
            plusPlanId = callbackIFoodPlus.ifoodPlusPlanUUID ?: ""
            plusStatus = "Subscriber"
        }
        analytics.updateUserProfile(
            property,
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER
            )
        )

        // The Did Succeed value comes from Callback.getDidSucceed, given the flag and the error
        // type's message; the message is null when errorType is null.
        analytics.sendEvent(
            EVENT_CALLBACK_IFOOD_PLUS,
            EventParams(false, false, 1)
                .put(
                    ATTRIBUTE_DID_SUCCEED,
                    Callback.getDidSucceed(
                        callbackIFoodPlus.didSucceed,
                        callbackIFoodPlus.errorType?.message
                    )
                )
                .put(
                    ATTRIBUTE_HTTP_CODE,
                    if (callbackIFoodPlus.httpCode != null) {
                        // HTTP code mapping: null stays null, 0 becomes "None", and any other
                        // value becomes its decimal text, so 503 becomes "503".
                        if (callbackIFoodPlus.httpCode == 0) {
                            "None"
                        } else {
                            callbackIFoodPlus.httpCode?.toString()
                        }
                    } else {
                        null
                    }
                )
                .put(
                    ATTRIBUTE_SERVER_CODE,
                    if (callbackIFoodPlus.errorType is CallbackErrorType.Generic || callbackIFoodPlus.errorType is CallbackErrorType.Network) {
                        // Generic and Network errors send no server code even when serverCode is
                        // set; a Network error with serverCode 404 still puts null.
                        null
                    } else {
                        // For any other error type, or no error type, serverCode follows the same
                        // mapping as the HTTP code: null stays null, 0 becomes "None", and
                        // anything else becomes decimal text.
                        if (callbackIFoodPlus.serverCode != null) {
                            if (callbackIFoodPlus.serverCode == 0) {
                                "None"
                            } else {
                                callbackIFoodPlus.serverCode?.toString()
                            }
                        } else {
                            null
                        }
                    }
                )
                .put(
                    ATTRIBUTE_IFOOD_PLUS_SUBSCRIPTION_ID,
                    callbackIFoodPlus.ifoodPlusSubscriptionId
                )
                .put(
                    ATTRIBUTE_IFOOD_PLUS_PLAN_UUID,
                    callbackIFoodPlus.ifoodPlusPlanUUID
                )
                .put(
                    ATTRIBUTE_PLUS_SKU,
                    callbackIFoodPlus.sku
                ),
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.BRAZE
            )
        )

    }

    /**
     * Sends the landing-page view with the access point turned into display text;
     * paymentPreSelected may be null and is put as given.
     */
    override fun viewIfoodPlusLandingPage(
        accessPoint: LandingPageIFoodPlusFragment.AccessPoint,
        logged: Boolean,
        paymentPreSelected: Boolean?,
        planUUID: String,
        sku: String?
    ) {
        analytics.sendEvent(
            EVENT_VIEW_IFOOD_PLUS_LANDING_PAGE,
            EventParams(false, false, 3)
                .put(ATTRIBUTE_ACCESS_POINT, fillAccessPoint(accessPoint))
                .put(ATTRIBUTE_AUTHENTICATION, logged)
                .put(ATTRIBUTE_PAYMENT_PRE_SELECTED, paymentPreSelected)
                .put(ATTRIBUTE_IFOOD_PLUS_PLAN_UUID, planUUID)
                .put(ATTRIBUTE_PLUS_SKU, sku),
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.BRAZE
            )
        )
    }

    /**
     * Maps each access point to its event text. The when has no else branch, so adding an
     * AccessPoint case without a branch here stops compilation.
     */
    private fun fillAccessPoint(accessPoint: LandingPageIFoodPlusFragment.AccessPoint): String {
        return when (accessPoint) {
            LandingPageIFoodPlusFragment.AccessPoint.HOME -> "Home"
            LandingPageIFoodPlusFragment.AccessPoint.USER_AREA -> "User Area"
            LandingPageIFoodPlusFragment.AccessPoint.DEEP_LINK -> "Deep Link"
            LandingPageIFoodPlusFragment.AccessPoint.IN_APP -> "In-App"
        }
    }

    /**
     * Sends the alert view with an EventParams that has nothing put into it.
     */
    override fun viewIFoodPlusAlert() {
        analytics.sendEvent(
            EVENT_VIEW_IFOOD_PLUS_ALERT,
            EventParams(false, false, 0),
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.BRAZE
            )
        )
    }

    /**
     * Puts the same login and payment keys as the landing page, but hasPaymentSelected is non-null
     * here and the plan UUID goes under ATTRIBUTE_PLUS_PLAN_UUID.
     */
    override fun viewPlusPayment(
        isLogged: Boolean,
        hasPaymentSelected: Boolean,
        planUuid: String,
        sku: String?
    ) {
        analytics.sendEvent(
            EVENT_VIEW_IFOOD_PLUS_PAYMENT,
            EventParams(false, false, 2)
                .put(ATTRIBUTE_AUTHENTICATION, isLogged)
                .put(ATTRIBUTE_PAYMENT_PRE_SELECTED, hasPaymentSelected)
                .put(ATTRIBUTE_PLUS_SKU, sku)
                .put(ATTRIBUTE_PLUS_PLAN_UUID, planUuid),
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.BRAZE
            )
        )
    }
}
