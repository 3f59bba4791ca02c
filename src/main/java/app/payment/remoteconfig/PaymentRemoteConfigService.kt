/*
 * Declares the payment-area settings read from remote configuration, mostly Boolean switches plus
 * a few messages and models. Two members are suspend and must be called from a coroutine;
 * getOnlineMethodsMessage and getDebitCardsInformation may return null by contract.
 */
package app.payment.remoteconfig

import app.payment.model.PaymentMenuConfiguration
import app.payment.model.PaymentOnlineMessageConfiguration

interface PaymentRemoteConfigService {

    /**
     * Declared as a val, but an implementation may compute it on every read, as
     * PaymentDefaultRemoteConfigService does.
     */
    val profileMenuConfiguration: PaymentMenuConfiguration
    fun isNewPaymentAreaEnabled(): Boolean
    fun isPaymentAreaV2Enabled(): Boolean

    fun is3dsNotOrderEnabled(): Boolean

    fun getOnlineMethodsMessage(): PaymentOnlineMessageConfiguration?
    fun isNewPaymentAreaQrCodeEnabled(): Boolean
    fun isGiftCardPurchaseEnabled(): Boolean
    fun isAdyen3dsEnabled(): Boolean
    fun isPaymentAreaHighlightsEnabled(): Boolean
    fun isInvalidateZoopTokenApiCallEnabled(): Boolean

    suspend fun isNewCardFlowEnabled(): Boolean
    fun isOfflineMethodsWarningEnabled(): Boolean
    fun isGiftCardRedeemEnabled(): Boolean
    /**
     * Returns a non-null String, unlike getDebitCardsInformation, so callers need no null check.
     */
    fun getOfflineMethodsWarningMessage(): String
    fun getDebitCardsInformation(): String?

    fun isNewBalanceSplitPaymentEnabled(): Boolean
    suspend fun isCarouselTestAbEnabled(): Boolean
    fun isNewPaymentBraintree3dsEnabled(): Boolean
    fun isNewPaymentAreaGooglePayEnabled(): Boolean
    fun isCheckoutHelpAccessEnabled(): Boolean
    fun isBenefitsPrioritizeEnabled(): Boolean

    /** Whether payment pages ask for the donut formatter actions and cards use the donut layout. */
    fun isDonutEnabled(): Boolean
    fun isShareWithoutCodeEnabled(): Boolean
    fun isRemotePaymentEnabled(): Boolean

    /** Whether the verify-card screen is bound with its loading flag on. */
    fun isLoadingEnabled(): Boolean
}
