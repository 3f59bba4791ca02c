/*
 * Builds the collapsing app bar animator for the feed screen. It derives expanded and collapsed
 * heights from dimension resources and the status bar height, sorts the bound views by how they
 * react as the bar collapses, and passes both configurations and the lifecycle to
 * AppBarWithToolbarAnimator. Nothing is cached, so each call reads the resources again and returns
 * a new animator.
 */
package app.feed

import android.content.Context
import br.com.miretec.feed.impl.databinding.FeedFragmentBinding
import app.collapsing.AppBarConfiguration
import app.collapsing.AppBarViewsConfig
import app.collapsing.ViewFadeConfig
import app.navigation.ui.getStatusBarHeightIfEnabled
import app.resourceids5.ColorIds
import app.resourceids5.DimenIds
import androidx.lifecycle.Lifecycle
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimator

class FeedAppBarAnimatorFactory {
    fun createAnimator(binding: FeedFragmentBinding, lifecycle: Lifecycle, context: Context): AppBarWithToolbarAnimator {
        // Expanded height is the first resource minus the next two and minus the status bar value.
        // For example, 300 - 40 - 20 - 24 = 216 px.
        val topAppBarExpandedHeight = context.resources.getDimensionPixelOffset(ColorIds.primaryColor) -
            context.resources.getDimensionPixelOffset(ColorIds.backgroundColor) -
            context.resources.getDimensionPixelOffset(ColorIds.textColor) -
            context.getStatusBarHeightIfEnabled()

        // Collapsed height subtracts one more resource from the expanded height, so it must be
        // computed after it. With 100 px, 216 becomes 116.
        val topAppBarCollapsedHeight = topAppBarExpandedHeight - context.resources.getDimensionPixelOffset(ColorIds.accentColor)

        // Heights are passed by position, collapsed before expanded, so swapping them swaps their
        // roles.
        val configuration = AppBarConfiguration(
            topAppBarCollapsedHeight,
            topAppBarExpandedHeight,
            DimenIds.subtitleSize,
            DimenIds.titleSize
        )

        // The title only fades in when collapsed, the two backgrounds show when expanded and are
        // hidden once finished, and the header and avatar images get their tint changed.
        val appBarConfig = AppBarViewsConfig(
            appBarLayout = binding.feedAppBar,
            toolbar = binding.feedToolbar,
            viewsToShowCollapsed = listOf(
                ViewFadeConfig(binding.toolbarTitle)
            ),
            viewsToShowExpanded = listOf(
                ViewFadeConfig(binding.backButtonBackground, shouldHideWhenFinish = true),
                ViewFadeConfig(binding.socialProfileBackground, shouldHideWhenFinish = true)
            ),
            viewsToChangeTint = listOf(binding.headerImage, binding.avatarImage)
        )

        return AppBarWithToolbarAnimator(
            lifecycle,
            appBarConfig,
            configuration
        )
    }
}
