/*
 * Immutable merchant details: identity, address, description, cnpj and info flags.
 */
package app.model4

data class MerchantAboutModel(
    val id: String,
    val name: String,
    val address: MerchantAddressModel,
    val description: String,
    val cnpj: String,
    val merchantAboutInfoModel: MerchantAboutInfoModel,
)
