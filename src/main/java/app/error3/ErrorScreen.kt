/*
 * Renders a scaffold whose top bar is a BackButton calling onBackPress and whose content is a
 * RetryError calling dispatchTryAgainAction.
 */
package app.error3

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.dialog.RetryError
import app.loyalty3.BackButton

@Composable
fun ErrorScreen(onBackPress: () -> Unit, dispatchTryAgainAction: () -> Unit) {
    Scaffold(
        topBar = {
            BackButton(onBackPress = onBackPress)
        },
    ) {
        RetryError(
            tryAgainAction = { dispatchTryAgainAction() },
        )
    }
}
