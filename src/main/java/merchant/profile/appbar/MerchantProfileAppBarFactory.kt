/*
 * Builds a toolbar animator for the merchant page header from its view binding. It reads the
 * expanded and collapsed heights from dimension resources and splits the top bar's views into
 * those shown when collapsed and those shown when expanded. It then hands the views, the heights
 * and the lifecycle to AppBarWithToolbarAnimator. Nothing is kept between calls, so each call
 * yields a new animator.
 */
package merchant.profile.appbar

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import app.collapsing.AppBarConfiguration
import app.collapsing.AppBarViewsConfig
import app.collapsing.ViewFadeConfig
import app.databinding11.MerchantPageBinding
import app.navigation.ui.getStatusBarHeightIfEnabled
import app.resources.ids11.ColorIds
import app.resources.ids11.DimenIds
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimator

class MerchantProfileAppBarFactory {

    fun createAppBarAnimator(
        binding: MerchantPageBinding,
        lifecycle: Lifecycle,
        context: Context
    ): AppBarWithToolbarAnimator {
        // Expanded height is the header dimension minus whatever getStatusBarHeightIfEnabled
        // returns; e.g. a 300 px header with a 24 px status bar gives 276 px.
        val expandedHeight = context.resources.getDimensionPixelOffset(DimenIds.home_merchant_page_header_height) -
                context.getStatusBarHeightIfEnabled()
        // Collapsed height depends on the line above, taking one common_bigger_spacing off it;
        // with 276 px and a 24 px spacing it is 252 px.
        val collapsedHeight = expandedHeight - context.resources.getDimensionPixelOffset(DimenIds.common_bigger_spacing)
        val topBarBinding = binding.topBarBinding
        val appBarLayout = binding.merchantProfileAppbarHeader
        val root = topBarBinding.root
        val divider = topBarBinding.overlay
        val merchantPaymentGroupTitle = topBarBinding.captionText
        val backButtonBackground = topBarBinding.endIcon
        val shareButtonBackground = topBarBinding.arrowIcon
        // Divider and caption are the views listed to show once the bar is collapsed.
        val viewsToShowCollapsed = listOf(
            ViewFadeConfig(divider),
            ViewFadeConfig(merchantPaymentGroupTitle)
        )
        // The two icon backgrounds are the views listed to show while the bar is expanded.
        val viewsToShowExpanded = listOf(
            ViewFadeConfig(backButtonBackground),
            ViewFadeConfig(shareButtonBackground)
        )
        // No icons get a tint change, so an empty list is passed.
        val viewsToChangeTint = emptyList<ImageView>()
        val viewsConfig = AppBarViewsConfig(
            appBarLayout,
            root,
            viewsToShowCollapsed,
            viewsToShowExpanded,
            viewsToChangeTint
        )
        // The same primaryColor is passed for both color arguments.
        val appBarConfiguration = AppBarConfiguration(
            collapsedHeight,
            expandedHeight,
            ColorIds.primaryColor,
            ColorIds.primaryColor
        )
        return AppBarWithToolbarAnimator(
            lifecycle,
            viewsConfig,
            appBarConfiguration
        )
    }
}
