package br.com.miretec.checkout.viewmodel

import br.com.miretec.core.resource.Resource
import br.com.miretec.payment.data.CreditCard

/**
 * Cehca se existe algum cartão com problema de validação
 *
 */
internal object HasCreditCardWithValidationIssues : (Resource<List<CreditCard>>) -> Boolean {
    override fun invoke(resource: Resource<List<CreditCard>>): Boolean {
        // Null data counts as no issue; true only when a card is on confirmation.
        return resource.data?.any { it.isOnCardConfirmation() } ?: false
    }
}
