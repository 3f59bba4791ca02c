/*
 * Supplies the built-in default for the remote config key "check_for_app_updates". It pairs a
 * default-constructed CheckForAppUpdatesValue with a condition named FALLBACK.
 */
package remoteconfig.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.home.configuration.alvivia.CheckForAppUpdatesValue

class CheckForAppUpdatesConfig : TypedConfig<CheckForAppUpdatesValue> {
    override val key: String = "check_for_app_updates"
    override val defaultValue: CheckForAppUpdatesValue = CheckForAppUpdatesValue()
    override val defaultConditionId: String = "a731d4d8-9459-4d0e-9f43-174b0ea14184"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-03-17T16:56:14.068Z"
    /**
     * The override only forwards to the TypedConfig implementation, so JSON parsing works exactly
     * as that interface defines it.
     */
    override fun toConfig(json: String): AlviViaEntry = super.toConfig(json)
}
