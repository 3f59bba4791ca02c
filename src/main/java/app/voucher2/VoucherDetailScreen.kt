/*
 * Draws the voucher detail scaffold: a top bar titled from resources whose back button calls
 * onBackPress, and a retry error body whose button calls dispatchTryAgainAction.
 */
package app.voucher2

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.RetryError
import app.dialog.TopAppBar
import app.voucher.res.R

@Composable
fun VoucherDetailScreen(
    onBackPress: () -> Unit,
    dispatchTryAgainAction: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(R.string.voucher_detail_title),
                onBackButtonClick = onBackPress
            )
        },
        content = {
            RetryError(tryAgainAction = { dispatchTryAgainAction() })
        }
    )
}
