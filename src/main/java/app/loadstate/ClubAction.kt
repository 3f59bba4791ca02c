/*
 * Declares a closed set of actions as a sealed hierarchy. Data classes carry inputs such as club
 * and group identifiers, optional navigation routes or a payment source, while objects are
 * argument-free signals such as back, retry, close and load.
 */
package app.loadstate

import app.navigation7.NavigationRoute
import app.payment5.PaymentSourceModel

sealed class ClubAction {
    /**
     * Because deeplinkParams is nullable, having no parameters is distinct from an empty map.
     */
    data class Init(val clubUuid: String, val groupId: String, val deeplinkParams: Map<String, String>?) :
        ClubAction()

    object OnBackPressed : ClubAction()

    object OnRetry : ClubAction()

    object OnClose : ClubAction()

    data class OnPrimaryButtonClick(val buttonAction: NavigationRoute?) : ClubAction()

    object OnPaymentMethodClick : ClubAction()

    data class OnTermsOfServiceClick(val buttonAction: NavigationRoute?) : ClubAction()

    data class UpdatePayment(val paymentSourceModel: PaymentSourceModel) : ClubAction()

    /**
     * Unlike UpdatePayment, this also carries a non-null string map alongside the payment source.
     */
    data class UpdatePaymentAndRetryCheckout(
        val paymentSourceModel: PaymentSourceModel,
        val additionalData: Map<String,String>
    ) : ClubAction()

    object OnLoad : ClubAction()
}
