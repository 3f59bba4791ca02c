/*
 * Combines a subscription uuid with its status, payment details and embedded plan in one value.
 */
package br.com.miretec.plus.data

import br.com.miretec.database.entity.plus.EmbeddedPlusPlan

data class PlusContent(
        val subscriptionUuid: String,
        val status: StatusPlus,
        val payment: DetailsPayment,
        val plan: EmbeddedPlusPlan
)
