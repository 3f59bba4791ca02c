/*
 * Turns an entered coupon code into a LiveData that applies the coupon as a voucher and records
 * the outcome on the checkout view model. It reads the address once, then follows the view model's
 * order. Each time an order without a voucher emits, it starts a repository request and maps the
 * resulting Resource. The mapping writes success or failure data into addVoucherResult, the
 * fallback message state and the action stream, then passes the Resource through unchanged.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel
import java.math.BigDecimal

internal class CouponVoucherMapper(
    private val viewModel: CheckoutViewModel
) : Function<String, LiveData<*>?> {
    override fun apply(input: String?): LiveData<*>? {
        // A null coupon or an address not yet loaded yields an empty MutableLiveData, so no
        // request is made.
        return input?.let { coupon ->
            viewModel.address.value?.let { address ->
                Transformations.switchMap(viewModel.order, object : Function<OrderModel?, LiveData<Resource<BigDecimal>>?> {
                    override fun apply(input: OrderModel?): LiveData<Resource<BigDecimal>>? {

                        // A null order also takes this branch and sends a request. An order that
                        // already holds a voucher maps to an empty LiveData.
                        return if (input?.orderEntity?.voucher == null) {
                            Transformations.map(
                                viewModel.orderRepository
                                    .addVoucherOnCurrentOrder(address, viewModel.account.value, coupon)
                            ) {
                                    if (it.isSuccess) {
                                        // On success the fallback message is cleared and its shown
                                        // count reset to zero before the voucher value is
                                        // published with no error type.
                                        viewModel.campaignStorage.setFallbackMessage("")
                                        viewModel.campaignStorage.updateFallbackShowedCount(0)
                                        viewModel.addVoucherResult.value =
                                            CheckoutEventsUseCases.VoucherResultData(
                                                coupon,
                                                it.data,
                                                null,
                                                it.httpCode,
                                                it.errorCode,
                                                CallbackErrorType.None()
                                            )
                                    } else {
                                        // A 401 error publishes no voucher result and asks the
                                        // view to require phone confirmation for this coupon.
                                        if (it.isError && it.errorCode == 401) {
                                            viewModel.action.value = CheckoutViewModel.Action.ShowPhoneConfirmationRequired(coupon)
                                        } else {
                                            if (it.isError) {
                                                viewModel.addVoucherResult.value =
                                                    CheckoutEventsUseCases.VoucherResultData(
                                                        coupon,
                                                        null,
                                                        it.message,
                                                        it.httpCode,
                                                        it.errorCode,
                                                        when (it.errorCode) {
                                                            -1 -> CallbackErrorType.Generic(it.message)
                                                            // Error codes map to types this way: -1 is generic,
                                                            // 999 is network, and any other code is server; for
                                                            // example, 422 becomes Server with the message.
                                                            999 -> CallbackErrorType.Network(it.message)
                                                            else -> CallbackErrorType.Server(it.message)
                                                        }
                                                    )
                                                viewModel.campaignStorage.setFallbackMessage(it.message ?: "")
                                            }
                                        }
                                    }
                                    // Returning the Resource keeps loading states visible to
                                    // observers; states that are neither success nor error write
                                    // nothing.
                                    it
                                }
                        } else {
                            MutableLiveData()
                        }
                    }
                })
            }
        } ?: MutableLiveData<Resource<BigDecimal>>()
    }
}
