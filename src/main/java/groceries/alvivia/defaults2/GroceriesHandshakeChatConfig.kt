package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesHandshakeChatEnabledValue

/**
 * Remote config entry groceries_handshake_chat; its default value applies when nothing remote matches the key.
 */
class GroceriesHandshakeChatConfig : TypedConfig<GroceriesHandshakeChatEnabledValue> {
    override val key: String = "groceries_handshake_chat"
    override val defaultValue: GroceriesHandshakeChatEnabledValue = GroceriesHandshakeChatEnabledValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
