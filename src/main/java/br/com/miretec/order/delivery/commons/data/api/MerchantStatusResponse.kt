/*
 * Carries a merchant status as a raw type string plus a description. toMerchantStatus maps it to
 * the domain MerchantStatus variant whose constant matches.
 */
package br.com.miretec.order.delivery.commons.data.api

import br.com.miretec.order.delivery.commons.domain.model.MerchantStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantStatusResponse(
    val type: String,
    val description: String
) {
    companion object {
        const val SCHEDULING = "SCHEDULING"
        const val OPEN = "OPEN"
        const val OUT_OF_RANGE = "OUT_OF_RANGE"
        const val CLOSED = "CLOSED"
    }

    /**
     * Matching is exact and case-sensitive. A type such as "open", or any new value, falls to
     * Unknown and keeps its description.
     */
    fun toMerchantStatus(): MerchantStatus =
        when (type) {
            SCHEDULING -> MerchantStatus.Scheduling(description = description)
            OPEN -> MerchantStatus.Open(description = description)
            OUT_OF_RANGE -> MerchantStatus.OutOfRange(description = description)
            CLOSED -> MerchantStatus.Closed(description = description)
            else -> MerchantStatus.Unknown(description = description)
        }
}
