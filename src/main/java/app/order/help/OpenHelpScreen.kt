/*
 * Help action that carries an order UUID, with its identifier defaulting to help.
 */
package app.order.help

data class OpenHelpScreen constructor(
    override val identifier: String = "help",
    val orderUuid: String
) : HelpIdentifiable
