package app.checkout.deliverynotes

import app.cart.CartModel
import app.cart.DeliveryNotesConfigurationModel.DeliveryNotesPaymentRule
import app.order.extensions.isOfflinePaymentMethodSelected
import app.order.extensions.isOnlinePaymentMethodSelected
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory

/**
 * Builds the delivery notes carousel from the cart's carousel configuration. The options can be
 * picked only when the selected payment kind matches the configuration's payment rule.
 */
class DeliveryNotesCarouselUiModelMapper : PluginFactory<DeliveryNotesCarouselPluginUiModel> {

    override fun create(cart: CartModel?, pluginContext: PluginContext2): DeliveryNotesCarouselPluginUiModel {
        val carousel = cart?.offlineCart?.delivery?.deliveryNotesCarousel
        val configuration = carousel?.configuration
        val paymentRule = configuration?.paymentRule ?: DeliveryNotesPaymentRule.ALL
        val isOptionsEnabled = when (paymentRule) {
            DeliveryNotesPaymentRule.ALL -> true
            DeliveryNotesPaymentRule.ONLINE -> cart.isOnlinePaymentMethodSelected
            DeliveryNotesPaymentRule.OFFLINE -> cart.isOfflinePaymentMethodSelected
        }
        val options = configuration?.options.orEmpty().map { option ->
            DeliveryNotesCarouselOption(
                id = option.id,
                text = option.text,
                isEnabled = isOptionsEnabled,
                isSelected = option.id == carousel?.selectedOption?.id,
                isSelectable = isOptionsEnabled,
            )
        }
        return DeliveryNotesCarouselPluginUiModel(
            title = configuration?.title.orEmpty(),
            options = options,
            isPluginVisible = options.isNotEmpty(),
            isOptionsEnabled = isOptionsEnabled,
            paymentRule = paymentRule,
        )
    }
}
