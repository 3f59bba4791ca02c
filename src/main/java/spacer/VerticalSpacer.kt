package spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Vertical gap of the given height between the items of a column.
 */
@Composable
fun verticalSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}
