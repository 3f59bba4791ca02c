/*
 * Reorder merchant with a required address, id, name and string config map, while its other
 * details may be null.
 */
package app.reorder

data class ReOrderMerchantModel(
    val address: ReOrderAddressModel,
    val id: String,
    val name: String,
    val phoneNumber: String?,
    val logo: String?,
    val companyGroup: String?,
    val type: String?,
    val contextSetup: String?,
    val configs: Map<String, String>
)
