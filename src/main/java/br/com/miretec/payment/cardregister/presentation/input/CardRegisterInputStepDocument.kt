/*
 * Holds the pager step in which the user types a document number, formatted by masks from
 * FlavorConfig. The host must assign viewModel and focusListener before the view is created, since
 * onViewCreated binds the view state to the layout and both listeners use them. Each edit sends
 * the field's current text to the view model as a DocumentInput action, and each focus change is
 * reported to the host, which scrolls and opens the keyboard.
 */
package br.com.miretec.payment.cardregister.presentation.input

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding15.InputBindingBase as CardRegisterStepDocumentBinding
import cardregister.presentation.CardRegisterViewModel
import cardregister.presentation.PaymentSelection
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cardregister.ui.disableSelection
import config.flavor.FlavorConfig
import app.ui.attrs.showKeyboard
import app.ui.MaskFormats

class CardRegisterInputStepDocument : Fragment() {

    lateinit var viewModel: CardRegisterViewModel
    lateinit var focusListener: (View) -> Unit

    private val binding: CardRegisterStepDocumentBinding by viewBinding {
        CardRegisterStepDocumentBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Opens the keyboard each time this step resumes, so the field is ready to type into as
        // soon as the page is shown.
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

        // Needs viewModel already assigned; if the host has not set it, this line throws because
        // the property is lateinit.
        binding.viewModel = viewModel.viewState

        val documentEditText = binding.input
        // The mask watcher is added before the dispatching watcher, and TextView notifies watchers
        // in the order they were added, so it sees each edit first.
        MaskFormats(documentEditText, FlavorConfig.getDocumentMasks()).let {
            binding.input.addTextChangedListener(it)
        }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) { // Nothing here
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The dispatched text is whatever the field holds at this point, including any
                // mask characters already present.
                viewModel.dispatchViewAction(PaymentSelection.DocumentInput(s.toString()))
            }

            override fun afterTextChanged(s: Editable?) { // Nothing here

            }
        })
        binding.input.onFocusChangeListener =
            View.OnFocusChangeListener { fieldView: View, hasFocus ->
                onFocusChanged(fieldView, hasFocus)
            }

        binding.input.disableSelection()
    }

    private fun onFocusChanged(fieldView: View, hasFocus: Boolean) {
        // Called on both focus gain and loss, because hasFocus is not checked.
        focusListener.invoke(fieldView)
    }
}
