/*
 * Contract for choosing which header card names apply to a commerce type.
 */
package groceries.menu

import app.order.commerce.CommerceType

internal interface MenuHeaderConfigurationProvider {
    fun configurationFor(merchantFlowType: CommerceType): MenuHeaderConfiguration
}
