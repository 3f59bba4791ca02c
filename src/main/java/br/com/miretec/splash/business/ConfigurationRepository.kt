/*
 * Declares read-only access to app configuration: URLs, feature switches, scheduling settings,
 * promotional texts and card-check settings, exposed as properties or parameterless functions. The
 * configuration fetch is observed through appConfig as a LiveData resource. Separately,
 * initLoadedAppConfig, loadedAppConfig and resetLoadedAppConfig deal with a Boolean LiveData.
 * Nullable members may have no value, while non-null ones must always yield one, so
 * implementations need defaults for those.
 */
package br.com.miretec.splash.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.model.News
import br.com.miretec.core.resource.Resource
import br.com.miretec.search.data.SearchSuggestion
import br.com.miretec.splash.data.jsonconfigattributes.CheckCardInputValue
import br.com.miretec.splash.data.jsonconfigattributes.CheckCardOwnerSteps
import br.com.miretec.splash.data.jsonconfigattributes.InvalidCardReasons
import br.com.miretec.webservice.TimeoutConfigs

interface ConfigurationRepository {

    val countryCode: String
    val schedulingDays: Int
    val deliverymanURL: String?
    val restaurantURL: String?
    val contactUsURL: String?
    val termsURL: String?
    val privacyURL: String?
    val payOfflineMessage: String?
    val payOfflineWithoutVoucherMessage: String?
    val googleMapsKey: String
    val purchaseTimeouts: TimeoutConfigs
    val schedulableNeighbourhoods: List<String>
    val schedulableCities: List<String>
    val orderSchedulingInterval: Int
    val orderSchedulingStartTime: String?
    val orderSchedulingEndTime: String?
    val orderSchedulingStartOffset: Int
    val orderSchedulingFinalOffset: Int
    val memberGetMemberOptionText: String
    val memberGetMemberTextToShare: String
    val memberGetMemberSubtitleText: String
    val memberGetMemberHomeTitle: String
    val memberGetMemberHomeSubTitle: String
    val newUserSectionTitle: String
    val newUserSectionDescription: String
    val isNewHelpEnabled: Boolean
    val isCallReasonDialogEnabled: Boolean
    /**
     * distanceOrderDialog is the only nullable Int here, so callers must handle it being absent.
     */
    val distanceOrderDialog: Int?
    val isExtraDeliveryTimeEnabled: Boolean
    val isReoderOnMenuEnabled: Boolean
    val isOpenAppBlacklistEnabled: Boolean
    val masterPassDescription: String
    val masterPassText: String
    val isVisaCheckoutEnabled: Boolean
    val isOnlineCardDetailsEnabled: Boolean
    val isBestSellersEnabled: Boolean
    val isMemberGetMemberEnabled: Boolean
    val isMemberGetMemberOnHomeEnabled: Boolean
    val isLoggingInterceptorEnabled: Boolean
    val isCloudinaryEnabled: Boolean
    val onlineCardDebitMessage: String
    val helpUrl: String
    val isSchedulable: Boolean
    val homeDiscoverySectionOrders: List<String>
    /**
     * These three card-check structures are nullable, unlike isCardOwnerCheckEnabled, so callers
     * must check for their absence separately from that switch.
     */
    val invalidCardReasons: InvalidCardReasons?
    val checkCardInputValue: CheckCardInputValue?
    val checkCardOwnerSteps: CheckCardOwnerSteps?
    val isCardOwnerCheckEnabled: Boolean
    val isHideCvvDialogFeatureEnabled: Boolean
    val isOfferOfflinePaymentDialogEnabled: Boolean
    val isCardReviewEnabled: Boolean

    fun lockRatingsDetails(): Boolean
    fun dishPromotionsLimit(): Int
    fun showRestaurantDistance(): Boolean
    fun showPromoAccumulator(): Boolean
    fun showPromoAccumulator3(): Boolean
    val promoAccumulatorBlogUrl: String
    fun promoAccumulatorDetailsTitle(): String
    fun promoAccumulatorDetailsMessage(): String
    fun hideContextCardForAddress(): Boolean
    fun showRestaurantPrice(): Boolean
    fun moneySavedOnCheckout(): Boolean
    fun shouldUseAlfredToGetDishPromotions(): Boolean
    /**
     * These return plain lists rather than LiveData, so results come back directly on the calling
     * thread.
     */
    fun fetchSuggestions(): List<SearchSuggestion>
    fun fetchNews(): List<News>
    val promoImage: String
    fun shouldShowMostOrderedOnMenu(): Boolean
    fun variantDefault(): String
    fun variantActivation(): String
    fun variantNewUser(): String
    fun variantRecurrentUser(): String
    /**
     * The resource data is typed Any?, so observers can read its status but must cast any payload.
     */
    fun appConfig(): LiveData<Resource<Any?>>
    fun initLoadedAppConfig()
    fun loadedAppConfig(): LiveData<Boolean>
    fun openAppBlacklist(): List<String>
    fun resetLoadedAppConfig()
    fun showNewAuthLayout(): Boolean
    fun showNewUserSection(): Boolean
    fun showLoginOnOnboarding(): Boolean
    val promoRegularMessageAlert: String
    val promoFirstFiveOrdersMessageAlert: String
    val promoFirstOrderMessageAlert: String
    /**
     * Both maps are keyed by Int, so Map.get returns null for an absent key even though the value
     * type is non-null String.
     */
    val promoAccumulatorHomeMessages: Map<Int, String>
    val promoAccumulatorHomeMessageDetails: Map<Int, String>
    fun maxTimeForValidCampaign(): Long
    fun isHomeLastRestaurantsEnabled(): Boolean
    val isNewOnboardingEnabled: Boolean
    val isAccountKitEmailEnabled: Boolean
}
