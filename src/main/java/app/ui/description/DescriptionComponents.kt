package app.ui.description

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import theme.ColorTokens
import theme.SpacingTokens
import theme.TypographyTokens

import ui.spacer.horizontalSpacer

/**
 * This DescriptionItem component is a text using as number in text the given index number parameter
 *
 * @param index Number of description item displayed
 * @param description The text displayed
 * @param modifier Modifier to apply to this layout node.
 */
@Composable
fun DescriptionItem(
    index: Int,
    description: String,
    modifier: Modifier = Modifier
) {
    // Badge, then gap, then text, centred on one row. For example, index 2 shows a "2" badge
    // before the text.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        index(index = index)
        // Without this spacer the badge would touch the description text.
        horizontalSpacer(width = SpacingTokens.Inset100)
        description(text = description)
    }
}

/**
 * This index component is used on DescriptionItem and shows the current index displayed with certain style
 *
 * @param index Number of description item displayed
 */
@Composable
private fun index(index: Int) {
    // A rounded surface gives the number its own background apart from the row.
    Surface(shape = RoundedCornerShape(size = 4.dp), color = ColorTokens.IndexBackground) {
        // The number is shown exactly as given, so zero or negative values appear unchanged.
        Text(
            text = index.toString(), modifier = Modifier.padding(
                horizontal = SpacingTokens.IndexPadding
            ),
            style = TextStyle(
                color = ColorTokens.IndexContent,
                fontSize = TypographyTokens.IndexText
            )
        )
    }
}

/**
 * This description component is used on DescriptionItem and receive the given text parameter and displayed
 *
 * @param text The text displayed
 */
@Composable
private fun description(text: String) {
    // Long descriptions are cut to one line so that every item keeps the same row height.
    Text(
        text = text,
        maxLines = 1,
        style = TextStyle(
            color = ColorTokens.ContentDefault,
            fontSize = TypographyTokens.BodyTwo
        )
    )
}
