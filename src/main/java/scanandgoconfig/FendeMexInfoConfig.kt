package scanandgoconfig

import app.config13.TypedConfig
import br.com.miretec.groceries.fendemex.impl.configuration.alvivia.FendeMexInfoValue

/**
 * Typed config for the Scan and Go onboarding texts and switch; the default value (feature off)
 * applies when nothing remote matches the key.
 */
class FendeMexInfoConfig : TypedConfig<FendeMexInfoValue> {
    override val key: String = "fendemex_info"
    override val defaultValue: FendeMexInfoValue = FendeMexInfoValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
