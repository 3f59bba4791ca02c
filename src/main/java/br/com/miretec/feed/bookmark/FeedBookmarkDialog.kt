/*
 * Shows an ItemCardBinding layout as a bottom sheet that opens fully expanded over a transparent
 * sheet background and closes when its body text is tapped. The binding exists from onCreateView
 * to onDestroyView and is cleared there, so the fragment keeps no destroyed views. The click
 * listener is attached in onResume, and the sheet is styled in onStart.
 */
package br.com.miretec.feed.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.databinding3.ItemCardBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeedBookmarkDialog : BottomSheetDialogFragment() {
    private var binding: ItemCardBinding? = null

    /**
     * Finds the Material sheet container inside the dialog and does nothing if either the dialog
     * or the container is missing.
     */
    private fun hideBottomSheetBackground() {
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                it.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and no parent.
        binding = ItemCardBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding?.bodyText?.setOnClickListener(::dismissOnClick)
    }

    override fun onStart() {
        super.onStart()
        hideBottomSheetBackground()
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }
}
