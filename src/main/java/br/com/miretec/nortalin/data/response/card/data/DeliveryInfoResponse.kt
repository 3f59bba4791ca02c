/*
 * Models a card's delivery options as a sealed hierarchy, so a when expression over
 * DeliveryInfoResponse can cover every variant without an else branch. Each variant exposes a
 * nullable fee and layoutInfo through the base class. Delivery, Express, Takeout and Economic
 * carry nullable minute bounds, and Delivery also carries a ShippingMode. Scheduling carries
 * next-slot start and end strings instead.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass
import discovery.card.ShippingMode
import java.math.BigDecimal

sealed class DeliveryInfoResponse {

    abstract val fee: BigDecimal?
    abstract val layoutInfo: LayoutInfo?

    @JsonClass(generateAdapter = true)
    data class Delivery(
        val timeMinMinutes: Int?,
        val timeMaxMinutes: Int?,
        val deliveryMode: ShippingMode?,
        override val fee: BigDecimal?,
        override val layoutInfo: LayoutInfo?
    ) : DeliveryInfoResponse()

    @JsonClass(generateAdapter = true)
    data class Express(
        val timeMinMinutes: Int?,
        val timeMaxMinutes: Int?,
        override val fee: BigDecimal?,
        override val layoutInfo: LayoutInfo?
    ) : DeliveryInfoResponse()

    @JsonClass(generateAdapter = true)
    data class Takeout(
        val timeMinMinutes: Int?,
        val timeMaxMinutes: Int?,
        override val fee: BigDecimal?,
        override val layoutInfo: LayoutInfo?
    ) : DeliveryInfoResponse()

    @JsonClass(generateAdapter = true)
    data class Scheduling(
        val nextSchedulingSlotStartTime: String?,
        val nextSchedulingSlotEndTime: String?,
        override val fee: BigDecimal?,
        override val layoutInfo: LayoutInfo?
    ) : DeliveryInfoResponse()

    @JsonClass(generateAdapter = true)
    data class Economic(
        val timeMinMinutes: Int?,
        val timeMaxMinutes: Int?,
        override val fee: BigDecimal?,
        override val layoutInfo: LayoutInfo?
    ) : DeliveryInfoResponse()

    @JsonClass(generateAdapter = true)
    data class Unknown(
        val type: String,
    ) : DeliveryInfoResponse() {
        // Unknown keeps only the raw type string, and its fee and layoutInfo are fixed to null in
        // the body rather than taken from the constructor.
        override val fee: BigDecimal? = null
        override val layoutInfo: LayoutInfo? = null
    }
}
