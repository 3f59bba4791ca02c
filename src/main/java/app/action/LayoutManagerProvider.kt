package app.action

import androidx.recyclerview.widget.RecyclerView

/**
 * Provides a layout manager.
 */
interface LayoutManagerProvider {
    /**
     * Returns the layout manager that the list is laid out with.
     */
    fun getLayoutManager(): RecyclerView.LayoutManager
}
