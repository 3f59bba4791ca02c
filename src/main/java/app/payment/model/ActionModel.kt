/*
 * Pairs an action name with string-keyed extra data, both held privately.
 */
package app.payment.model

class ActionModel(private val action: String, private val additionalData: Map<String, String>)
