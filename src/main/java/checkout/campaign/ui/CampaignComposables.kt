/*
 * Renders a campaign action button and picks the primary or secondary style from isPrimary.
 */
package checkout.campaign.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.button2.PrimaryButton
import app.ui.button2.SecondaryButton
import palette.ColorPalette

/**
 * Both styles share this value as borderStrokeWidth and use the palette background as the button
 * color.
 */
private val buttonHeight = 100.dp
private val buttonColor = ColorPalette.buttonBackground

@Composable
fun ActionButton(
    name: String,
    isPrimary: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both branches pass the same name, click handler, modifier and styling, so only the button
    // type differs.
    if (isPrimary) {
        PrimaryButton(
            text = name,
            borderStrokeWidth = buttonHeight,
            backGroundColor = buttonColor,
            onClick = onClick,
            modifier = modifier
        )
    } else {
        SecondaryButton(
            text = name,
            borderStrokeWidth = buttonHeight,
            backGroundColor = buttonColor,
            onClick = onClick,
            modifier = modifier,
        )
    }
}
