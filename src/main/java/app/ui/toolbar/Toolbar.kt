package app.ui.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorUi
import app.ui.theme.TextStyleUi

/**
 * A screen's top bar: a back button at the start that calls [onStartButtonClick], the [title], and
 * the [actions] laid out in a box at the end.
 */
@Composable
fun Toolbar(
    title: String,
    onStartButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable BoxScope.() -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onStartButtonClick) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = ColorUi.primary)
        }
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = ColorUi.textPrimary,
            style = TextStyleUi.title,
        )
        Box(content = actions)
    }
}
