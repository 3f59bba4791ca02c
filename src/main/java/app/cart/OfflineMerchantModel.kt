/*
 * Optional merchant data: shared links as a string map and a logo, both null by default.
 */
package app.cart

data class OfflineMerchantModel(
    val partnerSharedLink: Map<String, String>? = null,
    val logo: String? = null,
)
