/*
 * Holds a merchant as read from the API and turns it into the domain Merchant. toMerchant copies
 * the plain fields, builds a Location only when both coordinates are present, maps status through
 * its own converter and copies each benefit's icon, message and type.
 */
package br.com.miretec.order.delivery.commons.data.api

import br.com.miretec.order.delivery.commons.domain.model.Merchant
import br.com.miretec.order.delivery.commons.domain.model.MerchantBenefit
import com.squareup.moshi.JsonClass
import location.Location

@JsonClass(generateAdapter = true)
data class MerchantResponse(
    val id: String,
    val name: String,
    val logo: String?,
    val phoneNumber: String?,
    val address: WaitingAddressResponse,
    val type: String?,
    val scheduling: Boolean?,
    val status: MerchantStatusResponse?,
    val benefits: List<MerchantBenefitResponse>?
) {
    fun toMerchant(): Merchant {
        // The coordinates object itself may be null. If it or either coordinate is null, location
        // becomes null rather than a half-filled point.
        val latitude = address.coordinates?.latitude
        val longitude = address.coordinates?.longitude
        return Merchant(
            id = id,
            name = name,
            logo = logo,
            location = if (latitude != null && longitude != null) {
                Location(latitude.toDouble(), longitude.toDouble())
            } else { null },
            phoneNumber = phoneNumber,
            address = address.toWaitingAddress(),
            type = type,
            scheduling = scheduling,
            status = status?.toMerchantStatus(),
            benefits = benefits?.map { benefit ->
                MerchantBenefit(
                    icon = benefit.icon,
                    message = benefit.message,
                    type = benefit.type
                )
            }
        )
    }
}
