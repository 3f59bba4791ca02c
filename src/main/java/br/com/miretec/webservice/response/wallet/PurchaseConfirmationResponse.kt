/*
 * Carries a purchase confirmation result in which status and completed must be present, while id,
 * expectedAction and purchase may be null.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PurchaseConfirmationResponse(
    val id: String?,
    val status: String,
    val completed: Boolean,
    val expectedAction: String?,
    val purchase: PurchasePayload?
) : Serializable
