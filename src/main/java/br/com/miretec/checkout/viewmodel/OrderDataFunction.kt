/*
 * Pairs an order with the active offer promotion. It switches to a new LiveData for every offers
 * emission and emits a success result whether the offer lookup worked or failed.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.offers.business.Offers

internal class OrderDataFunction(
    private val offers: Offers
) : Function<OrderModel, LiveData<Resource<Pair<OrderModel, OfferModel?>>>> {
    override fun apply(
        input: OrderModel
    ): LiveData<Resource<Pair<OrderModel, OfferModel?>>> = Transformations.switchMap(
        offers.getActiveOfferPromotion()
    ) {
        // A new LiveData each emission replaces the previous one inside switchMap.
        val response = MutableLiveData<Resource<Pair<OrderModel, OfferModel?>>>()
        when (it?.status) {
            Status.SUCCESS -> {
                // A success with null data still pairs the order with a null offer.
                response.value = Resource.success(Pair(input, it?.data))
            }
            Status.ERROR -> {
                // An offer error is turned into a success with no offer, so the order still flows
                // downstream.
                response.value = Resource.success(Pair(input, null))
            }
            else -> Unit
        }
        // On a loading status the returned LiveData stays empty, and nothing is emitted until a
        // final status arrives.
        response
    }
}
