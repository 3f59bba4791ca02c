/*
 * Supplies the local fallback for the apis_etag_allow_list config key: a fixed condition id named
 * FALLBACK, an update timestamp, and a default-constructed ApisEtagAllowListValue.
 */
package config.defaults

import app.config13.TypedConfig
import br.com.miretec.webservice.config.ApisEtagAllowListValue

internal class ApisEtagAllowListFlag : TypedConfig<ApisEtagAllowListValue> {

    override val key: String = "apis_etag_allow_list"

    override val defaultConditionId = "85164307-7547-4e93-8b2b-1b7b6491a090"

    override val defaultConditionName = "FALLBACK"

    override val updatedAt: String = "2021-06-28T18:12:35.102Z"

    override val defaultValue: ApisEtagAllowListValue = ApisEtagAllowListValue()

}
