/*
 * Holds the data for a voucher detail view. Icon and title are required, while description, action
 * button, effect, remaining uses, expiry and rules may each be null. The nested types pair texts,
 * or an Int stringResource with a value, with Compose colors, and RemainingUses also carries a
 * nullable progress.
 */
package app.voucher.wallet

import androidx.compose.ui.graphics.Color
import app.payment2.ImageUrl
import java.util.Calendar

data class VoucherDetailUiModel(
    val iconUrl: ImageUrl,
    val title: String,
    val description: String?,
    val actionButton: ActionButton?,
    val effect: Effect?,
    val remainingUses: RemainingUses?,
    val expireDateTime: Calendar?,
    val rules: List<Rule>?
) {
    data class ActionButton(
        val text: String,
        val pageUuid: String,
    )

    data class Effect(
        val stringResource: Int,
        val value: Int,
        val backgroundColor: Color,
        val textColor: Color,
    )

    data class RemainingUses(
        val stringResource: Int,
        val value: Int,
        val progress: Float?,
        val progressColor: Color,
    )

    data class Rule(
        val text: String,
        val textColor: Color,
    )
}
