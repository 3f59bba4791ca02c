/*
 * Declares the checkout's dialog factory and its one navigation action. Each create method returns
 * a DialogFragment that the caller must show itself, while openCheckoutProcessor performs the
 * navigation directly.
 */
package altevio

import androidx.fragment.app.DialogFragment
import app.cart.DeliveryModel.DeliveryMethodModel
import app.cart.OfflineDeliveryModel.OfflineZaldeZaModel.ZaldeZaOption as OfflineZaldeZaOption
import app.checkout.payment.ConfirmPurchaseFulfillmentUiModel

interface CheckoutNavigator {

    fun createGamifiedCashbackHelpDialog(): DialogFragment

    fun createDocumentDialog(
        document: String,
        isRequired: Boolean,
        isMembership: Boolean,
        merchantName: String?
    ): DialogFragment

    fun createTakeAwayMethodDialog(availableMethods: List<DeliveryMethodModel>): DialogFragment

    fun createAlcoholicItemWarningDialog(): DialogFragment

    fun createSuggestionDialog(
        selectedMode: String,
        replacementSuggestionModel: List<OfflineZaldeZaOption>,
        shouldExecutePurchase: Boolean
    ): DialogFragment

    /**
     * confirmPurchaseData is nullable, so implementations must accept a null model.
     */
    fun createCheckoutConfirmPurchaseDialog(confirmPurchaseData: ConfirmPurchaseFulfillmentUiModel?): DialogFragment

    fun openCheckoutProcessor()
}
