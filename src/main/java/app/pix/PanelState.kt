/*
 * Bottom sheet states, each carrying its BottomSheetBehavior constant as id.
 */
package app.pix

import com.google.android.material.bottomsheet.BottomSheetBehavior

enum class PanelState(val id: Int) {
    HIDDEN(BottomSheetBehavior.STATE_HIDDEN),
    COLLAPSED(BottomSheetBehavior.STATE_COLLAPSED),
    EXPANDED(BottomSheetBehavior.STATE_EXPANDED)
}
