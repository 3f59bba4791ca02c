/*
 * Keeps a row of menu tabs and a category strip in step with scrolling of a menu list. It is fed
 * through three inputs: scroll callbacks from the list, the selected item position from
 * setSelectedPosition, and toolbar state from onToolbarStateChanged. updateCategories compares the
 * list's on-screen top with the selected item's bottom to choose a visibility. That change goes to
 * showMenuCategories or hideMenuCategories, which run the animators only when the stored
 * visibility actually changes. The host lifecycle registers the scroll listener on create, and on
 * destroy it unregisters it and drops the views.
 */
package br.com.miretec.merchant.menu.view.menucategory

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.categories.MenuCategoriesAnimator
import app.menu.categories.MenuCategoriesViews
import app.menu.categories.MenuCategoriesVisibility
import app.menu.categories.MenuTabsAnimator
import app.collapsing.ToolbarState
import util.numeric.toIntOrZero

class MenuCategoriesWithAnimation(
    lifecycle: Lifecycle,
    menuCategoriesViews: MenuCategoriesViews,
    private val shouldShowMenuCategories: Boolean
) : RecyclerView.OnScrollListener(),
    DefaultLifecycleObserver {

    /**
     * Nullable so onDestroy can release the views; every later call then does nothing through the
     * safe calls.
     */
    private var categoriesViews: MenuCategoriesViews? = menuCategoriesViews
    /**
     * Starts at -1, which matches RecyclerView.NO_POSITION, so nothing is shown until a real
     * position is set.
     */
    private var selectedPosition: Int = -1

    /**
     * Starts at INIT, so a hide request does nothing until the first show has happened.
     */
    private var visibility: MenuCategoriesVisibility = MenuCategoriesVisibility.INIT
    /**
     * While true, isFirstVisibleAtOrBeyondSelected reports false, so updateCategories always
     * hides.
     */
    private var categoriesHidden = !shouldShowMenuCategories

    init {
        lifecycle.addObserver(this)
    }

    private fun updateCategories() {
        // Shows only when the list has scrolled to or past the selected item and the list's top
        // edge is below the item's upper 30 percent. For example, an item 100 px tall with its
        // bottom at 500 gives a threshold of 470, so a list top of 480 shows and 460 hides.
        categoriesViews?.recyclerView?.let { recyclerView ->
            if (selectedPosition == RecyclerView.NO_POSITION) {
                hideMenuCategories()
            } else if (isFirstVisibleAtOrBeyondSelected()) {
                val itemView = recyclerView
                    .findViewHolderForAdapterPosition(selectedPosition)
                    ?.itemView

                // If the item's holder is not laid out, the view is null and the Rect stays empty,
                // so bottom and threshold are both 0.
                val bottom = globalBottom(itemView)
                val threshold = bottom - tabHeightThreshold(itemView)

                if (recyclerView.globalTop() > threshold) {
                    showMenuCategories()
                } else {
                    hideMenuCategories()
                }
            } else {
                hideMenuCategories()
            }
        }
    }

    private fun RecyclerView.globalTop() = Rect().apply { getGlobalVisibleRect(this) }.top

    private fun globalBottom(viewHolderView: View?) =
        Rect().apply { viewHolderView?.getGlobalVisibleRect(this) }.bottom

    private fun hideMenuCategories() {
        // Skipped from INIT as well as HIDE, so animations are not replayed on every scroll frame.
        if (visibility !in listOf(MenuCategoriesVisibility.HIDE, MenuCategoriesVisibility.INIT)) {
            visibility = MenuCategoriesVisibility.HIDE

            categoriesViews?.run {
                MenuTabsAnimator(this).hideTabs()
                MenuCategoriesAnimator(this).showCategories()
            }
        }
    }

    private fun isFirstVisibleAtOrBeyondSelected(): Boolean {
        if (categoriesHidden) {
            return false
        }

        val layoutManager = categoriesViews?.recyclerView?.layoutManager
        // Falls back to 0 for a missing or non-linear layout manager, which passes only when the
        // selected position is 0 or below.
        val firstVisiblePosition = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

        return firstVisiblePosition >= selectedPosition
    }

    private fun showMenuCategories() {
        if (visibility != MenuCategoriesVisibility.SHOW) {
            visibility = MenuCategoriesVisibility.SHOW

            categoriesViews?.run {
                MenuTabsAnimator(this).showTabs()
                MenuCategoriesAnimator(this).toggleCategories()
            }
        }
    }

    /**
     * Passing update = false stores the position without recalculating, leaving the next scroll
     * callback to apply it.
     */
    fun setSelectedPosition(position: Int, update: Boolean) {
        selectedPosition = position

        if (update) updateCategories()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        categoriesViews?.recyclerView?.removeOnScrollListener(this)
        categoriesViews = null
    }

    private fun tabHeightThreshold(viewHolderView: View?) = (viewHolderView?.height.toIntOrZero()) * 0.3

    fun onToolbarStateChanged(toolbarState: ToolbarState) {
        // Hidden only when categories are not meant to be shown and the toolbar is collapsed; any
        // other state un-hides them.
        this.categoriesHidden = !shouldShowMenuCategories && toolbarState == ToolbarState.COLLAPSED
    }

    override fun onCreate(owner: LifecycleOwner) {
        categoriesViews?.recyclerView?.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        updateCategories()
    }
}
