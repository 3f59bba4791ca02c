/*
 * Declares card-confirmation tracking calls, grouped as view for screens shown, callback for
 * reported results and click for user taps, with some taking an origin.
 */
package br.com.miretec.core.events

interface CardConfirmationEventsUseCases {
    fun viewRefusedCardReasons()
    fun viewCardTrust(origin: CardValidation.Origin)
    fun viewCardValidationSteps()
    fun viewCardValidationIntro()
    fun viewCardChallenge()
    fun viewCardReview()

    fun callbackCardValidationStatus(status: CallbackCardValidationStatus.Status, origin: CardValidation.Origin)
    fun callbackCardTrust(didSucceed: CallbackCardTrust.DidSucceed, origin: CardValidation.Origin)

    /**
     * This call takes its own Origin enum rather than CardValidation.Origin, and that enum
     * includes a NONE fallback.
     */
    fun clickChooseAnotherPaymentOption(origin: ClickChooseAnotherPaymentOption.Origin)
    fun clickCardChallenge()
}
