/*
 * Declares a single entry point that accepts any help action.
 */
package app.order.help

interface HelpActionDispatcher {
    fun dispatch(action: HelpIdentifiable)
}
