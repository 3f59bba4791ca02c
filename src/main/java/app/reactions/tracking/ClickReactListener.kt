/*
 * Callback invoked with the details of a single reaction click.
 */
package app.reactions.tracking

interface ClickReactListener {
    fun onReactionClicked(event: ClickReactEventModel)
}
