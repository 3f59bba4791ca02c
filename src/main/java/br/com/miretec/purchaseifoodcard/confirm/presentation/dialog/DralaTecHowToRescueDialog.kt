/*
 * Defines a bottom-sheet dialog whose view comes from a binding that is created lazily and
 * returned from onCreateView.
 */
package br.com.miretec.purchaseifoodcard.confirm.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import app.databinding7.ButtonBarBinding as DralaTecHowToRescueDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class DralaTecHowToRescueDialog : CoreBottomSheetDialogFragment() {

    /**
     * The binding is inflated from the fragment's own layoutInflater, not from the inflater passed
     * to onCreateView, and no parent container is given.
     */
    private val binding by viewBinding<DralaTecHowToRescueDialog, DralaTecHowToRescueDialogBinding> {
        DralaTecHowToRescueDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.apply {
            expandOnShow()
            // This click listener is the only one set here, and it closes the dialog.
            actionButton.setOnClickListener {
                dismissSafely()
            }
        }.root
    }
}
