/*
 * Draws a centered row with an icon followed by a label, both tinted with the same color. The
 * label text is also the icon's content description.
 */
package app.groceries.itemdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.spacer.HorizontalSpacer

@Composable
fun ShowDetailsText(
    iconResId: Int,
    name: String,
    textColor: Color
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = name,
            tint = textColor
        )
        // The fixed 8f gap passed to HorizontalSpacer separates the icon from the label.
        HorizontalSpacer(8f)
        Text(
            text = name,
            style = TextStyle(
                color = textColor,
                fontSize = 14.sp
            )
        )
    }
}
