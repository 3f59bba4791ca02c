/*
 * Declares the feature switches the app queries to choose which screens, layouts and sort order to
 * use. Each is a plain getter with no required call order; fourteen return Boolean, two return
 * String and one returns a SortFilter.
 */
package br.com.miretec.core.abtesting

import br.com.miretec.core.model.SortFilter

interface ABTestingService {
    fun showLoginOnBoarding(): Boolean
    /**
     * Returns a String despite its show prefix.
     */
    fun showNewCuisinesSuggestionOnBoarding(): String
    fun showNewAuthLayout(): Boolean

    fun showPromotionPercentageSavedTag(): Boolean
    fun showOfferOfflinePaymentDialog(): Boolean

    fun showFiltersToolbarOnDiscoveryDetails(): Boolean
    fun showQuickFiltersOnDiscoveryDetails(): Boolean
    fun showSearchPreHome(): Boolean

    fun sortFilterRestaurantPreHome(): SortFilter
    fun showDynamicHome(): Boolean
    fun showQuickBagAddition(): Boolean
    fun showMemberGetMemberOnHome(): Boolean
    fun showBoxAddressSearch(): Boolean
    fun showMapOnBoxAddressSearch(): Boolean
    fun isShcedulable(): Boolean
    fun suggestedPromotionsEnabled(): Boolean
    fun promoAccumulatorTerms(): String
}
