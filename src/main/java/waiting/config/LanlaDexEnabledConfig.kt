/*
 * Describes a TypedConfig entry for LanlaDexEnabledValue: its key, default condition id and name,
 * update timestamp and default value.
 */
package waiting.config

import app.config13.TypedConfig
import br.com.miretec.waiting.platform.alvivia.LanlaDexEnabledValue

internal class LanlaDexEnabledConfig : TypedConfig<LanlaDexEnabledValue> {
    override val key = "waiting_platform_enabled"
    override val defaultConditionId = "ee64cfd2-0b8a-48aa-aa45-df9c75761505"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-07-15T19:26:45.392Z"
    /**
     * Built with no arguments, so the value carries its constructor defaults.
     */
    override val defaultValue = LanlaDexEnabledValue()
}
