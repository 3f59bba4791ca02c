/*
 * Drives a collapsing app bar from an AppBarLayout's vertical offset by turning each offset into a
 * collapse fraction between 0 and 1. That fraction sets the toolbar background alpha, fades two
 * groups of views in opposite directions and switches a set of views between two tints. The offset
 * listener is added in onCreate and removed in onDestroy, so nothing animates outside that window.
 * scrollMode is read on every offset event and can pin the bar collapsed or expanded, and each
 * state change is stored in state and passed to stateUpdate.
 */
package br.com.melvono.ui.toolkit.toolbar

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.collapsing.AppBarConfiguration
import app.collapsing.AppBarViewsConfig
import app.collapsing.CollapseMode
import app.collapsing.ToolbarState
import app.collapsing.ViewFadeConfig
import com.google.android.material.appbar.AppBarLayout
import app.ui.setTintFromResource
import kotlin.math.abs

class AppBarWithToolbarAnimator(
    private val lifecycle: Lifecycle,
    private val views: AppBarViewsConfig,
    private val configuration: AppBarConfiguration,
    private val stateUpdate: (ToolbarState) -> Unit = {},
) : DefaultLifecycleObserver {

    // The number of pixels over which the fraction grows from 0 to 1 once the threshold is passed;
    // for example, a total range of 300 with a threshold of 100 gives 200.
    private val scrollRange = configuration.totalScrollRange - configuration.scrollThreshold

    var scrollMode = CollapseMode.DEFAULT
    var state = ToolbarState.EXPANDED
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        val offset = abs(verticalOffset)
        // Offsets below the threshold count as fully expanded. With the numbers above, an offset
        // of 200 gives (200 - 100) / 200 = 0.5, and 350 gives 1.25, which is then clamped to 1.
        val fraction = if (offset >= configuration.scrollThreshold) {
            scrollDistance(offset) / scrollRange
        } else 0f
        applyScrollProgress(if (fraction > 1f) 1f else fraction)
    }

    init {
        lifecycle.addObserver(this)
    }

    private fun applyScrollProgress(fraction: Float) {
        when (scrollMode) {
            // The fraction is ignored here, and the bar is held fully collapsed whatever the
            // offset.
            CollapseMode.ALWAYS_COLLAPSED -> {
                applyFraction(1f)
            }
            CollapseMode.ALWAYS_EXPANDED -> {
                applyExpanded()
            }
            CollapseMode.DEFAULT -> {
                if (fraction > 0f) {
                    applyFraction(fraction)
                } else {
                    applyExpanded()
                }
            }
        }
    }

    private fun updateViewVisibility(viewFadeConfig: ViewFadeConfig) {
        if (viewFadeConfig.shouldHideWhenFinish) {
            // Only views flagged shouldHideWhenFinish are toggled, and a flagged view becomes GONE
            // only when its alpha is exactly 0.
            viewFadeConfig.view.visibility = if (viewFadeConfig.view.alpha == 0f) View.GONE else View.VISIBLE
        }
    }

    private fun scrollDistance(verticalOffset: Int) =
        verticalOffset.toFloat() - configuration.scrollThreshold

    private fun applyFraction(fraction: Float) {
        if (fraction < 1.0) updateState(ToolbarState.COLLAPSING)
        // Once the state is COLLAPSED, further full-collapse events skip the view updates. The
        // fraction-1 event that arrives while the state is still COLLAPSING applies them once,
        // before the state flips below.
        if (state != ToolbarState.COLLAPSED) {
            // A fraction of 0.5 gives a background alpha of 127 on the 0-255 scale.
            val barAlpha = (255 * fraction).toInt()
            val contentFade = 1f - fraction
            views.toolbar.background?.alpha = barAlpha
            views.viewsToShowCollapsed.forEach { item ->
                item.view.alpha = item.maxAlpha * fraction
                updateViewVisibility(item)
            }
            // The tint is not interpolated: any partial collapse switches straight to the
            // collapsed tint.
            views.viewsToChangeTint.forEach { view ->
                view.setTintFromResource(configuration.collapsedTint)
            }
            views.viewsToShowExpanded.forEach { item ->
                item.view.alpha = item.maxAlpha * contentFade
                updateViewVisibility(item)
            }
        }
        // stateUpdate fires on every fully collapsed event, even when the state is already
        // COLLAPSED.
        if (fraction >= 1.0) updateState(ToolbarState.COLLAPSED)
    }

    private fun applyExpanded() {
        // Every offset event below the threshold lands here, so EXPANDED is reported again on each
        // one.
        updateState(ToolbarState.EXPANDED)
        views.toolbar.background?.alpha = 0
        views.viewsToShowCollapsed.forEach { item ->
            item.view.alpha = 0f
            updateViewVisibility(item)
        }
        views.viewsToChangeTint.forEach { view ->
            view.setTintFromResource(configuration.expandedTint)
        }
        views.viewsToShowExpanded.forEach { item ->
            item.view.alpha = item.maxAlpha * 1f
            updateViewVisibility(item)
        }
    }

    private fun updateState(newState: ToolbarState) {
        state = newState
        stateUpdate.invoke(newState)
    }

    override fun onCreate(owner: LifecycleOwner) {
        views.appBarLayout.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        views.appBarLayout.removeOnOffsetChangedListener(offsetListener)
    }
}
