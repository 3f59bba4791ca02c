package app.ui.placeholder

import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Outlined button whose text is the given count; the whole button is the click target.
 */
@Composable
fun actionButton(
    label: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Text(text = label.toString())
    }
}
