/*
 * Observes an order-payment resource and builds a CompleteAvailablePayments value into the shared
 * MediatorLiveData. An error resource is forwarded as an error. A success with no online
 * credit-card method is posted at once, holding only the order methods and the Visa Checkout flag.
 * When an online method exists, the result instead chains through the session account and then the
 * saved-card resource, and it posts once cards arrive or fail, together with the PayPal and Todito
 * wallet resources fetched for that account. Resources that are neither error nor success post
 * nothing.
 */
package br.com.miretec.payment.business

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.checkout.view.CompleteAvailablePayments
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.order.isCreditCardOnline
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.toolkit.removeAndAddSource

class CompleteAvailablePaymentsObserver(
    private val business: AppPaymentBusiness,
    private val result: MediatorLiveData<Resource<CompleteAvailablePayments>>
) : Observer<Resource<*>> {

    override fun onChanged(orderPaymentResource: Resource<*>?) {

        // A null resource, or one still loading, falls through both branches and leaves the result
        // unchanged.
        if (orderPaymentResource != null && orderPaymentResource.isError) {
            this.result.postValue(Resource.error(orderPaymentResource.message))
        } else if (orderPaymentResource != null && orderPaymentResource.isSuccess) {
            // Without an online payment method, saved cards and wallets are not loaded.
            val availableOrderPayment = ArrayList<OrderPaymentModel>()
            (orderPaymentResource.data as List<OrderPaymentModel>?)?.also {
                // Null data leaves the list empty, which has no online method and so takes the
                // immediate-post branch.
                availableOrderPayment.addAll(it)
            }

            // Read once here, so every value posted from this call carries the same flag.
            val isVisaCheckoutEnabled = business.isVisaCheckoutEnabled

            val hasOnlinePayment = availableOrderPayment.any { it.isCreditCardOnline }
            if (hasOnlinePayment.not()) {
                this.result.postValue(
                    Resource.success(
                        CompleteAvailablePayments(availableOrderPayment, isVisaCheckoutEnabled = isVisaCheckoutEnabled)
                    )
                )
            } else {
                // The callback receives the current account, and a null account posts nothing.
                this.result.removeAndAddSource(business.sessionRepository.account) { account ->
                    // Load the saved cards and wallets of the current account.
                    if (account != null) {
                        val savedCreditCardResources = business.paymentRepository.getSavedCreditCards(account)
                        // The wallet resources are fetched but not observed here; they are handed
                        // on inside the result exactly as the repository returns them.
                        val payPalResources = business.paymentRepository.getSavedPayPalWallet(account)
                        val toditoWalletResources = business.paymentRepository.getSavedToditoWallet(account)

                        this.result.removeAndAddSource(savedCreditCardResources) {
                            // An error also posts a success, built from whatever card data the
                            // error carries, so the order methods still reach the screen; a
                            // loading card resource posts nothing.
                            if (it != null && it.isSuccessOrError) {
                                val savedCards = ArrayList<CreditCard>()
                                it.data?.also { cards ->
                                    savedCards.addAll(cards)
                                }

                                this.result.postValue(
                                    Resource.success(
                                        CompleteAvailablePayments(
                                            availableOrderPayment = availableOrderPayment,
                                            savedCards = savedCards,
                                            savedPayPaWallet = payPalResources,
                                            savedToditoWallet = toditoWalletResources,
                                            isVisaCheckoutEnabled = isVisaCheckoutEnabled
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
