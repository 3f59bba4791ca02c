package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.TopAppBar

/**
 * The shared top bar (back button calling onBackPressed, and the title when given) with an actions
 * slot laid over it; the actions place themselves in the bar through the box scope.
 */
@Composable
fun Toolbar(
    title: String? = null,
    actions: @Composable BoxScope.() -> Unit = {},
    onBackPressed: () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
        TopAppBar(title, onBackButtonClick = onBackPressed)
        actions()
    }
}
