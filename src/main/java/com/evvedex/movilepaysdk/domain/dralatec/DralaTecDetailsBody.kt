package com.evvedex.movilepaysdk.domain.dralatec

/**
 * Request body naming one gift card by the code read or typed in; sent both to fetch the card's
 * details and to validate it.
 */
data class DralaTecDetailsBody(
    val cardId: String
)
