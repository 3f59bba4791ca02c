/*
 * Centers the default-colored loading dots within a Box sized and placed by the caller's modifier.
 */
package app.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingIndicator(modifier : Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center){
        LoadingDots()
    }
}
