/*
 * Picks the payments LiveData for one login state and scenario: nothing when logged out, the
 * wallet source for the two wallet scenarios, and the complete payments otherwise, each mapped
 * through its own error logger.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations

import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.core.resource.Resource

/**
 * Função responsável por selecionar a origem de pagamentos de acordo com o cenário
 * desejado.
 */
internal class ScenarioPaymentsSwitch(private val viewModel: CheckoutPaymentViewModel, private val isLogged: Boolean) : Function<CheckoutPaymentFragment.Scenario?, LiveData<*>> {
    override fun apply(scenario: CheckoutPaymentFragment.Scenario?): LiveData<*> {
        return if (!isLogged) {
            // A logged-out user gets a fresh LiveData that nothing sets, so observers receive no
            // payments.
            MutableLiveData<Resource<*>>()
        } else {
            // A null scenario, and any scenario not matched below, falls through to the complete
            // payments source.
            scenario?.let {
                when (scenario) {
                    CheckoutPaymentFragment.Scenario.WALLET -> {
                        return Transformations.map(viewModel.paymentBusiness.getAllAvailablePaymentsForWallet(), WalletPaymentsErrorLogger(viewModel))
                    }
                    CheckoutPaymentFragment.Scenario.WALLET_DEEPLINK -> {
                        return Transformations.map(viewModel.paymentBusiness.getAllAvailablePaymentsForWallet(false), WalletDeeplinkPaymentsErrorLogger(viewModel))
                    }
                    else -> { /* do nothing here */
                    }
                }
            }
            return Transformations.map(viewModel.paymentBusiness.getCompleteAvailablePayments(), CompletePaymentsErrorLogger(viewModel))
        }
    }
}
