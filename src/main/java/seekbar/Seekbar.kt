/*
 * Draws a row of numbered circular items, one per value of an integer range, and turns taps and
 * horizontal drags into item indexes. SeekBarItems builds each item's look from the selectedIndex
 * passed in, then hands a per-index item builder to SeekBar. SeekBar spreads the items across the
 * full width and maps the drag position to an index. Neither composable changes the selection
 * itself: indexes go back to the caller through onClickItem and onDragEnd, and the caller passes
 * the new selectedIndex back in.
 */
package seekbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import colors.DesignColors
import designsystem.R
import app.theme.AppTextStyles

@Composable
fun SeekBarItems(
    modifier: Modifier = Modifier,
    itemValuesRange: IntRange,
    selectedIndex: Int,
    itemWidth: Dp,
    onDragEnd: (Int) -> Unit = { },
    onClickItem: (Int) -> Unit,
) {
    // Number of values in the range, for example 5 for 3..7; this becomes the item count in
    // SeekBar.
    val count = itemValuesRange.toList().size

    // Called by SeekBar with a zero-based index; the shown label is the range start plus that
    // index, so index 0 of 3..7 shows "3".
    val itemContent: @Composable (Int) -> Unit = { index ->
        val label = (itemValuesRange.first + index).toString()

        val backgroundColor = if (selectedIndex == index) {
            Color.DarkGray
        } else {
            DesignColors.itemBackground
        }
        val textColor = if (selectedIndex == index) {
            Color.LightGray
        } else {
            DesignColors.itemText
        }
        val contentDescription: String = stringResource(
            if (selectedIndex == index) {
                R.string.default_stack_stopping
            } else {
                R.string.default_stack_suspended
            },
            label
        )

        Box(
            modifier = Modifier
                .size(itemWidth)
                .clip(CircleShape)
                .background(backgroundColor)
                .clickable {
                    // Reports the zero-based index, not the range value.
                    onClickItem(index)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = label,
                modifier = Modifier.semantics {
                    this.contentDescription = contentDescription
                },
                textAlign = TextAlign.Center,
                style = AppTextStyles.label.copy(
                    color = textColor,
                ),
            )
        }
    }
    SeekBar(
        modifier = modifier,
        count = count,
        seekItem = itemContent,
        itemWidth = itemWidth,
        onDragEnd = onDragEnd
    )
}

@Composable
fun SeekBar(
    modifier: Modifier = Modifier,
    count: Int,
    itemWidth: Dp,
    onDragEnd: (Int) -> Unit,
    seekItem: @Composable (Int) -> Unit
) {
    BoxWithConstraints(
        modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Drag position in pixels from the Row's left edge; it is reset to the touch x when a drag
        // starts, then moved by each drag delta.
        var offset by remember {
            mutableStateOf(
                0f
            )
        }

        // The width left over after the items is split evenly into count - 1 gaps; for example
        // 300dp wide, 40dp items and count 5 give (300 - 200) / 4 = 25dp.
        val itemSpacing =
            (maxWidth - itemWidth * count) / (count - 1)

        Row(
            modifier = Modifier.pointerInput(Unit) {
                detectDragGestures(
                    onDragStart = {
                        offset = it.x
                    },
                    onDrag = { change, dragAmount ->
                        change.consumeAllChanges()
                        offset += dragAmount.x

                        // Dragged position in Dp, kept inside the available width
                        val position = offset.toDp().coerceIn(0.dp, maxWidth)
                        val itemWidthWithSpacing = itemWidth + itemSpacing
                        //this is to not go beyond the last item total
                        var lastX = 0.dp
                        for (index in 0 until count) {
                            // Each slot spans one item plus the gap after it, so with 40dp items
                            // and 25dp gaps a position of 100dp passes slot 0 (65dp) and matches
                            // slot 1 (130dp). All slots together span maxWidth plus one gap, so
                            // any clamped position matches some slot.
                            lastX += itemWidthWithSpacing
                            if (position <= lastX) {
                                // This runs on every drag movement, so the caller receives the
                                // index under the finger continuously rather than once at release.
                                onDragEnd(index)
                                break
                            }
                        }
                    }
                )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(count) {
                seekItem(it)
                // There is no gap after the last item, so count items and count - 1 gaps together
                // fill exactly maxWidth.
                if (it != count - 1) {
                    Spacer(Modifier.width(itemSpacing))
                }
            }
        }
    }
}
