/*
 * Models the merchant view's states as a closed hierarchy, so a when over MerchantState can cover
 * every case without an else branch.
 */
package merchant.model

import app.cart.InitialCheckoutValuesModel
import app.quickadd.ClickListener
import app.quickadd.QuickAddContent

sealed class MerchantState {

    /**
     * A single shared instance, since this state carries no data.
     */
    object HiddenState : MerchantState()

    class InitialValuesState(
        val initialValuesCheckoutModel: InitialCheckoutValuesModel,
        private val clickQuickAddListener: ClickListener?
    ) : MerchantState()

    class MerchantTypeState(private val merchantType: String?) : MerchantState()

    class QuickAddState(
        val quickAddContent: QuickAddContent,
        val quantity: Int,
        val clickQuickAddListener: ClickListener?
    ) : MerchantState()

    class AddressState(
        private val neighborhood: String,
        private val addressAndNumber: String,
        private val merchantType: String?
    ) : MerchantState()

}
