/*
 * Picks what the bottom of the chat shows from two flags and lays it out in a bottom-arranged
 * column with content padding at the top and sides. Neither flag set shows a divider and then a
 * full-width button wired to the retry listener. Subtitle alone shows a divider and then a centred
 * note. Both flags set show a centred title with no divider. A shared one-pixel-thick neutral
 * divider helper keeps the line the same in both cases that draw one.
 */
package chat.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.TextButton
import app.button.ButtonColors
import app.button.ButtonState
import app.chat.ui2.RetryListener
import resources.R
import theme.AppColors
import theme.AppSpacing
import theme.AppTypography

/**
 * Bottom area of the chat: shows the action button, the subtitle or the title,
 * depending on the two flags. Nothing is shown when only [showDivider] is set.
 */
@Composable
fun ChatActions(showSubtitle: Boolean, showDivider: Boolean, clickListener: RetryListener) {
    Column(
        modifier = Modifier.padding(
            top = AppSpacing.contentPadding(),
            start = AppSpacing.contentPadding(),
            end = AppSpacing.contentPadding()
        ),
        verticalArrangement = Arrangement.Bottom
    ) {
        // Only the branches where showDivider is false draw a divider. Setting that flag removes
        // the line rather than adding it. Setting it alone leaves the column empty.
        if (!showSubtitle && !showDivider) {
            ActionButton(clickListener)
        } else if (showSubtitle && !showDivider) {
            Subtitle()
        } else if (showDivider && showSubtitle) {
            // Both flags set: a centred title with only vertical spacing around it.
            EmptyTitle()
        }
    }
}

@Composable
private fun EmptyTitle() {
    val title = stringResource(R.string.vip_base_ui_message_continuity_title)

    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(vertical = AppSpacing.spacing8()),
        textAlign = TextAlign.Center,
        style = AppTypography.headlineSmall().copy(color = AppColors.primary()),
    )
}

@Composable
private fun ActionButton(clickListener: RetryListener) {
    // Drawn first inside the same Column, so the divider sits directly above the button.
    ChatDivider()
    val text = stringResource(R.string.chat_got_it)

    // Full width and filled. The state is passed as Disabled, and onClick forwards to the
    // RetryListener given to ChatActions.
    TextButton(
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonColors.filled,
        state = ButtonState.Disabled,
        text = text,
        onClick = { clickListener.onRetry() },
    )
}

@Composable
private fun Subtitle() {
    // Same divider as the button case, placed just above the subtitle text.
    ChatDivider()
    val text = stringResource(R.string.chat_not_continuous)

    // Centred, with content padding above and below, in the secondary colour.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(vertical = AppSpacing.contentPadding()),
        textAlign = TextAlign.Center,
        style = AppTypography.bodyLarge().copy(color = AppColors.secondary()),
    )
}

/**
 * One dp, neutral colour. It is used only by ActionButton and Subtitle.
 */
@Composable
private fun ChatDivider() {
    Divider(
        color = AppColors.neutral(),
        thickness = 1.dp,
    )
}
