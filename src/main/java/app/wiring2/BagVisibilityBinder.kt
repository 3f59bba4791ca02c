/*
 * Keeps a view's bottom margin in step with the bag sheet state by observing the tracker's state
 * LiveData for the owner's lifecycle.
 */
package app.wiring2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.attrs.setBottomMargin
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BagVisibilityBinder constructor(private val bagVisibility: AnalyticsTracker) : BagBinder {


    override fun bind(view: View, lifeCycleOwner: LifecycleOwner) {

        // The observer is tied to the owner's lifecycle, and each emitted state reapplies the
        // margin.
        bagVisibility.getStateLiveData().observe(lifeCycleOwner) {
            applyPeekHeight(view, this, it)
        }
    }

    private fun applyPeekHeight(
        view: View,
        binder: BagVisibilityBinder,
        it: Int?
    ) {

        // Only the collapsed state reserves room, setting the margin to the peek height in pixels.
        // Any other state, including null, resets it to 0.
        if (it == BottomSheetBehavior.STATE_COLLAPSED) {
            val marginPeek = view.context.resources.getDimensionPixelSize(
                binder.bagVisibility.getPeekHeightDimenRes()
            )
            view.setBottomMargin(marginPeek)
        } else {
            view.setBottomMargin(0)
        }
    }
}
