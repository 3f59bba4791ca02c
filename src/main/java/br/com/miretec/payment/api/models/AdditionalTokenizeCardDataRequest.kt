/*
 * Request body with kebab-case JSON keys, handled by the generated Moshi adapter; alias may be
 * null and every other field must be non-null.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import config.flavor.FlavorConfig

/**
 * When no tenant is passed, FlavorConfig.shortName is evaluated at construction time.
 */
@JsonClass(generateAdapter = true)
data class AdditionalTokenizeCardDataRequest(

    @Json(name = "alias")
    val alias: String?,

    @Json(name = "brand-id")
    val brandId: String,

    @Json(name = "payment-method-id")
    val paymentMethodId: String,

    @Json(name = "device-payment-secret")
    val devicePaymentSecret: String,

    @Json(name = "device-id")
    val deviceId: String,

    @Json(name = "card-type")
    val cardType: String,

    @Json(name = "tenant")
    val tenant: String = FlavorConfig.shortName
)
