/*
 * Opens the address screen for a default card action when the card stack carries an address
 * context, passing on that context's origin. Any other action, or a missing context, returns
 * false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.DefaultAction
import app.address.navigation.AddressNavigator
import app.catalog.context.CardStackAttributes

public class AddressActionHandler(
    private val addressNavigator: AddressNavigator,
) : ActionHandler2 {
    override fun handle(
        action: CardAction,
        attributes: CardStackAttributes,
    ): Boolean {
        return if (action is DefaultAction && attributes.addressContext != null) {
            addressNavigator.showAddressScreen(origin = attributes.addressContext.addressOrigin)
            true
        } else {
            false
        }
    }
}
