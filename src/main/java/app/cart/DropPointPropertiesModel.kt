/*
 * Holds drop-point details; every field may be null, including the overridden id.
 */
package app.cart

data class DropPointPropertiesModel(
    override val id: String?,
    val name: String?,
    val type: DeliveryType?,
    val description: String?,
    val address: DropPointAddressModel?
) : Identifiable
