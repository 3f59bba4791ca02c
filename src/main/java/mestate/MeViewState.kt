package mestate

import androidx.lifecycle.MutableLiveData
import app.payment.model.PaymentMenuConfiguration
import app.profile2.ProfileBadgeModel
import referral.MemberGetMemberCampaignDetails

/**
 * State of the "me" screen. The view model posts each value and the screen observes them; a value
 * nobody has posted yet stays null.
 */
class MeViewState {
    // Badges of the profile rows; the default model is a hidden badge.
    val subscriptionBadge = MutableLiveData<ProfileBadgeModel>()
    val paymentHomeBadge = MutableLiveData<ProfileBadgeModel>()
    val favoriteBadge = MutableLiveData<ProfileBadgeModel>()
    val feedBadge = MutableLiveData<ProfileBadgeModel>()
    val cardBadge = MutableLiveData<ProfileBadgeModel>()
    val clubBadge = MutableLiveData<ProfileBadgeModel>()

    // Counters.
    val userProfileBadgeCount = MutableLiveData<Int>()
    val unreadChatCount = MutableLiveData<Int>()
    val unreadNotificationsCount = MutableLiveData<Int>()
    val navBarBadgeCount = MutableLiveData<Int>()
    val loyaltyCardsCount = MutableLiveData<Int>()
    val notViewedLoyaltyCardsCount = MutableLiveData<Int>()
    val paymentHighlightsCount = MutableLiveData<Int>()

    val engagementState = MutableLiveData<EngagementState>()
    val userLogged = MutableLiveData<Boolean>()
    val chatEnabled = MutableLiveData<Boolean>()

    // Member get member entry: shown, its campaign and whether it carries a badge.
    val memberGetMemberVisible = MutableLiveData<Boolean>()
    val memberGetMemberDetails = MutableLiveData<MemberGetMemberCampaignDetails?>()
    val memberGetMemberBadge = MutableLiveData<Boolean>()

    // Payment entries: the profile menu configuration and the payment home description.
    val paymentOption = MutableLiveData<PaymentMenuConfiguration>()
    val paymentHomeOption = MutableLiveData<String>()

    /**
     * First: whether the store row shows; second: the address the row opens.
     */
    val storeVisibility = MutableLiveData<Pair<Boolean, String>>()
}
