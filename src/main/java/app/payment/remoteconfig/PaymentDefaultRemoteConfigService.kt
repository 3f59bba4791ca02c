/*
 * Serves payment-area settings from remote configuration by delegating every member to the
 * injected FasterRemoteConfigService. Each member builds a new flag or config object, hands it to
 * the service, casts the returned object to the value class paired with that flag, and returns one
 * field of it. The two model-returning members instead read two fields and wrap them in a model.
 * Nothing is cached, so every call queries the service again and reflects whatever it currently
 * returns. The two suspend members go through getConfigSuspend and need a coroutine; all others
 * call getConfigOrDefault synchronously.
 */
package app.payment.remoteconfig

import app.faster.FasterRemoteConfigService
import app.payment.alvivia.Braintree3dsEnabledConfig
import app.payment.alvivia.DebitCardsInformationJsonConfig
import app.payment.alvivia.EnableCheckoutHelpAccessConfig
import app.payment.alvivia.IfoodBenefitsPrioritizeEnabledConfig as BenefitsPrioritizeEnabledConfig
import app.payment.alvivia.DralatecPurchaseConfig as GiftCardPurchaseConfig
import app.payment.alvivia.DralatecRedeemConfig as GiftCardRedeemConfig
import app.payment.alvivia.Is3dsNotOrderEnabledConfig
import app.payment.alvivia.IsAdyen3dsEnabledConfig
import app.payment.alvivia.IsNewBalanceSplitPaymentEnabledConfig
import app.payment.alvivia.IsNewCardFlowEnabledConfig
import app.payment.alvivia.IsPaymentAreaHighlightsEnabledConfig
import app.payment.alvivia.NewPaymentAreaFlag
import app.payment.alvivia.NewPaymentAreaGooglePayFlag
import app.payment.alvivia.NewPaymentAreaQrCodeFlag
import app.payment.alvivia.PaymentAreaProfileMenuConfigurationFlag
import app.payment.alvivia.PaymentAreaV2Flag
import app.payment.alvivia.PaymentDonutEnabledFlag
import app.payment.alvivia.PaymentLoadingEnabledFlag
import app.payment.alvivia.ShareWithoutCodeEnabledConfig
import app.payment.alvivia.DrabeViaAbTestFlag
import app.payment.alvivia.PaymentInvalidateZoopTokenApiCallFlag
import app.payment.alvivia.PaymentsOfflineMethodsWarningFlag
import app.payment.alvivia.PaymentsOnlineMethodsMessageFlag
import app.payment.alvivia.RemotePaymentFlag
import app.payment.model.PaymentMenuConfiguration
import app.payment.model.PaymentOnlineMessageConfiguration
import br.com.miretec.payment.configuration.alvivia.Braintree3dsEnabledValue
import br.com.miretec.payment.configuration.alvivia.DebitCardsInformationJsonValue
import br.com.miretec.payment.configuration.alvivia.EnableCheckoutHelpAccessValue
import br.com.miretec.payment.configuration.alvivia.IfoodBenefitsPrioritizeEnabledValue
import br.com.miretec.payment.configuration.alvivia.DralatecPurchaseValue
import br.com.miretec.payment.configuration.alvivia.DralatecRedeemValue
import br.com.miretec.payment.configuration.alvivia.Is3dsNotOrderEnabledValue
import br.com.miretec.payment.configuration.alvivia.IsAdyen3dsEnabledValue
import br.com.miretec.payment.configuration.alvivia.IsNewBalanceSplitPaymentEnabledValue
import br.com.miretec.payment.configuration.alvivia.IsNewCardFlowEnabledValue
import br.com.miretec.payment.configuration.alvivia.IsPaymentAreaHighlightsEnabledValue
import br.com.miretec.payment.configuration.alvivia.NewPaymentAreaGooglePayValue
import br.com.miretec.payment.configuration.alvivia.NewPaymentAreaQrCodeValue
import br.com.miretec.payment.configuration.alvivia.NewPaymentAreaValue
import br.com.miretec.payment.configuration.alvivia.PaymentAreaProfileMenuConfigurationValue
import br.com.miretec.payment.configuration.alvivia.PaymentAreaV2Value
import br.com.miretec.payment.configuration.alvivia.PaymentDonutEnabledValue
import br.com.miretec.payment.configuration.alvivia.PaymentLoadingEnabledValue
import br.com.miretec.payment.configuration.alvivia.ShareWithoutCodeEnabledValue
import br.com.miretec.payment.configuration.alvivia.DrabeViaAbTestValue
import br.com.miretec.payment.configuration.alvivia.PaymentInvalidateZoopTokenApiCallValue
import br.com.miretec.payment.configuration.alvivia.PaymentsOfflineMethodsWarningValue
import br.com.miretec.payment.configuration.alvivia.PaymentsOnlineMethodsMessageValue
import br.com.miretec.payment.configuration.alvivia.RemotePaymentValue

