/*
 * Supplies a fixed list of header card names for each commerce type, defined in code and wrapped
 * in MenuHeaderConfiguration. The names are taken from enum constants, so each one resolves to its
 * own type in MenuHeaderCardType.fromName.
 */
package groceries.menu

import app.order.commerce.CommerceType
import app.order.commerce.CommerceType.QUICK_COMMERCE
import groceries.menu.MenuHeaderCardType.MERCHANT_MENU_GROCERIES_DELIVERY_METHODS
import groceries.menu.MenuHeaderCardType.MERCHANT_MENU_GROCERIES_OVERALL_INFO
import groceries.menu.MenuHeaderCardType.MERCHANT_MENU_GROCERIES_SEARCH
import groceries.menu.MenuHeaderCardType.QUICK_COMMERCE_MENU_DELIVERY_METHOD
import groceries.menu.MenuHeaderCardType.QUICK_COMMERCE_OVERALL_INFO
import groceries.menu.MenuHeaderCardType.SHOPPING_LIST

internal class MenuHeaderConfigurationDefaultProvider : MenuHeaderConfigurationProvider {

    /**
     * QUICK_COMMERCE gets three cards and no shopping list, and every other CommerceType gets the
     * four-card grocery list. List order is the order in which the cards are later built.
     */
    private fun configuredCardNames(merchantFlowType: CommerceType): List<String> {
        return if (merchantFlowType == QUICK_COMMERCE) {
            listOf(
                QUICK_COMMERCE_OVERALL_INFO.name,
                QUICK_COMMERCE_MENU_DELIVERY_METHOD.name,
                MERCHANT_MENU_GROCERIES_SEARCH.name
            )
        } else {
            listOf(
                MERCHANT_MENU_GROCERIES_OVERALL_INFO.name,
                MERCHANT_MENU_GROCERIES_DELIVERY_METHODS.name,
                MERCHANT_MENU_GROCERIES_SEARCH.name,
                SHOPPING_LIST.name
            )
        }
    }

    override fun configurationFor(merchantFlowType: CommerceType): MenuHeaderConfiguration {
        return configuredCardNames(merchantFlowType).let {
            MenuHeaderConfiguration(cardNames = it)
        }
    }
}
