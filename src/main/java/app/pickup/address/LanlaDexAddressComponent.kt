/*
 * Wraps pickup address details as a LanlaDexEntry. Its id comes from UiComponentKey.ADDRESS, not
 * from the details.
 */
package app.pickup.address

import app.waiting.ui.UiComponentKey
import app.lanladex.model.LanlaDexEntry

data class LanlaDexAddressComponent(
    override val details: PickupAddressUiModel
) : LanlaDexEntry {

    private val componentType = UiComponentKey.ADDRESS.getValue()

    override val id: String
        get() = componentType

}
