package app.action2

import app.action.CardAction
import app.deeplink.AppPage

/**
 * Compared by identity; each instance computes its own destination string.
 */
class DonationsResultsAction : CardAction {
	override val destination: String = AppPage.DonationsResults.getPath()
}
