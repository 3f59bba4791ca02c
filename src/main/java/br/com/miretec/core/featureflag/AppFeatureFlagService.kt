/*
 * Answers each FeatureFlagService question by reading a boolean from ApptimizeRemoteService under
 * a fixed string key, passing a fallback default with it. Most flags go through isFeatureFlagOn,
 * while two go through isFeatureFlagOnCached, and clearCachedFeatureFlags calls
 * clearCachedBooleans on that same service. Only the location-API flag is given true as its
 * fallback.
 */
package br.com.miretec.core.featureflag

import br.com.miretec.core.apptimize.ApptimizeRemoteService
import javax.inject.Inject

class AppFeatureFlagService @Inject constructor(
    private val apptimizeRemoteService: ApptimizeRemoteService
) : FeatureFlagService {
    companion object {
        /**
         * Public, unlike the other keys, so these two names can be referenced outside this class.
         */
        const val KEY_NEW_ADDRESS_ENABLED = "new_address_enabled"
        const val KEY_LOCATION_DETAILS_API_ENABLED = "new_location_api_enabled"

        private const val KEY_SHOW_SEARCH_PRE_HOME = "show_prehome_search"
        private const val KEY_SHOW_CHAT = "mvp_cx_chat"
        private const val KEY_ENABLE_FREE_MEAL = "enable_free_meal"
        private const val KEY_DISABLE_LOGIN_ON_ONBOARDING = "disable_login_on_onboarding_ff"
        private const val HIDE_CONTEXT_CARD_FOR_ADDRESS = "hide_context_card_address"
        private const val KEY_SHOW_IFOOD_FOR_ALL_HOME_CARD = "ifood_for_all_home_card"
        private const val KEY_TIPS_ON_WAITING = "tips_waiting"
        private const val KEY_IFOOD_PLUS_ENABLED = "ifood_plus_enabled"

        private const val KEY_MONEY_SAVED_ON_CHECKOUT = "Android.MoneySavedOnCheckout"

        private const val KEY_NEW_DELIVERY_FEE_PAYLOAD ="new_delivery_fee_payload"
    }

    /**
     * Delegates to clearCachedBooleans on the same service that hideContextCardForAddress and
     * newAddressEnabled read through the cached lookup.
     */
    override fun clearCachedFeatureFlags() {
        apptimizeRemoteService.clearCachedBooleans()
    }

    override fun showSearchPreHome(): Boolean =
        apptimizeRemoteService.isFeatureFlagOn(KEY_SHOW_SEARCH_PRE_HOME, false)

    override fun freeMealEnabled(): Boolean =
        apptimizeRemoteService.isFeatureFlagOn(KEY_ENABLE_FREE_MEAL, false)

    override fun showChat(): Boolean =
        apptimizeRemoteService.isFeatureFlagOn(KEY_SHOW_CHAT, false)

    override fun hideLoginOnOnboarding(): Boolean =
        apptimizeRemoteService.isFeatureFlagOn(KEY_DISABLE_LOGIN_ON_ONBOARDING, false)

    /**
     * One of the two flags read with isFeatureFlagOnCached rather than isFeatureFlagOn.
     */
    override fun hideContextCardForAddress(): Boolean =
        apptimizeRemoteService.isFeatureFlagOnCached(HIDE_CONTEXT_CARD_FOR_ADDRESS, false)

    override fun showIfood4AllHomeCard(): Boolean =
        apptimizeRemoteService.isFeatureFlagOn(KEY_SHOW_IFOOD_FOR_ALL_HOME_CARD, false)

    override fun moneySavedOnCheckout(): Boolean =
        apptimizeRemoteService.isFeatureFlagOn(KEY_MONEY_SAVED_ON_CHECKOUT, false)

    override fun isNewDeliveryFeePayload(): Boolean =
        apptimizeRemoteService.isFeatureFlagOn(KEY_NEW_DELIVERY_FEE_PAYLOAD, false)

    override fun showTipOnWaiting(): Boolean =
        apptimizeRemoteService.isFeatureFlagOn(KEY_TIPS_ON_WAITING, false)

    /**
     * The fallback passed here is true, so this flag reads as enabled whenever the service returns
     * the default.
     */
    override fun useNewLocationAPI(): Boolean =
        apptimizeRemoteService.isFeatureFlagOn(KEY_LOCATION_DETAILS_API_ENABLED, true)

    /**
     * The second cached read; its key is one of the two public constants.
     */
    override fun newAddressEnabled(): Boolean =
        apptimizeRemoteService.isFeatureFlagOnCached(KEY_NEW_ADDRESS_ENABLED, false)

    override fun ifoodPlusEnabled(): Boolean =
        apptimizeRemoteService.isFeatureFlagOn(KEY_IFOOD_PLUS_ENABLED, false)
}
