/*
 * Draws the placeholder card: a full-width box whose height follows a 1.16 width-to-height ratio,
 * so a 232 px width gives a 200 px height. The box is clipped to 12 dp corners, filled with the
 * placeholder background, and shows the shared CardStackComposables content centered inside.
 */
package app.cardstack.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.AppColors

object PlaceholderView {
    @Composable
    fun Render() {
        val container = Modifier
            .fillMaxWidth()
            .aspectRatio(1.16f)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.placeholderBackground())
        // propagateMinConstraints is false, so the content is not forced to the box's minimum size
        // and fills the box through its own modifiers instead.
        BoxWithConstraints(
            modifier = container,
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
            content = CardStackComposables.Companion.instance.content,
        )
    }
}
