package app.beltetra.config

import app.config13.TypedConfig
import br.com.miretec.beltetra.configuration.alvivia.FoundationBelteTraValue

/**
 * Typed config entry whose default value is a freshly constructed FoundationBelteTraValue,
 * used when no remote value applies.
 */
class BelteTraDefaultValue : TypedConfig<FoundationBelteTraValue> {
    override val key: String = "foundation_device_timeline"

    override val defaultConditionId: String = "ed5c6b8b-bfb1-4a33-a4c2-a3807c65d581"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2019-11-28T20:38:10.034Z"

    override val defaultValue: FoundationBelteTraValue = FoundationBelteTraValue()
}
