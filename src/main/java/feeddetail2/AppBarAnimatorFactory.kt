/*
 * Builds the collapsing app bar animator for the feed detail screen from dimension resources and
 * view bindings. Heights are derived first. The views are then grouped into an expanded fade list,
 * a collapsed fade list and the toolbar buttons. The views, heights and two toolbar colors go to
 * an animator tied to the given lifecycle.
 */
package feeddetail2

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.collapsing.AppBarConfiguration
import app.collapsing.AppBarViewsConfig
import app.collapsing.ViewFadeConfig
import app.navigation.ui.getStatusBarHeightIfEnabled
import app.ui.databinding3.FragmentFeedDetailBinding
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimator
import br.com.miretec.feed.detail.impl.R

class AppBarAnimatorFactory {

    fun createAppBarAnimator(binding: FragmentFeedDetailBinding, lifecycle: Lifecycle, context: Context): AppBarWithToolbarAnimator {
        // Expanded height is the app bar dimension minus the header wrap height and, when it
        // applies, the status bar height; for example 300 - 100 - 24 = 176 px.
        val heightTotalExpanded = context.resources.getDimensionPixelOffset(R.dimen.app_bar_height) -
                context.resources.getDimensionPixelOffset(R.dimen.header_wrap_content_height) - context.getStatusBarHeightIfEnabled()
        val heightMin = context.resources.getDimensionPixelOffset(R.dimen.app_bar_height_min)
        // Scrollable distance is the expanded height minus the minimum; for example 176 - 56 = 120
        // px. It turns negative if the minimum exceeds the expanded height.
        val heightScrollableTotal = heightTotalExpanded - heightMin

        val appBarView = binding.feedDetailAppbarHeader
        val statusBarView = binding.root
        val fadeExpanded = listOf(ViewFadeConfig(binding.feedDetailToolbar.title))
        // Each view here is marked to be hidden once its fade finishes.
        val fadeCollapsed = listOf(
            ViewFadeConfig(binding.feedDetailToolbar.backButtonBackground, shouldHideWhenFinish = true),
            ViewFadeConfig(binding.feedDetailToolbar.shareButtonBackground, shouldHideWhenFinish = true),
            ViewFadeConfig(binding.feedDetailToolbar.feedDetailToolbarShare, shouldHideWhenFinish = true),
            ViewFadeConfig(binding.feedDetailToolbar.shareButtonBackground, shouldHideWhenFinish = true)
        )

        // Back and share buttons are passed apart from the fade lists.
        val buttons = binding.feedDetailToolbar.run { listOf(backButton, feedDetailToolbarShare) }

        val appBarViewsConfig = AppBarViewsConfig(appBarView, statusBarView, fadeExpanded, fadeCollapsed, buttons)
        // Color resource ids are passed for the expanded and collapsed states, not resolved color
        // values.
        val appBarConfiguration = AppBarConfiguration(heightScrollableTotal, heightTotalExpanded, R.color.feed_detail_toolbar_expanded, R.color.feed_detail_toolbar_collapsed)
        return AppBarWithToolbarAnimator(lifecycle = lifecycle, views = appBarViewsConfig, configuration = appBarConfiguration)
    }
}
