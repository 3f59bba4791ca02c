/*
 * Recalculates the delivery fee of the order currently in the bag for a given address and voucher,
 * and posts the resulting order entity to a MediatorLiveData. It reads the bag's order
 * synchronously, converts it into a request carrying the address and voucher, and calls the
 * service. A successful body is then applied on the disk executor. A missing order, a failed call
 * and an empty body each post an error instead.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.order.OrderEntity
import br.com.miretec.database.entity.order.toOrderResponse

internal class UpdateDeliveryFeePriceTask(
    private val repository: AppOrderRepository,
    private val resource: MediatorLiveData<Resource<OrderEntity>>,
    private val addressEntity: AddressEntity,
    private val voucher: String?,
    private val hasPromo: Boolean
) : () -> Unit {

    override fun invoke() {
        // The DAO read is synchronous, so invoke has to run on a background thread. If no stored
        // order matches the bag's order number, an error with a null message is posted.
        repository.orderDao.getOrderWithNumberSync(repository.bag.orderNumber)?.also { currentOrder ->
            val orderToUpdate = currentOrder.toOrderResponse(addressEntity = addressEntity, voucher = voucher)
            repository.orderService.updateDeliveryFee(orderToUpdate).also { response ->
                if (response.isSuccessful) {
                    response.data?.also { newState ->
                        repository.appExecutors.diskIO {
                            // we don't want to mess up with the voucher
                            // thus, keeping the old database voucher
                            if (!hasPromo) {
                                // Without a promo, the fee, voucher, credit and total all come
                                // from the server, and the row is updated before observers see the
                                // new entity.
                                val orderEntity = currentOrder.orderEntity.copy(
                                    deliveryFeePrice = newState.deliveryFee,
                                    voucher = newState.voucher,
                                    credit = newState.credit,
                                    totalOrder = newState.totalOrder
                                )
                                repository.orderDao.updateOrder(orderEntity)
                                resource.postValue(Resource.success(orderEntity))
                            } else {
                                // With a promo only the fee changes, and this copy is posted
                                // without being written to the database, so the stored row keeps
                                // its old fee as well as its old voucher.
                                val orderEntity = currentOrder.orderEntity.copy(
                                    deliveryFeePrice = newState.deliveryFee
                                )
                                resource.postValue(Resource.success(orderEntity))
                            }
                        }
                    } ?: resource.postValue(Resource.error(response.message))
                } else {
                    resource.postValue(Resource.error(response.message))
                }
            }
        } ?: resource.postValue(Resource.error(null))
    }
}
