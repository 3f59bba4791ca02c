/*
 * Builds an AppBarWithToolbarAnimator for the address fragment's app bar, bound to the given
 * lifecycle. Scroll values come from dimension resources minus the status bar height, and the
 * views to fade come from the binding.
 */
package ui.pageheader

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.address.databinding.AddressFragmentBinding
import app.collapsing.AppBarConfiguration
import app.collapsing.AppBarViewsConfig
import app.collapsing.ViewFadeConfig
import app.navigation.ui.getStatusBarHeightIfEnabled
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimator
import discovery.di.DiscoveryLayoutIds
import discovery.di.DiscoveryStringIds

class PageHeaderAnimatorFactory {

    fun createAnimator(binding: AddressFragmentBinding, lifecycle: Lifecycle, context: Context) : AppBarWithToolbarAnimator {
        // Header minus container minus status bar height, in pixels; e.g. 300 - 100 - 24 gives a
        // scrollDistance of 176.
        val scrollDistance = context.resources.getDimensionPixelOffset(DiscoveryLayoutIds.DISCOVERY_HEADER_LAYOUT) -
                context.resources.getDimensionPixelOffset(DiscoveryLayoutIds.DISCOVERY_PAGE_CONTAINER) - context.getStatusBarHeightIfEnabled()
        // The range stops short of the distance by the footer dimension; with a footer of 56, 176
        // gives 120.
        val scrollRange = scrollDistance - context.resources.getDimensionPixelOffset(DiscoveryLayoutIds.DISCOVERY_FOOTER_LAYOUT)

        // The same title string id is passed for both title arguments of AppBarConfiguration.
        return AppBarWithToolbarAnimator(lifecycle,
            createPageHeaderViewsConfig(binding),
            AppBarConfiguration(scrollRange, scrollDistance, DiscoveryStringIds.DISCOVERY_TITLE_STRING, DiscoveryStringIds.DISCOVERY_TITLE_STRING))
    }

    /**
     * The divider and title are in the first fade list, the toolbar's end icon (space, beside the
     * back button) in the second, and the last list is empty.
     */
    private fun createPageHeaderViewsConfig(binding: AddressFragmentBinding) : AppBarViewsConfig =
        AppBarViewsConfig(
            binding.appBarLayout,
            binding.toolbar.root,
            listOf(ViewFadeConfig(binding.toolbar.divider), ViewFadeConfig(binding.toolbar.title)),
            listOf(ViewFadeConfig(binding.toolbar.space)),
            emptyList()
        )
}
