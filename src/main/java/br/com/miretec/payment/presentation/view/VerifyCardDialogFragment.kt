/*
 * Shows a bottom sheet that asks whether to verify a card and hands the answer back to the
 * fragment that opened it. Launcher.show packs the arguments, sets the target fragment and request
 * code, and shows the sheet. Each button calls dismissWithResult with true or false.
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
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import app.ui.binding5.FormFooterBinding
import validation.navArgs
import app.payment.card.VerifyCardResult
import app.payment.args.VerifyCardDialogArgs

class VerifyCardDialogFragment : CoreBottomSheetDialogFragment() {

    private val args by navArgs<VerifyCardDialogArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FormFooterBinding.inflate(inflater)
        with(binding) {
            // The footer text declines and the action button accepts. Both paths close the sheet.
            footerText.setOnClickListener { dismissWithResult(false) }
            actionButton.setOnClickListener { dismissWithResult(true) }
        }

        return binding.root
    }

    private fun dismissWithResult(verifyCard: Boolean) {
        // The result code is always RESULT_OK, and the choice travels inside VerifyCardResult. If
        // no target fragment is set, nothing is delivered and the sheet is only dismissed.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().apply {
            putExtra("VERIFY_CARD_DIALOG_RESULT", VerifyCardResult(verifyCard, args.methodCode, args.cardNumber))
        })
        dismiss()
    }

    companion object Launcher {
        fun show(fragmentManager: FragmentManager, args: VerifyCardDialogArgs, requestCode: Int, target: Fragment?) {
            VerifyCardDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
                setTargetFragment(target, requestCode)
                // The class's qualified name is the fragment tag.
                show(fragmentManager, VerifyCardDialogFragment::class.qualifiedName)
            }
        }
    }
}
