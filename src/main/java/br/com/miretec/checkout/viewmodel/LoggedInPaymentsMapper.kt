/*
 * Turns the login flag into the stream of available payments, logging failed loads without
 * altering them.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import br.com.miretec.core.log.AppCommonErrorLogger
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderPaymentModel

class LoggedInPaymentsMapper(private val viewModel: CheckoutViewModel) : Function<Boolean, LiveData<Resource<List<OrderPaymentModel>>>> {

    override fun apply(isLoggedIn: Boolean): LiveData<Resource<List<OrderPaymentModel>>> =
            if (isLoggedIn) Transformations.switchMap(viewModel.availablePaymentsTryAgain) {
                Transformations.map(
                        viewModel.paymentBusiness.getAvailablePayments(fetch = false)) { response ->

                    if (response.isError)
                        viewModel.commonErrorLogger.logError(AppCommonErrorLogger.CheckoutLogger.AvailablePayments(response.message))
                    response
                }
            } else MutableLiveData()
}
