/*
 * Draws the closing card of a chat: a centred title, a divider and a full-width filled button,
 * stacked in a padded column. The public renderer calls the three private pieces in a fixed order,
 * so the divider's top padding is the only gap between title and button. The click callback passes
 * straight through to the button.
 */
package chat.ui2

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
import app.button.ButtonColors
import app.button.ButtonState
import app.button.TextButton
import br.com.miretec.chat.domain.model.ChatMessage
import design.ThemeColors
import design.ThemeSpacing
import design.ThemeTypography

@Composable
fun renderFinishChatMessage(
    message: ChatMessage.FinishChatMessage,
    onClick: () -> Unit
) {
    // This medium padding surrounds all three pieces, and the title adds its own medium inset on
    // each side, so the title text sits two medium steps in from the card edge.
    Column(modifier = Modifier.fillMaxWidth().padding(ThemeSpacing.medium())) {
        renderFinishChatTitle(message)
        renderFinishChatDivider()
        renderFinishChatButton(message, onClick)
    }
}

@Composable
private fun renderFinishChatButton(
    message: ChatMessage.FinishChatMessage,
    onClick: () -> Unit
) {
    TextButton(
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonColors.filled,
        state = ButtonState.Disabled,
        text = stringResource(message.buttonTitleRes),
        onClick = onClick
    )
}

@Composable
private fun renderFinishChatTitle(message: ChatMessage.FinishChatMessage) {
    // Adds medium padding at the start and end only.
    Text(
        text = stringResource(message.titleRes),
        modifier = Modifier.fillMaxWidth().padding(start = ThemeSpacing.medium(), end = ThemeSpacing.medium()),
        textAlign = TextAlign.Center,
        style = ThemeTypography.title().copy(color = ThemeColors.textPrimary())
    )
}

@Composable
private fun renderFinishChatDivider() {
    // Only top padding is set, so the button sits directly under the divider with no gap, and the
    // thickness is a fixed 1.dp rather than a theme value.
    Divider(
        modifier = Modifier.fillMaxWidth().padding(top = ThemeSpacing.large()),
        color = ThemeColors.divider(),
        thickness = 1.dp
    )
}
