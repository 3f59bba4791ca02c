// Stand-in for the minified names of androidx.compose.ui.platform.ViewCompositionStrategy's nested strategies that the mosaic card's view holder reads (package ui.mosaiccard; letters follow the nested classes in name order: a Companion, b DisposeOnDetachedFromWindow, c DisposeOnDetachedFromWindowOrReleasedFromPool).
package ui.mosaiccard

import androidx.compose.ui.platform.ViewCompositionStrategy

/** `ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool`, the strategy for views in a RecyclerView. */
internal val ViewCompositionStrategy.Companion.c_2: ViewCompositionStrategy
    get() = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
