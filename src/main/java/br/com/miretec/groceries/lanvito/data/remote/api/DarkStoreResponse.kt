/*
 * Carries the nullable merchantId returned by LanviToApi's best-store-nearby lookup.
 */
package br.com.miretec.groceries.lanvito.data.remote.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DarkStoreResponse(
    val merchantId: String?
)
