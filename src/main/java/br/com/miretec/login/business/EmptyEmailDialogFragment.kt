/*
 * Shows a bottom-sheet dialog with a positive and a negative button, each running a
 * caller-supplied callback and then dismissing the sheet. Only the negative button also reports
 * RESULT_OK with no data to a target fragment, if one is set.
 */
package br.com.miretec.login.business

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.EmptyEmailDialogBinding

class EmptyEmailDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            positive: () -> Unit,
            negative: () -> Unit = {}
        ) {

            // Callbacks are set as fields rather than arguments, so a dialog rebuilt by the system
            // after process death will not have them and its buttons will only dismiss it.
            EmptyEmailDialogFragment().also {
                it.positive = positive
                it.negative = negative
            }.show(fragmentManager, "")

        }

    }

    private var binding: EmptyEmailDialogBinding? = null

    /**
     * Default no-ops, so a button still dismisses when show() never set a callback.
     */
    private var positive: () -> Unit = {}

    private var negative: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        EmptyEmailDialogBinding.inflate(LayoutInflater.from(context), container, false).also { binding ->
            this.binding = binding
            binding.positiveButton.setOnClickListener {
                positive()
                dismiss()
            }

            binding.negativeButton.setOnClickListener {
                negative()
                dismiss()
                // Skipped when no target fragment is set; the result code is RESULT_OK even on
                // this negative path.
                targetFragment?.apply {
                    onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                }
            }
        }.root

}
