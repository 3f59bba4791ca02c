/*
 * Recalculates the order's delivery fee each time the retry counter emits. For each valid address
 * it builds one MediatorLiveData. It first waits for the restaurant's menu offers and picks an
 * offer tied to an item already in the order. It then requests the fee update, passing that
 * offer's voucher code. When the fee result is an error, it is logged and, for an order that has
 * items, reported through the view model's action.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import br.com.miretec.core.log.AppCommonErrorLogger
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.OfferModel

internal class DeliveryFeeRequestFunction(
    private val viewModel: CheckoutViewModel
) : Function<AddressEntity?, LiveData<Resource<List<OfferModel>>>> {
    /**
     * A null address gives an empty LiveData, so no fee request is made.
     */
    override fun apply(entity: AddressEntity?): LiveData<Resource<List<OfferModel>>> = entity?.let { safeAddress ->
        val deliveryFeeResult = MediatorLiveData<Resource<List<OfferModel>>>()

        Transformations.switchMap<Int, Resource<List<OfferModel>>>(viewModel.deliveryFeeTryAgain) {
            // With no loaded order, a null is returned, so no source is attached until the next
            // retry.
            val order = viewModel.order.value ?: return@switchMap null
            val offersSource =
                viewModel.offersRepository.getRestaurantMenuOffers(
                    order.restaurantEntity?.uuid ?: ""
                )
            // Every retry adds a new offers source to the same mediator that the function returns.
            deliveryFeeResult.addSource(offersSource, Observer {
                // Loading and error results fall to the else branch and leave the mediator alone.
                when (it?.status) {
                    Status.SUCCESS -> {
                        // Example: an order item with promotionId 7 and an offer with promotionId
                        // 7 give that offer's voucherCode to the fee request. With no match, the
                        // vouchers argument is null.
                        val freeDeliveryComboOffer = it?.data?.firstOrNull { offer ->
                            order.items?.any { orderItem ->
                                orderItem.orderItemEntity.promotionId == offer.offersPromotionEntity.promotionId
                            } == true
                        }

                        // The offers source is removed before the fee request, so later offer
                        // emissions cannot start a second update.
                        deliveryFeeResult.removeSource(offersSource)

                        val feeSource = Transformations.map(
                            viewModel.orderRepository.updateDeliveryFeePriceForCurrentOrder(
                                addressEntity = safeAddress,
                                vouchers = freeDeliveryComboOffer?.offersPromotionEntity?.voucherCode
                            )
                        ) { fee ->
                            if (order.items != null
                                && fee != null && fee.isError
                            ) {
                                viewModel.commonErrorLogger.logError(
                                    AppCommonErrorLogger.CheckoutLogger.DeliveryFee(
                                        fee.message
                                    )
                                )
                                // An order with an empty item list is still logged, but no error
                                // action is shown.
                                if ((order.items?.size ?: 0) > 0) {
                                    viewModel.action.value = CheckoutViewModel.Action
                                        .ShowDeliveryFeeError(fee.message)
                                }
                            }
                            // The fee is passed through unchanged; the map exists only for its
                            // side effects.
                            fee
                        }
                        // Observed only so that the mapping above runs; the fee is a
                        // Resource<OrderEntity>, so nothing is passed on to the offers result.
                        deliveryFeeResult.addSource(feeSource, Observer { })
                    }
                    else -> {
                        MutableLiveData<Resource<List<OfferModel>>>()
                    }
                }
            })
            // The same mediator is returned on every retry.
            deliveryFeeResult
        }
    } ?: MutableLiveData<Resource<List<OfferModel>>>()
}
