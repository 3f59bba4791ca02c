/*
 * Handles left swipes on list rows. While a row is dragged, only its content layout moves, and the
 * caption view behind it is widened to match the drag distance. A finished swipe goes to the
 * listener, so setListener must be called before any swipe completes.
 */
package app.items.swipe

import android.graphics.Canvas
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.cart.presentation.ItemsAdapter
import kotlin.math.abs

/**
 * No drag directions and only LEFT swipes, so rows can be swiped but never reordered.
 */
class ItemsSwipeController : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private lateinit var listener: SwipeListener

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Passing 0f for dX keeps the whole item view still; horizontal motion is applied only to
        // contentLayout below.
        super.onChildDraw(canvas, recyclerView, viewHolder, 0f, dY, actionState, isCurrentlyActive)

        // Other holder types get only the default drawing, with no horizontal offset.
        if (viewHolder !is ItemsAdapter.MenuItemViewHolder) return
        getDefaultUIUtil().onDraw(
            canvas,
            recyclerView,
            viewHolder.binding.contentLayout,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
        val deleteButtonLayoutParams = viewHolder.binding.captionText.layoutParams as FrameLayout.LayoutParams
        // Dragging 120px left gives dX = -120, so the caption becomes 120px wide.
        deleteButtonLayoutParams.width = abs(dX.toInt())
        viewHolder.binding.captionText.layoutParams = deleteButtonLayoutParams
    }

    /**
     * onChildDraw moves only the foreground, so that is the view put back here.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is ItemsAdapter.MenuItemViewHolder) {
            getDefaultUIUtil().clearView(viewHolder.binding.contentLayout)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // listener is lateinit, so this throws if setListener was never called.
        listener.onItemSwiped(viewHolder)
    }

    fun setListener(listener: SwipeListener) {
        this.listener = listener
    }
}
