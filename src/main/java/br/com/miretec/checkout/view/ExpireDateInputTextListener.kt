/*
 * Called on expiry date edits, it clears the expiry layout's error before reporting a card rebuilt
 * from all fragment inputs to the view model.
 */
package br.com.miretec.checkout.view

import br.com.miretec.databinding.AddCreditCardFragmentBinding
import br.com.miretec.toolkit.clearError

internal class ExpireDateInputTextListener(
        private val binding: AddCreditCardFragmentBinding,
        private val fragment: AddCreditCardFragment
) : Function1<String, Unit> {

    override fun invoke(t: String) {
        binding.expireDateInputLayout.clearError()
        // Reuses the edited card's number, or null.
        fragment.viewModel.onInputsTextChange(fragment.creditCardFromInputs(
                number = fragment.creditCardEditionMode?.number
        ))
    }
}
