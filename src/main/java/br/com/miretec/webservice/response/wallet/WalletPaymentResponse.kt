/*
 * Immutable wallet payment reply holding an id and a polling interval in seconds.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WalletPaymentResponse(
    val id: String,
    val poolingIntervalSeconds: Long
) : Serializable
