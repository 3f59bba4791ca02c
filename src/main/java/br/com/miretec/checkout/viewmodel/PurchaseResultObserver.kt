/*
 * Reacts to each purchase result on the checkout view model. Null results, a null status and
 * LOADING do nothing. On SUCCESS it reports and tracks the order, then resets payment, bag,
 * voucher and campaign state and navigates away. On ERROR it reports the failure, then either
 * routes code-1000 card problems to a specific handler or shows a generic purchase error. All
 * effects go through view model LiveData values and repositories, so updates set LiveData values
 * directly and must run on the main thread.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.Observer
import br.com.miretec.checkout.data.PurchaseResource
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.resource.Status
import br.com.miretec.database.model.OrderModel
import br.com.miretec.home.view.HomeNavigationItem
import br.com.miretec.logger.Logger
import br.com.miretec.webservice.response.payment.CardValidationError
import br.com.miretec.webservice.response.payment.ExpectedAction
import java.text.DecimalFormat

internal class PurchaseResultObserver(
    private val viewModel: CheckoutViewModel
) : Observer<PurchaseResource<OrderModel, CardValidationError>> {

    override fun onChanged(it: PurchaseResource<OrderModel, CardValidationError>?) {
        val status = it?.status
        if (it == null || status == null) {
            // NOOP
        } else {
            when (status) {
                Status.LOADING -> {
                    // NOOP
                }
                Status.SUCCESS -> {
                    val orderModel = it.data
                    val selectedPaymentModel = viewModel.selectedPayment.value
                    val addressEntity = viewModel.address.value
                    // This is read before the flag is set to false at the end of the branch, so
                    // tracking sees the pre-purchase value; null means the value is not known yet.
                    val isFirstOrder = viewModel.sessionRepository.isFirstOrder()
                    // Without an order or a selected payment, the callback and tracking are
                    // skipped, but the cleanup below still runs.
                    if (orderModel != null && selectedPaymentModel != null) {
                        viewModel.callbackPurchase(
                            true,
                            orderModel,
                            addressEntity,
                            selectedPaymentModel,
                            viewModel.getCampaignIdIfIsValid(),
                            it
                        )

                        if (addressEntity != null) {
                            // The currency comes from the restaurant's locale; for example, a
                            // Brazil locale gives BRL.
                            val currency = DecimalFormat.getCurrencyInstance(
                                orderModel.restaurantEntity.localization.locale
                            ).currency
                            // A known first-order flag sends the purchase event at once. When the
                            // flag is null, the event is deferred to observeUserFirstOrderLoaded
                            // with a callback carrying the same data.
                            isFirstOrder?.also { isFirst ->
                                viewModel.checkoutEventsUseCases.eventPurchased(
                                    orderModel,
                                    addressEntity,
                                    selectedPaymentModel,
                                    isFirst,
                                    currency
                                )
                            } ?: viewModel.observeUserFirstOrderLoaded(
                                orderModel,
                                FirstOrderLoadedCallback(
                                    currency,
                                    this,
                                    orderModel,
                                    isFirstOrder,
                                    addressEntity,
                                    selectedPaymentModel
                                )
                            )
                        }

                        viewModel.sessionRepository.setIsFirstOrder(false)
                    }
                    // This cleanup runs on every SUCCESS. It clears the payment selections, bag,
                    // pending voucher and campaign, finishes checkout, selects the profile tab and
                    // opens the waiting view.
                    viewModel.selectedPayment.value = null
                    viewModel.preSelectedPayment.value = null
                    viewModel.updateSkeepShowEmptyCarMessage(true)
                    viewModel.action.value = CheckoutViewModel.Action.FinishCheckout
                    viewModel.bag.clearOrder()
                    viewModel.orderRepository.deleteVoucherToApply()
                    viewModel.homeAction.value = CheckoutViewModel.HomeAction.SelectTab(HomeNavigationItem.PROFILE)
                    viewModel.campaignStorage.resetCampaign()
                    viewModel.contextCardAction.value = CheckoutViewModel.ContextCardAction.OpenWaitingView
                }
                Status.ERROR -> {
                    // The reported order is taken from orderToPurchase, not from the result's
                    // data.
                    val orderModel = viewModel.orderToPurchase.value
                    val addressEntity = viewModel.address.value
                    val selectedPaymentModel = viewModel.selectedPayment.value
                    val errorCode = it.serverCode

                    // -1 maps to generic and 999 to network; 1000 and every other code map to
                    // server errors.
                    val callbackErrorType: CallbackErrorType = when (errorCode) {
                        -1 -> CallbackErrorType.Generic(it.message)
                        999 -> CallbackErrorType.Network(it.message)
                        1000 -> CallbackErrorType.Server(it.message)
                        else -> CallbackErrorType.Server(it.message)
                    }
                    viewModel.callbackPurchase(
                        false,
                        orderModel,
                        addressEntity,
                        selectedPaymentModel,
                        viewModel.getCampaignIdIfIsValid(),
                        it,
                        callbackErrorType
                    )

                    // For code 1000, each expected action calls its handler and returns early, so
                    // ShowPurchaseError is shown only for other codes. Missing error data or an
                    // unlisted action falls back to card info review.
                    if (errorCode.toString() == "1000") {
                        when (it.errorData?.expectedAction) {
                            ExpectedAction.CARD_CONFIRMATION -> {
                                viewModel.handleCardConfirmation(
                                    selectedPaymentModel,
                                    it.message,
                                    it.errorData?.cardConfirmation?.id
                                )
                            }
                            ExpectedAction.OFFER_OFFLINE_PAYMENT -> {
                                viewModel.handleOfferOfflinePayment(selectedPaymentModel, it.message)
                            }
                            ExpectedAction.REVIEW_CVV -> {
                                Logger.log("PaymentExpectedAction", "Add security code to finish order")
                                viewModel.handleReviewCvv(it.message)
                            }
                            ExpectedAction.REVIEW_CARD_INFO -> {
                                viewModel.handleReviewCardInfo(selectedPaymentModel, it.message)
                            }
                            else -> {
                                viewModel.handleReviewCardInfo(selectedPaymentModel, it.message)
                            }
                        }
                        return@onChanged
                    }
                    viewModel.action.value = CheckoutViewModel.Action.ShowPurchaseError(it.message)
                }
            }
        }
    }
}
