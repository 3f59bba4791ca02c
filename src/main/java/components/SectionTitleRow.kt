package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.TopAppBar
import theme.AppSpacing
import theme.AppTypography

/**
 * A section's title row: the shared top bar (back button and title), with the subtitle, when
 * given, below it.
 */
@Composable
fun sectionTitleRow(title: String, subtitle: String?, onBackClick: () -> Unit) {
    Column {
        TopAppBar(title, onBackButtonClick = onBackClick)
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(horizontal = AppSpacing.medium),
                style = AppTypography.supportText,
            )
        }
    }
}
