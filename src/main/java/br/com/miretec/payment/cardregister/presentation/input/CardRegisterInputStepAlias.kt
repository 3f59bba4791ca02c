/*
 * Holds one pager step in which the user types an alias for the card. The host must assign
 * viewModel and focusListener before the view is created and gets focus, because both are lateinit
 * and are read by the listeners attached in onViewCreated. Each edit sends the field's full
 * current text to the view model as an AliasInput action, and each focus change is passed back to
 * the host.
 */
package br.com.miretec.payment.cardregister.presentation.input

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding15.TextFieldBindingBase as CardRegisterStepAliasBinding
import cardregister.presentation.CardRegisterViewModel
import cardregister.presentation.PaymentSelection
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.attrs.showKeyboard

class CardRegisterInputStepAlias : Fragment() {

    /**
     * Set by the host after construction, not restored by the framework, so a recreated fragment
     * needs them assigned again before use.
     */
    lateinit var viewModel: CardRegisterViewModel
    lateinit var focusListener: (View) -> Unit

    private val binding: CardRegisterStepAliasBinding by viewBinding {
        CardRegisterStepAliasBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time this page resumes, so the keyboard opens whenever the step becomes the
        // current pager page.
        binding.input.showKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val aliasEditText = binding.input
        aliasEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { // Nothing
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The whole current text is sent on every change, not the changed range, so the
                // view model always holds the latest complete alias.
                viewModel.dispatchViewAction(PaymentSelection.AliasInput(s.toString()))
            }

            override fun afterTextChanged(s: Editable?) { // Nothing
            }
        })
        binding.input.onFocusChangeListener =
            View.OnFocusChangeListener { fieldView: View, hasFocus ->
                onFocusChanged(fieldView, hasFocus)
            }
    }

    private fun onFocusChanged(fieldView: View, hasFocus: Boolean) {
        // hasFocus is ignored: the host callback runs both when the field gains focus and when it
        // loses it.
        focusListener.invoke(fieldView)
    }
}
