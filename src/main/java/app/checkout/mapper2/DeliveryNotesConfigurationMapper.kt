/*
 * Converts the delivery notes configuration response into its model. The payment rule text is
 * resolved to an enum value, and options are copied one for one in response order. The
 * pre-selected option list always starts empty here, whatever the response holds.
 */
package app.checkout.mapper2

import app.cart.DeliveryNotesConfigurationModel
import app.cart.DeliveryNotesConfigurationModel.DeliveryNotesPaymentRule
import app.cart.DeliveryNotesConfigurationModel.DeliveryNotesPaymentRule.ALL
import app.cart.DeliveryNotesConfigurationModel.OptionModel
import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.deliverynotes.DeliveryNotesConfigurationResponse
import br.com.miretec.checkout.data.model.response.deliverynotes.DeliveryNotesConfigurationResponse.OptionResponse

class DeliveryNotesConfigurationMapper :
    Mapper<DeliveryNotesConfigurationResponse, DeliveryNotesConfigurationModel> {

    private fun mapOption(option: OptionResponse): OptionModel =
        OptionModel(id = option.id, text = option.text)

    /**
     * Matching ignores case, so "all" and "All" resolve to the same value. A name that matches no
     * value falls back to ALL instead of throwing.
     */
    private fun mapRule(ruleName: String): DeliveryNotesPaymentRule {
        return DeliveryNotesPaymentRule.values().firstOrNull {
            it.name.equals(ruleName, ignoreCase = true)
        } ?: ALL
    }

    override fun mapFrom(from: DeliveryNotesConfigurationResponse): DeliveryNotesConfigurationModel =
        DeliveryNotesConfigurationModel(
            uuid = from.uuid,
            pluginId = from.pluginId,
            pluginVersion = from.pluginVersion,
            paymentRule = mapRule(ruleName = from.paymentRule),
            defaultOptionId = from.default,
            preSelectedOptionIds = emptyList(),
            title = from.title,
            options = from.options.map(this::mapOption)
        )
}
