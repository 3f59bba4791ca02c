package br.com.miretec.core.toolkit.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import error.logging.ErrorLogDispatcher

/**
 * Only a four-argument constructor exists, so this manager can be built from XML attributes but
 * not from code with a context alone.
 */
class LinearLayoutManagerWrapper(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Index errors thrown while laying out children are reported instead of crashing the app.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The exception is swallowed after reporting, so the pass ends with whatever children
            // were laid out before the failure.
            ErrorLogDispatcher.instance.dispatchError(e)
        }
    }

    /**
     * Predictive item animations are always disabled for this layout manager.
     */
    override fun supportsPredictiveItemAnimations() = false
}
