package br.com.miretec.waiting.domain.model

import com.squareup.moshi.JsonClass

/**
 * Merchant names for which the driver PIN action message is not shown.
 */
@JsonClass(generateAdapter = true)
data class WaitingDriverPinActionBlocklist(
    val merchantNameExcluded: List<String>
)
