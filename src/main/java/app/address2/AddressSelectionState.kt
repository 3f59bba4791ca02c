/*
 * Address selection states: one holds the chosen AddressEntity, one holds a restaurant name, and
 * none and dismissed carry no data.
 */
package app.address2

import br.com.miretec.database.entity.address.AddressEntity

sealed class AddressSelectionState {
    class AddressSelectionWithAddress(val address: AddressEntity) : AddressSelectionState()
    object AddressSelectionNone : AddressSelectionState()
    object AddressSelectionDismissed : AddressSelectionState()
    class AddressSelectionRestaurant(val restaurantName: String) : AddressSelectionState()
}
