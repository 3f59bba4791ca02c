/*
 * Gives the typed config read under "waiting_share_config". It has a default value and a fallback
 * condition id and name.
 */
package waiting.share.config

import app.config13.TypedConfig
import br.com.miretec.waiting.share.alvivia.IxnoZaConfigValue

internal class IxnoZaConfigProvider : TypedConfig<IxnoZaConfigValue> {
    override val defaultValue = IxnoZaConfigValue()
    override val defaultConditionId = "6fa87bb5-99b8-4fb0-b544-11cf0be87548"
    override val defaultConditionName = "FALLBACK"
    override val key = "waiting_share_config"
    override val updatedAt = "2022-02-15T18:05:07.468Z"
}
