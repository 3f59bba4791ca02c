/*
 * Implements VoucherConfig by reading each value from FasterRemoteConfigService or EnvVarReader at
 * the moment it is requested. No getter stores its result, so each read reflects whatever the
 * service returns at that time. Each remote value is cast with as to the Value class paired with
 * its Config key, and the wallet setting is parsed from JSON through the injected JsonConverter.
 * Two checks suspend and use getConfigSuspend in place of getConfigOrDefault.
 */
package app.service.di

import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import app.voucher.config.PromoBenefitsConfig
import app.voucher.config.PromoItemBlockVoucherLabelEnabledConfig
import app.voucher.config.PromoNewWellaRiaConfigurationConfig
import app.voucher.config.PromoNewWellaRiaEnabledConfig
import app.voucher.config.PromoOncePerSessionCallbackFetchVoucherConfig
import app.voucher.config.PromoPaymentTypeDiscountTagConfig
import app.voucher.config.PromoPreAppliedVoucherConfig
import app.voucher.config.PromoPromobombVoucherDialogConfig
import app.voucher.config.PromoVoucherActionButtonLabelFallbackConfig
import app.voucher.config.PromoVoucherCheckoutSortingConfig
import app.voucher.config.PromoVoucherOnHomeCardstackConfig
import app.voucher.config.UseCustomVoucherAssetCheckoutConfig
import app.voucher.config.UseCustomVoucherIconConfig
import app.voucher.config.VoucherBlockTagUsageConfig
import app.voucher.config.VoucherPrioritySortingEnabledConfig
import br.com.miretec.voucher.domain.model.WellaRiaConfig
import br.com.miretec.voucher.alvivia.PromoBenefitsValue
import br.com.miretec.voucher.alvivia.PromoItemBlockVoucherLabelEnabledValue
import br.com.miretec.voucher.alvivia.PromoNewWellaRiaConfigurationValue
import br.com.miretec.voucher.alvivia.PromoNewWellaRiaEnabledValue
import br.com.miretec.voucher.alvivia.PromoOncePerSessionCallbackFetchVoucherValue
import br.com.miretec.voucher.alvivia.PromoPaymentTypeDiscountTagValue
import br.com.miretec.voucher.alvivia.PromoPreAppliedVoucherValue
import br.com.miretec.voucher.alvivia.PromoPromobombVoucherDialogValue
import br.com.miretec.voucher.alvivia.PromoVoucherActionButtonLabelFallbackValue
import br.com.miretec.voucher.alvivia.PromoVoucherCheckoutSortingValue
import br.com.miretec.voucher.alvivia.PromoVoucherOnHomeCardstackValue
import br.com.miretec.voucher.alvivia.UseCustomVoucherAssetCheckoutValue
import br.com.miretec.voucher.alvivia.UseCustomVoucherIconValue
import br.com.miretec.voucher.alvivia.VoucherBlockTagUsageValue
import br.com.miretec.voucher.alvivia.VoucherPrioritySortingEnabledValue
import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

/**
 * The constructor only stores the three collaborators; nothing is read until a property or
 * function is used.
 */
class VoucherDefaultConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesProvider: EnvVarReader,
    private val moshiConverter: JsonConverter
) : VoucherConfig {
    /**
     * Turns a comma-separated tag string into a list, so " promo , vip" becomes ["promo", "vip"],
     * and a null tags field gives an empty list.
     */
    override val voucherBlockTags: List<String>
        get() {
            // The as cast throws ClassCastException if the service returns anything other than
            // VoucherBlockTagUsageValue; every cast in this class follows the same rule.
            val voucherBlockTags = (fasterRemoteConfigService.getConfigOrDefault(
                VoucherBlockTagUsageConfig()
            ) as VoucherBlockTagUsageValue).tags

            // Entries are trimmed but not filtered, so an empty string yields one empty tag and
            // "a,,b" yields ["a", "", "b"].
            return voucherBlockTags?.split(",")?.map { it.trim() } ?: emptyList()
        }

    /**
     * Parses the configuration JSON string into WellaRiaConfig on every access, so a caller that
     * reads it repeatedly pays for a new parse each time.
     */
    override val walletConfig: WellaRiaConfig
        get() = moshiConverter.fromJsonObject(
            json = (fasterRemoteConfigService.getConfigOrDefault(
                PromoNewWellaRiaConfigurationConfig()
            ) as PromoNewWellaRiaConfigurationValue).configuration,
            classType = WellaRiaConfig::class.java
        )

    /**
     * Comes from an environment variable rather than remote config, with false passed as its
     * default value.
     */
    override val isNewWellaRiaEnvEnabled: Boolean
        get() = environmentVariablesProvider.read(
            EnvironmentVariable.BooleanVariable(
                key = "promo_new_voucher_wallet_enabled",
                defaultValue = false
            )
        )

    override val isPromobombDialogEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            PromoPromobombVoucherDialogConfig()
        ) as PromoPromobombVoucherDialogValue).enabled

    /**
     * Uses getConfigSuspend rather than getConfigOrDefault, so it must run inside a coroutine; the
     * result is the active field of PromoPreAppliedVoucherValue.
     */
    override suspend fun isPreAppliedVoucherActive(): Boolean {
        return ((fasterRemoteConfigService.getConfigSuspend(
            PromoPreAppliedVoucherConfig()
        )) as PromoPreAppliedVoucherValue).active
    }

    /**
     * Reads the enabled field in the same suspending way as isPreAppliedVoucherActive.
     */
    override suspend fun isCheckoutSortingEnabled(): Boolean {
        return ((fasterRemoteConfigService.getConfigSuspend(
            PromoVoucherCheckoutSortingConfig()
        )) as PromoVoucherCheckoutSortingValue).enabled
    }

    /**
     * Shares PromoVoucherActionButtonLabelFallbackConfig with actionButtonLabelPlural; this getter
     * takes the singular label field.
     */
    override val actionButtonLabel: String
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            PromoVoucherActionButtonLabelFallbackConfig()
        ) as PromoVoucherActionButtonLabelFallbackValue).label

    /**
     * Backed by an environment variable like isNewWellaRiaEnvEnabled, but with true passed as the
     * default value.
     */
    override val isHomeVouchersEnabled: Boolean
        get() = environmentVariablesProvider.read(EnvironmentVariable.BooleanVariable("home_vouchers_enabled", true))

    override val isHomeCardstackEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            PromoVoucherOnHomeCardstackConfig()
        ) as PromoVoucherOnHomeCardstackValue).enabled

    override val isCustomAssetCheckoutEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            UseCustomVoucherAssetCheckoutConfig()
        ) as UseCustomVoucherAssetCheckoutValue).enabled

    /**
     * Returns the distanceRadius field of PromoBenefitsValue unchanged as a Long; no unit
     * conversion happens here.
     */
    override val benefitsDistanceRadius: Long
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            PromoBenefitsConfig()
        ) as PromoBenefitsValue).distanceRadius

    override val isPaymentTypeDiscountTagEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            PromoPaymentTypeDiscountTagConfig()
        ) as PromoPaymentTypeDiscountTagValue).enabled

    override val isCustomVoucherIconEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            UseCustomVoucherIconConfig()
        ) as UseCustomVoucherIconValue).enabled

    override val isItemBlockLabelEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            PromoItemBlockVoucherLabelEnabledConfig()
        ) as PromoItemBlockVoucherLabelEnabledValue).enabled

    /**
     * Remote counterpart of isNewWellaRiaEnvEnabled; the two flags come from different sources and
     * this class does not combine them.
     */
    override val isNewWellaRiaRemoteEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            PromoNewWellaRiaEnabledConfig()
        ) as PromoNewWellaRiaEnabledValue).enabled

    override val isOncePerSessionFetchEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            PromoOncePerSessionCallbackFetchVoucherConfig()
        ) as PromoOncePerSessionCallbackFetchVoucherValue).enabled

    /**
     * Same config read as actionButtonLabel but returns its labelPlural field; each of the two
     * getters fetches the config separately.
     */
    override val actionButtonLabelPlural: String
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            PromoVoucherActionButtonLabelFallbackConfig()
        ) as PromoVoucherActionButtonLabelFallbackValue).labelPlural

    /**
     * Like the other Boolean getters here, returns the enabled field of the matching Value after
     * the cast.
     */
    override val isPrioritySortingEnabled: Boolean
        get() = (fasterRemoteConfigService.getConfigOrDefault(
            VoucherPrioritySortingEnabledConfig()
        ) as VoucherPrioritySortingEnabledValue).enabled
}
