/*
 * Fixes the six card-register steps; each one carries the event name string passed to its
 * constructor.
 */
package app.cardregister.ui

enum class CardRegisterStep(val eventName: String) {
	InputNumber("card_number"),
	InputName("card_holder"),
	InputExpiration("date"),
	InputSecureCode("cvv"),
	InputDocument("document"),
	InputAlias("nickname")
}
