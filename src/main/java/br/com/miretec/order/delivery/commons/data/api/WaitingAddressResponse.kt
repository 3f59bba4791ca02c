/*
 * Carries a delivery address as received from the API, with city, state and country required and
 * every other field nullable, and maps it to the domain WaitingAddress. Nested coordinates are
 * copied only when present.
 */
package br.com.miretec.order.delivery.commons.data.api

import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitingAddressResponse(
        val streetName: String?,
        val streetNumber: String?,
        val neighborhood: String?,
        val city: String,
        val state: String,
        val country: String,
        val coordinates: Coordinates?,
        val reference: String?,
        val complement: String?,
        val establishment: String?,
        val postalCode: String?
) {
    fun toWaitingAddress(): WaitingAddress = WaitingAddress(
            streetName = streetName,
            streetNumber = streetNumber,
            neighborhood = neighborhood,
            city = city,
            state = state,
            country = country,
            coordinates = coordinates?.let {
                // Fully qualified because the unqualified Coordinates in this class refers to the
                // api-level type, while WaitingAddress expects the domain model type.
                br.com.miretec.order.delivery.commons.domain.model.Coordinates(it.latitude, it.longitude)
            },
            reference = reference,
            complement = complement,
            establishment = establishment
    )
}
