package app.action

import androidx.recyclerview.widget.RecyclerView

/**
 * Provides a layout manager, or null while the list has none.
 */
interface LayoutManagerProvider {
    /**
     * Returns the layout manager that the list is laid out with.
     */
    fun getLayoutManager(): RecyclerView.LayoutManager?
}
