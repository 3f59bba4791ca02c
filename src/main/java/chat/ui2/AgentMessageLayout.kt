/*
 * Renders an incoming text message as a start-aligned bubble holding its body with a time stamp
 * underneath. The outer box spans the full width and carries the padding, the long-press handling
 * and the accessibility text. The inner column draws the bubble itself. Only a long press is
 * wired, passing the whole message to the listener's onTextClick.
 */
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
import br.com.miretec.chat.domain.model.ChatMessage
import app.chat.ui2.TextMessageListener
import app.date.formatHourMinute
import design.ThemeColors
import resources.R
import app.theme.AppTextStyles

@Composable
fun AgentMessageLayout(
    message: ChatMessage.TextMessage,
    clickListener: TextMessageListener,
) {
    // The start side uses the bubble padding and the other three sides use the message padding, so
    // the bubble is inset from the start edge by a separate amount.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.message_padding),
                start = dimensionResource(R.dimen.bubble_padding),
                bottom = dimensionResource(R.dimen.message_padding),
                end = dimensionResource(R.dimen.message_padding),
            )
            // A long press hands the message over to the listener
            .pointerInput(message, clickListener) {
                // Keyed on the message and listener, so the gesture block restarts whenever
                // either changes and always uses the current ones.
                detectTapGestures(onLongPress = { clickListener.onTextClick(message) })
            }
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of both Text children, so screen
                // readers announce only this description, not the body and time separately.
                contentDescription = message.contentDescription
            },
    ) {
        // Modifier order matters: clip, then the start-shaped background, then the width limits,
        // then inner padding. The 40–250 dp limits therefore include the padding, and the
        // background fills the padded area.
        Column(
            modifier = Modifier
                .clipToBounds()
                .background(
                    color = ThemeColors.bubbleBackground(),
                    shape = MessageShapes.shapeStart
                )
                .widthIn(
                    min = 40.dp,
                    max = 250.dp
                )
                .padding(dimensionResource(R.dimen.bubble_padding))
        ) {
            // A null body becomes an empty string, so the bubble still appears, showing only the
            // time; the bottom padding keeps the text off the time line.
            Text(
                text = message.body.orEmpty(),
                modifier = Modifier.padding(
                    bottom = dimensionResource(R.dimen.text_spacing)
                ),
                style = AppTextStyles.body.copy(
                    color = ThemeColors.textPrimary()
                )
            )

            // The time is formatted as hour and minute and pushed to the end edge of the column.
            Text(
                text = message.createdAt.formatHourMinute(),
                modifier = Modifier
                    .align(Alignment.End),
                style = AppTextStyles.caption.copy(
                    color = ThemeColors.textSecondary(),
                )
            )
        }
    }
}
