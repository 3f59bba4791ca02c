/*
 * Supplies the local default for the proxy_tools_list remote config key with a fixed condition id,
 * the FALLBACK condition name, an update timestamp and a default-constructed list value.
 */
package app.remoteconfig.defaults2

import app.config13.TypedConfig
import br.com.miretec.configuration.remoteconfig.alvivia.ProxyToolsListValue

internal class ProxyToolsListDefault : TypedConfig<ProxyToolsListValue> {

    override val key: String = "proxy_tools_list"

    override val defaultConditionId: String = "9f680f2a-47ec-4d4e-8cdf-27be4d10528e"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2021-04-06T17:50:35.888Z"

    override val defaultValue: ProxyToolsListValue = ProxyToolsListValue()
}
