/*
 * Lists the origins passed to CardConfirmationEventsUseCases.clickChooseAnotherPaymentOption, each
 * carrying the label reported in value.
 */
package br.com.miretec.core.events

object ClickChooseAnotherPaymentOption {

    enum class Origin(val value: String) {
        REFUSED_CARD_REASONS("Refused Card Reasons"),
        CARD_VALIDATION_INTRO("Card Validation Intro"),
        CARD_VALIDATION_STEPS("Card Validation Steps"),
        CARD_TRUST("Card Trust"),
        CALLBACK_CARD_TRUST("Callback Card Trust"),
        CARD_VALIDATION_FAIL("Card Validation Fail"),
        /**
         * NONE supplies an origin when none of the other constants apply.
         */
        NONE("None")
    }
}
