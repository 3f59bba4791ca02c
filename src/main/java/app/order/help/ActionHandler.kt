/*
 * Contract for handling help actions of one type, tagged by a string identifier.
 */
package app.order.help

interface ActionHandler<in Action : HelpIdentifiable> {
    val identifier: String

    fun handle(action: Action)
}
