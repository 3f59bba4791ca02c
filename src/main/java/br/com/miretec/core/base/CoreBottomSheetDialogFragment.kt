/*
 * Bottom-sheet dialog base that builds its dialog as a BottomSheetDialog, so the helpers can cast
 * it and reach the Material sheet container by its design_bottom_sheet id. Expansion waits for a
 * show listener, because the container is looked up only once the dialog is shown. Showing and
 * dismissing avoid throwing once the fragment manager's state is saved.
 */
package br.com.miretec.core.base

import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import error.logging.ErrorLogDispatcher

open class CoreBottomSheetDialogFragment : CoreDialogFragment() {

    /**
     * The cast relies on onCreateDialog having built a BottomSheetDialog; if no container is
     * found, nothing happens.
     */
    private fun expandBottomSheet(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)

        bottomSheet?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun expandBottomSheetWithPeek(peekHeight: Int?, di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)

        // A null peekHeight keeps the behaviour's current peek height and only forces the expanded
        // state.
        bottomSheet?.run {
            peekHeight?.let {
                BottomSheetBehavior.from(this).peekHeight = it
            }
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun setBottomSheetDraggable(draggable: Boolean) {
        // Before the dialog exists this does nothing, so call it after onCreateDialog has run.
        dialog?.run {
            val dialog = this as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                dialog.findViewById(R.id.design_bottom_sheet)

            bottomSheet?.let {
                BottomSheetBehavior.from(it).isDraggable = draggable
            }
        }
    }

    fun showIfNotSaved(fragmentManager: FragmentManager, tag: String?) {
        // Showing after state is saved would throw, so the dialog is skipped and the skip is
        // logged instead.
        if (fragmentManager.isStateSaved.not()) {
            this.show(fragmentManager, tag)
        } else {
            ErrorLogDispatcher.dispatch(
                "DialogFragment",
                "Not showing $tag because the fragmentManager.isStateSaved was true"
            )
        }
    }

    override fun dismiss() {
        // Once state is saved, it falls back to a state-loss dismiss so the call does not throw.
        if (isStateSaved.not()) {
            super.dismiss()
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    fun expandOnShow() {
        // With no dialog yet, no listener is set; otherwise it replaces any earlier show listener,
        // including one set by setDialogStateToExpanded.
        dialog?.setOnShowListener { di: DialogInterface ->
            expandBottomSheet(di)
        }
    }

    fun BottomSheetDialog.setDialogStateToExpanded(peekHeight: Int? = null) {
        setOnShowListener { di: DialogInterface ->
            expandBottomSheetWithPeek(peekHeight, di)
        }
    }
}
