/*
 * Bottom-sheet dialog with a help layout for the secure code and an OK button that dismisses it.
 * Like the document dialog, it makes its container transparent and keeps a soft-input helper that
 * expands the sheet and is disabled when the view is destroyed.
 */
package br.com.miretec.checkout.view

import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.SecureCodeHelpDialogBinding
import br.com.miretec.toolkit.SoftInputAdjustResizeFix
import br.com.miretec.toolkit.context

class SecureCodeHelpDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {

        /**
         * Shows a new instance with an empty tag; no arguments are needed.
         */
        fun show(fragmentManager: FragmentManager) = SecureCodeHelpDialogFragment().show(fragmentManager, "")
    }

    private lateinit var softInputAdjust: SoftInputAdjustResizeFix

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SecureCodeHelpDialogBinding.inflate(
            LayoutInflater.from(context), container, false
        )

        container?.setBackgroundColor(
            ContextCompat.getColor(
                binding.context,
                android.R.color.transparent
            )
        )

        // Assigned here so that onDestroyView can disable it; the callback expands the sheet.
        softInputAdjust = SoftInputAdjustResizeFix(activity!!, binding.rootContainer) {
            this.setDialogStateToExpanded()
        }

        binding.okButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disables the helper created in onCreateView when the view goes away.
        softInputAdjust.disable()
    }
}
