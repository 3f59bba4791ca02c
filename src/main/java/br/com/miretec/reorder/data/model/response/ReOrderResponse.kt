/*
 * Re-order response model in which deliveryMethod may be null and divergence falls back to false
 * when absent.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReOrderResponse(
    val id: String,
    val merchant: ReOrderMerchantResponse,
    val deliveryMethod: ReOrderDeliveryMethodResponse?,
    val bag: ReOrderBagResponse,
    val divergence: Boolean = false
)
