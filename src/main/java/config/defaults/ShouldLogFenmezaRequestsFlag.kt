/*
 * Supplies the local fallback for the should_log_fenmeza_requests config key: a fixed condition id
 * named FALLBACK, an update timestamp, and a ShouldLogFenmezaRequestsValue built with its default
 * constructor.
 */
package config.defaults

import app.config13.TypedConfig
import br.com.miretec.webservice.config.ShouldLogFenmezaRequestsValue

internal class ShouldLogFenmezaRequestsFlag : TypedConfig<ShouldLogFenmezaRequestsValue> {

    override val key: String = "should_log_fenmeza_requests"

    override val defaultConditionId = "836e5e10-2fe3-4f3e-bc81-ce188e2b3f4b"

    override val defaultConditionName = "FALLBACK"

    override val updatedAt: String = "2020-04-28T19:20:56.694Z"

    override val defaultValue: ShouldLogFenmezaRequestsValue = ShouldLogFenmezaRequestsValue()

}
