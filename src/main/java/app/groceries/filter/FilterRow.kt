/*
 * Draws a horizontally scrolling row of filter buttons where the button whose filter equals
 * selectedFilter is primary, and a tap reports that filter to onFilterClick. The container's
 * vertical padding comes from verticalPadding, which uses the same itemSpacing that sets each
 * button's width.
 */
package app.groceries.filter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.groceries.aisle.AisleFilter
import app.resources2.SingleResourceId
import app.ui.spacing.IfoodSpacing
import checkout.campaign.ui.ActionButton
import ui.spacer.horizontalSpacer

/**
 * A top-level value, computed once and shared by every button's width and by the padding
 * calculation below.
 */
val itemSpacing = IfoodSpacing.itemSize()

@Composable
fun ShowFilters(
    filters: List<AisleFilter>,
    selectedFilter: AisleFilter,
    onFilterClick: (AisleFilter) -> Unit,
    modifier: Modifier = Modifier
) {
    val containerModifier = modifier
        .fillMaxWidth()
        .padding(vertical = verticalPadding())

    Box(modifier = containerModifier, contentAlignment = Alignment.CenterStart) {
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(
                start = IfoodSpacing.startInset(),
                end = IfoodSpacing.endInset()
            )
        ) {
            // The spacer comes before each button, including the first, so the first button sits
            // one itemGap past the start inset.
            items(filters) { filter ->
                horizontalSpacer(width = IfoodSpacing.itemGap())

                ActionButton(
                    name = filter.name,
                    isPrimary = filter == selectedFilter,
                    onClick = { onFilterClick(filter) },
                    modifier = Modifier.width(itemSpacing)
                )
            }
        }

    }
}

// Centers the items vertically within the row height.
@Composable
private fun verticalPadding(): Dp {
    val rowHeight = dimensionResource(SingleResourceId.filterRowHeight)
    // With a 56dp row height and a 40dp itemSpacing, this gives (56 - 40) / 2 = 8dp above and
    // below.
    val value = (rowHeight - itemSpacing) / 2
    return value
}
