/*
 * Presents a dialog fragment as a Material bottom sheet with a transparent sheet container, so
 * only the content's own background shows.
 */
package com.evvedex.movilepaysdk.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Customizes the transparency on dialog show
 */
open class EvveDexBaseBottomSheetDialogFragment : DialogFragment() {
    override fun onStart() {
        super.onStart()

        dialog?.window?.findViewById<View?>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme)
    }


    /**
     * Call this after onCreateDialog has run, because before that dialog is null and no listener
     * is set.
     */
    fun expandOnShow() {
        dialog?.setOnShowListener(ExpandOnShowListener)
    }
}
