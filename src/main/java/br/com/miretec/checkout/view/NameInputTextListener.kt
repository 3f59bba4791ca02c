/*
 * Listens to the name field: each change clears the name error and sends the view model the card
 * built from the current inputs.
 */
package br.com.miretec.checkout.view

import br.com.miretec.databinding.AddCreditCardFragmentBinding
import br.com.miretec.toolkit.clearError

internal class NameInputTextListener(
        private val binding: AddCreditCardFragmentBinding,
        private val fragment: AddCreditCardFragment
) : Function1<String, Unit> {

    override fun invoke(t: String) {
        binding.nameInputLayout.clearError()
        // Keeps the edited card's number, if there is one.
        fragment.viewModel.onInputsTextChange(fragment.creditCardFromInputs(
                number = fragment.creditCardEditionMode?.number
        ))
    }
}
