/*
 * Returns the driver PIN action from the waiting settings unchanged, including null, as the
 * DriverPinActionSupplier implementation.
 */
package app.factory.waiting

import app.waiting.remoteconfig.WaitingSettings
import br.com.miretec.waiting.domain.model.WaitingDriverPinActionModel

class DriverPinActionProvider(
    private val waitingRemoteConfigService: WaitingSettings
) : DriverPinActionSupplier {

    override fun invoke(): WaitingDriverPinActionModel? =
        waitingRemoteConfigService.getDriverPinAction()
}
