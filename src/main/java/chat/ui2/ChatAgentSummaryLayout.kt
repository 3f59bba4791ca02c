/*
 * Renders an item summary message as a chat bubble. A fixed-width grey column holds the title,
 * then one entry per item, a white divider, the comment, and a right-aligned footer with the
 * hour/minute timestamp and an icon. The outer row handles gestures and accessibility for the
 * whole bubble. The private composables below only lay out text and images from the same
 * ItemSummaryMessage.
 */
package chat.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import br.com.miretec.chat.domain.model.ChatMessage.ItemSummaryMessage
import app.date.formatHourMinute
import app.chat.ui2.ItemSummaryListener
import palette.PaletteColors
import res.R
import app.theme.AppTextStyles

@Composable
fun ChatAgentSummaryLayout(
    summary: ItemSummaryMessage,
    clickListener: ItemSummaryListener
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.spacing_medium))
            .pointerInput(summary, clickListener) {
                // The listener is notified on long press, not on a single tap
                detectTapGestures(onLongPress = { clickListener.onItemSummaryClick(summary) })
            }
            .clearAndSetSemantics {
                contentDescription = summary.contentDescription
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Background and border share MessageShapes.shapeStart, so the white outline follows the
        // grey fill. Padding comes after them in the chain, so it spaces content inside the
        // outline, and clipToBounds keeps content within the 250.dp width.
        Column(
            modifier = Modifier
                .width(250.dp)
                .clipToBounds()
                .background(PaletteColors.Grey200, MessageShapes.shapeStart)
                .border(
                    width = 1.dp,
                    color = Color.White,
                    shape = MessageShapes.shapeStart
                )
                .padding(dimensionResource(R.dimen.spacing_large))
        ) {
            Title(summary)
            ShowItems(summary = summary)
            ShowDivider()
            ShowComment(summary)
            // align(Alignment.End) places the timestamp and icon footer at the bubble's right edge
            // inside the column.
            Row(
                modifier = Modifier
                    .align(Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Timestamp(summary)
                ShowIcon()
            }
        }
    }
}

@Composable
private fun Title(
    summary: ItemSummaryMessage
) {
    Text(
        text = summary.title,
        style = AppTextStyles.labelMedium.copy(color = PaletteColors.Grey600)
    )
}

@Composable
private fun ShowIcon() {
    // A null contentDescription marks the icon as decorative; the parent's clearAndSetSemantics
    // would hide it from accessibility anyway.
    Image(
        painter = painterResource(R.drawable.chat_ic_summary),
        contentDescription = null
    )
}

@Composable
private fun ShowItems(
    summary: ItemSummaryMessage
) {
    // Each item is preceded by its own ItemDivider, so the first item is also separated from the
    // title. An empty items list renders nothing, leaving the title directly above the white
    // divider.
    summary.items.forEach { item ->
        ItemDivider()
        ItemMessageContent(item = item, indicatorColor = Color.White)
    }
}

@Composable
private fun ShowComment(summary: ItemSummaryMessage) {
    Text(
        text = summary.comment,
        style = AppTextStyles.labelMedium.copy(color = PaletteColors.Grey700),
        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_small))
    )
}

@Composable
private fun ShowDivider() {
    Divider(
        thickness = 1.dp,
        color = Color.White,
        modifier = Modifier
            .padding(vertical = dimensionResource(R.dimen.spacing_medium))
    )
}

@Composable
private fun Timestamp(summary: ItemSummaryMessage) {
    Text(
        text = summary.createdAt.formatHourMinute(),
        style = AppTextStyles.labelSmall.copy(
            color = PaletteColors.Grey600
        ),
        modifier = Modifier
            .padding(end = dimensionResource(R.dimen.spacing_small))
    )
}
