/*
 * Lays out a titled horizontal carousel: a header from TitleWithSubtitle above a lazily composed
 * row, where the caller's content lambda draws each item with its index. Outer padding and item
 * spacing come from parameters that default to Spacing values, and the header tap action is passed
 * through to TitleWithSubtitle. When the tag is not blank, the whole column becomes an
 * accessibility heading described by that tag.
 */
package app.ui.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import designsystem.Spacing
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

@Composable
fun <T : CarouselItem> Carousel(
    carouselItems: List<T>,
    title: String?,
    subtitle: String?,
    modifierTag: String?,
    contentPaddingTop: Dp = Spacing.contentPadding(),
    contentPaddingBottom: Dp = Spacing.contentPadding(),
    itemSpacing: Dp = Spacing.itemGap(),
    onTapButtonAction: (() -> Unit)? = null,
    content: @Composable (index: Int, T) -> Unit
) {
    var modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = contentPaddingTop, bottom = contentPaddingBottom)
    // A null or blank tag adds no semantics, so the column then has neither a description nor the
    // heading role.
    if (!modifierTag.isNullOrBlank()) {
        modifier = modifier.semantics {
            contentDescription = modifierTag
            heading()
        }
    }
    Column(
        modifier = modifier,
    ) {
        TitleWithSubtitle(
            title = title,
            subtitle = subtitle,
            onClick = onTapButtonAction,
        )

        LazyRow(
            modifier = Modifier.padding(top = Spacing.contentPadding()),
            contentPadding = PaddingValues(
                start = Spacing.contentPadding(),
                end = Spacing.contentPadding()
            ),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            // Compose rejects duplicate keys in a lazy list, so every id in carouselItems must be
            // unique.
            itemsIndexed(carouselItems, key = { _, item -> item.id }) { index, item ->
                content(index, item)
            }
        }
    }
}
