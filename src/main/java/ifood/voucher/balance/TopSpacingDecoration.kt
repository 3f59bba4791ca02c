/*
 * Adds topSpacing pixels above the item at layout position 0 only; takeIf yields null for every
 * other position, so their offsets stay as the base decoration left them.
 */
package ifood.voucher.balance

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingDecoration(private val topSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        parent.getChildLayoutPosition(view).takeIf { it == 0 }?.let { outRect.top = topSpacing }
    }
}
