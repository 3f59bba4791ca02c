package app.pickup.address

import app.lanladex.model.LanlaDexMarker

/**
 * Where a pickup order is collected: the address label and text, with the order they belong to.
 */
data class PickupAddressUiModel(
    val orderCode: String,
    val label: String,
    val address: String
) : LanlaDexMarker
