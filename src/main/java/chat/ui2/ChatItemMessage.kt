/*
 * Draws one item message as a single vertically centred row and provides a fixed-width spacer to
 * put between such rows. The row shows an optional quantity badge and then a one-line title. Both
 * labels take their text colour from the same colour resource. The badge uses the small shape from
 * MessageShapes and the colour the caller passes in.
 */
package chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.miretec.chat.domain.model.ItemMessage
import designsystem.DesignTypography
import format.formatQuantity
import resources.R
import theme.AppColors

/**
 * Renders an [ItemMessage] as a row: an optional quantity badge followed by the title
 *
 * @param item: [ItemMessage] to be rendered
 * @param indicatorColor: background color of the quantity badge
 */
@Composable
fun ItemMessageContent(item: ItemMessage, indicatorColor: Color = AppColors.neutral()) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The item decides whether the badge appears. When it does not, the title is first in the
        // row but keeps its start padding.
        if (item.showQuantityIndicator()) {
            QuantityLabel(item, indicatorColor)
        }
        TitleLabel(item)
    }
}

/*
* Horizontal gap placed between item messages
* */
@Composable
fun ItemDivider() {
    // Its width comes only from a dimension resource, so changing that resource changes the gap
    // between every pair of item messages.
    Spacer(
        modifier = Modifier
            .width(dimensionResource(R.dimen.item_divider_width))
    )
}


/**
 * Builds the badge text by putting the formatted quantity into a string resource. Modifier order
 * matters here: the 16dp minimum size is applied first and the padding last, so the coloured
 * background also covers the horizontal padding. This keeps even a one-character badge at least 16
 * by 16.
 */
@Composable
private fun QuantityLabel(item: ItemMessage, indicatorColor: Color = AppColors.neutral()) {
    Text(
        text = stringResource(R.string.vip_base_ui_message_order_quantity, formatQuantity(item.quantity)),
        modifier = Modifier
            .defaultMinSize(16.dp, 16.dp)
            .clipToBounds()
            .background(indicatorColor, MessageShapes.shapeSmall)
            .padding(horizontal = 6.dp),
        style = DesignTypography.labelSmall().copy(color = colorResource(R.color.item_message_text))
    )
}

/**
 * The title is limited to one line and ends with an ellipsis, so a long title is cut short instead
 * of wrapping and making the row taller.
 */
@Composable
private fun TitleLabel(item: ItemMessage) {
    Text(
        text = item.title,
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.item_message_title_start_padding)),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = DesignTypography.bodySmall().copy(color = colorResource(R.color.item_message_text))
    )
}
