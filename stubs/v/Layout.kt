// Stand-in for androidx.compose.foundation.layout (Box, Row, Arrangement, RowScope, PaddingValues, size modifiers) under the names the code imports (package v).
package v

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Box as LayoutBox
import androidx.compose.foundation.layout.Row as LayoutRow
import androidx.compose.foundation.layout.height as layoutHeight
import androidx.compose.foundation.layout.size as layoutSize
import androidx.compose.foundation.layout.width as layoutWidth
import androidx.compose.foundation.layout.wrapContentSize as layoutWrapContentSize

/** androidx.compose.foundation.layout.Arrangement. */
typealias Arrangement = androidx.compose.foundation.layout.Arrangement

/** androidx.compose.foundation.layout.RowScope. */
typealias RowScope = androidx.compose.foundation.layout.RowScope

/** androidx.compose.foundation.layout.RowScope (minified name). */
typealias u0_2 = androidx.compose.foundation.layout.RowScope

/** androidx.compose.foundation.layout.PaddingValues (minified name). */
typealias n0_2 = PaddingValues

/** `Box(modifier, contentAlignment, propagateMinConstraints) { }`. */
@androidx.compose.runtime.Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @androidx.compose.runtime.Composable BoxScope.() -> Unit
) {
    LayoutBox(modifier, contentAlignment, propagateMinConstraints) { content() }
}

/** `Box(modifier)`: a box with no content. */
@androidx.compose.runtime.Composable
fun Box(modifier: Modifier) {
    LayoutBox(modifier)
}

/** `Row(modifier, horizontalArrangement, verticalAlignment) { }`. */
@androidx.compose.runtime.Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal =
        androidx.compose.foundation.layout.Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit
) {
    LayoutRow(modifier, horizontalArrangement, verticalAlignment) { content() }
}

/** `Modifier.height(height)`. */
fun Modifier.height(height: Dp): Modifier = layoutHeight(height)

/** `Modifier.width(width)`. */
fun Modifier.width(width: Dp): Modifier = layoutWidth(width)

/** `Modifier.size(size)`. */
fun Modifier.size(size: Dp): Modifier = layoutSize(size)

/** `Modifier.wrapContentSize(align, unbounded)`. */
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier =
    layoutWrapContentSize(align, unbounded)

/** `Modifier.wrapContentHeight()` under its minified name. */
fun Modifier.A(): Modifier = wrapContentHeight()

/** `Modifier.wrapContentSize()` under its minified name. */
fun Modifier.C(): Modifier = layoutWrapContentSize()

/** `Modifier.fillMaxWidth()` under its minified name. */
fun Modifier.n(): Modifier = fillMaxWidth()
