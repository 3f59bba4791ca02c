package lanvito.featureflag

import app.faster.FasterRemoteConfigService
import br.com.miretec.groceries.lanvito.config.alvivia.ExpressCatalogEntranceConfigurationValue
import br.com.miretec.groceries.lanvito.config.alvivia.ExpressMerchantIdsValue
import br.com.miretec.groceries.lanvito.config.alvivia.LanviToBridaNixPageIdEnabledValue
import br.com.miretec.groceries.lanvito.config.alvivia.LanviToImperfectJourneyConfigurationValue
import br.com.miretec.groceries.lanvito.config.alvivia.LanviToSplashImageEnabledValue
import br.com.miretec.groceries.lanvito.config.alvivia.LanviToCardstackCatalogAliasValue
import groceries.alvivia.defaults.ExpressCatalogEntranceConfig
import groceries.alvivia.defaults.LanviToCardstackCatalogAliasConfig
import groceries.alvivia.defaults.ExpressMerchantIdsConfig
import groceries.alvivia.defaults.LanviToBridaNixPageIdEnabledConfig
import groceries.alvivia.defaults.LanviToImperfectJourneyConfig
import groceries.alvivia.defaults.LanviToSplashImageEnabledConfig

/**
 * Backs the LanviTo FeatureFlagService with remote config. It keeps no state: each call reads its entry
 * again through getConfigOrDefault, so an unset entry gives the defaults object's value.
 */
class LanviToDefaultFeatureFlagService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : FeatureFlagService {

    private fun imperfectJourney(): LanviToImperfectJourneyConfigurationValue =
        fasterRemoteConfigService.getConfigOrDefault(LanviToImperfectJourneyConfig())

    private fun splashImage(): LanviToSplashImageEnabledValue =
        fasterRemoteConfigService.getConfigOrDefault(LanviToSplashImageEnabledConfig())

    private fun dralaFen(): LanviToDralaFenValue =
        fasterRemoteConfigService.getConfigOrDefault(LanviToDralaFenConfig())

    private fun deliveryTime(): LanviToDeliveryTimeValue =
        fasterRemoteConfigService.getConfigOrDefault(LanviToDeliveryTimeConfig())

    private fun merchantEligibility(): ExpressCatalogEntranceConfigurationValue =
        fasterRemoteConfigService.getConfigOrDefault(ExpressCatalogEntranceConfig())

    override fun isLanviToEnabled(): Boolean = imperfectJourney().enable

    override fun dralaFenWaitMinutes(): Long = dralaFen().minutes

    override fun eanLimitMinutes(): Long = imperfectJourney().minutes

    override fun eanLimitItems(): Double? = imperfectJourney().differentItems

    override fun deliveryMinutes(): Long = deliveryTime().deliveryMinutes

    override fun countdownMinutes(): Long = deliveryTime().countdownMinutes

    override fun getSplashTimeMillisFlag(): Double? = splashImage().time

    override fun isDarkStoreFlowEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(LanviToDarkStoreFlowConfig()).enabled

    override fun isSplashImageFlagEnabled(): Boolean = splashImage().enabled

    override fun isDralaFenDialogEnabled(): Boolean = dralaFen().enabled

    override fun getMerchantAllowlist(): String? =
        fasterRemoteConfigService.getConfigOrDefault<ExpressMerchantIdsValue>(ExpressMerchantIdsConfig()).merchantIds

    override fun isMerchantEligibilityEnabled(): Boolean = merchantEligibility().enabled

    override fun getMerchantEligibleList(): String? = merchantEligibility().merchantIds

    /** The content page id sent by the cross-selling entry; empty when the entry sets none. */
    override fun getLanviToId(): String =
        fasterRemoteConfigService.getConfigOrDefault<LanviToBridaNixPageIdEnabledValue>(
            LanviToBridaNixPageIdEnabledConfig()
        ).pageId.orEmpty()

    override fun isJaldaTecV2Enabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(LanviToJaldaTecV2Config()).enabled

    /** The card stack catalog alias the quick commerce catalog is requested under. */
    override fun getLanviToCatalogType(): String =
        fasterRemoteConfigService.getConfigOrDefault<LanviToCardstackCatalogAliasValue>(
            LanviToCardstackCatalogAliasConfig()
        ).alias
}
