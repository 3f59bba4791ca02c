/*
 * Implements the checkout navigator by building each dialog through that dialog class's
 * newInstance factory. Where needed, it first converts cart and order models into the dialog's own
 * input types. The two mappers are created lazily on first use and then reused. Only
 * openCheckoutProcessor uses the injected Navigator2, so the create methods never show anything
 * themselves.
 */
package altevio

import androidx.fragment.app.DialogFragment
import app.cart.DeliveryModel.DeliveryMethodModel
import app.cart.OfflineDeliveryModel.OfflineZaldeZaModel.ZaldeZaOption as OfflineZaldeZaOption
import app.checkout.payment.ConfirmPurchaseFulfillmentUiModel
import app.di.orders.TakeAwayMethodsMapper
import app.replacement.SuggestionItemMapper
import br.com.miretec.checkout.presentation.plugin.groceries.zaldeza.dialog.SuggestionDialog
import br.com.miretec.checkout.presentation.plugin.standard.alcoholicitemwarning.dialog.AlcoholicItemWarningDialog
import br.com.miretec.checkout.presentation.plugin.standard.confirmpurchase.dialog.CheckoutConfirmPurchaseDialog
import br.com.miretec.checkout.presentation.plugin.standard.deliverymethods.dialog.TakeAwayMethodDialog
import br.com.miretec.checkout.presentation.plugin.standard.document.dialog.DocumentDialog
import br.com.miretec.checkout.presentation.plugin.standard.gamifiedcashback.dialog.GamifiedCashbackHelpDialog
import br.com.miretec.checkout.presentation.processor.view.CheckoutProcessorFragment
import document.dialog.DocumentDialogData
import navigation.Navigator2
import ordering.suggestions.SuggestionSelection

class CheckoutNavigatorImpl(
    private val navigator: Navigator2
) : CheckoutNavigator {

    /**
     * Built on the first take-away dialog request and reused afterwards. Kotlin's default lazy is
     * synchronized, so concurrent first calls still share one instance.
     */
    private val deliveryMethodMapper: TakeAwayMethodsMapper by lazy { TakeAwayMethodsMapper() }
    private val replacementSuggestionMapper: SuggestionItemMapper by lazy { SuggestionItemMapper() }

    override fun createDocumentDialog(
        document: String,
        isRequired: Boolean,
        isMembership: Boolean,
        merchantName: String?
    ): DialogFragment {
        // Packs the four arguments into one DocumentDialogData in declaration order, and
        // merchantName may stay null.
        return DocumentDialog.newInstance(
            DocumentDialogData(
                document,
                isRequired,
                isMembership,
                merchantName
            )
        )
    }

    override fun createTakeAwayMethodDialog(availableMethods: List<DeliveryMethodModel>): DialogFragment =
        TakeAwayMethodDialog.newInstance(deliveryMethodMapper.mapFrom(availableMethods))

    override fun createSuggestionDialog(
        selectedMode: String,
        replacementSuggestionModel: List<OfflineZaldeZaOption>,
        shouldExecutePurchase: Boolean
    ): DialogFragment {
        // Maps the options one at a time and keeps their list order. An empty input list gives an
        // empty mapped list, which is passed on unchanged.
        val mappedReplacements = replacementSuggestionModel.map { model -> replacementSuggestionMapper.mapFrom(model) }
        return SuggestionDialog.newInstance(
            SuggestionSelection(
                selectedMode,
                mappedReplacements,
                shouldExecutePurchase
            )
        )
    }

    override fun openCheckoutProcessor() {
        // Unlike the create methods, this navigates immediately. It hands Navigator2 the fragment
        // class rather than an instance, under a fixed tag and with a bottom slide transition.
        navigator.showFragmentOfType(
            clazz = CheckoutProcessorFragment::class.java, tag = "CHECKOUT_PROCESSOR_STACK_NAME",
            transitionType = Navigator2.TransitionType.SLIDE_FROM_BOTTOM
        )
    }

    override fun createCheckoutConfirmPurchaseDialog(confirmPurchaseData: ConfirmPurchaseFulfillmentUiModel?): DialogFragment {
        // Passes the nullable model straight through without a null check.
        return CheckoutConfirmPurchaseDialog.newInstance(confirmPurchaseData)
    }

    /**
     * The expression body infers its return type from newInstance, which must stay compatible with
     * DialogFragment to satisfy the interface.
     */
    override fun createAlcoholicItemWarningDialog() = AlcoholicItemWarningDialog.newInstance()

    override fun createGamifiedCashbackHelpDialog() = GamifiedCashbackHelpDialog.newInstance()
}
