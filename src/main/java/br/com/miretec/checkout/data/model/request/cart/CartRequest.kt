package br.com.miretec.checkout.data.model.request.cart

import com.squareup.moshi.JsonClass

/**
 * CartRequest
 * fields of the cart request body
 *
 * @property merchant merchant info fields to send a request
 * @property address address information to send a request
 * @property items items list of product to send in a request
 * @property delivery delivery method to send a request
 */
@JsonClass(generateAdapter = true)
data class CartRequest(
        val merchant: CartMerchantRequest,
        val address: CartAddressRequest,
        val items: List<CartItemRequest>,
        val delivery: CartDeliveryRequest
)
