/*
 * Callback that takes an account and posts, as a success resource, the saved credit cards still
 * flagged isOnCardConfirmation.
 */
package br.com.miretec.payment.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.model.Account
import br.com.miretec.core.resource.Resource
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.toolkit.removeAndAddSource

class SavedCardValidationAccountHandler(
    private val business: AppPaymentBusiness,
    private val result: MediatorLiveData<Resource<List<CreditCard>>>
) : Function1<Account?, Unit> {

    override fun invoke(account: Account?) {
        if (account != null) {
            val resource = this.business.paymentRepository.getSavedCreditCards(account)
            this.result.removeAndAddSource(resource) {
                val user = ArrayList<CreditCard>()
                // An error is posted as a success too. The filter runs over whatever data the
                // error carries, and null data yields an empty list. Loading states and a null
                // account post nothing.
                if (it != null && it.isSuccessOrError) {
                    it.data?.also { cards ->
                        user.addAll(cards.filter { it.isOnCardConfirmation })
                    }
                    this.result.postValue(Resource.success(user))
                }
            }
        }
    }
}
