/*
 * Address parts of a merchant; every field is nullable and may be absent.
 */
package merchant.profile.model

data class MerchantAddressData(
    val streetName: String?,
    val streetNumber: String?,
    val neighborhood: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?
)
