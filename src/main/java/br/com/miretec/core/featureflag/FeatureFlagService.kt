/*
 * Declares the feature-flag queries the app makes: one cache-clearing call and twelve boolean
 * checks, answered by an implementation such as AppFeatureFlagService.
 */
package br.com.miretec.core.featureflag

interface FeatureFlagService {
    fun clearCachedFeatureFlags()
    fun showSearchPreHome(): Boolean
    fun freeMealEnabled(): Boolean
    fun showChat(): Boolean
    fun hideLoginOnOnboarding(): Boolean
    fun hideContextCardForAddress(): Boolean
    fun showIfood4AllHomeCard(): Boolean
    fun moneySavedOnCheckout(): Boolean
    fun isNewDeliveryFeePayload(): Boolean
    fun showTipOnWaiting(): Boolean
    fun useNewLocationAPI(): Boolean
    fun newAddressEnabled(): Boolean
    fun ifoodPlusEnabled(): Boolean
}
