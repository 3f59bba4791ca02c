package chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import app.chat.ui2.TextMessageListener
import app.date.formatHourMinute
import app.theme.AppTextStyles
import br.com.miretec.chat.domain.model.ChatMessage
import design.ThemeColors
import resources.R

/**
 * Draws the user's own text message as an end-aligned bubble, with the body above the sending
 * time. A tap reaches the listener only while the message allows clicks; a long press always does.
 */
@Composable
fun UserMessageLayout(
    message: ChatMessage.TextMessage,
    clickListener: TextMessageListener,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.message_padding),
                start = dimensionResource(R.dimen.message_padding),
                bottom = dimensionResource(R.dimen.message_padding),
                end = dimensionResource(R.dimen.bubble_padding),
            )
            .pointerInput(message) {
                detectTapGestures(
                    onTap = { if (message.isClickEnabled) clickListener.onTextClick(message) },
                    onLongPress = { clickListener.onTextLongClick(message) }
                )
            }
            .clearAndSetSemantics {
                contentDescription = message.contentDescription
            },
        contentAlignment = Alignment.CenterEnd
    ) {
        Column(
            modifier = Modifier
                .clipToBounds()
                .background(
                    color = ThemeColors.userBubbleBackground(),
                    shape = MessageShapes.shapeEnd
                )
                .widthIn(min = 40.dp, max = 250.dp)
                .padding(dimensionResource(R.dimen.bubble_padding))
        ) {
            Text(
                text = message.body.orEmpty(),
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.text_spacing)),
                style = AppTextStyles.body.copy(color = ThemeColors.textPrimary())
            )
            Text(
                text = message.createdAt.formatHourMinute(),
                modifier = Modifier.align(Alignment.End),
                style = AppTextStyles.caption.copy(color = ThemeColors.textSecondary())
            )
        }
    }
}
