/*
 * Shows a bottom sheet whose layout is inflated in onCreateView and kept in a lateinit binding, so
 * the binding is only usable from that point on. Tapping the subtitle view dismisses the sheet; no
 * other input is handled.
 */
package br.com.miretec.payment.cardregister.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import app.ui.binding15.ItemBindingBase

class CardRegisterSecureCodeDialog() : CoreBottomSheetDialogFragment() {

    private lateinit var binding: ItemBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemBindingBase.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        bindListeners(binding)
    }

    private fun bindListeners(viewBinding: ItemBindingBase) {
        // The subtitle view acts as the close control; its click is the only listener bound here.
        viewBinding.subtitle.setOnClickListener { v -> onCloseClick(v) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        fun create(): CardRegisterSecureCodeDialog {
            return CardRegisterSecureCodeDialog()
        }
    }
}
