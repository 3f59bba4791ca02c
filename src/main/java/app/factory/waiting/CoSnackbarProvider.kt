/*
 * Builds the Co2Model from the snackbar config in the waiting settings, copying its message and
 * url. It returns null when that config is not enabled, so nothing is shown.
 */
package app.factory.waiting

import app.order.content.Co2Model
import app.waiting.remoteconfig.WaitingSettings

class CoSnackbarProvider(
        private val waitingRemoteConfigService: WaitingSettings
) : CoSnackbarSource {

    override operator fun invoke(): Co2Model? {
        return waitingRemoteConfigService.getCo2Snackbar().run {
            if (this.enabled) {
                Co2Model(message, url)
            } else {
                null
            }
        }
    }
}
