/*
 * Renders an item summary chat message as a fixed-width bordered card pushed to the end of a
 * full-width row. ChatUserSummaryLayout builds the row and the card, then calls the private show*
 * composables in a fixed order: the title, the items, a divider, the comment, and a bottom row
 * with the formatted creation time and an icon. A long press anywhere on the row reaches the
 * listener through SummaryTapHandler. The row's own semantics replace those of everything inside
 * it.
 */
package chat.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import app.chat.ui2.ItemSummaryListener
import app.date.formatHour
import app.res.ChatIcons
import app.res.ResourceDimens
import app.vector.AppColors
import app.theme.AppTextStyles
import br.com.miretec.chat.domain.model.ChatMessage.ItemSummaryMessage

@Composable
fun ChatUserSummaryLayout(
    message: ItemSummaryMessage,
    clickListener: ItemSummaryListener
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(ResourceDimens.contentSpacing))
            .pointerInput(message, clickListener) {
                // A long press on the summary notifies the listener
                detectTapGestures(
                    onLongPress = SummaryTapHandler(clickListener, message)::onPointerTap
                )
            }
            .clearAndSetSemantics {
                contentDescription = message.contentDescription
            },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Arrangement.End on the full-width row places this 250dp card at the end edge. The clip
        // and the border use the same shape, so the outline follows the clipped corners. Padding
        // applied after the border keeps the content inside it.
        Column(
            modifier = Modifier
                .width(250.dp)
                .clip(ChatShapes.cardShape)
                .border(1.dp, AppColors.borderColor, ChatShapes.cardShape)
                .padding(dimensionResource(ResourceDimens.cardPadding))
        ) {
            showSummaryTitleText(message)
            showSummaryItemList(message)
            showSummaryDivider()
            showSummaryCommentText(message)
            // This row sits at the card's end edge however wide the texts above it are.
            Row(
                modifier = Modifier.align(Alignment.End),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                showSummaryDateText(message)
                showSummaryIcon()
            }
        }
    }
}

@Composable
private fun showSummaryTitleText(message: ItemSummaryMessage) {
    Text(
        text = message.title,
        style = AppTextStyles.bodyMedium.copy(color = AppColors.textPrimaryColor)
    )
}

@Composable
private fun showSummaryItemList(message: ItemSummaryMessage) {
    // ItemDivider comes before each item, so one sits between the title and the first item and
    // none follows the last. With no items nothing is emitted, and the full divider comes straight
    // after the title.
    message.items.forEach { item ->
        ItemDivider()
        ItemMessageContent(
            item = item
        )
    }
}

@Composable
private fun showSummaryDivider() {
    Divider(
        modifier = Modifier
            .padding(vertical = dimensionResource(ResourceDimens.contentSpacing)),
        color = AppColors.dividerColor,
        thickness = 1.dp
    )
}

@Composable
private fun showSummaryCommentText(message: ItemSummaryMessage) {
    Text(
        text = message.comment,
        modifier = Modifier.padding(bottom = dimensionResource(ResourceDimens.textSpacing)),
        style = AppTextStyles.bodyMedium.copy(color = AppColors.textSecondaryColor)
    )
}

@Composable
private fun showSummaryDateText(message: ItemSummaryMessage) {
    Text(
        text = message.createdAt.formatHour(),
        modifier = Modifier.padding(end = dimensionResource(ResourceDimens.textSpacing)),
        style = AppTextStyles.bodySmall.copy(color = AppColors.textPrimaryColor)
    )
}

@Composable
private fun showSummaryIcon() {
    Image(
        painter = painterResource(id = ChatIcons.summaryIcon),
        contentDescription = null
    )
}
