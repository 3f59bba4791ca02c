/*
 * Contract for loading a merchant menu state for a restaurant from the current state, login flag,
 * address and its change flag, scheduling flag and action origin, returned as a Resource through
 * LiveData.
 */
package app.menu.business

import androidx.lifecycle.LiveData
import app.merchant.cart.MerchantMenuState
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.RestaurantModel

interface RestaurantContentSource {
    fun load(initialRestaurantModel: RestaurantModel,
             restaurantUuid: String,
             isLogged: Boolean,
             currentContent: MerchantMenuState,
             addressEntity: AddressEntity,
             hasAddressChanged: Boolean,
             isScheduledList: Boolean,
             actionOrigin: String,
             isBraneRen: Boolean?): LiveData<Resource<MerchantMenuState>>
}
