/*
 * Draws a fixed success banner: a medal image beside a title and subtitle, all loaded from
 * resources, on the header background color. It takes no data apart from the caller's modifier,
 * which goes on the outer Box, so sizing and placement stay with the caller.
 */
package app.reputation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import resources.R

import theme.AppColors
import theme.AppSpacing
import theme.AppTypography

@Composable
fun ReputationHeader(
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        // Merging descendants makes the whole row one accessibility node, so the title and
        // subtitle are read together; the background is applied before the padding so the color
        // also fills the padded area.
        Row(
            modifier = Modifier
                .background(color = AppColors.backgroundHeader)
                .padding(AppSpacing.xlarge)
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Center,
        ) {
            // A null contentDescription marks the medal as decorative, so accessibility services
            // announce only the texts.
            Image(
                modifier = Modifier.size(AppSpacing.xxlarge),
                painter = painterResource(id = R.drawable.ic_reputation_medal),
                contentDescription = null,
            )

            // weight(1f) gives the text column all the row width left after the medal.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = AppSpacing.xlarge),
            ) {
                Text(
                    modifier = Modifier
                        .padding(top = AppSpacing.small)
                        .semantics(mergeDescendants = true) {},
                    style = AppTypography.H5Regular,
                    text = stringResource(id = R.string.reputation_success_title),
                )
                Text(
                    modifier = Modifier
                        .padding(top = AppSpacing.medium)
                        .semantics(mergeDescendants = true) {},
                    style = AppTypography.LSmall,
                    text = stringResource(id = R.string.reputation_success_subtitle),
                )
            }
        }
    }
}
