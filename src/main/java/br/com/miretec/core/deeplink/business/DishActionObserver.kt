package br.com.miretec.core.deeplink.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer

import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.restaurant.data.MenuItemData

/**
 * Waits for the restaurant of a dish deep link, then looks the dish up in that restaurant's menu.
 * A dish that can't be loaded still opens the restaurant, with no item.
 */
internal class DishActionObserver(
    private val resource: MediatorLiveData<Resource<DeepLinkAction>>,
    private val getRestaurantSource: LiveData<Any>,
    private val repository: AppDeepLinkRepository,
    private val restaurantUuid: String,
    private val dishCode: String,
    private val promotionId: String
) : Observer<Any> {

    override fun onChanged(value: Any?) {
        val liveRestaurant = value as? Resource<*> ?: return
        if (!liveRestaurant.isSuccessOrError()) return
        resource.removeSource(getRestaurantSource)

        val restaurantEntity = (liveRestaurant.data as? RestaurantModel)?.restaurantEntity
        if (restaurantEntity == null) {
            resource.postValue(Resource.error())
            return
        }

        // An empty promotion id stands for a link without one.
        val promotion = promotionId.takeIf { it.isNotEmpty() }
        val itemSource = repository.menuRepository.getItemMenuById(dishCode, restaurantUuid, promotion, false)
        resource.addSource(itemSource) { liveItem: Resource<MenuItemData>? ->
            if (liveItem?.isSuccessOrError() == true) {
                resource.removeSource(itemSource)
                val menuItemEntity = if (liveItem.status == Status.SUCCESS) liveItem.data?.menuItem?.menuItemEntity else null
                resource.postValue(Resource.success(DeepLinkAction.OpenDish(restaurantEntity, menuItemEntity, promotion)))
            }
        }
    }
}
