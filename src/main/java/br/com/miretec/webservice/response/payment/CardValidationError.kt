/*
 * Holds a card validation error: an auth URL, optional token and method ids defaulting to null, a
 * nested CardConfirmation and expectedAction, which also goes to PurchaseError.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardValidationError(
    @Json(name = "ticket.auth_url") val ticketAuthUrl: String?,
    @Json(name = "card_token_id")val cardTokenId: String? = null,
    @Json(name = "payment_method_id")val paymentMethodId: String? = null,
    val cardConfirmation: CardConfirmation?,
    val expectedAction: String?
) : PurchaseError(expectedAction = expectedAction)
