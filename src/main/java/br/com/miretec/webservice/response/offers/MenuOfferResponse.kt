/*
 * Carries one offer for display, with every field defaulted so an empty instance can be built;
 * maxAllowed alone is mutable.
 */
package br.com.miretec.webservice.response.offers

data class MenuOfferResponse(
    val promotionId: String = "",
    val promotionDescription: String = "",
    val promotionType: String = "",
    val terms: String = "",
    val voucherCode: String = "",
    val dishConditions: List<String> = listOf(),
    val dishEffects: List<DishEffectResponse> = listOf(),
    var maxAllowed: Int = 0,
    val imageUrl: String = ""
) {
    /**
     * Type strings for item-level and cart-level offers.
     */
    companion object {
        const val TYPE_MENU_OFFER = "ITEM"
        const val TYPE_CART_OFFER = "CART"
    }
}
