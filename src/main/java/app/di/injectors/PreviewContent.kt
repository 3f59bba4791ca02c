/*
 * Holds a ready-made composable lambda that draws a full-width LoadingIndicator, for any slot that
 * expects composable content.
 */
package app.di.injectors

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.LoadingIndicator

object PreviewContent {

    val content: @Composable () -> Unit = {
        LoadingIndicator(
                modifier = Modifier.fillMaxWidth(),
        )
    }
}
