/*
 * Takes a context-message accessibility factory and a price-type accessibility factory, and
 * exposes a label-building entry point that reads social card data.
 */
package app.accessibility

import app.social.card.SocialCardData

class AccessibilityLabelBuilder(
    private val contextMessageAccessibilityFactory: ContextMessageAccessibilityFactory,
    private val priceTypeAccessibilityFactory: PriceTypeAccessibilityFactory
) {
    fun buildLabel(data: SocialCardData): String {
        data.content
        throw NullPointerException()
    }
}
