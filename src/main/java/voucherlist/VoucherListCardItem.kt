package voucherlist

import app.action.CardAction
import app.action2.CardContentClickAction
import app.payment2.ImageUrl
import app.ui.model.ActionUIButtonModel
import voucher4.VoucherStyle
import java.util.Date

/**
 * One voucher row; expiresAt is nullable, so some vouchers carry no expiry date.
 */
data class VoucherListCardItem(
    val id: String,
    val action: CardAction,
    val button: ActionUIButtonModel?,
    val contentDescription: String?,
    val style: VoucherStyle,
    val applyGrayFilter: Boolean,
    val iconUrl: ImageUrl,
    val title: String,
    val expiresAt: Date?,

    /**
     * Tag used to highlight the voucher rule violation state
     */
    val ruleViolation: VoucherListCardItemTag?,

    /**
     * List of tags for additional information about this voucher.
     */
    val tags: List<VoucherListCardItemTag>,
    val cardClickAnalytics: CardContentClickAction,
)
