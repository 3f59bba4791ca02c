/*
 * Drives the merchant payment-methods screen by loading payment info for a merchant and publishing
 * Loading, Loaded or Error into the shared view state. View actions enter through
 * dispatchViewAction, and each load runs the use case in a coroutine on viewModelScope. A
 * successful result goes to onLoadSuccess, which maps the payment methods into sections and picks
 * Loaded or Error. A failed result becomes Error with no minimum order value.
 */
package app.payment.di2

import androidx.lifecycle.viewModelScope
import app.click.factory.PaymentMethodSectionMapper
import app.factories.order.MerchantPaymentInfoUseCase
import app.payment.di2.PaymentsViewStateHolder.Error
import app.payment.di2.PaymentsViewStateHolder.Loaded
import app.payment.di2.PaymentsViewStateHolder.Loading
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.ui.asExhaustive
import kotlinx.coroutines.launch
import merchant.payments.MerchantPaymentsModel
import paymentpresentation.MerchantPaymentsViewAction
import validation.BaseViewModel

internal class MerchantPaymentsViewModel(
    override val viewState: MerchantPaymentsViewState,
    private val getMerchantPaymentInfo: MerchantPaymentInfoUseCase,
    private val paymentMethodModelMapper: PaymentMethodSectionMapper
) : BaseViewModel<MerchantPaymentsViewState, MerchantPaymentsViewAction>() {

    /**
     * Starts the screen in Loading before any Load action arrives, so observers see a spinner
     * instead of no value.
     */
    init {
        viewState.state.value = Loading
    }

    private suspend fun onLoadSuccess(model: MerchantPaymentsModel) {
        // A null paymentMethods list and a mapping that yields nothing both end up as an empty
        // list here.
        val sections =
            model.paymentMethods?.let {
                paymentMethodModelMapper.mapFrom(it)
            }.orEmpty()

        viewState.state.value = if (sections.isNotEmpty()) {
            Loaded(model.minimumOrderValue, sections)
        } else {
            // An empty section list counts as an error, but the minimum order value from the model
            // is still kept for display.
            Error(model.minimumOrderValue)
        }
    }

    /**
     * Only the InfoClicked path resets to Loading first, while a plain Load leaves the current
     * state shown until the result arrives.
     */
    private fun reload(merchantId: String) {
        viewState.state.value = Loading
        load(merchantId)
    }

    /**
     * asExhaustive makes the when an expression, so a new action subtype must be handled here.
     */
    override fun dispatchViewAction(viewAction: MerchantPaymentsViewAction) =
        when (viewAction) {
            is MerchantPaymentsViewAction.Load -> load(viewAction.merchantId)
            is MerchantPaymentsViewAction.InfoClicked -> reload(viewAction.merchantId)
        }.asExhaustive()

    private fun load(merchantId: String) {
        viewModelScope.launch {
            val result = getMerchantPaymentInfo(merchantId)

            if (result is Success) {
                onLoadSuccess(result.value)
            }

            if (result is Failure) {
                // A failure carries no model, so the minimum order value is null.
                viewState.state.value = Error(null)
            }
        }
    }
}
