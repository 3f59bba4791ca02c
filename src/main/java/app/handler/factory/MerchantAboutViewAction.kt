/*
 * Screen actions for the about view model; Init and TryAgain carry the merchant id to load.
 */
package app.handler.factory

sealed class MerchantAboutViewAction {

    data class Init(
        val merchantId: String
    ) : MerchantAboutViewAction()

    object Dismiss : MerchantAboutViewAction()

    data class TryAgain(
        val merchantId: String
    ) : MerchantAboutViewAction()

}
