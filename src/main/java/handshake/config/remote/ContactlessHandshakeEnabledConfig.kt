package handshake.config.remote

import app.config13.TypedConfig
import br.com.miretec.handshake.configuration.alvivia.ContactlessHandshakeEnabledValue

/**
 * Typed config for turning the contactless handshake on; the default value applies when nothing
 * remote matches the key.
 */
class ContactlessHandshakeEnabledConfig : TypedConfig<ContactlessHandshakeEnabledValue> {
    override val key: String = "contactless_handshake_enabled"
    override val defaultValue: ContactlessHandshakeEnabledValue = ContactlessHandshakeEnabledValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
