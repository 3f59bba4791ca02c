/*
 * Holds a shared card preference for Moshi. Holder name, document, number, expiry and type are
 * required, and the issuer, updated brand and remaining fields may be null. The @Json names make
 * the Kotlin name and document appear as holderName and holderDocument in JSON.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi resolves this type through
 * CardSharePreferenceModelJsonAdapter in the same package.
 */
@JsonClass(generateAdapter = true)
data class CardSharePreferenceModel(
    @Json(name = "holderName") val name: String,
    @Json(name = "holderDocument") val document: String,
    @Json(name = "number") val number: String,
    @Json(name = "expireDate") val expireDate: String,
    @Json(name = "issuer") val issuer: CardShareIssuerModel?,
    val cardUpdatedBrand: CardSharePreferenceBrandModel?,
    val type: String,
    val typeDescription: String?,
    val alias: String?,
    val ifoodTokenId: String?,
    val mustBeRevalidated: Boolean?,
    val cardTokenProviderId: String?,
    val bin: String?
) {
    /**
     * The string lists every property under its Kotlin name rather than its JSON key, with document,
     * number and expireDate masked.
     */
    override fun toString(): String =
        "CardSharePreferenceModel(name=$name, document=****, number=****, expireDate=****, issuer=$issuer, cardUpdatedBrand=$cardUpdatedBrand, " +
            "type=$type, typeDescription=$typeDescription, alias=$alias, ifoodTokenId=$ifoodTokenId, mustBeRevalidated=$mustBeRevalidated, cardTokenProviderId=$cardTokenProviderId, bin=$bin)"
}
