/*
 * Empty-state entry with id, style, icon, title and card action, held in
 * VoucherListCardData.emptyItem.
 */
package voucherlist

import app.action.CardAction
import app.payment2.ImageUrl
import voucher4.VoucherStyle

data class VoucherListCardEmptyItem(
    val id: String,
    val contentDescription: String?,
    val style: VoucherStyle,
    val iconUrl: ImageUrl,
    val title: String,
    val action: CardAction,
)
