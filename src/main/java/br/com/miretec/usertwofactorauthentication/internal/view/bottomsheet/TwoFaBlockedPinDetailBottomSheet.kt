/*
 * Shows an information bottom sheet whose two buttons both simply close it. The companion show
 * method builds a fresh sheet and shows it tagged with the class name. onCreateView returns the
 * binding root, and onViewCreated then expands the sheet and wires both buttons.
 */
package br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.InformationViewBinding
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class TwoFaBlockedPinDetailBottomSheet : CoreBottomSheetDialogFragment() {

    /**
     * The delegate inflates the binding on first access, which happens in onCreateView, so later
     * uses in onViewCreated reuse the same instance.
     */
    private val binding: InformationViewBinding by viewBinding {
        InformationViewBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandOnShow()
        // Both buttons behave alike here: they dismiss the sheet and notify nobody.
        binding.informationView.onPrimaryButtonClick = { dismissSafely() }
        binding.informationView.onSecondaryButtonClick = { dismissSafely() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager?
        ) {
            // With a null manager this is a silent no-op and no sheet is created.
            fragmentManager?.let {
                TwoFaBlockedPinDetailBottomSheet().show(
                    fragmentManager,
                    TwoFaBlockedPinDetailBottomSheet::class.java.name
                )
            }
        }
    }
}
