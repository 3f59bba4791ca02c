/*
 * Closed set of screen actions: initialise with an access point, report a selected page index,
 * close, or retry.
 */
package payment.presentation

import card.CardAction as CardAccessPoint

sealed class PaymentViewAction {
    data class Init(val accessPoint: CardAccessPoint) : PaymentViewAction()
    data class OnPageSelected(val page: Int) : PaymentViewAction()
    object Close : PaymentViewAction()
    object Retry : PaymentViewAction()
}
