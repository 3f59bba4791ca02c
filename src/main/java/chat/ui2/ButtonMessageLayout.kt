/*
 * Draws a group of chat buttons as one start-aligned bubble: an optional title, then the buttons,
 * then an optional time. ButtonGroupMessageLayout builds the bubble and hands the title and
 * buttons to private helpers. LinkButtons keeps link-styled entries, and LinkButtonContent renders
 * each as underlined clickable text. Each click goes through a ClickDebouncer kept for that button
 * across recompositions, whose action calls onButtonClick with the button current at that moment.
 * Spacing comes from ThemeSpacing rather than dimension resources.
 */
package chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import br.com.miretec.chat.domain.model.ChatMessage
import br.com.miretec.chat.domain.model.message.button.ButtonMessage
import br.com.miretec.chat.domain.model.message.button.ButtonMessageStyle
import app.chat.ui2.ButtonMessageListener
import app.date.formatHourMinute
import app.ui.debounce.ClickDebouncer
import design.ThemeColors
import design.ThemeFontSizes
import design.ThemeFonts
import design.ThemeSpacing
import design.ThemeTypography

/**
 * The container takes no input itself; clicks are handled only by the link buttons inside it.
 */
@Composable
fun ButtonGroupMessageLayout(
    message: ChatMessage.ButtonGroupMessage,
    clickListener: ButtonMessageListener,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.bubble(),
                end = ThemeSpacing.regular(),
                top = ThemeSpacing.regular(),
                bottom = ThemeSpacing.regular(),
            ),
    ) {
        // The bubble uses the same sizing as a text bubble: 40–250 dp wide, with the bubble
        // padding counted inside that range.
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
                .padding(ThemeSpacing.bubble())
        ) {
            // A null title draws nothing, so the buttons then start at the top of the bubble.
            ButtonGroupTitle(title = message.title)

            // With no link-styled buttons, the inner column has no children and adds no height.
            LinkButtons(buttons = message.buttons, clickListener = clickListener)

            // The time line appears only when createdAt is non-null; otherwise the bubble ends
            // after the last button.
            message.createdAt?.let {
                Text(
                    text = it.formatHourMinute(),
                    modifier = Modifier
                        .align(Alignment.End),
                    style = ThemeTypography.caption().copy(
                        color = ThemeColors.textSecondary(),
                    ),
                )
            }
        }
    }
}

@Composable
private fun ButtonGroupTitle(
    title: String?,
) {
    title?.let {
        Text(
            text = it,
            modifier = Modifier.padding(
                bottom = ThemeSpacing.title(),
            ),
            style = ThemeTypography.title().copy(
                color = ThemeColors.textPrimary()
            ),
        )
    }
}

@Composable
private fun LinkButtons(
    buttons: List<ButtonMessage>,
    clickListener: ButtonMessageListener,
) {
    // spacedBy places the gap only between emitted children, so skipped buttons leave no extra
    // space.
    Column(
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.regular()),
    ) {
        // Only link-styled buttons are drawn in this group
        buttons.forEach { message ->
            when (message.style) {
                // Primary, secondary and any other styles emit nothing, so they take neither space
                // nor a gap.
                ButtonMessageStyle.PRIMARY, ButtonMessageStyle.SECONDARY -> Unit
                // Calls are positional with no key, so each remembered debouncer belongs to a list
                // position rather than to a particular button.
                ButtonMessageStyle.LINK -> LinkButtonContent(message, clickListener)
                else -> Unit
            }
        }
    }
}

@Composable
private fun LinkButtonContent(
    message: ButtonMessage,
    clickListener: ButtonMessageListener,
) {
    // The debouncer is remembered once and reads the latest message and listener, so a slot
    // recomposed with another button clicks that button.
    val currentMessage = rememberUpdatedState(message)
    val currentClickListener = rememberUpdatedState(clickListener)
    // remember has no keys, so the debouncer is built once per slot, and its action reads the
    // State holders at click time instead of captured parameters.
    val debouncer = remember {
        ClickDebouncer {
            currentClickListener.value.onButtonClick(buttonMessage = currentMessage.value)
        }
    }
    // The annotated string is rebuilt on each recomposition, and one span applies the link font,
    // size, colour and underline to the whole title.
    val annotatedText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                fontFamily = ThemeFonts.linkFont(),
                fontSize = ThemeFontSizes.linkSize(),
                color = ThemeColors.link(),
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(message.title)
        }
    }
    // The character offset passed to onClick is ignored, so a click anywhere on the text triggers
    // the same debounced action.
    ClickableText(
        text = annotatedText,
        onClick = { debouncer.onClick() },
    )
}
