package app.reputation

import components.FontIcon
import components.FontIconSize
import components.FontIconStyle
import g0.Composable
import g2.dp
import p1.painterResource
import p1.stringResource
import q1.clearAndSetSemantics
import q1.contentDescription
import resources.R
import androidx.compose.foundation.Image
import s0.Alignment
import s0.Modifier
import v.Box
import v.height
import v.size
import v.width

@Composable
fun drawLabeledItem(
    modifier: Modifier,
    maxLines: Int = R.string.labeled_item_icon,
    drawableRes: Int? = R.drawable.labeled_item_badge,
    value: String? = null
) {
    // With a value, the box's child semantics are replaced by that single description; without
    // one, the children keep their own.
    val semanticsModifier = if (value != null) {
        modifier.clearAndSetSemantics { contentDescription = value }
    } else {
        modifier
    }
    // The 16 dp badge is aligned to the bottom-end corner of this 32 by 30 dp box.
    Box(modifier = semanticsModifier.width(32.dp).height(30.dp)) {
        FontIcon(
            text = stringResource(id = maxLines),
            style = FontIconStyle.LINE,
            size = FontIconSize.MEDIUM,
            contentDescription = null
        )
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
