/*
 * Pre-selects a payment from the last used credit card once available payments load: it splits
 * each online card payment into one model per option, picks the first whose card regex matches the
 * saved number, and writes preSelectedPayment and selectedPayment. A card the user already chose
 * with another number is left alone.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.Observer
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.order.isCreditCardOnline
import br.com.miretec.database.entity.order.supportDebit
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.data.Type
import br.com.miretec.toolkit.removeAndAddSource

class PreSelectedPaymentObserver(private val viewModel: CheckoutViewModel) : Observer<Resource<List<OrderPaymentModel>>?> {
    override fun onChanged(m: Resource<List<OrderPaymentModel>>?) {
        // Loading or null status changes nothing.
        when (m?.status) {
            Status.SUCCESS -> {
                val availablePayments: MutableList<OrderPaymentModel> = mutableListOf()
                // Null data leaves the list empty, which falls to the else branch and clears the
                // selection.
                m?.data?.let { availablePayments.addAll(it) }
                if (availablePayments.any { it.isCreditCardOnline() }) {
                    viewModel.selectedPayment
                            .removeAndAddSource(viewModel.paymentBusiness.getLastUsedCreditCard()) { card ->
                                if (card?.isError == true) viewModel.preSelectedPayment.value = false
                                else if (card?.isSuccess == true) {
                                    val cardData = card.data
                                    // Success without a card marks nothing pre-selected but keeps
                                    // the current selection.
                                    if (cardData == null) {
                                        viewModel.preSelectedPayment.value = false
                                        return@removeAndAddSource
                                    } else if (viewModel.selectedPayment.value != null) {
                                        // A selection whose credit card is null is still
                                        // overwritten below.
                                        if (viewModel.selectedPayment.value?.creditCard != null &&
                                                viewModel.selectedPayment.value?.creditCard?.number != cardData.number) return@removeAndAddSource
                                    }
                                    // Example: one online card payment with options A and B
                                    // becomes two models sharing its entity, tested against A's
                                    // regex then B's; find returns the first whole-number match.
                                    val matchedPayment: OrderPaymentModel? =
                                            availablePayments
                                                    .asSequence()
                                                    .filter { it.entity.isCreditCardOnline() }
                                                    .map { payment ->
                                                        payment.options.map {
                                                            OrderPaymentModel().apply {
                                                                entity = payment.entity
                                                                options = listOf(it)
                                                            }
                                                        }
                                                    }.flatten().find { card -> card.options[0].creditCardRegex.toRegex().matches(cardData.number) }

                                    if (matchedPayment != null) {
                                        viewModel.preSelectedPayment.value = true
                                        // Debit is chosen only when the saved card is a debit card
                                        // and the matched payment supports debit.
                                        viewModel.selectedPayment.value = SelectedPayment(
                                                selectedPayment = matchedPayment,
                                                creditCard = cardData,
                                                creditCardDebit = cardData.type == Type.DEBIT &&
                                                        matchedPayment.supportDebit())
                                    } else {
                                        // No option matches the saved number, so any prior
                                        // selection is cleared.
                                        viewModel.preSelectedPayment.value = false
                                        viewModel.selectedPayment.value = null
                                    }
                                }
                            }
                } else {
                    viewModel.preSelectedPayment.value = false
                    viewModel.selectedPayment.value = null
                }
            }
            // An error clears the pre-selected flag but keeps any existing selection.
            Status.ERROR -> viewModel.preSelectedPayment.value = false
        }
    }

}
