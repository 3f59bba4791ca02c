/*
 * Chains one-shot sources on addVoucherEventResource to report a voucher attempt. When an order
 * arrives, it stops listening to the order and waits for an address emission, then for a voucher
 * result emission. Each source is removed as soon as it fires. If order, address and result are
 * all non-null, it builds a CallbackVoucher and hands it to callbackAddVoucher.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.Observer
import br.com.miretec.core.events.CheckoutEventsUseCases.CallbackVoucher
import br.com.miretec.core.events.CheckoutEventsUseCases.VoucherResultData
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.OrderModel
import java.math.BigDecimal

internal class VoucherOrderObserver(private val viewModel: CheckoutViewModel) : Observer<OrderModel> {

    override fun onChanged(order: OrderModel?) {

        order?.let { orderModel ->
            viewModel.addVoucherEventResource.removeSource(viewModel.order)
            viewModel.addVoucherEventResource.addSource(viewModel.address, object : Observer<AddressEntity> {
                override fun onChanged(addressEntity: AddressEntity?) {
                    viewModel.addVoucherEventResource.removeSource(viewModel.address)
                    viewModel.addVoucherEventResource.addSource(viewModel.addVoucherResult, object : Observer<VoucherResultData> {
                        override fun onChanged(voucherResultData: VoucherResultData?) {
                            viewModel.addVoucherEventResource.removeSource(viewModel.addVoucherResult)

                            // Success is derived from a null error message. A missing voucher
                            // value or delivery fee becomes zero, and a missing push voucher is
                            // replaced by a default.
                            if (orderModel != null && addressEntity != null && voucherResultData != null) {
                                val callbackVoucher = CallbackVoucher(
                                    orderModel.restaurantEntity,
                                    addressEntity,
                                    viewModel.voucherFromPush.value ?: "",
                                    voucherResultData.voucherValue ?: BigDecimal.ZERO,
                                    false,
                                    orderModel.orderEntity.deliveryFeePrice ?: BigDecimal.ZERO,
                                    voucherResultData.errorMessage == null,
                                    voucherResultData.errorMessage,
                                    voucherResultData.httpCode,
                                    voucherResultData.serverCode,
                                    voucherResultData.errorType,
                                    orderModel
                                )
                                viewModel.checkoutEventsUseCases.callbackAddVoucher(callbackVoucher)
                            }
                        }
                    })
                }
            })
        }
    }
}