/**
 * The service reference is the only state, set once at construction; the class is internal, so
 * code outside the module reaches it only through PaymentRemoteConfigService.
 */
internal class PaymentDefaultRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : PaymentRemoteConfigService {

    /**
     * A computed property: the getter runs on every access, so two reads of
     * profileMenuConfiguration build two separate PaymentMenuConfiguration objects from fresh
     * lookups.
     */
    override val profileMenuConfiguration: PaymentMenuConfiguration
        get() {
            // The profile-menu flag is requested twice, once per field; a null tag_id becomes 0L,
            // while subtitle is passed through exactly as returned.
            return PaymentMenuConfiguration(
                tagId = (fasterRemoteConfigService.getConfigOrDefault(
                    PaymentAreaProfileMenuConfigurationFlag()
                ) as PaymentAreaProfileMenuConfigurationValue).tag_id ?: 0L,
                subtitle = (fasterRemoteConfigService.getConfigOrDefault(
                    PaymentAreaProfileMenuConfigurationFlag()
                ) as PaymentAreaProfileMenuConfigurationValue).subtitle
            )
        }

    /**
     * The interface declares a nullable result and this override narrows it to non-null, so only
     * callers holding a PaymentDefaultRemoteConfigService see the non-null type.
     */
    override fun getOnlineMethodsMessage(): PaymentOnlineMessageConfiguration {
        // The message and the enabled state come from two separate lookups of the same
        // online-methods flag; the value's enabled field is passed to the constructor parameter
        // named enable.
        return PaymentOnlineMessageConfiguration(
            message = (fasterRemoteConfigService.getConfigOrDefault(
                PaymentsOnlineMethodsMessageFlag()
            ) as PaymentsOnlineMethodsMessageValue).message,
            enable = (fasterRemoteConfigService.getConfigOrDefault(
                PaymentsOnlineMethodsMessageFlag()
            ) as PaymentsOnlineMethodsMessageValue).enabled
        )
    }

    /**
     * Uses getConfigSuspend instead of getConfigOrDefault, so it can only be called from a
     * coroutine or another suspend function.
     */
    override suspend fun isNewCardFlowEnabled(): Boolean {
        return (fasterRemoteConfigService.getConfigSuspend(
            IsNewCardFlowEnabledConfig()
        ) as IsNewCardFlowEnabledValue).enabled
    }

    /**
     * Suspends on the same kind of lookup as isNewCardFlowEnabled, then reports the gridEnabled
     * field of the A/B test value rather than a field named enabled.
     */
    override suspend fun isCarouselTestAbEnabled(): Boolean {
        val drabeViaAbTestFlag = fasterRemoteConfigService.getConfigSuspend(
            DrabeViaAbTestFlag()
        ) as DrabeViaAbTestValue
        return drabeViaAbTestFlag.gridEnabled
    }

