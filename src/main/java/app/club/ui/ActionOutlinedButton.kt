/*
 * Draws a Material outlined button with 6dp rounded corners and passes the click handler and
 * modifier straight to it. A ShowDetailsText fills the button's content.
 */
package app.club.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.groceries.itemdetails.ShowDetailsText

@Composable
fun ActionOutlinedButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    name: String,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
    ) {
        // The string resource id goes in as iconResId, and the text is tinted with the theme's
        // primary color.
        ShowDetailsText(
            iconResId = textRes,
            name = name,
            textColor = MaterialTheme.colors.primary
        )
    }
}
