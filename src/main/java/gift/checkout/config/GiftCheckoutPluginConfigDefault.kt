/*
 * Describes the typed configuration entry for the gift checkout plugin. It holds the lookup key,
 * the fallback condition id and name, an update timestamp, and a default value built with no
 * arguments.
 */
package gift.checkout.config

import app.config13.TypedConfig
import br.com.miretec.evvidor.alvivia.GiftCheckoutPluginConfigValue

class GiftCheckoutPluginConfigDefault : TypedConfig<GiftCheckoutPluginConfigValue> {

    override val key: String = "gift_checkout_plugin_config"

    override val defaultConditionId: String = "c16ba3ee-87d6-4777-8d81-fa8907df248e"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2022-09-01T14:58:55.019Z"

    override val defaultValue: GiftCheckoutPluginConfigValue = GiftCheckoutPluginConfigValue()
}
