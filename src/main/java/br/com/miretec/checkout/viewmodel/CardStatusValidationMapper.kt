/*
 * Turns a Resource of ValidationStatus into a LiveData Resource holding a copy of the held credit
 * card with that status set, in the Function form that LiveData transformations accept.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData

import br.com.miretec.core.resource.Resource
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.ValidationStatus
import br.com.miretec.toolkit.livedata.toLiveData

/**
 * Add [ValidationStatus] to current [creditCard]
 */
internal class CardStatusValidationMapper(private val creditCard: CreditCard) :
    Function<Resource<ValidationStatus>, LiveData<Resource<CreditCard?>>> {
    /**
     * Add [ValidationStatus] to current [creditCard]
     */
    override fun apply(resource: Resource<ValidationStatus>): LiveData<Resource<CreditCard?>> {
        // A null status gives null card data, and the held card is left as it is because only a
        // copy receives the status.
        return resource.map { status: ValidationStatus? ->
            status?.let { creditCard.copy(validationStatus = status) }
        }.toLiveData()
    }
}
