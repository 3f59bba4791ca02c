package app.countdown

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.voucher.resources.R
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * The time left until endTimeInMillis as hours:minutes:seconds, updated each second; it stops at
 * 00:00:00. The clock icon, when shown, takes the text's colour.
 */
@Composable
fun CountdownTimer(
    endTimeInMillis: Long,
    style: TextStyle,
    modifier: Modifier = Modifier,
    showIcon: Boolean = false
) {
    var remaining by remember(endTimeInMillis) { mutableStateOf(endTimeInMillis - System.currentTimeMillis()) }
    LaunchedEffect(endTimeInMillis) {
        while (remaining > 0) {
            delay(1000)
            remaining = endTimeInMillis - System.currentTimeMillis()
        }
    }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (showIcon) {
            Icon(
                painter = painterResource(R.drawable.ic_countdown_clock),
                contentDescription = null,
                tint = style.color,
                modifier = Modifier.padding(end = 4.dp)
            )
        }
        Text(text = formatRemaining(remaining), style = style)
    }
}

private fun formatRemaining(millis: Long): String {
    val seconds = millis.coerceAtLeast(0) / 1000
    return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
}
