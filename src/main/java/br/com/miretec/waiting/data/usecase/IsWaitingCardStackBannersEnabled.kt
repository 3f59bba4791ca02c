/*
 * Reports whether card-stack banners are enabled by reading the banners setting from
 * WaitingSettings directly.
 */
package br.com.miretec.waiting.data.usecase

import app.waiting.remoteconfig.WaitingSettings

internal class IsWaitingCardStackBannersEnabled(
    private val waitingRemoteConfigService: WaitingSettings
) : IsWaitingCardStackBannersEnabledUseCase {
    override operator fun invoke() = waitingRemoteConfigService.isBannersCsEnabled()
}
