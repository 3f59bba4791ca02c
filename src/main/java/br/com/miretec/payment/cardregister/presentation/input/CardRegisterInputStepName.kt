package br.com.miretec.payment.cardregister.presentation.input

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding15.TextFieldBinding as CardRegisterStepNameBinding
import cardregister.presentation.CardRegisterViewModel
import cardregister.presentation.PaymentSelection
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.attrs.showKeyboard

/**
 * Pager step for entering the card holder's name as printed on the card.
 */
class CardRegisterInputStepName : Fragment() {

    /**
     * The host sets both fields before the view is created: onViewCreated reads viewModel and the
     * focus handler reads focusListener.
     */
    lateinit var viewModel: CardRegisterViewModel
    lateinit var focusListener: (View) -> Unit

    private val binding: CardRegisterStepNameBinding by viewBinding {
        CardRegisterStepNameBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        binding.editText.showKeyboard()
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
        binding.lifecycleOwner = viewLifecycleOwner

        // The binding shows the name error that the view model posts on a failed validation.
        binding.setViewModel(viewModel.viewState)

        binding.editText.addTextChangedListener(object : TextWatcher {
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
                // Every change is forwarded, so the card preview shows the name as it is typed.
                viewModel.dispatchViewAction(PaymentSelection.CardNameInput(s?.toString().orEmpty()))
            }

            override fun afterTextChanged(s: Editable?) { // Nothing
            }
        })
        binding.editText.onFocusChangeListener =
            View.OnFocusChangeListener { fieldView: View, hasFocus ->
                onFocusChanged(fieldView, hasFocus)
            }
    }

    private fun onFocusChanged(fieldView: View, hasFocus: Boolean) {
        // Called for focus gain and loss alike.
        focusListener.invoke(fieldView)
    }
}
