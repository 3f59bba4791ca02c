/*
 * Draws an empty Box sized along one axis to put space between composables, with the axis chosen
 * by SpacerType.
 */
package ui.layout.spacer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import spacing.Spacing

/**
 * Top-level value holding Spacing.size.
 */
val defaultSpacing = Spacing.size

@Composable
fun Spacer(spacerType: SpacerType, width: Float) {
    // The width parameter is the gap in dp along either axis: HORIZONTAL sets the width and
    // VERTICAL the height, so 8f gives an 8.dp gap; the other dimension gets no size modifier.
    val modifier = when (spacerType) {
        SpacerType.HORIZONTAL -> Modifier.width(width.dp)
        SpacerType.VERTICAL -> Modifier.height(width.dp)
    }
    Box(modifier = modifier)
}
