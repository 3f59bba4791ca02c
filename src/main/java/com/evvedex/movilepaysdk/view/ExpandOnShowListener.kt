/*
 * Expands a bottom sheet dialog fully as soon as it is shown, skipping the collapsed state.
 */
package com.evvedex.movilepaysdk.view

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal object ExpandOnShowListener : DialogInterface.OnShowListener {
    /**
     * The cast assumes a BottomSheetDialog; any other dialog throws ClassCastException.
     */
    override fun onShow(di: DialogInterface?) {
        (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheetView ->
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
