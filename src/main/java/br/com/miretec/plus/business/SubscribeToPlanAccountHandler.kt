/*
 * Starts a plan subscription once an account is known. It detaches the account source, calls the
 * repository's subscribe with the account uuid, plan id and payment, and lets
 * SubscribeSourceResultHandler post the outcome into thisApply.
 */
package br.com.miretec.plus.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.core.model.Account
import br.com.miretec.core.resource.Resource
import br.com.miretec.toolkit.removeAndAddSource

internal class SubscribeToPlanAccountHandler(val thisApply: MediatorLiveData<Resource<Any>>, val accountSource: LiveData<Any>,
                                             val business: AppPlusBusiness, val planId: String, val selectedPayment: SelectedPayment) : Function1<Account?, Unit> {

    override fun invoke(account: Account?) {
        // A null account leaves the source attached, waiting for a real one.
        account?.let {
            // Detaching first stops later account emissions from starting a second subscription.
            thisApply.removeSource(accountSource)
            val data = business.plusRepository.subscribe(account.uuid, planId, selectedPayment)

            removeAndAddSource(thisApply, data, SubscribeSourceResultHandler(data, this))
        }
    }
}
