/*
 * Draws a question's title and subtitle stacked in a full-width column. Either one is skipped when
 * it is null or blank, so no empty text or padding appears.
 */
package app.orders3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.vector.AppColors
import app.vector.AppSpacing
import app.vector.AppTypography

object QuestionHeader {
    @Composable
    fun showHeader(title: String?, subtitle: String?) {
        Column(Modifier.fillMaxWidth()) {
            if (!title.isNullOrBlank()) titleText(title)
            // The subtitle's small top padding applies whenever it is shown, so a subtitle with no
            // title still starts with that gap.
            if (!subtitle.isNullOrBlank()) subtitleText(subtitle)
        }
    }

    @Composable
    fun titleText(title: String) {
        Text(
            text = title,
            color = AppColors.TITLE,
            style = AppTypography.title(),
        )
    }

    @Composable
    fun subtitleText(subtitle: String) {
        Text(
            text = subtitle,
            color = AppColors.Subtitle,
            style = AppTypography.body(),
            modifier = Modifier.padding(top = AppSpacing.small),
        )
    }
}
