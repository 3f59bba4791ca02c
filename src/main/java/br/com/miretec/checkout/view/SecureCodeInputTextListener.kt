/*
 * Runs on secure code edits, clearing that field's error and passing the view model a card built
 * from all current inputs.
 */
package br.com.miretec.checkout.view

import br.com.miretec.databinding.AddCreditCardFragmentBinding
import br.com.miretec.toolkit.clearError

internal class SecureCodeInputTextListener(
        private val binding: AddCreditCardFragmentBinding,
        private val fragment: AddCreditCardFragment
) : Function1<String, Unit> {

    override fun invoke(t: String) {
        binding.secureCodeInputLayout.clearError()
        // The number is null when creditCardEditionMode is null.
        fragment.viewModel.onInputsTextChange(fragment.creditCardFromInputs(
                number = fragment.creditCardEditionMode?.number
        ))
    }
}
