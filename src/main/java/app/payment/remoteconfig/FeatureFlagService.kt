package app.payment.remoteconfig

/**
 * Each getter is a plain synchronous Boolean read, so it can be called outside a coroutine.
 */
interface FeatureFlagService {
    /**
     * Get the feature flag which defines if is required to add a credit card on qrcode payment
     */
    fun getIsQrcodeCreditCardRequired(): Boolean

    /**
     * Get the feature flag which defines if is required to enable/disable new balance api method
     */
    fun getIsNewBalanceApiEnabled(): Boolean

    /**
     * This flag enables/disables the access to create qrcode payment feature
     */
    fun getIsQrcodePaymentEnable(): Boolean

    /**
     * It defines which kind of flow we should use when a user wants to revalidate a credit card
     */
    fun getIsRevalidateCardFlowEnabled(): Boolean

    fun getIsPayBalanceEnable(): Boolean
}
