/*
 * Adds a top gap of the itemSpacing dimension above each RecyclerView item except the one at
 * adapter position 0. The result is spacing between items but none above the first.
 */
package payment.transaction

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.ids2.DimenIds as Dimens

class SectionSpacingItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no adapter position gets NO_POSITION (-1), which is not 0, so it also
        // receives the gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = context.resources.getDimension(Dimens.itemSpacing).toInt()
        }
    }
}
