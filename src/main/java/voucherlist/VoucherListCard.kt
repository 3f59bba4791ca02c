package voucherlist

import app.card.core.StatefulCard

/**
 * A voucher list card whose type is fixed, not taken from constructor input.
 */
data class VoucherListCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: VoucherListCardData,
) : StatefulCard {

    override val type: String = "VOUCHER_WALLET_LIST"
}
