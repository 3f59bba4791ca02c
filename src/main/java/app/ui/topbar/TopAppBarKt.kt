/*
 * Draws a flat white app bar with a back button at the start and a title centred across the full
 * width. It does this by stacking two rows in one Box.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import resources.R

@Composable
fun TopAppBar(
    title: String,
    onBackPressed: () -> Boolean
) {
    // An elevation of zero removes the bar's shadow, and the top padding comes from a dimension
    // resource rather than a fixed value.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.top_app_bar_top_padding)),
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        // The title row is laid over the back button so the title stays centered in the whole bar
        Box {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Boolean returned by onBackPressed is discarded, because onClick expects a
                // function returning Unit.
                IconButton(onClick = { onBackPressed() }, enabled = true) {
                    TrackOrderChevronForward()
                }
            }
            // This row fills the whole bar, so a long title is laid out across the area under the
            // back button instead of stopping beside it.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.headlineSmall
                )
            }
        }
    }
}
