package app.cardstack.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.images.ImageVariant
import app.payment2.ImageUrl

/**
 * Draws [url] sized for a [boxWidth] by [boxHeight] box, or the [variant]'s placeholder when
 * there is no URL.
 */
@Composable
fun CardImage(
    url: ImageUrl?,
    boxWidth: Dp,
    boxHeight: Dp,
    alignment: Alignment,
    modifier: Modifier,
    variant: ImageVariant,
) {
    CardListComposables.CardImage(
        imageUrl = url,
        width = boxWidth.value,
        height = boxHeight.value,
        modifier = modifier,
        alignment = alignment,
        drawableRes = variant.placeholderRes,
    )
}
