/*
 * Builds the app bar animator for the feed profile screen from a view binding, a lifecycle and a
 * context. It works out the scroll range and threshold from dimension resources and sorts the
 * toolbar's views into three groups: shown when collapsed, shown when expanded, or retinted. It
 * then passes both configs and the lifecycle to AppBarWithToolbarAnimator.
 */
package feedprofile

import android.content.Context
import androidx.lifecycle.Lifecycle
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimator
import app.collapsing.AppBarConfiguration
import app.collapsing.AppBarViewsConfig
import app.collapsing.ViewFadeConfig
import app.databinding16.FeedBinding
import feed.R
import app.navigation.ui.getStatusBarHeightIfEnabled

class FeedProfileAppBarAnimatorFactory {

    fun createAppBarAnimator(
        binding: FeedBinding,
        lifecycle: Lifecycle,
        context: Context
    ): AppBarWithToolbarAnimator {
        // App bar height minus toolbar height minus the value from getStatusBarHeightIfEnabled,
        // all in whole pixels; for example 300 − 56 − 24 gives 220.
        val expandedHeight = with(context) {
            this.resources.getDimensionPixelOffset(R.dimen.merchant_feed_profile_appbar_height) -
                this.resources.getDimensionPixelOffset(R.dimen.merchant_feed_profile_appbar_toolbar_height) -
                getStatusBarHeightIfEnabled()
        }
        // Expanded height less the divider height, for example 220 − 1 = 219. It becomes the total
        // scroll range below, while expandedHeight becomes the scroll threshold.
        val collapsedHeight = expandedHeight - with(context) {
            this.resources.getDimensionPixelOffset(R.dimen.merchant_feed_profile_appbar_toolbar_divider_height)
        }

        val views = binding.toolbarLayout
        val appBarViewsConfig = AppBarViewsConfig(
            appBarLayout = binding.appBar,
            toolbar = views.root,
            viewsToShowCollapsed = listOf(
                ViewFadeConfig(views.divider),
                ViewFadeConfig(views.titleText)
            ),
            viewsToShowExpanded = listOf(
                ViewFadeConfig(views.feedProfileToolbarBackBackground),
                ViewFadeConfig(views.feedProfileToolbarShareBackground)
            ),
            viewsToChangeTint = listOf(
                views.actionImage,
                views.backButton
            )
        )

        val duration = R.integer.merchant_feed_profile_appbar_near_finish_duration

        val appBarConfiguration = AppBarConfiguration(
            totalScrollRange = collapsedHeight,
            scrollThreshold = expandedHeight,
            expandedTint = duration,
            collapsedTint = duration
        )

        return AppBarWithToolbarAnimator(
            lifecycle = lifecycle,
            views = appBarViewsConfig,
            configuration = appBarConfiguration
        )
    }
}
