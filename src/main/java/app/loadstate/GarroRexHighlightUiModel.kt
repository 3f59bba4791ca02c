/*
 * Bundles the display values for one highlighted offer, including its texts, styling resource ids
 * and an optional partner tag.
 */
package app.loadstate

data class GarroRexHighlightUiModel(
    val title: String,
    val price: String,
    val pricePerVoucher: String,
    val isBestOffer: Boolean,
    val description: GarroRexHighlightDescriptionUiModel,
    val pricePerVoucherColorId: Int,
    val pricePerVoucherBackgroundDrawable: Int?,
    val pricePerVoucherFont: Int,
    val partnerTag: GarroRexHighlightPartnerTagUiModel?,
    val contentDescription: String,
)
