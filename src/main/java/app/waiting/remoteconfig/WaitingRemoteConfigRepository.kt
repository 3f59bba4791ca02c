/*
 * Gathers waiting-screen settings from the remote config service behind WaitingSettings and adds
 * two public methods outside that interface. Each call fetches its config through
 * getConfigOrDefault. It then reads one field, adjusts it (orEmpty for strings, toFloat for the
 * distance, not for the inverted fallback flag), or passes the whole value to one of the three
 * injected mappers. No result is cached here, so every call goes back to the service.
 */
package app.waiting.remoteconfig

import app.faster.FasterRemoteConfigService
import app.order.state.DeliveryType
import app.order.state.WaitingPeriodicDialogModel
import br.com.miretec.order.delivery.commons.domain.model.WaitingDeliveryModeModel
import br.com.miretec.waiting.configuration.alvivia.CheckoutMapsFeatureEnabledConfig
import br.com.miretec.waiting.configuration.alvivia.DeliveryModeRemoteConfigConfig
import br.com.miretec.waiting.configuration.alvivia.IsFallbackWaitingDisabledConfig
import br.com.miretec.waiting.configuration.alvivia.IsPixCesDialogEnabledConfig
import br.com.miretec.waiting.configuration.alvivia.MinimumDistanceToCallbackOrderTrackConfig
import br.com.miretec.waiting.configuration.alvivia.WaitingBannersCsEnabledConfig
import br.com.miretec.waiting.configuration.alvivia.WaitingCo2SnackbarConfig
import br.com.miretec.waiting.configuration.alvivia.WaitingCo2SnackbarValue
import br.com.miretec.waiting.configuration.alvivia.WaitingCustomizationConfig
import br.com.miretec.waiting.configuration.alvivia.WaitingDriverPinActionV2Config
import br.com.miretec.waiting.configuration.alvivia.WaitingPeriodicDialogConfig
import br.com.miretec.waiting.data.mapper.WaitingDeliveryModeConfigToModelMapper
import br.com.miretec.waiting.data.mapper.WaitingDriverPinActionConfigValueToModelMapper
import br.com.miretec.waiting.data.mapper.WaitingPeriodicDialogConfigValueToModelMapper
import br.com.miretec.waiting.domain.model.WaitingDriverPinActionModel
import ralvedex.GamifiedCashbackDialogFooterInformationConfig
import ralvedex.GamifiedCashbackTermsConfig

/**
 * The internal constructor limits direct construction to this module, and the injected mappers
 * hold the config-to-model conversion outside this class.
 */
class WaitingRemoteConfigRepository internal constructor(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val waitingPeriodicDialogMapper: WaitingPeriodicDialogConfigValueToModelMapper,
    private val waitingDriverPinActionMapper: WaitingDriverPinActionConfigValueToModelMapper,
    private val waitingDeliveryModeMapper: WaitingDeliveryModeConfigToModelMapper
) : WaitingSettings {

    /**
     * If mapFrom yields null, the !! throws NullPointerException, which lets the method return a
     * non-null model.
     */
    override fun getDriverPinAction(): WaitingDriverPinActionModel =
        fasterRemoteConfigService.getConfigOrDefault(
            alviVia = WaitingDriverPinActionV2Config()
        ).let(waitingDriverPinActionMapper::mapFrom)!!

    /**
     * Same pattern as getDriverPinAction, with the same NullPointerException on a null mapper
     * result.
     */
    override fun getPeriodicDialogContent(): WaitingPeriodicDialogModel =
        fasterRemoteConfigService.getConfigOrDefault(
            alviVia = WaitingPeriodicDialogConfig()
        ).let(waitingPeriodicDialogMapper::mapFrom)!!

    /**
     * This method is not part of WaitingSettings; the caller's delivery type is passed to the
     * mapper together with the config, so the model depends on both.
     */
    fun getWaitingDeliveryMode(deliveryMode: DeliveryType): WaitingDeliveryModeModel =
        fasterRemoteConfigService.getConfigOrDefault(
            alviVia = DeliveryModeRemoteConfigConfig()
        ).let {
            waitingDeliveryModeMapper.mapFrom(it, deliveryMode)
        }

    /**
     * orEmpty returns an empty string in place of a null terms_of_use_url, so the non-null String
     * return holds.
     */
    override fun getTermsOfUseUrl(): String =
        fasterRemoteConfigService
            .getConfigOrDefault(
                alviVia = GamifiedCashbackTermsConfig()
            ).terms_of_use_url.orEmpty()

    override fun getFooterContent(): String =
        fasterRemoteConfigService
            .getConfigOrDefault(GamifiedCashbackDialogFooterInformationConfig())
            .content.orEmpty()

    override fun isCheckoutMapsEnabled(): Boolean =
        fasterRemoteConfigService
            .getConfigOrDefault(CheckoutMapsFeatureEnabledConfig())
            .enabled

    override fun getMinimumDistanceToCallback(): Float =
        fasterRemoteConfigService
            .getConfigOrDefault(MinimumDistanceToCallbackOrderTrackConfig())
            .minimumDistance.toFloat()

    override fun isBannersCsEnabled(): Boolean = fasterRemoteConfigService
        .getConfigOrDefault(WaitingBannersCsEnabledConfig())
        .enabled

    override fun getDriverAvatarUrl2(): String = fasterRemoteConfigService
        .getConfigOrDefault(WaitingCustomizationConfig())
        .driverAvatarUrl.orEmpty()

    // The remote flag tells whether the fallback is disabled, so it is inverted here.
    override fun isFallbackWaitingEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(
            alviVia = IsFallbackWaitingDisabledConfig()
        ).enabled.not()

    /**
     * Returns the config value itself, with no mapping or defaulting beyond getConfigOrDefault.
     */
    override fun getCo2Snackbar(): WaitingCo2SnackbarValue =
        fasterRemoteConfigService.getConfigOrDefault(WaitingCo2SnackbarConfig())

    /**
     * Like getWaitingDeliveryMode, this method is public but not declared in WaitingSettings, so
     * callers typed as WaitingSettings cannot reach it.
     */
    fun isPixCesDialogEnabled(): Boolean = fasterRemoteConfigService
        .getConfigOrDefault(
            alviVia = IsPixCesDialogEnabledConfig()
        ).enabled

}
