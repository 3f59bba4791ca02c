/*
 * Draws a 32 by 30 dp box holding a line-style font icon, whose glyph text is the string resource
 * given by maxLines. When drawableRes is set, a 16 dp image badge sits in the box's bottom-end
 * corner. A non-null value becomes the whole item's accessibility description.
 */
package app.reputation

import components.FontIcon
import components.FontIconSize
import components.FontIconStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import resources.R
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width

@Composable
fun drawLabeledItem(
    modifier: Modifier,
    maxLines: Int = R.string.labeled_item_icon,
    drawableRes: Int? = R.drawable.labeled_item_badge,
    value: String? = null
) {
    // clearAndSetSemantics replaces the semantics of the box and all its children with value
    // alone; with null, the modifier passes through unchanged and the children keep their own
    // semantics.
    val semanticsModifier = if (value != null) {
        modifier.clearAndSetSemantics { contentDescription = value }
    } else {
        modifier
    }
    Box(modifier = semanticsModifier.width(32.dp).height(30.dp)) {
        // With no description of its own, the icon relies on the box-level value.
        FontIcon(
            text = stringResource(id = maxLines),
            style = FontIconStyle.LINE,
            size = FontIconSize.MEDIUM,
            contentDescription = null
        )
        // A null drawableRes draws no badge.
        drawableRes?.let {
            // The badge is decorative, so it is hidden from accessibility services.
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.BottomEnd)
                    .clearAndSetSemantics { }
            )
        }
    }
}
