/*
 * Holds nullable logo and header URL strings.
 */
package checkout.model

data class MerchantResources(
    val logoUrl: String?,
    val headerUrl: String?
)
