/*
 * Request body carrying the last merchant id under the hyphenated JSON key last-merchant.
 */
package br.com.miretec.waiting.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WizardPreferenceRequest(
    @Json(name = "last-merchant") val lastMerchantId: String
)
