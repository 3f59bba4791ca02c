package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations

/**
 * Função responsável switch os pagamentos disponíveis para usuário de acordo com
 * o estado de login do usuário.
 */
internal class LoggedPaymentsSwitch(private val viewModel: CheckoutPaymentViewModel) : Function<Boolean, LiveData<*>> {
    /**
     * Each login state change re-subscribes to viewModel.scenario, so the payment source reflects
     * both values together.
     */
    override fun apply(isLogged: Boolean): LiveData<*> = Transformations.switchMap(viewModel.scenario,
        ScenarioPaymentsSwitch(viewModel, isLogged))
}
