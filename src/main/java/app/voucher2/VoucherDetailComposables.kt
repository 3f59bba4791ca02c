/*
 * Holds the voucher detail divider as a composable lambda that other code can render or replace.
 */
package app.voucher2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.design.divider.Divider
import app.design.divider.DividerSize
import app.design.divider.DividerStyle
import app.design.tokens.AppColors
import app.design.tokens.AppSpacing
import app.dialog.R as DialogR
import app.voucher.res.R

internal object VoucherDetailComposables {
    /**
     * Because this is a var, it can be reassigned. The default draws a medium line divider with
     * content padding, the voucher module's divider text and a secondary string from the dialog
     * module's resources.
     */
    @Suppress("MaxLineLength")
    var content: @Composable () -> Unit = {
        Divider(
            modifier = Modifier.padding(AppSpacing.contentPadding()),
            text = stringResource(R.string.voucher_detail_divider_text),
            style = DividerStyle.LINE,
            size = DividerSize.MEDIUM,
            color = AppColors.lineColor(),
            stringResource(DialogR.string.divider_secondary_text),
        )
    }
}
