/*
 * Treats the waiting map as enabled only when AnalyticsFlags.isActive and the checkout-maps
 * setting are both true; the setting is not read when isActive is false.
 */
package br.com.miretec.waiting.data.usecase

import analytics.flags.AnalyticsFlags
import app.waiting.remoteconfig.WaitingSettings

internal class IsWaitingMapEnabled(
    private val waitingRemoteConfigService: WaitingSettings
) : IsWaitingMapEnabledUseCase {
    override operator fun invoke() = AnalyticsFlags.isActive && waitingRemoteConfigService.isCheckoutMapsEnabled()
}
