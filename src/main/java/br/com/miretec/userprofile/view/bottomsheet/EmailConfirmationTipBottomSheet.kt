/*
 * Bottom sheet that shows an information view and closes through dismissSafely when its secondary
 * button is tapped; it is opened through the companion show.
 */
package br.com.miretec.userprofile.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding5.InformationViewBinding
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class EmailConfirmationTipBottomSheet : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding { InformationViewBinding.inflate(layoutInflater) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the base onViewCreated, on the binding whose root onCreateView returned.
        binding.informationView.onSecondaryButtonClick = {
            dismissSafely()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    companion object {

        /**
         * A null manager shows nothing, and the class name serves as the fragment tag.
         */
        fun show(manager: FragmentManager?) {
            manager?.let {
                EmailConfirmationTipBottomSheet().show(
                    manager, EmailConfirmationTipBottomSheet::class.java.name
                )
            }
        }
    }
}
