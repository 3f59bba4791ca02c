/*
 * Optional extra settings of a payment brand; every field may be null.
 */
package app.payment.model

data class AdditionalDataModel(
    val googlePayGateway: String?,
    val googlePayMerchant: String?,
    val ticketAuthenticationUrl: String?,
    val evveDexAllowedBrands: List<EvveDexAllowedBrand>?
)
