/*
 * Builds a collapsing app bar for a fragment by observing the scroll of the binding's recycler
 * view. It passes the views to show when expanded or collapsed and hands the caller's stateUpdate
 * callback to the animator. The returned animator is tied to the given lifecycle.
 */
package ui.appbar

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.collapsing.ToolbarState
import app.collapsing.ToolbarViewsConfig
import app.collapsing.CollapsingAppBarStyle
import app.collapsing.ViewFadeConfig
import app.ui.R
import app.ui.bindings.LanviToFragmentBinding
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimatorTransactionSlide

class AppBarFactory {

    fun createAppBar(
        binding: LanviToFragmentBinding,
        lifecycle: Lifecycle,
        context: Context,
        viewsToShowCollapsed: List<ViewFadeConfig>,
        viewsToShowExpanded: List<ViewFadeConfig>,
        stateUpdate: (ToolbarState) -> Unit
    ): AppBarWithToolbarAnimatorTransactionSlide {
        // The dimension is read as whole pixels, and this offset becomes the scroll position where
        // collapsing starts.
        val additionalBottomPadding = context.resources.getDimensionPixelOffset(R.dimen.toolbar_bottom_padding)
        // Both tints use the same color and no views are listed for tinting, so the toolbar color
        // stays fixed across states.
        return AppBarWithToolbarAnimatorTransactionSlide(
            lifecycle = lifecycle,
            views = ToolbarViewsConfig(
                viewToObserverScroll = binding.recyclerView,
                toolbar = binding.toolbarLayout.root,
                viewsToShowExpanded = viewsToShowExpanded,
                viewsToShowCollapsed = viewsToShowCollapsed,
                viewsToChangeTint = emptyList()
            ),
            configuration = CollapsingAppBarStyle(
                startingCollapsePosition = additionalBottomPadding,
                expandedTint = R.color.toolbar_color,
                collapsedTint = R.color.toolbar_color
            ),
            stateUpdate = stateUpdate
        )
    }
}
