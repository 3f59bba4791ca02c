/*
 * Watches a catalog RecyclerView's scroll state and reports, through OnCategorySelectedListener,
 * the subtitle of the first fully visible card as the selected category. setCategories must hold
 * the same list the adapter shows, because adapter positions index into it. A position with no
 * card or no subtitle reports nothing.
 */
package app.catalog.tabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.card.core.Card2

internal class CategoryScrollListener(
        private val listener: OnCategorySelectedListener
) : RecyclerView.OnScrollListener() {

    private var selectedCategory: String? = null
    private val categories = mutableListOf<Card2>()
    // Set again when the user starts dragging, cleared after a category change is reported
    private var autoSelectEnabled: Boolean = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            autoSelectEnabled = true
        } else if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
            updateSelectedCategory(recyclerView)
        }
    }

    fun setCategories(list: List<Card2>) {
        categories.clear()
        categories.addAll(list)
    }

    private fun updateSelectedCategory(view: RecyclerView) {
        if (!autoSelectEnabled) return

        val lm = view.layoutManager
        val completelyVisibleItem = (lm as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()

        if (completelyVisibleItem != null && completelyVisibleItem >= 0) {
            val item = categories.getOrNull(completelyVisibleItem)
            val firstVisibleCategory = item?.subtitle
            if (firstVisibleCategory != null) {
                // Repeating the current category reports nothing and leaves auto-select on. A new
                // category turns it off, so the next idle state reports nothing until another drag
                // begins.
                if (firstVisibleCategory != selectedCategory) {
                    autoSelectEnabled = false
                    listener.onCategorySelected(firstVisibleCategory)
                }
                selectedCategory = firstVisibleCategory
            }
        }
    }

    interface OnCategorySelectedListener {
        fun onCategorySelected(categoryId: String)
    }
}
