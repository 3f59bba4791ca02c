/*
 * Tells a listener when the menu section at the top of a RecyclerView changes after the user drags
 * it. A drag sets isUserInteraction. When scrolling reaches idle, changeSection compares the
 * section of the first fully visible item with the section of the last recorded position. On a
 * change it records the position and clears the flag, so there is at most one change per drag.
 */
package br.com.miretec.restaurant.view

import android.support.v7.widget.RecyclerView

import br.com.miretec.restaurant.adapter.RestaurantMenuAdapter
import br.com.miretec.core.toolkit.view.SnappingLinearLayoutManager

class SectionTabsScrollListener(private val listener: Listener) : RecyclerView.OnScrollListener() {

    private var isUserInteraction: Boolean = true
    /**
     * -1 means no position has been recorded yet.
     */
    private var currentPosition: Int = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                isUserInteraction = true
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                // Wait until scroll stops
            }
            else -> {
                // Only the idle state gets here, so the section is worked out once, where the
                // scroll stops.
                changeSection(recyclerView)
            }
        }
    }

    private fun changeSection(recyclerView: RecyclerView?) {
        recyclerView?.apply {
            // These casts require exactly these types; any other layout manager or adapter throws
            // ClassCastException.
            val layoutManager = recyclerView.layoutManager as SnappingLinearLayoutManager
            val adapter = recyclerView.adapter as RestaurantMenuAdapter

            val firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            val newSection = adapter.getSectionForPosition(firstItemPosition)
            val currentSection = adapter.getSectionForPosition(currentPosition)

            if (newSection != currentSection && isUserInteraction) {
                currentPosition = firstItemPosition
                isUserInteraction = false

                // Position 0 and -1 update state without a callback: scrolling back to the first
                // item records 0 but reports nothing.
                if (currentPosition > 0) listener.onSectionChange(newSection)
            }
        }
    }

    interface Listener {
        fun onSectionChange(section: Int)
    }
}
