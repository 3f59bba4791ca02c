package br.com.miretec.payment.cardregister.presentation.input

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding15.InputFieldBindingBase as CardRegisterStepNumberBinding
import cardregister.presentation.CardRegisterViewModel
import cardregister.presentation.PaymentSelection
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cardregister.ui.disableSelection
import app.ui.attrs.showKeyboard
import app.ui.MaskFormats

/**
 * Pager step for entering the card number, masked in groups of four digits.
 */
class CardRegisterInputStepNumber : Fragment() {

    /**
     * The host sets both fields before the view is created: onViewCreated reads viewModel and the
     * focus handler reads focusListener.
     */
    lateinit var viewModel: CardRegisterViewModel
    lateinit var focusListener: (View) -> Unit

    private val binding: CardRegisterStepNumberBinding by viewBinding {
        CardRegisterStepNumberBinding.inflate(layoutInflater)
    }

    private lateinit var mask: MaskFormats

    override fun onResume() {
        super.onResume()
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
        binding.lifecycleOwner = viewLifecycleOwner

        // The binding shows the number error that the view model posts on a failed validation.
        binding.setViewModel(viewModel.viewState)

        // The mask watcher runs first, so the watcher below sees the grouped text; only its
        // digits are forwarded, which the brand patterns and the card preview expect.
        mask = MaskFormats(binding.input, CardRegisterViewModel.CARD_FORMAT)
        binding.input.addTextChangedListener(mask)
        binding.input.addTextChangedListener(object : TextWatcher {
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
                viewModel.dispatchViewAction(
                    PaymentSelection.CardNumberInput(mask.unmask(s?.toString().orEmpty()))
                )
            }

            override fun afterTextChanged(s: Editable?) { // Nothing
            }
        })
        binding.input.onFocusChangeListener =
            View.OnFocusChangeListener { fieldView: View, hasFocus ->
                onFocusChanged(fieldView, hasFocus)
            }

        binding.input.disableSelection()
    }

    /**
     * Fills the field with a number given from outside the keyboard; the watchers mask it and
     * forward it like typed text.
     */
    fun setCardNumber(number: String) {
        binding.input.setText(number)
    }

    private fun onFocusChanged(fieldView: View, hasFocus: Boolean) {
        // Called for focus gain and loss alike.
        focusListener.invoke(fieldView)
    }
}
