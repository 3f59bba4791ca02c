package flv

/**
 * Opens the FLV onboarding for a merchant; the menu calls it when FlvOnboardingChecker says the
 * onboarding has not been shown yet.
 */
interface FlvNavigator {
    fun open(merchantId: String)
}