    /**
     * Every Boolean getter from here on follows one pattern: a new flag object, a synchronous
     * lookup, a cast and a single field returned; a lookup result of another type makes the cast
     * throw ClassCastException rather than return false.
     */
    override fun isNewBalanceSplitPaymentEnabled(): Boolean {
        return (fasterRemoteConfigService.getConfigOrDefault(
            IsNewBalanceSplitPaymentEnabledConfig()
        ) as IsNewBalanceSplitPaymentEnabledValue).enabled
    }

    /**
     * isNewPaymentAreaEnabled and isPaymentAreaV2Enabled read separate flags and nothing here
     * relates them, so both can be true at once.
     */
    override fun isNewPaymentAreaEnabled(): Boolean {
        val paymentFlag = fasterRemoteConfigService.getConfigOrDefault(
            NewPaymentAreaFlag()
        ) as NewPaymentAreaValue
        return paymentFlag.enabled
    }

    override fun isPaymentAreaV2Enabled(): Boolean {
        val paymentFlag = fasterRemoteConfigService.getConfigOrDefault(
            PaymentAreaV2Flag()
        ) as PaymentAreaV2Value
        return paymentFlag.enabled
    }

    override fun is3dsNotOrderEnabled(): Boolean {
        val paymentFlag = fasterRemoteConfigService.getConfigOrDefault(
            Is3dsNotOrderEnabledConfig()
        ) as Is3dsNotOrderEnabledValue
        return paymentFlag.enabled
    }

    override fun isNewPaymentAreaQrCodeEnabled(): Boolean {
        val paymentFlag = fasterRemoteConfigService.getConfigOrDefault(
            NewPaymentAreaQrCodeFlag()
        ) as NewPaymentAreaQrCodeValue
        return paymentFlag.enabled
    }

    /**
     * GiftCardPurchaseConfig is an import alias, so the flag class and the value class it is cast
     * to appear under different names here.
     */
    override fun isGiftCardPurchaseEnabled(): Boolean {
        val giftCardFlag = (fasterRemoteConfigService.getConfigOrDefault(
            GiftCardPurchaseConfig()
        ) as DralatecPurchaseValue)
        return giftCardFlag.enabled
    }

    /**
     * Independent of isNewPaymentBraintree3dsEnabled; each 3DS provider flag is its own lookup, so
     * both can be on together.
     */
    override fun isAdyen3dsEnabled(): Boolean {
        val adyenFlag = (fasterRemoteConfigService.getConfigOrDefault(
            IsAdyen3dsEnabledConfig()
        ) as IsAdyen3dsEnabledValue)
        return adyenFlag.enabled
    }
    override fun isPaymentAreaHighlightsEnabled(): Boolean {
        val paymentAreaHighlightsFlag = (
            fasterRemoteConfigService.getConfigOrDefault(
                IsPaymentAreaHighlightsEnabledConfig()
            ) as IsPaymentAreaHighlightsEnabledValue
            )
        return paymentAreaHighlightsFlag.enabled
    }

    override fun isInvalidateZoopTokenApiCallEnabled(): Boolean {
        val invalidateZoopTokenApiCallFlag = (
            fasterRemoteConfigService.getConfigOrDefault(
                PaymentInvalidateZoopTokenApiCallFlag()
            ) as PaymentInvalidateZoopTokenApiCallValue
            )
        return invalidateZoopTokenApiCallFlag.enabled
    }

    override fun isOfflineMethodsWarningEnabled(): Boolean {
        val paymentsOfflineWarning = (
            fasterRemoteConfigService.getConfigOrDefault(
                PaymentsOfflineMethodsWarningFlag()
            ) as PaymentsOfflineMethodsWarningValue
            )
        return paymentsOfflineWarning.enabled
    }

