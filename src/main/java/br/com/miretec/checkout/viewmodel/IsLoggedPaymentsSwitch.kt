/*
 * Starts the payments chain: it ignores its Unit input and switches on the view model's isLogged
 * LiveData, handing each login value to LoggedPaymentsSwitch.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations

/**
 * Seleciona todos os métodos de pagamento
 */
internal class IsLoggedPaymentsSwitch(private val viewModel: CheckoutPaymentViewModel) : Function<Unit, LiveData<*>> {
    override fun apply(unit: Unit): LiveData<*> = Transformations.switchMap(viewModel.isLogged,
        LoggedPaymentsSwitch(viewModel))
}
