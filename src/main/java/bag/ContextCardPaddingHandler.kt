package bag

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.wiring2.BagVisibilityController
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Keeps a screen's content clear of the context card (the bag sheet at the bottom): while the
 * sheet shows, the view gets a bottom padding of the sheet's peek height; when it hides, the
 * padding goes back to what the view had.
 */
class ContextCardPaddingHandler(
    private val bagVisibility: BagVisibilityController
) {

    fun apply(view: View, lifecycleOwner: LifecycleOwner) {
        val initialBottom = view.paddingBottom
        bagVisibility.getStateLiveData().observe(lifecycleOwner) { state ->
            val cardHeight = if (state == null || state == BottomSheetBehavior.STATE_HIDDEN) {
                0
            } else {
                view.resources.getDimensionPixelSize(bagVisibility.getPeekHeightDimenRes())
            }
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, initialBottom + cardHeight)
        }
    }
}
