package app.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action.CardAction
import app.mosaic.MosaicItem
import app.mosaic.MosaicQuarter
import app.mosaic2.MosaicSize
import app.ui.card.BigCard
import app.ui.card.MediumCard
import app.ui.card.SmallCard
import designsystem.AppSpacing

/**
 * Draws the mosaic's quarters two to a row, as MosaicQuarterMapper pairs them; an odd last
 * quarter keeps half the row. Inside a quarter a large or medium item takes the whole width and
 * small items sit two side by side, in the order the quarter holds them.
 */
@Composable
fun renderQuarterGrid(
    quarters: List<MosaicQuarter>,
    dispatchAction: (CardAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppSpacing.medium)
    ) {
        quarters.chunked(2).forEach { pair ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.small)
            ) {
                pair.forEach { quarter ->
                    Column(modifier = Modifier.weight(1f)) {
                        renderQuarter(quarter, dispatchAction)
                    }
                }
                if (pair.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun renderQuarter(
    quarter: MosaicQuarter,
    dispatchAction: (CardAction) -> Unit
) {
    quarterRows(quarter.contents).forEach { row ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.small)
        ) {
            row.forEach { item ->
                Box(modifier = Modifier.weight(1f)) {
                    when (item.size) {
                        MosaicSize.LARGE -> BigCard(item, dispatchAction)
                        MosaicSize.MEDIUM -> MediumCard(item, dispatchAction)
                        MosaicSize.SMALL -> SmallCard(item, dispatchAction)
                    }
                }
            }
            // A small item without a partner keeps half the width, like a paired one.
            if (row.size == 1 && row[0].size == MosaicSize.SMALL) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/** Groups a quarter's items into rows: each large or medium item alone, small items in pairs. */
private fun quarterRows(items: List<MosaicItem>): List<List<MosaicItem>> {
    val rows = mutableListOf<MutableList<MosaicItem>>()
    items.forEach { item ->
        val last = rows.lastOrNull()
        if (item.size == MosaicSize.SMALL && last != null && last.size == 1 && last[0].size == MosaicSize.SMALL) {
            last.add(item)
        } else {
            rows.add(mutableListOf(item))
        }
    }
    return rows
}
