/*
 * Extension that passes a non-null UI model to updateUi; a null model leaves the bar unchanged.
 */
@file:JvmName("GuidedVoucherProgressBarKt")

package app.voucher.ui

import br.com.miretec.voucher.view.custom.GuidedVoucherProgressBar
import app.screen2.GuidedVoucherUiModel

internal fun GuidedVoucherProgressBar.setProgressListener(uiModel: GuidedVoucherUiModel?) {
    uiModel?.let { updateUi(it) }
}
