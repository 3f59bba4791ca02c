/*
 * A filled Compose Material button drawn in BrandColors.red(), with its label in the theme's
 * onPrimary color.
 */
package app.ui.button2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.theme.BrandColors

/**
 * borderStrokeWidth sets the corner radius of the rounded shape, and backGroundColor sets the
 * label's font size; modifier defaults to an empty Modifier.
 */
@Composable
fun PrimaryButton(
    text: String,
    borderStrokeWidth: Dp,
    backGroundColor: TextUnit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only backgroundColor is passed to buttonColors, so the other button colors keep the
    // ButtonDefaults values.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(borderStrokeWidth),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = BrandColors.red(),
        ),
        content = {
            Text(
                text = text,
                color = MaterialTheme.colors.onPrimary,
                fontSize = backGroundColor,
            )
        }
    )
}
