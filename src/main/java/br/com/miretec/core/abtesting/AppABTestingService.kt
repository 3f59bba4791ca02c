/*
 * Answers each ABTestingService question by reading one source: three come from
 * ConfigurationRepository and the other fourteen from the remote service, each under a fixed key
 * from the companion object. Nothing is cached here, so every call goes back to its source. Some
 * remote reads pass an explicit default; the others rely on whatever default the remote service
 * itself applies.
 */
package br.com.miretec.core.abtesting

import br.com.miretec.core.apptimize.ApptimizeRemoteService
import br.com.miretec.core.model.SortFilter
import br.com.miretec.splash.business.ConfigurationRepository
import javax.inject.Inject

class AppABTestingService @Inject constructor(
    private val apptimizeRemoteService: ApptimizeRemoteService,
    private val configurationRepository: ConfigurationRepository
) : ABTestingService {

    /**
     * Login onboarding, the new auth layout and isShcedulable are the three answers taken from
     * ConfigurationRepository rather than the remote service.
     */
    override fun showLoginOnBoarding(): Boolean =
        configurationRepository.showLoginOnOnboarding()

    override fun showNewAuthLayout(): Boolean =
        configurationRepository.showNewAuthLayout()

    /**
     * An empty string is passed as the default here and in promoAccumulatorTerms.
     */
    override fun showNewCuisinesSuggestionOnBoarding(): String =
        apptimizeRemoteService.getString(KEY_SHOW_NEW_CUSINES_SUGGESTION_ONBOARDING, "")

    override fun showPromotionPercentageSavedTag(): Boolean =
        apptimizeRemoteService.getBoolean(KEY_SHOW_PROMOTION_PERCENTAGE_SAVED_TAG)

    override fun showOfferOfflinePaymentDialog(): Boolean =
        apptimizeRemoteService.getBoolean(KEY_SHOW_OFFER_OFFLINE_PAYMENT_DIALOG)

    override fun showFiltersToolbarOnDiscoveryDetails(): Boolean =
        apptimizeRemoteService.getBoolean(KEY_SHOW_FILTERS_ON_DISCOVERY_LISTS)

    override fun showQuickFiltersOnDiscoveryDetails(): Boolean =
        apptimizeRemoteService.getBoolean(KEY_SHOW_QUICK_FILTERS_ON_DISCOVERY_LISTS)

    /**
     * The raw code read under SortRestaurantList is passed with no explicit default and turned
     * into a SortFilter by SortFilter.fromServiceSortCode.
     */
    override fun sortFilterRestaurantPreHome(): SortFilter =
        SortFilter.fromServiceSortCode(
            apptimizeRemoteService.getString(KEY_SORT_RESTAURANT_LIST)
        )

    /**
     * This is the only boolean read that passes an explicit false default; every other one uses
     * the single-argument getBoolean.
     */
    override fun showDynamicHome(): Boolean = apptimizeRemoteService.getBoolean(KEY_SHOW_DYNAMIC_HOME, false)

    override fun showSearchPreHome(): Boolean = apptimizeRemoteService.getBoolean(KEY_SHOW_SEARCH_PRE_HOME)

    override fun showQuickBagAddition(): Boolean = apptimizeRemoteService.getBoolean(KEY_SHOW_QUICK_BAG_ADDITION)

    override fun showMemberGetMemberOnHome(): Boolean = apptimizeRemoteService.getBoolean(KEY_SHOW_MEMBER_GET_MEMBER_ON_HOME)

    override fun showBoxAddressSearch(): Boolean = apptimizeRemoteService.getBoolean(KEY_SHOW_BOX_ADDRESS_SEARCH)

    override fun showMapOnBoxAddressSearch(): Boolean = apptimizeRemoteService.getBoolean(KEY_SHOW_MAP_ON_BOX_ADDRESS_SEARCH)

    /**
     * Read as a property of the repository rather than through a method call.
     */
    override fun isShcedulable(): Boolean = configurationRepository.isSchedulable

    override fun promoAccumulatorTerms(): String = apptimizeRemoteService.getString(KEY_PROMO_ACCUMULATOR_TERMS, "")

    override fun suggestedPromotionsEnabled(): Boolean = apptimizeRemoteService.getBoolean(KEY_SHOULD_SHOW_SUGGESTED_PROMOTIONS)

    /**
     * Keys are the remote names and must match exactly, and several differ from their constant
     * names, e.g. KEY_SHOW_QUICK_BAG_ADDITION reads "ShowQuickAdd" and the two discovery filter
     * keys read "hasFilterList" and "hasQuickFilterList"; editing a string changes which remote
     * value is read.
     */
    companion object {
        private const val KEY_SHOW_NEW_CUSINES_SUGGESTION_ONBOARDING = "ShowNewCuisinesSuggestionOnBoarding"
        private const val KEY_SHOW_PROMOTION_PERCENTAGE_SAVED_TAG = "ShowPromotionPercentageSavedTagOnMenuSection"
        private const val KEY_SHOW_OFFER_OFFLINE_PAYMENT_DIALOG = "ShowOfferOfflinePaymentDialog"
        private const val KEY_SHOW_FILTERS_ON_DISCOVERY_LISTS = "hasFilterList"
        private const val KEY_SHOW_QUICK_FILTERS_ON_DISCOVERY_LISTS = "hasQuickFilterList"
        private const val KEY_SHOW_DYNAMIC_HOME = "showDynamicHome"
        private const val KEY_SHOW_SEARCH_PRE_HOME = "ShowSearchPreHome"
        private const val KEY_SORT_RESTAURANT_LIST = "SortRestaurantList"
        private const val KEY_SHOW_QUICK_BAG_ADDITION = "ShowQuickAdd"
        private const val KEY_SHOW_MEMBER_GET_MEMBER_ON_HOME = "ShowMemberGetMemberOnHome"
        private const val KEY_SHOW_BOX_ADDRESS_SEARCH = "ShowBoxAddressSearch"
        private const val KEY_SHOW_MAP_ON_BOX_ADDRESS_SEARCH = "ShowMapOnBoxAddressSearch"
        private const val KEY_PROMO_ACCUMULATOR_TERMS = "PromoAccumulatorTerms"
        private const val KEY_SHOW_LOGIN_ON_ONBOARDING = "ShowLoginOnOnboarding"
        private const val KEY_SHOULD_SHOW_SUGGESTED_PROMOTIONS = "ShouldShowSuggestedPromotions"
    }
}
