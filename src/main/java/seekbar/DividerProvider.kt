package seekbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.AppColors

/**
 * The grab handle drawn at the top of a bottom sheet.
 */
@Composable
fun DividerProvider() {
    Box(
        modifier = Modifier
            .width(40.dp)
            .height(4.dp)
            .background(AppColors.Border, RoundedCornerShape(2.dp))
    )
}
