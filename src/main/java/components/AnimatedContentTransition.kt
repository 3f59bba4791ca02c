package components

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.selection.SelectionIndicator

/**
 * The selection mark of an option row, cross-fading between its selected and unselected look
 * whenever selected changes.
 */
@Composable
fun AnimatedContentTransition(
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Crossfade(targetState = selected, modifier = modifier) { isSelected ->
        SelectionIndicator(isSelected)
    }
}