    /**
     * Redeem and purchase are gated by separate config classes, so one can be enabled while the
     * other is off.
     */
    override fun isGiftCardRedeemEnabled(): Boolean {
        val giftCardRedeemFlag = fasterRemoteConfigService.getConfigOrDefault(
            GiftCardRedeemConfig()
        ) as DralatecRedeemValue
        return giftCardRedeemFlag.enabled
    }

    /**
     * Reads the same offline-methods flag as isOfflineMethodsWarningEnabled but returns its
     * message text; the two methods make independent lookups, so a caller needing both makes two
     * requests.
     */
    override fun getOfflineMethodsWarningMessage(): String {
        val paymentsOfflineWarning = (
            fasterRemoteConfigService.getConfigOrDefault(
                PaymentsOfflineMethodsWarningFlag()
            ) as PaymentsOfflineMethodsWarningValue
            )
        return paymentsOfflineWarning.message
    }

    /**
     * No parsing happens here: the nullable value field is returned unchanged, so a null in the
     * config value reaches the caller as null.
     */
    override fun getDebitCardsInformation(): String? {
        val debitCardsInformation = fasterRemoteConfigService.getConfigOrDefault(
            DebitCardsInformationJsonConfig()
        ) as DebitCardsInformationJsonValue
        return debitCardsInformation.value
    }

    override fun isNewPaymentBraintree3dsEnabled(): Boolean {
        val braintree3dsEnabled = fasterRemoteConfigService.getConfigOrDefault(
            Braintree3dsEnabledConfig()
        ) as Braintree3dsEnabledValue
        return braintree3dsEnabled.enabled
    }

    override fun isNewPaymentAreaGooglePayEnabled(): Boolean {
        val googlePayEnabled = fasterRemoteConfigService.getConfigOrDefault(
            NewPaymentAreaGooglePayFlag()
        ) as NewPaymentAreaGooglePayValue
        return googlePayEnabled.enabled
    }

    override fun isCheckoutHelpAccessEnabled(): Boolean {
        val checkoutHelpAccess = fasterRemoteConfigService.getConfigOrDefault(
            EnableCheckoutHelpAccessConfig()
        ) as EnableCheckoutHelpAccessValue
        // This value type exposes its switch as isEnabled rather than enabled.
        return checkoutHelpAccess.isEnabled
    }

    /**
     * BenefitsPrioritizeEnabledConfig is an import alias as well; the cast target keeps its
     * imported name.
     */
    override fun isBenefitsPrioritizeEnabled(): Boolean {
        val benefisPrioritize = fasterRemoteConfigService.getConfigOrDefault(
            BenefitsPrioritizeEnabledConfig()
        ) as IfoodBenefitsPrioritizeEnabledValue
        return benefisPrioritize.enabled
    }

    override fun isDonutEnabled(): Boolean {
        val donutEnabled = fasterRemoteConfigService.getConfigOrDefault(
            PaymentDonutEnabledFlag()
        ) as PaymentDonutEnabledValue
        return donutEnabled.enabled
    }

    override fun isShareWithoutCodeEnabled(): Boolean {
        val shareWithoutCode = fasterRemoteConfigService.getConfigOrDefault(
            ShareWithoutCodeEnabledConfig()
        ) as ShareWithoutCodeEnabledValue
        return shareWithoutCode.enabled
    }

    override fun isRemotePaymentEnabled(): Boolean {
        val remotePayment = fasterRemoteConfigService.getConfigOrDefault(
            RemotePaymentFlag()
        ) as RemotePaymentValue
        return remotePayment.enabled
    }

    /**
     * Same lookup-and-cast pattern as the other flag getters; the enabled field returned here is
     * what the interface documents as the verify-card loading switch.
     */
    override fun isLoadingEnabled(): Boolean {
        val loadingEnabled = fasterRemoteConfigService.getConfigOrDefault(
            PaymentLoadingEnabledFlag()
        ) as PaymentLoadingEnabledValue
        return loadingEnabled.enabled
    }
}
