/*
 * Runs on number field edits, clearing that field's error and then forwarding a card built from
 * the inputs to the view model.
 */
package br.com.miretec.checkout.view

import br.com.miretec.databinding.AddCreditCardFragmentBinding
import br.com.miretec.toolkit.clearError

internal class NumberInputTextListener(
        private val binding: AddCreditCardFragmentBinding,
        private val fragment: AddCreditCardFragment
) : Function1<String, Unit> {

    override fun invoke(t: String) {
        binding.numberInputLayout.clearError()
        // The number argument comes from creditCardEditionMode, not from the typed text.
        fragment.viewModel.onInputsTextChange(fragment.creditCardFromInputs(
                number = fragment.creditCardEditionMode?.number
        ))
    }
}
