/*
 * Handles text changes in the document field by clearing its error, then passing the view model a
 * card rebuilt from the fragment's inputs.
 */
package br.com.miretec.checkout.view

import br.com.miretec.databinding.AddCreditCardFragmentBinding
import br.com.miretec.toolkit.clearError

internal class DocumentInputTextListener(
        private val binding: AddCreditCardFragmentBinding,
        private val fragment: AddCreditCardFragment
) : Function1<String, Unit> {

    override fun invoke(t: String) {
        binding.documentInputLayout.clearError()
        // The number is null unless creditCardEditionMode is set.
        fragment.viewModel.onInputsTextChange(fragment.creditCardFromInputs(
                number = fragment.creditCardEditionMode?.number
        ))
    }
}
