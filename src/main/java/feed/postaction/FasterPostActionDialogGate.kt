/*
 * Decides whether the post-action dialog is on by reading the enabled flag of
 * FendaLiaEnabledConfig from the remote config service. A newly built instance is passed as the
 * default.
 */
package feed.postaction

import app.faster.FasterRemoteConfigService
import fendalia.FendaLiaEnabledConfig

class FasterPostActionDialogGate(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : PostActionDialogGate {

    override val isEnabled: Boolean
        get() {
            // The lookup runs again on every read of isEnabled. Nothing is cached.
            val config = fasterRemoteConfigService.getConfigOrDefault(FendaLiaEnabledConfig())
            return config.enabled
        }
}
