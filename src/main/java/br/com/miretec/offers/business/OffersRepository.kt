/*
 * Contract for fetching a restaurant's menu offers, its cart offers for the current order given an
 * address and an optional account, and offers to apply to items, each wrapped in Resource inside
 * LiveData.
 */
package br.com.miretec.offers.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.model.Account
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.OfferModel

interface OffersRepository {
    fun getRestaurantMenuOffers(restaurantUuid: String): LiveData<Resource<List<OfferModel>>>
    fun getRestaurantCartOffers(addressEntity: AddressEntity, account: Account?, restaurantUuid: String):  LiveData<Resource<Pair<List<OfferModel>, Boolean>>>
    fun getItemsOfferToApply(restaurantUuid: String): LiveData<Resource<List<OfferModel>>>
}
