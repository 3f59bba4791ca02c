/*
 * Shows a retry error under a back-button top bar, passing the back press and the retry tap to the
 * two callbacks from the caller.
 */
package search.ui.discovery

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.dialog.RetryError
import app.loyalty3.BackButton

@Composable
internal fun TryAgainScreen(
    onBackPress: () -> Unit,
    dispatchTryAgainAction: () -> Unit
) {
    Scaffold(
        topBar = {
            BackButton(onBackPress)
        }
    ) {
        RetryError(
            tryAgainAction = dispatchTryAgainAction
        )
    }
}
