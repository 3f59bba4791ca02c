/*
 * Lets the user type a new alias for a saved card in a bottom sheet and sends it to the fragment
 * that opened it. show stores EditCardAliasArgs together with the target fragment and request
 * code. onCreateView wires the input, the submit button and a SoftInputAdjuster over the
 * container, which onDestroyView stops. Submitting wraps the text and the card's token id in an
 * EditCardAliasResult and delivers it as RESULT_OK before the sheet closes.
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
import app.payment.card.EditCardAliasResult
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import app.ui.binding5.SearchFieldBinding
import keyboard.SoftInputAdjuster
import validation.fragmentArgs
import app.ui.StringTextWatcher
import app.payment.args.EditCardAliasArgs
import app.ui.attrs.hideKeyboard

class EditCardAliasDialogFragment : CoreBottomSheetDialogFragment() {

    private lateinit var softInputAdjust: SoftInputAdjuster
    private val args: EditCardAliasArgs by fragmentArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchFieldBinding.inflate(inflater)

        with(binding) {
            // Tapping the container area closes the sheet without sending any result.
            binding.container.setOnClickListener { dismiss() }
            // This check runs on every text change. The button turns on once text is present and
            // off again when the input is cleared.
            searchInput.addTextChangedListener(
                StringTextWatcher { submitButton.isEnabled = it.isNotEmpty() }
            )

            submitButton.setOnClickListener { submitAlias(searchInput.text.toString()) }
        }

        val activity = activity
        if (activity != null) {
            // Created only while the fragment has an activity. Its callback hides the keyboard
            // from the root view.
            softInputAdjust = SoftInputAdjuster(activity, binding.container) {
                binding.root.hideKeyboard()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputAdjust.stop()
    }

    private fun submitAlias(alias: String) {
        // A null token id becomes an empty string. The result reaches the target before dismiss,
        // and nothing is sent when no target fragment was set.
        val aliasResult = EditCardAliasResult(alias = alias, ifoodTokenId = args.ifoodTokenId.orEmpty())
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra("EDIT_ALIAS_RESULT", aliasResult)
        )
        dismiss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, args: EditCardAliasArgs, requestCode: Int, targetFragment: Fragment?) =
            EditCardAliasDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
                setTargetFragment(targetFragment, requestCode)
            }.show(fragmentManager, EditCardAliasDialogFragment::class.qualifiedName)
    }
}
