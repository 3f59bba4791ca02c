/*
 * Adds a payment fingerprint to the selected payment once an account is known, by nesting sources
 * on the payment mediator. The chain runs from viewCheckout, to the fingerprint request for the
 * account, to selectedPayment. Each selectedPayment emission posts to
 * selectedPaymentWithAdditionalParameters, carrying the fingerprint captured at the request level.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.core.model.Account
import br.com.miretec.toolkit.removeAndAddSource

internal class PaymentFingerprintHandler(
    private val mediator: MediatorLiveData<SelectedPayment>,
    private val viewModel: CheckoutViewModel
) : Function1<Account?, Unit> {
    override fun invoke(account: Account?) {
        mediator.removeAndAddSource(viewModel.viewCheckout, object : Function1<Int?, Unit> {
            override fun invoke(viewCheckout: Int?) {
                // With a null account, the chain stops at viewCheckout and nothing is posted.
                if (account != null) {

                    mediator.removeAndAddSource(
                        viewModel.paymentGatewayRepository.requestCyberSourceFingerprint(account),
                        object : Function1<String?, Unit> {
                            override fun invoke(fingerprint: String?) {

                                mediator.removeAndAddSource(viewModel.selectedPayment, object : Function1<SelectedPayment?, Unit> {
                                    override fun invoke(payment: SelectedPayment?) {
                                        if (fingerprint != null) {
                                            // toMutableMap builds a new map, so the original
                                            // payment's parameters stay untouched. A null payment
                                            // posts null.
                                            viewModel.selectedPaymentWithAdditionalParameters.postValue(payment?.copy(
                                                additionalParameters = payment.additionalParameters.toMutableMap().apply { put("ifood.gateway.cybersource_fingerprint", fingerprint) }))
                                        } else {
                                            // Without a fingerprint, the payment is forwarded as
                                            // is.
                                            viewModel.selectedPaymentWithAdditionalParameters.postValue(payment)
                                        }
                                    }
                                })

                            }
                        })
                }
            }
        })
    }
}
