/*
 * Builds the app bar animator for the merchant menu screen. createAppBarAnimator turns dimension
 * resources into pixel transition distances, sorts toolbar views into those faded when collapsed
 * and those faded when expanded, and passes both configurations, the lifecycle and the state
 * callback to AppBarWithToolbarAnimator. The callback receives the ToolbarState updates from the
 * animator.
 */
package app.clock

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import app.collapsing.AppBarConfiguration
import app.collapsing.AppBarViewsConfig
import app.collapsing.ToolbarState
import app.collapsing.ViewFadeConfig
import app.navigation.ui.getStatusBarHeightIfEnabled
import app.resources.ids7.R
import br.com.melvono.ui.toolkit.toolbar.AppBarWithToolbarAnimator
import merchantmenu2.MerchantMenuBinding

class MerchantMenuAppBarFactory {

    fun createAppBarAnimator(
        binding: MerchantMenuBinding,
        lifecycle: Lifecycle,
        context: Context,
        stateUpdate : (ToolbarState) -> Unit
    ): AppBarWithToolbarAnimator {
        // The scroll distance is the banner height minus the header section and any status bar
        // height, e.g. 300 − 80 − 24 = 196 px.
        val transitionRatio = context.resources.getDimensionPixelOffset(
            R.dimen.merchant_banner_height) -
            context.resources.getDimensionPixelOffset(R.dimen.merchant_header_section_height) -
            context.getStatusBarHeightIfEnabled()

        // Takes away the app bar height from the ratio, e.g. 196 − 56 = 140 px.
        val transitionExtra =
            transitionRatio - context.resources.getDimensionPixelOffset(R.dimen.merchant_appbar_height)

        // The name errorStateBinding refers to the toolbar binding.
        val errorStateBinding = binding.toolbar
        val appBarLayout = binding.merchantMenuAppbarHeader
        val header = errorStateBinding.root

        // Passed as the third argument, between the header and the expanded views. The favourite
        // button is set to hide when the transition finishes.
        val collapsedViewsVisibilityFactors = listOf(
            ViewFadeConfig(errorStateBinding.merchantMenuTitle),
            ViewFadeConfig(errorStateBinding.merchantMenuSubtitle),
            ViewFadeConfig(errorStateBinding.merchantMenuToolbarFavoriteButton, shouldHideWhenFinish = true),
        )

        // The header favourite button is set to hide as well, like the toolbar one.
        val expandedViews = listOf(
            ViewFadeConfig(errorStateBinding.merchantMenuToolbarBackBackground),
            ViewFadeConfig(errorStateBinding.merchantMenuToolbarShareButton),
            ViewFadeConfig(errorStateBinding.merchantMenuToolbarShareBackground),
            ViewFadeConfig(errorStateBinding.merchantMenuHeaderFavoriteButton, shouldHideWhenFinish = true)
        )

        // Empty list, so no collapsed image views are tinted.
        val collapsedViewsToTintChange = emptyList<ImageView>()

        val appBarViewsConfig =
            AppBarViewsConfig(
                appBarLayout,
                header,
                collapsedViewsVisibilityFactors,
                expandedViews,
                collapsedViewsToTintChange,
            )

        // Black is passed for both colour arguments of the configuration.
        val colorRes = R.color.black
        val appBarConfiguration = AppBarConfiguration(
            transitionExtra,
            transitionRatio,
            colorRes,
            colorRes
        )
        return AppBarWithToolbarAnimator(lifecycle, appBarViewsConfig, appBarConfiguration, stateUpdate)
    }
}
