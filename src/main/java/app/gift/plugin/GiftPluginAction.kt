/*
 * Lists the gift plugin's actions: open the gift screen, clear the gift, or update the gift's name
 * and message.
 */
package app.gift.plugin

sealed class GiftPluginAction {
    object OpenGiftScreenAction : GiftPluginAction()
    object ClearGiftDataAction : GiftPluginAction()
    data class UpdateGiftDataAction(
        val name: String,
        val message: String,
    ) : GiftPluginAction() {
        override fun toString(): String {
            return "Update(name=$name, message=$message)"
        }
    }
}
