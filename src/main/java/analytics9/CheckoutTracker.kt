/*
 * Implements the checkout tracker by turning each call into one event object and passing it to the
 * injected AnalyticsTracker with a fixed list of providers. Every method maps a nullable
 * CheckoutType to its enum name, so a null type leaves checkoutType null in the event. No other
 * argument is changed on the way.
 */
package analytics9

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events.PrintBridaNix
import app.analytics8.ClickAddBridaNixItem
import app.analytics8.ClickBridaNixDish
import app.cart.CheckoutType

class CheckoutTracker(private val analytics: AnalyticsTracker) : CheckoutEventTracker {

    override fun trackAccess(
            from: String?,
            checkoutId: CheckoutType?
    ) {
        // Access events go only to the FASTER provider, unlike the two item events, which go to
        // AMPLITUDE as well.
        analytics.sendEvent(
                PrintBridaNix(
                        accessPoint = from,
                        checkoutType = checkoutId?.name
                ),
                listOf(ProviderType.FASTER)
        )
    }

    override fun trackItemView(
            accessPoint: String,
            checkoutId: CheckoutType?,
            itemName: String?,
            frnUuid: String?,
            dishId: String?,
            hasImage: Boolean?,
            categoryId: String?,
            categoryDescription: String?
    ) {
        // The item view sends a ClickBridaNixDish with the fields as received; accessPoint is the
        // only argument that cannot be null.
        analytics.sendEvent(
                ClickBridaNixDish(
                        itemName = itemName,
                        frnUuid = frnUuid,
                        dishId = dishId,
                        hasImage = hasImage,
                        accessPoint = accessPoint,
                        categoryId = categoryId,
                        categoryDescription = categoryDescription,
                        checkoutType = checkoutId?.name
                ),
                listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

    override fun trackItemPrice(
            accessPoint: String,
            checkoutId: CheckoutType?,
            unitPrice: Number?,
            itemName: String?,
            frnUuid: String?,
            dishId: String?,
            hasImage: Boolean?,
            categoryId: String?,
            categoryDescription: String?
    ) {
        // Carries the same fields as the view event plus unitPrice, which is passed through as the
        // given Number without conversion.
        analytics.sendEvent(
                ClickAddBridaNixItem(
                        unitPrice = unitPrice,
                        itemName = itemName,
                        frnUuid = frnUuid,
                        dishId = dishId,
                        hasImage = hasImage,
                        accessPoint = accessPoint,
                        categoryId = categoryId,
                        categoryDescription = categoryDescription,
                        checkoutType = checkoutId?.name
                ),
                listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

}
