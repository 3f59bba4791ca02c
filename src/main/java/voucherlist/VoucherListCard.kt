/*
 * Stateful card whose title is the fixed type string, whose subtitle is the card id and whose
 * state is the content; its action URL is always null.
 */
package voucherlist

import app.card.core.StatefulCard

data class VoucherListCard(
    val cardId: String,
    val sectionId: String?,
    val content: VoucherListCardData,
) : StatefulCard {

    val type: String = "VOUCHER_WALLET_LIST"
    override val title = type
    override val state = content
    override val subtitle = cardId
    override val actionUrl: String? = null
}
