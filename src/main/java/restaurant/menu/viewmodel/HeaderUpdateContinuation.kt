/*
 * Sends a restaurant view analytics event built from the entity, the resource data, the analytics
 * page, the list context, the menu state and the flags below.
 */
package restaurant.menu.viewmodel

import br.com.miretec.database.entity.restaurant.RestaurantEntity
import app.common.orFalse
import app.menu.ListContext
import app.merchant.cart.MerchantMenuState
import br.com.miretec.core.resource.Resource

internal suspend fun RestaurantMenuViewModel.headerUpdate(
    resource: Resource<MerchantMenuState>,
    entity: RestaurantEntity?,
    context: ListContext,
    hasItems: Boolean
) {
    // The header flag is true only when the entity is non-null and its header url is neither null
    // nor empty.
    val headerUrl = entity?.headerUrl
    // Availability is false when the resource has no data or isAvailable is null.
    restaurantEventTracker.sendRestaurantViewEvent(
        entity,
        resource.data,
        analyticsPage,
        context,
        menuState,
        !headerUrl.isNullOrEmpty(),
        null,
        hasItems,
        isAvailable = resource.data?.isAvailable.orFalse(),
        expressEnabled = expressEnabled
    )
}
