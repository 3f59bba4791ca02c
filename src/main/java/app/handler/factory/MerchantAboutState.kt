/*
 * The about screen is loading, has failed, or is loaded with its built card list.
 */
package app.handler.factory

import summary.ui.SummaryItem

sealed class MerchantAboutState {

	object Error : MerchantAboutState()

	data class Loaded(
		val cardsList: List<SummaryItem>
	) : MerchantAboutState()

	object Loading : MerchantAboutState()

}
