package app.ui.topbar

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable

/** The chevron of the top bar's back button. */
@Composable
fun TrackOrderChevronForward() {
    Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = null)
}
