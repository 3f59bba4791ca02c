/*
 * Holds a string resolver for price-type accessibility text and declares no other members.
 */
package app.accessibility

import app.ui.StringResolver

class PriceTypeAccessibilityFactory(
    private val resourceProvider: StringResolver
) {

}
