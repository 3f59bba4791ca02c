/*
 * Turns an "item added" flag into a LiveData of cart offers for the current order's restaurant.
 * When the flag is true, nested switchMaps follow the order, then the push voucher, then the
 * session address, then the account. Only the innermost one calls the offers repository. Any unmet
 * condition yields a fresh MutableLiveData that never emits. Each switchMap rebuilds everything
 * below it whenever its own source changes.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OfferModel

internal class CartOffersFunction(private val viewModel: CheckoutViewModel) :
    Function<Boolean?, LiveData<Resource<Pair<List<OfferModel>, Boolean>>>> {
    /**
     * A null or false flag is treated the same as false, so no offer request is made.
     */
    override fun apply(
        isItemAdded: Boolean?
    ): LiveData<Resource<Pair<List<OfferModel>, Boolean>>> =
        if (isItemAdded == true) {
            // A new order value drops the whole inner chain and builds it again.
            Transformations.switchMap(viewModel.order) { orderModel ->

                val voucher = orderModel?.orderEntity?.voucher
                val restaurantUuid = orderModel?.restaurantEntity?.uuid
                // Cart offers are only loaded when neither the order nor a push carries a voucher
                if (voucher != null || restaurantUuid == null) {
                    // This is also the path for an order with no restaurant uuid.
                    MutableLiveData<Resource<Pair<List<OfferModel>, Boolean>>>()
                } else {
                    Transformations.switchMap(viewModel.voucherFromPush) { voucherFromPush ->
                        if (voucherFromPush == null) {
                            // With no address there is nothing to price offers against, so an
                            // empty source is returned.
                            Transformations.switchMap(viewModel.sessionRepository.address) { addressEntity ->
                                if (addressEntity != null) {
                                    // A change of account alone repeats the request with the same
                                    // address and restaurant.
                                    Transformations.switchMap(viewModel.sessionRepository.account) { account ->
                                        viewModel.offersRepository.getRestaurantCartOffers(
                                            addressEntity,
                                            account,
                                            orderModel?.restaurantEntity?.uuid ?: ""
                                        )
                                    }
                                } else
                                    MutableLiveData<Resource<Pair<List<OfferModel>, Boolean>>>()
                            }
                        } else
                            MutableLiveData<Resource<Pair<List<OfferModel>, Boolean>>>()
                    }
                }
            }
        } else
            MutableLiveData<Resource<Pair<List<OfferModel>, Boolean>>>()
}
