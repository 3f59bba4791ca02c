/*
 * Draws one reputation indicator as a vertical stack of spacing, an icon, the value text and more
 * spacing. The model's isActive flag picks the tint, the icon path and the spoken description
 * together, so all three switch at once. The whole column merges its children's semantics, so
 * accessibility services read the icon and the value as one node.
 */
package app.reputation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import seekbar.IconSize
import seekbar.IconStyle
import icons.icon
import reputation.ui.ReputationIndicatorUiModel
import sharedresources.Strings
import theme.AppColors
import theme.AppTypography
import spacing.Spacing

@Composable
internal fun reputationIndicatorItem(
    reputationIndicatorUiModel: ReputationIndicatorUiModel,
    modifier: Modifier,
) {
    // The same color tints the active icon and the value text; the inactive image is given no tint
    // from here.
    val indicatorColor = if (reputationIndicatorUiModel.isActive) AppColors.active else AppColors.inactive
    // Active indicators get a formatted description for accessibility.
    val indicatorName = if (reputationIndicatorUiModel.isActive) {
        stringResource(Strings.reputation_indicator_value, reputationIndicatorUiModel.value)
    } else {
        // Inactive indicators are announced by their raw value, which is the same text shown on
        // screen.
        reputationIndicatorUiModel.value
    }
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .wrapContentWidth()
            .padding(horizontal = Spacing.small)
    ) {
        Spacer(Modifier.height(Spacing.large))
        // Active indicators use the themed line icon tinted with indicatorColor, while inactive
        // ones draw an image chosen by iconRes together with iconVariant.
        if (reputationIndicatorUiModel.isActive) {
            icon(
                Modifier.align(Alignment.CenterHorizontally),
                stringResource(reputationIndicatorUiModel.iconRes),
                IconStyle.LINE,
                IconSize.MEDIUM,
                indicatorColor,
                null,
            )
        } else {
            indicatorImage(
                Modifier.align(Alignment.CenterHorizontally),
                reputationIndicatorUiModel.iconRes,
                reputationIndicatorUiModel.iconVariant,
            )
        }
        Spacer(Modifier.height(Spacing.medium))
        // The visible text is always the raw value, while contentDescription overrides what is
        // spoken with indicatorName.
        Text(
            text = reputationIndicatorUiModel.value,
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.CenterHorizontally)
                .padding(Spacing.small)
                .semantics { contentDescription = indicatorName },
            color = indicatorColor,
            textAlign = TextAlign.Center,
            style = AppTypography.indicatorValue,
        )
        Spacer(Modifier.height(Spacing.large))
    }
}
