/*
 * Switches a toolbar between expanded and collapsed layouts by sliding groups of views, not by
 * fading them in step with the scroll. In onCreate it installs a scroll listener that keeps a
 * running position, and updateForScroll starts a collapse or expand animation when that position
 * crosses configuration.startingCollapsePosition. Each animation first records the new state and
 * reports it through stateUpdate. It then slides the outgoing group away, and when the last item
 * in that list finishes, it shows the incoming group and slides it in.
 */
package br.com.melvono.ui.toolkit.toolbar

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import animation.animateTranslationDown
import animation.animateTranslationUp
import app.collapsing.CollapsingAppBarStyle
import app.collapsing.ToolbarState
import app.collapsing.ToolbarViewsConfig
import app.collapsing.ViewFadeConfig
import app.ui.setTintFromResource
import kotlin.math.abs

class AppBarWithToolbarAnimatorTransactionSlide(
    lifecycle: Lifecycle,
    private val views: ToolbarViewsConfig,
    private val configuration: CollapsingAppBarStyle,
    private val stateUpdate: (ToolbarState) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Starts as INITIAL, which is neither expanded nor collapsed, so the first scroll event starts
     * whichever animation matches the position.
     */
    private var state = ToolbarState.INITIAL

    init {
        lifecycle.addObserver(this)
    }

    private fun updateForScroll(position: Int) {
        if (shouldExpand(position)) {
            animateToExpanded()
        } else if (shouldCollapse(position)) {
            animateToCollapsed()
        }
    }

    private fun hideView(viewFadeConfig: ViewFadeConfig) {
        if (viewFadeConfig.shouldHideWhenFinish) {
            // Flagged views also stop being clickable while they are hidden.
            viewFadeConfig.view.visibility = View.GONE
            viewFadeConfig.view.isClickable = false
        }
    }

    private fun showView(viewFadeConfig: ViewFadeConfig) {
        if (viewFadeConfig.shouldHideWhenFinish) {
            viewFadeConfig.view.visibility = View.VISIBLE
            viewFadeConfig.view.isClickable = true
        }
        // Alpha is restored to maxAlpha for every view, whether or not it is flagged.
        viewFadeConfig.view.alpha = viewFadeConfig.maxAlpha * 1f
    }

    private fun animateToCollapsed() {
        // The state is set before the animations start, so scroll events that arrive mid-animation
        // fail shouldCollapse and do not restart the animation.
        updateState(ToolbarState.COLLAPSED)
        // The collapsed background is only partly opaque: 100 on the 0-255 alpha scale.
        views.toolbar.background?.alpha = 100
        views.viewsToShowExpanded.forEachIndexed { index, item ->
            item.view.animateTranslationUp(
                initialPosition = item.positionY,
                finalPosition = collapsedTranslation(item),
                onAnimationFinished = {
                    hideView(item)
                    // Once the last expanded view is gone, the collapsed views slide in
                    if (views.viewsToShowExpanded.lastIndex == index) {
                        views.viewsToShowCollapsed.forEach { item ->
                            showView(item)
                            // Collapsed views slide up to rest at their own positionY.
                            item.view.animateTranslationUp(
                                finalPosition = item.positionY,
                            )
                        }
                    }
                }
            )
        }
        views.viewsToChangeTint.forEach {
            it.setTintFromResource(configuration.collapsedTint)
        }
    }

    private fun animateToExpanded() {
        updateState(ToolbarState.EXPANDED)
        views.toolbar.background?.alpha = 0
        views.viewsToShowCollapsed.forEachIndexed { index, item ->
            item.view.animateTranslationDown(
                initialPosition = item.positionY,
                finalPosition = expandedTranslation(item),
                onAnimationFinished = {
                    hideView(item)
                    // Once the last collapsed view is gone, the expanded views slide in
                    if (views.viewsToShowCollapsed.lastIndex == index) {
                        views.viewsToShowExpanded.forEach { item ->
                            showView(item)
                            item.view.animateTranslationDown(
                                initialPosition = item.positionY - 80,
                                finalPosition = item.positionY
                            )
                        }
                    }
                }
            )
        }

        views.viewsToChangeTint.forEach {
            it.setTintFromResource(configuration.expandedTint)
        }
    }

    private fun updateState(newState: ToolbarState) {
        state = newState
        stateUpdate.invoke(newState)
    }

    override fun onCreate(owner: LifecycleOwner) {
        var position = 0
        // Each event adds its oldScrollY to position, so position is a running sum of previous
        // scroll values rather than the current offset.
        views.viewToObserverScroll.setOnScrollChangeListener { _, _, _, _, oldScrollY ->
            position += oldScrollY
            updateForScroll(position)
        }
    }

    /**
     * The target lies below the resting place by the view's height plus 80; for example, positionY
     * 0 and height 56 give 136.
     */
    private fun expandedTranslation(viewFadeConfig: ViewFadeConfig) =
        (viewFadeConfig.positionY + (viewFadeConfig.view.height + 80))

    /**
     * The mirror of expandedTranslation, above the resting place; the same example gives -136.
     */
    private fun collapsedTranslation(viewFadeConfig: ViewFadeConfig) =
        (viewFadeConfig.positionY - (viewFadeConfig.view.height + 80))

    /**
     * Collapse starts only from INITIAL or EXPANDED, so repeated events past the threshold do
     * nothing once the state is COLLAPSED.
     */
    private fun shouldCollapse(position: Int) =
        abs(position) > configuration.startingCollapsePosition && isExpandedState()

    /**
     * Expansion starts from INITIAL or COLLAPSED, and a position exactly equal to the threshold
     * counts as expanded.
     */
    private fun shouldExpand(position: Int) =
        abs(position) <= configuration.startingCollapsePosition && isNotExpanded()

    private fun isExpandedState() = state != ToolbarState.COLLAPSED && state != ToolbarState.COLLAPSING

    private fun isNotExpanded() = state != ToolbarState.EXPANDED
}
