/*
 * Checks a voucher against the current bag's order and reports the outcome through `result`. It
 * reads the stored order for the bag's order number and builds a copy with the voucher removed and
 * the credit set to `creditApplied`. That copy, with the address, account and voucher, goes to
 * `validateVoucher`. A rejected or empty response posts an error. A valid one passes to a disk-IO
 * task that may update the stored order and then posts the returned credit as success.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.model.Account
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.order.toOrderResponse
import br.com.miretec.database.model.OrderModel
import br.com.miretec.webservice.response.order.OrderResponse
import java.math.BigDecimal

internal class AppOrderRepositoryAddVoucherOnCurrentOrderLambda(private val result: MediatorLiveData<Resource<BigDecimal>>, private val repository: AppOrderRepository, private val creditApplied: BigDecimal?, private val addressEntity: AddressEntity?, private val voucher: String?, private val account: Account?, private val promotionId: String?) : () -> Unit {
    override fun invoke() {
        val orderWithNumberSync = repository.orderDao.getOrderWithNumberSync(repository.bag.orderNumber)
        if (orderWithNumberSync != null) {
            val orderWithoutVoucher = OrderModel()
            val orderEntityInstance = orderWithNumberSync.orderEntity
            // current order without voucher, carrying the credit already applied
            orderWithoutVoucher.orderEntity = orderEntityInstance?.copy(voucher = null, credit = creditApplied)
            orderWithoutVoucher.restaurantEntity = orderWithNumberSync.restaurantEntity
            orderWithoutVoucher.evaluation = orderWithNumberSync.evaluation
            orderWithoutVoucher.orderStatus = orderWithNumberSync.orderStatus
            orderWithoutVoucher.items = orderWithNumberSync.items

            val voucherResponse = repository.orderService.validateVoucher(orderWithoutVoucher.toOrderResponse(addressEntity, account, voucher = voucher))
            if (!voucherResponse.isSuccessful) {
                // When the response carries no error code, the error is posted with -1.
                result.postValue(Resource.error(voucherResponse.message, voucherResponse.errorCode ?: -1))
                return
            }
            val responseData = voucherResponse.data
            if (responseData == null) {
                result.postValue(Resource.error(voucherResponse.message))
                return
            }
            // The result is posted only from the disk-IO task, so observers see success after the
            // update has been tried.
            repository.appExecutors.diskIO(AddVoucherOnCurrentOrderDiskIoLambda(responseData, orderWithoutVoucher))
            return
        }
        // Reached only when no stored order matches the bag's order number.
        result.postValue(Resource.error())
    }

    private inner class AddVoucherOnCurrentOrderDiskIoLambda(private val responseData: OrderResponse, private val orderWithoutVoucher: OrderModel) : () -> Unit {
        override fun invoke() {
            val storedCredit = orderWithoutVoucher.orderEntity?.credit
            // The order is saved only when the response has a credit that is larger than the
            // stored one, or when there is no stored credit. With a stored 10, a response credit
            // of 15 is saved. A response credit of 10 is not saved.
            if (responseData.credit != null && (storedCredit == null || responseData.credit!! > storedCredit)) {
                repository.orderDao.updateOrder(orderWithoutVoucher.orderEntity!!.copy(
                        deliveryFeePrice = responseData.deliveryFee,
                        voucher = responseData.voucher,
                        credit = responseData.credit,
                        totalOrder = responseData.totalOrder,
                        promotionId = promotionId
                ))
            }
            // Posted whether or not the update ran, so success can carry a credit that was not
            // saved, or null when the response had none.
            result.postValue(Resource.success(responseData.credit))
        }

    }
}
