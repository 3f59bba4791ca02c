/*
 * Supplies the local fallback for the network_pre_reauth_enabled config key: a fixed condition id
 * named FALLBACK, an update timestamp, and a NetworkPreReauthEnabledValue built with its default
 * constructor.
 */
package config.defaults

import app.config13.TypedConfig
import br.com.miretec.webservice.config.NetworkPreReauthEnabledValue

internal class NetworkPreReauthEnabledFlag : TypedConfig<NetworkPreReauthEnabledValue> {

    override val key: String = "network_pre_reauth_enabled"

    override val defaultConditionId = "8cf8fa00-b6ca-4113-b224-7b3c23fdaf62"

    override val defaultConditionName = "FALLBACK"

    override val updatedAt: String = "2021-03-31T18:48:55.500Z"

    override val defaultValue: NetworkPreReauthEnabledValue = NetworkPreReauthEnabledValue()
}
