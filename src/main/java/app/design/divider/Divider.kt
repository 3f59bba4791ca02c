package app.design.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How the divider's rule is drawn. */
enum class DividerStyle {
    /** One solid line. */
    LINE
}

/** Thickness of the divider's rule. */
enum class DividerSize(val thickness: Dp) {
    MEDIUM(1.dp)
}

/**
 * A horizontal rule split by a label: the text, with the secondary text under it, sits between two
 * lines drawn in the given colour and size.
 */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    text: String,
    style: DividerStyle,
    size: DividerSize,
    color: Color,
    secondaryText: String
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        DividerRule(style, size, color)
        Column(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = text)
            Text(text = secondaryText, color = color)
        }
        DividerRule(style, size, color)
    }
}

@Composable
private fun androidx.compose.foundation.layout.RowScope.DividerRule(style: DividerStyle, size: DividerSize, color: Color) {
    when (style) {
        DividerStyle.LINE -> Box(
            modifier = Modifier
                .weight(1f)
                .height(size.thickness)
                .background(color)
        )
    }
}
