/*
 * Shows an already-formatted date string as a full-width, centred grey label with large padding.
 * The composable does no parsing or formatting of its own, so the caller decides how the date text
 * reads.
 */
package chat.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign

import palette.PaletteColors
import res.R
import app.theme.AppTextStyles

@Composable
fun DateLabel(date: String) {
    Text(
        text = date,
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.spacing_large)),
        style = AppTextStyles.bodyMedium.copy(color = PaletteColors.Grey600),
        textAlign = TextAlign.Center
    )
}
