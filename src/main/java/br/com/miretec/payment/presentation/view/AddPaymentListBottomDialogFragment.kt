/*
 * Shows a bottom sheet listing payment options and reports the tapped one back to the fragment
 * that opened it. The companion's show stores the AddPaymentListArgs in the arguments bundle and
 * records the target fragment and request code. onCreateView binds the args' options into the
 * adapter. A tap runs sendResult, which closes the sheet and hands RESULT_OK with the choice to
 * the target's onActivityResult.
 */
package br.com.miretec.payment.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.informative.TaggedItemAdapter
import app.payment.args.AddPaymentListArgs
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import app.ui.binding5.ImageHeaderBinding
import payment.presentation.AddCardOptionsModel
import validation.fragmentArgs

class AddPaymentListBottomDialogFragment : CoreBottomSheetDialogFragment() {

    /**
     * The click lambda runs sendResult with the tapped item's AddCardOptionsModel.
     */
    private val adapter: TaggedItemAdapter = TaggedItemAdapter(onItemClick = { sendResult(it) })
    private val args: AddPaymentListArgs by fragmentArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageHeaderBinding.inflate(inflater)
        binding.viewModel = adapter
        adapter.bind(args.options)
        return binding.root
    }

    private fun sendResult(model: AddCardOptionsModel) {
        dismiss()
        // If no target fragment was set, the result is dropped. The extras carry the option's id
        // and its allowedCombination value under fixed keys that the receiver must read back.
        targetFragment?.onActivityResult(
                targetRequestCode, Activity.RESULT_OK,
                Intent().apply {
                    putExtra("EXTRA_SELECTED_RESULT", model.id)
                    putExtra("SHOW_ALLOWED_COMBINATION_TAG_RESULT", model.allowedCombination)
                }
        )
    }

    companion object {
        fun show(fragmentManager: FragmentManager, targetFragment: Fragment, addPaymentListArgs: AddPaymentListArgs, requestCode: Int) {
            AddPaymentListBottomDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", addPaymentListArgs)
                }
                setTargetFragment(targetFragment, requestCode)
            }.showIfNotSaved(fragmentManager, AddPaymentListBottomDialogFragment::class.qualifiedName)
        }
    }
}
