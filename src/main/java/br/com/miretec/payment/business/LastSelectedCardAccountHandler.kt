/*
 * Callback that takes an account, picks the card to preselect and posts it to a MediatorLiveData
 * of CreditCard?. It chains the saved cards, the last-used digits lookup,
 * AppPaymentBusiness.getLastUsedCreditCard and a detail refresh of the chosen card. Any step that
 * is not a success posts null, including one that is still loading.
 */
package br.com.miretec.payment.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.model.Account
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.toolkit.removeAndAddSource

class LastSelectedCardAccountHandler(
    private val result: MediatorLiveData<CreditCard?>,
    private val business: AppPaymentBusiness
) : Function1<Account?, Unit> {

    override fun invoke(account: Account?) {
        // A null account posts nothing and leaves the last value in place.
        if (account != null) {
            result.removeAndAddSource(this.business.paymentRepository.getSavedCreditCards(account)) {
                if (it != null && it.isSuccess) {
                    // Get last selected credit card
                    val lastUsedCreditCardMeta = this.business.paymentRepository.getLastUsedCreditCardsDigits(account)
                    // selectDebitCardByDefault is always true here, whereas
                    // LastUsedCreditCardObserver derives it from the order's methods.
                    val lastUsedCreditCard = business.getLastUsedCreditCard(
                        savedCredCards = it.data,
                        lastUsedCreditCardMeta = lastUsedCreditCardMeta,
                        selectDebitCardByDefault = true
                    )
                    if (lastUsedCreditCard != null) {
                        result.removeAndAddSource(this.business.paymentRepository.fetchAndUpdateCreditCardDetails(lastUsedCreditCard)) {
                            // A detail resource that is still loading also reaches the else branch
                            // and posts null.
                            if (it?.isSuccess == true) {
                                result.postValue(it.data)
                            } else {
                                result.postValue(null)
                            }
                        }
                    } else {
                        result.postValue(null)
                    }
                } else {
                    result.postValue(null)
                }
            }
        }
    }
}
