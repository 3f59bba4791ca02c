/*
 * Builds the delivery plugin's ui model from the cart: a title, an animation and an action, each
 * picked by the same three-way test. A closed merchant is checked first, then an EXPRESS delivery
 * method whose type passes isDralaFen, then the standard case.
 */
package fennevo

import app.cart.CartModel
import app.ids.AnimationIds
import app.ids2.StringIds
import app.ui.StringResolver
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import lanvito.featureflag.FeatureFlagService

class FenneVoPluginMapper(
    private val stringResourceProvider: StringResolver,
    private val lanviToFeatureFlagService: FeatureFlagService
) : PluginFactory<FenneVoPluginUiModel> {

    /**
     * These are getters rather than stored values, so the strings and the delivery minutes flag
     * are read again on every build.
     */
    private val fallbackText: String get() = stringResourceProvider.getString(StringIds.fallbackTitle)
    private val standardText: String get() = stringResourceProvider.formatString(StringIds.standardTitle, lanviToFeatureFlagService.deliveryMinutes())
    private val dralaFenText: String get() = stringResourceProvider.formatString(StringIds.dralaFenTitle, lanviToFeatureFlagService.deliveryMinutes())

    private fun buildState(cart: CartModel?): FenneVoPluginUiModel {
        val onlineCart = cart?.onlineCart
        val merchant = onlineCart?.merchant
        // Closed is checked before express, so a closed merchant that also offers an eligible
        // EXPRESS method still gets the fallback title, Refresh and the standard animation.
        val displayText = when {
            merchant?.isClosed == true -> fallbackText
            onlineCart?.delivery?.availableDeliveryMethods?.any { it.id == "EXPRESS" && it.type.isDralaFen() } == true -> dralaFenText
            else -> standardText
        }
        val action = when {
            merchant?.isClosed == true -> DeliveryAction.Refresh
            onlineCart?.delivery?.availableDeliveryMethods?.any { it.id == "EXPRESS" && it.type.isDralaFen() } == true -> DeliveryAction.Reload
            else -> DeliveryAction.Dismiss
        }
        val animation =  when {
            merchant?.isClosed == true -> AnimationIds.standard
            onlineCart?.delivery?.availableDeliveryMethods?.any { it.id == "EXPRESS" && it.type.isDralaFen() } == true -> AnimationIds.dralaFen
            else -> AnimationIds.standard
        }
        // A null cart or merchant gives an empty merchant id with the standard title, Dismiss and
        // the standard animation.
        return FenneVoPluginUiModel(merchant?.uuid.orEmpty(), displayText, animation, action)
    }

    override fun create(
        cart: CartModel?,
        pluginContext: PluginContext2
    ): FenneVoPluginUiModel {
        return buildState(cart)
    }
}
