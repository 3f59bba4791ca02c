package dialogmodel

import androidx.annotation.StringRes
import br.com.miretec.R

/**
 * Texts of the bag difference dialog that opens from the payment summary's tooltip: string
 * resource ids for the title, the subtitle and the positive button.
 */
data class BagDifferenceDialogUiModel(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val positiveBtn: Int
) {
    companion object {
        // A refund and a charge differ only in the subtitle.
        fun forBalance(isRefund: Boolean) = BagDifferenceDialogUiModel(
            title = R.string.bag_difference_dialog_title,
            subtitle = if (isRefund) {
                R.string.bag_difference_dialog_refund_subtitle
            } else {
                R.string.bag_difference_dialog_charge_subtitle
            },
            positiveBtn = R.string.bag_difference_dialog_button
        )
    }
}
