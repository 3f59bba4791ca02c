/*
 * Shows a bottom sheet with the debit card options given in DebitCardOptionsArgs and returns
 * nothing to the caller. show stores the args in the arguments bundle and shows the sheet tagged
 * with the class's qualified name. onCreateView binds the options and a new DebitOptionAdapter
 * into the layout.
 */
package br.com.miretec.payment.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.informative.DebitOptionAdapter
import app.payment.args.DebitCardOptionsArgs
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import app.ui.binding5.DebitCardOptionsBinding
import validation.fragmentArgs

class DebitCardOptionsDialogFragment : CoreBottomSheetDialogFragment() {

    private val args: DebitCardOptionsArgs by fragmentArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DebitCardOptionsBinding.inflate(inflater)

        with(binding) {
            options = args.debitCardOptions
            viewModel = DebitOptionAdapter()

            with(binding) {
                // The title text is the only view wired to dismiss. Closing sends no result to any
                // fragment.
                titleText.setOnClickListener { dismiss() }
            }
        }

        return binding.root
    }

    companion object {
        fun show(fragmentManager: FragmentManager, args: DebitCardOptionsArgs) =
                DebitCardOptionsDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("ifood:fragment:arg", args)
                    }
                }.show(fragmentManager, DebitCardOptionsDialogFragment::class.qualifiedName)

    }
}
