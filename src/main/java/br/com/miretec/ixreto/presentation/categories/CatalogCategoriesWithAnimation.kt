/*
 * Shows or hides the category tabs through TabsAnimator as the categories list scrolls. The
 * constructor registers it as a lifecycle observer. onCreate then attaches it as the list's scroll
 * listener, and onDestroy detaches it and drops the views, so later calls do nothing. Every scroll
 * event, and setSelectedPosition with verifyIn true, runs updateAnimation. That shows the tabs
 * only when a position is selected, animation is enabled, the first visible item has reached that
 * position, and the view holder three positions further on has scrolled past the list's top by 30%
 * of its height. animationState records the last request, so an animator starts only when the
 * visibility actually changes.
 */
package br.com.miretec.ixreto.presentation.categories

import android.graphics.Rect
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.catalog.tabs.CatalogCategoriesViews
import app.catalog.tabs.TabsAnimator
import app.catalog.tabs.TabsVisibility

import app.collapsing.ToolbarState

import util.numeric.toIntOrZero

class CatalogCategoriesWithAnimation(
    lifecycle: Lifecycle,
    private var catalogCategoriesViews: CatalogCategoriesViews?,
    private val shouldShowMenuCategories: Boolean
) : DefaultLifecycleObserver, RecyclerView.OnScrollListener() {

    /**
     * -1 means nothing is selected, and in that case updateAnimation always asks to hide.
     */
    private var selectedPosition = TABPOSITION_INITIAL_VALUE

    private var animationDisabled = !shouldShowMenuCategories
    /**
     * INIT lasts until the first show, and hide ignores INIT, so the tabs are never hidden before
     * they have been shown once.
     */
    private var animationState = TabsVisibility.INIT

    init {
        lifecycle.addObserver(this)
    }

    fun onToolbarStateChanged(toolbarAnimatorState: ToolbarState) {
        // After the first toolbar update, animation is disabled only when menu categories are
        // hidden and the toolbar is collapsed. For example, hidden menu categories with an
        // expanded toolbar re-enable it.
        animationDisabled =
            !shouldShowMenuCategories && toolbarAnimatorState == ToolbarState.COLLAPSED
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        updateAnimation()
    }

    fun setSelectedPosition(position: Int, verifyIn: Boolean) {
        selectedPosition = position
        if (verifyIn) {
            updateAnimation()
        }
    }

    private fun updateAnimation() {
        val categoriesRecyclerView = catalogCategoriesViews?.recyclerView ?: return
        if (selectedPosition == TABPOSITION_INITIAL_VALUE) {
            hide()
            return
        } else {
            if (isPositionReached()) {
                // A holder that is not laid out yields an empty rect, giving a bottom of 0 and a
                // threshold of 0.0, so the test becomes whether the list's top is above 0.
                val viewHolder =
                    categoriesRecyclerView.findViewHolderForAdapterPosition(selectedPosition + 3)

                // Example: a 200 px item has a threshold of 60.0, so a bottom of 500 gives 440.0,
                // and with the list top at 450 the tabs are shown.
                if (viewHolder.getGlobalBottom().minus(
                        viewHolder?.itemView.getScrollThreshold()
                    ) < categoriesRecyclerView.getGlobalTop()
                ) {
                    show()
                } else {
                    hide()
                }
            } else {
                hide()
            }
        }
    }

    private fun RecyclerView.ViewHolder?.getGlobalBottom(): Int {
        val rect = Rect()
        this?.itemView?.getGlobalVisibleRect(rect)
        return rect.bottom
    }

    /**
     * A null view gives 0.0.
     */
    private fun View?.getScrollThreshold(): Double = this?.height.toIntOrZero() * 0.30

    private fun RecyclerView.getGlobalTop(): Int {
        val rect = Rect()
        getGlobalVisibleRect(rect)
        return rect.top
    }

    private fun isPositionReached(): Boolean {
        if (animationDisabled) return false

        val linearLayoutManager =
            catalogCategoriesViews?.recyclerView?.layoutManager as? LinearLayoutManager

        // Without a LinearLayoutManager the first visible position counts as 0, so only a selected
        // position of 0 counts as reached.
        return (linearLayoutManager?.findFirstVisibleItemPosition() ?: 0) >= selectedPosition
    }

    private fun hide() {
        if (animationState != TabsVisibility.HIDE && animationState != TabsVisibility.INIT) {
            animationState = TabsVisibility.HIDE
            catalogCategoriesViews?.let { TabsAnimator(it).hide() }
        }
    }

    private fun show() {
        if (animationState != TabsVisibility.SHOW) {
            animationState = TabsVisibility.SHOW
            catalogCategoriesViews?.let { TabsAnimator(it).show() }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        catalogCategoriesViews?.recyclerView?.addOnScrollListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        catalogCategoriesViews?.recyclerView?.removeOnScrollListener(this)
        // Clearing the views makes updateAnimation, show and hide return without touching any view
        // after destruction.
        catalogCategoriesViews = null
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    companion object {
        const val TABPOSITION_INITIAL_VALUE = -1
    }
}
