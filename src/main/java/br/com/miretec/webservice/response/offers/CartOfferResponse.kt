/*
 * Groups vouchers and promotions under one id with an enabled flag. TYPE_CART_OFFER exposes the
 * "OrderValue" type string.
 */
package br.com.miretec.webservice.response.offers

data class CartOfferResponse(
    val id: String,
    val enabled: Boolean,
    val vouchers: List<Voucher>,
    val promotions: List<Promotion>
) {
    companion object { const val TYPE_CART_OFFER = "OrderValue" }
}
