package br.com.miretec.payment.cardregister.presentation.input

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding15.TextFieldAltBinding as CardRegisterStepExpirationBinding
import cardregister.presentation.CardRegisterViewModel
import cardregister.presentation.PaymentSelection
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cardregister.ui.disableSelection
import app.ui.attrs.showKeyboard
import app.ui.MaskFormats

/**
 * Pager step for entering the card's expiration date as month and year.
 */
class CardRegisterInputStepExpiration : Fragment() {

    /**
     * The host sets both fields before the view is created: onViewCreated reads viewModel and the
     * focus handler reads focusListener.
     */
    lateinit var viewModel: CardRegisterViewModel
    lateinit var focusListener: (View) -> Unit

    private val binding: CardRegisterStepExpirationBinding by viewBinding {
        CardRegisterStepExpirationBinding.inflate(layoutInflater)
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

        // The binding shows the date error that the view model posts on a failed validation.
        binding.setViewModel(viewModel.viewState)

        // MM/YY, or MM/YYYY once more digits are typed; the view model shortens a four-digit
        // year for the card preview.
        binding.editText.addTextChangedListener(
            MaskFormats(binding.editText, listOf(SHORT_DATE_FORMAT, LONG_DATE_FORMAT))
        )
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
                // The masked text is forwarded, separator included.
                viewModel.dispatchViewAction(
                    PaymentSelection.ExpirationDateInput(s?.toString().orEmpty())
                )
            }

            override fun afterTextChanged(s: Editable?) { // Nothing
            }
        })
        binding.editText.onFocusChangeListener =
            View.OnFocusChangeListener { fieldView: View, hasFocus ->
                onFocusChanged(fieldView, hasFocus)
            }

        binding.editText.disableSelection()
    }

    private fun onFocusChanged(fieldView: View, hasFocus: Boolean) {
        // Called for focus gain and loss alike.
        focusListener.invoke(fieldView)
    }

    private companion object {
        const val SHORT_DATE_FORMAT = "##/##"
        const val LONG_DATE_FORMAT = "##/####"
    }
}
