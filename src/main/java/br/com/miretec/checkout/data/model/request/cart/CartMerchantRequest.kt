package br.com.miretec.checkout.data.model.request.cart

import com.squareup.moshi.JsonClass

/**
 * CartMerchantRequest
 * merchant fields of the cart request body
 *
 * @property id merchant id
 * @property context merchant context
 */
@JsonClass(generateAdapter = true)
data class CartMerchantRequest(
        val id: String,
        val context: String)
