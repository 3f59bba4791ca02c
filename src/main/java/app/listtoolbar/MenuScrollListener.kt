/*
 * Watches scroll events on the menu list and tells a listener the section of the first completely
 * visible row whenever that section differs from the last one detected. After a detection, checks
 * stay off until the user drags again, so one gesture yields at most one callback. Checks run when
 * scrolling stops and on layout passes, never while the list settles.
 */
package app.listtoolbar

import androidx.recyclerview.widget.RecyclerView
import br.com.miretec.core.toolkit.view.SnappingLinearLayoutManager
import menu.adapter.RestaurantMenuAdapter

/**
 * Menu list scrolling handler that reports when another menu section becomes the first completely visible one
 */
class MenuScrollListener(private val listener: SectionChangeListener) : RecyclerView.OnScrollListener() {

    private var snapEnabled = true
    /**
     * Starts at -1 before any section has been detected.
     */
    private var lastSnappedPosition = -1

    interface SectionChangeListener {
        fun onSectionChanged(sectionIndex: Int)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
        super.onScrollStateChanged(recyclerView, state)
        when (state) {
            // A new drag re-arms detection that a previous detection switched off.
            RecyclerView.SCROLL_STATE_DRAGGING -> snapEnabled = true
            RecyclerView.SCROLL_STATE_SETTLING -> {
                // nothing to do
            }
            else -> notifySectionChanged(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // RecyclerView reports a zero delta after layout rather than movement, so the section is
        // checked again then.
        if (dx == 0 && dy == 0) {
            notifySectionChanged(recyclerView)
        }
    }

    /**
     * Finds the first completely visible item in the list and notifies when its section changed
     */
    private fun notifySectionChanged(recyclerView: RecyclerView?) {
        if (!snapEnabled || recyclerView == null) {
            return
        }

        // Both casts throw if the list uses a different layout manager or adapter type.
        val layoutManager = recyclerView.layoutManager as SnappingLinearLayoutManager
        val adapter = recyclerView.adapter as RestaurantMenuAdapter
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        val sectionIndex = adapter.getSectionIndex(position)
        val lastDetectedSectionIndex = adapter.getSectionIndex(lastSnappedPosition)

        if (sectionIndex != lastDetectedSectionIndex) {
            lastSnappedPosition = position
            snapEnabled = false

            // The position is recorded even at the top, but the callback fires only past the first
            // row; this also skips -1, which is returned when no row is completely visible.
            if (position > 0) {
                listener.onSectionChanged(sectionIndex)
            }
        }
    }
}
