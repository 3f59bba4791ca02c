/*
 * Observes an order-payment resource and posts the credit card to preselect for it, wrapped in a
 * Resource. An error in the order resource is forwarded. Each later problem posts a success with
 * null data, so the card is simply left unselected: no online method, a failed saved-card load, no
 * matching last-used card, or a failed detail refresh. On the happy path the code chains the
 * session account, the saved cards, the last-used digits lookup through
 * AppPaymentBusiness.getLastUsedCreditCard and a detail refresh of that card. Loading states at
 * any step post nothing.
 */
package br.com.miretec.payment.business

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.order.isCreditCardOnline
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.database.model.isDebitCard
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.toolkit.removeAndAddSource

class LastUsedCreditCardObserver(
    private val business: AppPaymentBusiness,
    private val result: MediatorLiveData<Resource<CreditCard>>
) : Observer<Resource<*>> {

    override fun onChanged(orderPaymentResource: Resource<*>?) {
        if (orderPaymentResource != null && orderPaymentResource.isError) {
            result.postValue(Resource.error(orderPaymentResource.message))
        } else if (orderPaymentResource != null && orderPaymentResource.isSuccess) {
            val availableOrderPayment = ArrayList<OrderPaymentModel>()
            (orderPaymentResource.data as List<OrderPaymentModel>?)?.also {
                availableOrderPayment.addAll(it)
            }

            // Without an online payment method there is no card to select.
            if (availableOrderPayment.any { it.isCreditCardOnline }.not()) {
                result.postValue(Resource.success(null))
                // The early return keeps the account chain from being registered when no card can
                // apply.
                return
            }

            // Debit cards are preferred by default only when the order offers a debit method. For
            // example, an order listing only an online credit method passes false.
            val selectDebitCard = availableOrderPayment.any { it.isDebitCard }

            // A null account from the session source posts nothing.
            result.removeAndAddSource(business.sessionRepository.account) { account ->
                if (account != null) {
                    result.removeAndAddSource(business.paymentRepository.getSavedCreditCards(account)) {
                        if (it != null && it.isError) {
                            // A saved-card error is reported as a success with no card, not as an
                            // error.
                            result.postValue(Resource.success(null))
                        } else if (it != null && it.isSuccess) {
                            // Get last selected credit card
                            val lastUsedCreditCardMeta = business.paymentRepository.getLastUsedCreditCardsDigits(account)
                            val lastUsedCreditCard = business.getLastUsedCreditCard(
                                savedCredCards = it.data,
                                lastUsedCreditCardMeta = lastUsedCreditCardMeta,
                                selectDebitCardByDefault = selectDebitCard
                            )
                            if (lastUsedCreditCard == null) {
                                result.postValue(Resource.success(null))
                            } else {
                                result.removeAndAddSource(
                                    business.paymentRepository.fetchAndUpdateCreditCardDetails(lastUsedCreditCard)
                                ) {
                                    if (it?.isError == true) {
                                        result.postValue(Resource.success(null))
                                    } else if (it?.isSuccess == true) {
                                        // This shadows the outer lastUsedCreditCard, so the posted
                                        // card is the refreshed copy from the detail resource
                                        // rather than the one picked from the saved list.
                                        val lastUsedCreditCard = it.data
                                        result.postValue(Resource.success(lastUsedCreditCard))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
