/*
 * Reports card confirmation and validation screens and their outcomes. Most methods send the same
 * event twice: once straight through the injected FasterAnalyticsProvider and once through
 * Analytics restricted to the FASTER provider, passing the same params object to both. Two methods
 * use only the direct path: clickChooseAnotherPaymentOption and callbackCardValidationStatus. Each
 * enum argument contributes its value field as an attribute, and card validation origins are
 * stored under Access Point in every method that takes one.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics.Providers.FASTER
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.model.EventParams
import javax.inject.Inject

class AppCardConfirmationEventsUseCases @Inject constructor(
    private val faster: FasterAnalyticsProvider,
    private val analytics: Analytics
) : CardConfirmationEventsUseCases {

    /**
     * Only the direct FASTER call is made here. The origin is wrapped in a one-entry map and put
     * on a default EventParams, so it lands under Origin rather than Access Point.
     */
    override fun clickChooseAnotherPaymentOption(origin: ClickChooseAnotherPaymentOption.Origin) {
        faster.sendEvent(
            EVENT_CLICK_CHOOSE_ANOTHER_PAYMENT_OPTION,
            EventParams().put(
                mapOf(
                    ATTRIBUTE_ORIGIN to origin.value
                )
            )
        )
    }

    /**
     * Parameterless events are sent with no params on either path. The Analytics call names its
     * providers explicitly and relies on its default for params.
     */
    override fun viewRefusedCardReasons() {
        faster.sendEvent(EVENT_VIEW_REFUSED_CARD_REASONS)

        analytics.sendEvent(EVENT_VIEW_REFUSED_CARD_REASONS, providers = listOf(FASTER))
    }

    override fun viewCardReview() {
        faster.sendEvent(EVENT_VIEW_CARD_REVIEW)

        analytics.sendEvent(EVENT_VIEW_CARD_REVIEW, providers = listOf(FASTER))
    }

    override fun viewCardValidationIntro() {
        faster.sendEvent(EVENT_VIEW_CARD_VALIDATION_INTRO)

        analytics.sendEvent(EVENT_VIEW_CARD_VALIDATION_INTRO, providers = listOf(FASTER))
    }

    override fun viewCardValidationSteps() {
        faster.sendEvent(EVENT_VIEW_CARD_VALIDATION_STEPS)

        analytics.sendEvent(EVENT_VIEW_CARD_VALIDATION_STEPS, providers = listOf(FASTER))
    }

    override fun viewCardChallenge() {
        faster.sendEvent(EVENT_VIEW_CARD_CHALLENGE)

        analytics.sendEvent(EVENT_VIEW_CARD_CHALLENGE, providers = listOf(FASTER))
    }

    override fun clickCardChallenge() {
        faster.sendEvent(EVENT_CLICK_CARD_CHALLENGE)

        analytics.sendEvent(EVENT_CLICK_CARD_CHALLENGE, providers = listOf(FASTER))
    }

    override fun viewCardTrust(origin: CardValidation.Origin) {
        // Only this method sets version 1. callbackCardTrust and callbackCardValidationStatus use
        // the EventParams default.
        val params = EventParams(version = 1).put(ATTRIBUTE_ACCESS_POINT, origin.value)

        faster.sendEvent(EVENT_VIEW_CARD_TRUST, params)

        analytics.sendEvent(EVENT_VIEW_CARD_TRUST, params, listOf(FASTER))
    }

    override fun callbackCardTrust(
        didSucceed: CallbackCardTrust.DidSucceed,
        origin: CardValidation.Origin
    ) {
        val params = EventParams()
            .put(ATTRIBUTE_DID_SUCCEED, didSucceed.value)
            .put(ATTRIBUTE_ACCESS_POINT, origin.value)

        faster.sendEvent(EVENT_CALLBACK_CARD_TRUST, params)

        analytics.sendEvent(EVENT_CALLBACK_CARD_TRUST, params, listOf(FASTER))
    }

    override fun callbackCardValidationStatus(
        status: CallbackCardValidationStatus.Status,
        origin: CardValidation.Origin
    ) {
        val params = EventParams()
            .put(ATTRIBUTE_STATUS, status.value)
            .put(ATTRIBUTE_ACCESS_POINT, origin.value)

        // Unlike callbackCardTrust, the status result goes out on the direct FASTER path only,
        // with no Analytics call.
        faster.sendEvent(EVENT_CALLBACK_CARD_VALIDATION_STATUS, params)
    }

    companion object {
        /**
         * Event and attribute names are the strings the provider receives. The view and click
         * events reuse one constant for both send paths, so renaming a constant changes the name
         * on both paths.
         */
        private const val EVENT_CLICK_CHOOSE_ANOTHER_PAYMENT_OPTION = "Click Choose Another Payment Option"
        private const val EVENT_VIEW_REFUSED_CARD_REASONS = "View Refused Card Reasons"
        private const val EVENT_VIEW_CARD_REVIEW = "View Card Review"
        private const val EVENT_VIEW_CARD_VALIDATION_INTRO = "View Card Validation Intro"
        private const val EVENT_VIEW_CARD_VALIDATION_STEPS = "View Card Validation Steps"
        private const val EVENT_VIEW_CARD_CHALLENGE = "View Card Challenge"
        private const val EVENT_CLICK_CARD_CHALLENGE = "Click Card Challenge"
        private const val EVENT_VIEW_CARD_TRUST = "View Card Trust"
        private const val EVENT_CALLBACK_CARD_TRUST = "Callback Card Trust"
        private const val EVENT_CALLBACK_CARD_VALIDATION_STATUS = "Callback Card Validation Status"
        private const val ATTRIBUTE_ORIGIN = "Origin"
        private const val ATTRIBUTE_DID_SUCCEED = "Did Succeed"
        private const val ATTRIBUTE_STATUS = "Status"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
    }
}
