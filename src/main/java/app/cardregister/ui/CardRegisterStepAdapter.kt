/*
 * Builds the ViewPager2 pages of the card-register flow, one fragment per CardRegisterStep. The
 * page position indexes the steps list to pick which input fragment to create. Every fragment gets
 * the same CardRegisterViewModel and the same focus-change callback the adapter was built with.
 * Only the number step is also given a card-number callback.
 */
package app.cardregister.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.miretec.payment.cardregister.presentation.input.CardRegisterInputStepAlias
import br.com.miretec.payment.cardregister.presentation.input.CardRegisterInputStepDocument
import br.com.miretec.payment.cardregister.presentation.input.CardRegisterInputStepExpiration
import br.com.miretec.payment.cardregister.presentation.input.CardRegisterInputStepName
import br.com.miretec.payment.cardregister.presentation.input.CardRegisterInputStepNumber
import br.com.miretec.payment.cardregister.presentation.input.CardRegisterInputStepSecureCode
import cardregister.presentation.CardRegisterViewModel

/**
 * Controls the page adapter of card register steps.
 */
class CardRegisterStepAdapter(fragment: Fragment,
							  private val viewModel: CardRegisterViewModel,
							  private val focusChangeListener: ((View) -> Unit)
) : FragmentStateAdapter(fragment) {

	/**
	 * This order sets the page order. For example, position 2 maps to InputExpiration, and
	 * position 5, the last valid one, maps to InputAlias.
	 */
	private val steps: List<CardRegisterStep> = listOf(
		CardRegisterStep.InputNumber,
		CardRegisterStep.InputName,
		CardRegisterStep.InputExpiration,
		CardRegisterStep.InputSecureCode,
		CardRegisterStep.InputDocument,
		CardRegisterStep.InputAlias
	)

	// set when the number step is created; forwards a card number to that step
	lateinit var cardNumberListener: (String) -> Unit

	/**
	 * Makes a new fragment each time the pager asks for a page. The `when` is used as an
	 * expression, so it must cover every CardRegisterStep constant, and a new constant needs a
	 * branch here.
	 */
	override fun createFragment(position: Int) =
		when (steps[position]) {

			CardRegisterStep.InputNumber -> {
				CardRegisterInputStepNumber().apply {
					// Inside `apply`, a bare `viewModel` would name the fragment's own property,
					// so the label picks out the adapter's view model.
					viewModel = this@CardRegisterStepAdapter.viewModel
					focusListener = focusChangeListener
					// Only this step receives a card-number callback, a reference to
					// setCardNumber.
					cardNumberListener = ::setCardNumber
				}
			}
			CardRegisterStep.InputName -> {
				CardRegisterInputStepName().apply {
					viewModel = this@CardRegisterStepAdapter.viewModel
					focusListener = focusChangeListener
				}
			}
			CardRegisterStep.InputExpiration -> {
				CardRegisterInputStepExpiration().apply {
					viewModel = this@CardRegisterStepAdapter.viewModel
					focusListener = focusChangeListener
				}
			}
			CardRegisterStep.InputSecureCode -> {
				CardRegisterInputStepSecureCode().apply {
					viewModel = this@CardRegisterStepAdapter.viewModel
					focusListener = focusChangeListener
				}
			}
			CardRegisterStep.InputDocument -> {
				CardRegisterInputStepDocument().apply {
					viewModel = this@CardRegisterStepAdapter.viewModel
					focusListener = focusChangeListener
				}
			}
			CardRegisterStep.InputAlias -> {
				CardRegisterInputStepAlias().apply {
					viewModel = this@CardRegisterStepAdapter.viewModel
					focusListener = focusChangeListener
				}
			}
		}

	/**
	 * Equal to the size of steps, so positions 0 through 5 are the only ones createFragment is
	 * asked to handle.
	 */
	override fun getItemCount(): Int = steps.size

}
