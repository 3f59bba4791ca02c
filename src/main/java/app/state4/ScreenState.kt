/*
 * The states carried by ListStore.events. Aliasing the imported PaymentMethodModel as
 * PaymentMethod2 keeps it apart from the nested PaymentMethod class. Because the class is sealed,
 * a when over it can be exhaustive.
 */
package app.state4

import payment.ui3.PaymentDetailsUiModel as DetailsUiModel
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment.model2.PaymentMethodType2
import payment.presentation.AddCardOptionsModel

sealed class ScreenState {
    /**
     * The cases are plain classes, not data classes, so two instances with equal fields are still
     * unequal.
     */
    class Details2(
        val detailsUiModel: DetailsUiModel,
    ) : ScreenState()

    class Banner2(
        val title: String,
        val background: Int,
    ) : ScreenState()

    class Invoice(
        val pageId: String,
        val invoiceId: String,
        val payableId: String,
        val paymentId: String,
        val title: String,
        val subtitle: String,
    ) : ScreenState()

    class Payment(
        val payment: PaymentMethod2,
    ) : ScreenState()

    class PaymentMethod(
        val paymentMethod: PaymentMethodType2,
        val brands: List<PaymentBrandModel>,
    ) : ScreenState()

    class Options(
        val options: List<AddCardOptionsModel>,
    ) : ScreenState()

    class Page(
        val pageId: String,
    ) : ScreenState()

    /**
     * walletId may be null here, but WalletDetails and TypeWallet both require it.
     */
    class PageWallet(
        val pageId: String,
        val walletId: String?,
    ) : ScreenState()

    class WalletDetails(
        val walletId: String,
    ) : ScreenState()

    class Highlights(
        val totalHighlights: String,
    ) : ScreenState()

    /**
     * id is nullable, so a selection can carry no id.
     */
    class Selected(
        val id: String?,
    ) : ScreenState()

    class TypeWallet(
        val type: String,
        val walletId: String,
    ) : ScreenState()

    /**
     * The field-less cases are singleton objects rather than classes.
     */
    object Idle : ScreenState()
    object Hidden : ScreenState()
    object Empty : ScreenState()
}
