/*
 * Stores a new restaurant uuid and collects that restaurant's selected delivery method flow into a
 * UuidFlowCollector.
 */
package restaurant.menu.viewmodel

internal suspend fun RestaurantMenuViewModel.observeRestaurantUuid(uuid: String?) {
    // A null uuid or one equal to the stored uuid is skipped. Otherwise collect suspends the
    // caller until the flow completes.
    if (uuid != null && restaurantUuid.value != uuid) {
        restaurantUuid.value = uuid
        deliveryMethodRepository.observeSelectedDeliveryMethod(uuid).collect(UuidFlowCollector(this))
    }
}
