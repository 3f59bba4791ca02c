/*
 * Maps the key address_should_use_google_session_token to a TypedConfig entry with fixed condition
 * and timestamp strings.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.AddressShouldUseGoogleSessionTokenValue

class AddressShouldUseGoogleSessionTokenConfig : TypedConfig<AddressShouldUseGoogleSessionTokenValue> {

    override val key: String = "address_should_use_google_session_token"
    override val defaultConditionId: String = "34a59aff-e260-437e-8149-42bec7476cde"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-12-09T17:12:48.242Z"
    /**
     * Built with the no-argument constructor, so the value class's own defaults decide the
     * fallback behaviour.
     */
    override val defaultValue: AddressShouldUseGoogleSessionTokenValue = AddressShouldUseGoogleSessionTokenValue()
}
