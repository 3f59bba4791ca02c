/*
 * Contract for turning one merchant menu state into a single header section.
 */
package app.menu.sections

import app.merchant.cart.MerchantMenuState
import merchant.items.MerchantSection

interface MenuSectionsBuilder {
    fun buildSections(menuContent: MerchantMenuState): MerchantSection
}
