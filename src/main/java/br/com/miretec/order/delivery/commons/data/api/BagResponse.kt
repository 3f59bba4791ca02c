/*
 * Holds a bag as read from JSON: items, benefits and total must be present, and replacementOptions
 * falls back to null when absent.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BagResponse(
	val items: List<Item>,
	val subTotal: SubTotal?,
	val deliveryFee: DeliveryFeeResponse?,
	val benefits: List<BenefitResponse>,
	val total: Total,
	val updated: Boolean?,
	val replacementOptions: ReplacementOptionsResponse? = null,
)
