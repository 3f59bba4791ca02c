/*
 * Draws one row with a stacked title and subtitle on the left and an optional link label on the
 * right. Each text is shown only when it is not blank and is cut to one line with an ellipsis. The
 * text column takes all the width the link leaves free.
 */
package app.ui.title

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.resources9.TextResIds
import app.ui.theme.AppColors
import app.ui.theme.AppSpacing
import app.ui.theme.AppTypography

@Composable
fun TitleWithSubtitle(modifier: Modifier = Modifier, title: String? = null, subtitle: String? = null, onClick: (() -> Unit)? = null) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = AppSpacing.horizontal(), end = AppSpacing.horizontal()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1 makes the column fill the row's remaining width, so long texts are cut
        // short before they can push the link off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Null, empty and whitespace-only titles are skipped, so no empty line or bottom
            // padding is left behind.
            if (!title.isNullOrBlank()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = AppSpacing.bottom()),
                    color = AppColors.titleColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.titleStyle(),
                )
            }
            // Uses the same blank check as the title; the subtitle has no bottom padding.
            if (!subtitle.isNullOrBlank()) Text(text = subtitle, color = AppColors.subtitleColor(), overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTypography.subtitleStyle())
        }
        // The link appears only when there is an onClick for it to run.
        if (onClick != null) {
            // remember keyed on onClick keeps the same click lambda across recompositions until a
            // different onClick is passed.
            Text(
                text = stringResource(TextResIds.linkLabel),
                modifier = Modifier
                    .padding(start = AppSpacing.linkStart())
                    .clickable(onClick = remember(onClick) { { onClick?.invoke() } }),
                color = AppColors.linkColor(),
                style = AppTypography.subtitleStyle(),
            )
        }
    }
}
