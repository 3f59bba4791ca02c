/*
 * Describes the is_commemorative_date flag as a TypedConfig: its key, the FALLBACK condition id
 * and name, a timestamp and a default-constructed value. toConfig just defers to the interface.
 */
package featureflags2

import app.config13.TypedConfig
import br.com.miretec.configuration.featureflag.alvivia.IsCommemorativeDateValue

internal class IsCommemorativeDateRequest : TypedConfig<IsCommemorativeDateValue> {
    override val key = "is_commemorative_date"
    override val defaultConditionId = "735fe64f-d0e2-48b9-91fa-ba48da66ead4"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2019-09-24T12:57:03.298Z"
    override val defaultValue = IsCommemorativeDateValue()
    override fun toConfig(jsonValue: String) = super.toConfig(jsonValue)
}
