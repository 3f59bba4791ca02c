package app.selection

import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable

/**
 * The round mark of a single-choice row: filled when selected. The row itself takes the click,
 * so the mark has no click of its own.
 */
@Composable
fun SelectionIndicator(selected: Boolean) {
    RadioButton(selected = selected, onClick = null)
}
