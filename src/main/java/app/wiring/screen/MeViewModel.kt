/*
 * Backs the profile tab. It gathers the account, login state and many per-feature badges into the
 * LiveData fields of MeViewState, and turns taps into MeAction values sent through
 * navigationEvents. Refreshes enter through refreshBadges and through onTabFocused or
 * updateProfileBadgesOnTabFocused. Each refresh first reloads the chat flag with setValue, so
 * later synchronous reads of isChatEnabled see it, then launches coroutines in viewModelScope that
 * read use cases and remote config and post the results. The favorite, feed, card, payment home
 * and club handlers clear their badge, save the seen state, and only then emit navigation. A login
 * LiveData observed forever re-runs the member get member check and is released in onCleared.
 */
package app.wiring.screen

import app.content.state.ContentState
import app.me.AccessPoint2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.factories.repository.AppReviewSettings
import validation.BaseViewModel2
import br.com.miretec.core.model.Account
import app.build.BuildFilter
import app.build.BuildVariant
import app.common.functions.AllocationProvider
import app.common.functions.SuspendAction as CardSeenSaver
import app.chat.factory.ChatSummaryLoader
import app.chat.factory.UnreadChatsCounter
import chat.remoteconfig.RemoteConfigService
import app.subscription2.BooleanCheck
import app.subscription2.SuspendAction as ClubBadgeSource
import app.subscription2.SetClubAccessedFromProfileAction
import donation.usecase.DonationRemoteConfigUseCase
import engagement.EngagementConfigService
import app.common.isTrue
import favorite.domain.FavoriteListAction
import favorite.domain.FavoriteListFetcher
import favorite.domain.SuspendUnitAction
import favorite.domain.SuspendUnitCallback
import favorite.domain.SuspendUnitTrigger
import support.help.HelpCallback
import analytics6.BadgeUpdateListener
import analytics6.ChatSubscriber
import app.internalstatus.DebugFeature
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.core.livedata.SingleLiveEvent2
import app.feed.factory.ObserveLoggedIn
import app.loyalty2.LoyaltyCardsQuantityUseCase
import app.loyalty2.LoyaltyCardsTotalUseCase
import remoteconfig.loyalty.DisruptLoyaltyCardProvider
import br.com.miretec.core.events.MeEventsUseCases
import login.SuspendBooleanSource
import login.SuspendIntSource
import app.profile.config.ProfileConfig as MeConfigService
import app.menu.di.CampaignDetailsUseCase
import app.menu.di.IsMemberGetMemberEnabled
import mestate.EngagementState
import mestate.MeViewState
import app.settings.di3.NavigationResolver
import app.navigation7.NavigationRoute
import app.factory.order.NotViewedNotificationCounter
import app.payment.usecase.GetPaymentCount
import app.payment.usecase.SavePaymentHomeAccess
import app.payment.usecase.ShouldShowPaymentHomeNewBadgeUseCase
import app.payment.usecase.TagUpdater
import app.payment.remoteconfig.PaymentRemoteConfigService
import userprofile.usecase.ShowPhoneValidationBadgeUseCase
import app.profile2.ProfileBadgeModel
import qrcode3.QrCodeResolver
import model.variant.LoadState
import app.result2.Result2
import app.screen2.Screen
import address3.SessionRepository2 as SessionRepository
import app.checkout.factory.ProfileBadgeUseCase
import app.checkout.factory.ProfileProvider
import app.checkout.factory.SetAccessedFromProfile
import app.ui.exhaustive
import voucher5.GetVouchersUseCase
import voucher5.VoucherCounter
import wallet.EnableWalletHomeShortcut
import referral.MemberGetMemberCampaignDetails

/**
 * ViewModel da tela `Me`.
 *
 * Combina conta, badges do perfil (notificações, chat, loyalty, payment, club, cartão, favoritos, feed,
 * assinatura), member get member, ajuda e as ações de navegação da tela.
 */
open class MeViewModel(
    private val sessionRepository: SessionRepository,
    private val meEventsUseCases: MeEventsUseCases,
    private val appReviewFeatureFlagService: AppReviewSettings,
    private val helpEventsRouter: HelpCallback,
    private val accountRepository: ContentState,
    private val isMemberGetMemberEnabled: IsMemberGetMemberEnabled,
    private val memberGetMemberCampaignDetails: CampaignDetailsUseCase,
    private val getDonationDetailsUseCase: DonationRemoteConfigUseCase,
    private val getNotViewedAvailableVouchersCounter: VoucherCounter,
    private val getUnreadChatCounterUseCase: UnreadChatsCounter,
    private val getChatsSummaryUseCase: ChatSummaryLoader,
    private val getTotalNavBarBadgeCounter: SuspendIntSource,
    private val getVouchers: GetVouchersUseCase,
    private val getLoyaltyCardsQuantityUseCase: LoyaltyCardsQuantityUseCase,
    private val getNotViewedLoyaltyCardsQuantity: LoyaltyCardsTotalUseCase,
    private val internalBuildVariantUseCase: BuildFilter,
    private val meConfigService: MeConfigService,
    private val paymentRemoteConfigService: PaymentRemoteConfigService,
    private val showPhoneValidationBadge: ShowPhoneValidationBadgeUseCase,
    private val loyaltyFlagService: DisruptLoyaltyCardProvider,
    private val isUserLoggedFlow: ObserveLoggedIn,
    private val shouldShowProfileFavoriteBadge: FavoriteListFetcher,
    private val onFavoriteSeenFromProfile: SuspendUnitCallback,
    private val onFavoriteNewBadgeSeenFromProfile: SuspendUnitAction,
    private val fetchNotViewedNotificationCounter: NotViewedNotificationCounter,
    private val isGarroRexProfileEnabled: BooleanCheck,
    private val shouldShowClubNewBadge: ClubBadgeSource,
    private val setClubAccessedFromProfile: SetClubAccessedFromProfileAction,
    private val onFeedSeenFromProfileUseCase: SuspendUnitTrigger,
    private val shouldShowFeedBadgeInProfileUseCase: FavoriteListAction,
    private val engagementRemoteConfigService: EngagementConfigService,
    private val savePaymentHomeAccess: SavePaymentHomeAccess,
    private val shouldShowPaymentHomeNewBadge: ShouldShowPaymentHomeNewBadgeUseCase,
    private val getQrCodeState: QrCodeResolver,
    private val enableWalletHomeShortcut: EnableWalletHomeShortcut,
    private val getNavigationRoute: NavigationResolver,
    private val getSubscriptionProfileScreenModel: ProfileProvider,
    private val setSubscriptionAccessedFromProfile: SetAccessedFromProfile,
    private val getSubscriptionProfileBadge: ProfileBadgeUseCase,
    private val saveNewTagIdUseCase: TagUpdater,
    private val shouldShowIfoodStoreRow: SuspendBooleanSource,
    private val getTotalPaymentHighlightsUseCase: GetPaymentCount,
    private val chatRemoteConfigService: RemoteConfigService,
    private val inboxEventsRouter: BadgeUpdateListener,
    private val chatCrisisNotificationEventsRouter: ChatSubscriber,
    private val saveDralaTecOnProfileSeenUseCase: CardSeenSaver,
    private val shouldShowDralaTecBadgeOnProfileUseCase: AllocationProvider
) : BaseViewModel2<MeViewState>() {

  // Events the screen consumes from getNavigationEvents. The object subtypes carry no data. The
  // class subtypes carry a count, a route, a feature toggle or an email.
  sealed class MeAction {
    class OpenVouchersAction(
        private val voucher: String?,
        private val accessPoint: Screen
    ) : MeAction()

    /**
     * Carries the number of not-viewed available vouchers. It is sent by updateVouchers and again
     * on every tab-focus refresh.
     */
    class OpenVoucherAvailableAction(
        val quantity: Int
    ) : MeAction()

    /**
     * Carries the not-viewed notification count. The count is 0 when notifications are off in the
     * profile config or the user is logged out.
     */
    class UnreadNotificationsAction(
        val quantity: Int
    ) : MeAction()

    /**
     * Carries a route produced by getNavigationRoute.resolve, and is emitted only when resolve
     * returns a non-null route.
     */
    class OpenRouteAction(
        val route: NavigationRoute
    ) : MeAction()

    /**
     * Declared as a data class, so two toggles with the same feature and flag compare equal. This
     * class only emits it with DebugFeature.TestMode.
     */
    data class ToggleInternalAppFeature(
        val feature: DebugFeature,
        val enabled: Boolean
    ) : MeAction()

    /**
     * email is the current account's email, and is null when there is no current account.
     */
    class HelpAction(
        val email: String? = null
    ) : MeAction()

    object QrCodeErrorAction : MeAction()
    object OpenQrCodeScannerAction : MeAction()
    object OpenFavoritesAction : MeAction()
    object OpenFeedAction : MeAction()
    object OpenWalletAction : MeAction()
    object PaymentHomeDoneAction : MeAction()
    object OpenAddressAction : MeAction()
    object OpenDonationsAction : MeAction()
    object OpenNotificationsAction : MeAction()
    object OpenStoreAction : MeAction()
    object OpenAccountAction : MeAction()
    object OpenMemberGetMemberAction : MeAction()
    object OpenClubAction : MeAction()
    object OpenCardAction : MeAction()
    object ShowChatAction : MeAction()
    object ShowCrisisNotificationAction : MeAction()
    object OpenSettingsAction : MeAction()
    object OpenInboxAction : MeAction()
    object OpenLoyaltyAction : MeAction()
    object OpenPrivacyAction : MeAction()
    object OpenTermsAction : MeAction()
    object OpenAuthenticationAction : MeAction()
    object OpenRestaurantSuggestionAction : MeAction()
    object OpenBeAPartnerAction : MeAction()
    object OpenUserSecurityAction : MeAction()
  }

  // Holds every LiveData the screen renders. Fields are written with setValue on the main thread
  // or with postValue from coroutines.
  override val viewState: MeViewState = MeViewState()
  // Channel for MeAction values, handed to the screen by getNavigationEvents.
  private val navigationEvents = SingleLiveEvent2<MeAction>()

  // Read once at construction; getAccount returns this same instance.
  private val account: LiveData<Account?> = sessionRepository.getAccount()
  // Written only by checkDonationsEnabled and exposed read-only by observeDonationsEnabled.
  private val donationsEnabled = MutableLiveData<Boolean>()

  private val sessionStarted: LiveData<Boolean?> = sessionRepository.getLoginLiveData()

  // Any login change, null included, re-runs the member get member check, so that row follows
  // sign-in and sign-out.
  private val sessionStartedObserver = Observer<Boolean?> {
    checkMemberGerMemberEnabled()
  }

  // Origin reported with the next profile view event; it falls back to User2 after each report.
  private var accessPoint: AccessPoint2 = AccessPoint2.User2

  init {
    // observeForever has no lifecycle owner, so the observer stays attached until onCleared
    // removes it. Without that removal, the repository's LiveData would keep this ViewModel
    // reachable.
    sessionStarted.observeForever(sessionStartedObserver)
  }

  override fun onCleared() {
    sessionStarted.removeObserver(sessionStartedObserver)
    super.onCleared()
  }

  // The badge refresh only launches coroutines and returns, so trackProfileViewed may read
  // userProfileBadgeCount before this refresh has updated it.
  fun onTabFocused() {
    updateProfileBadgesOnTabFocused()
    trackProfileViewed()
  }

  // The click event goes out first, with the current unread count. The chat flag it reads is the
  // one last stored by resetBadgeCounters. When chat is off, the handler subscribes to crisis
  // notifications before showing the crisis notice.
  fun onChatClick() {
    sendChatClickEvent()
    if (isChatEnabled()) {
      navigationEvents.setValue(MeAction.ShowChatAction)
    } else {
      subscribeToChatCrisisNotification()
      navigationEvents.setValue(MeAction.ShowCrisisNotificationAction)
    }
  }

  fun onHelpClick() {
    // The help router is told about the HELP tap from the ME access point before navigation is
    // emitted.
    helpEventsRouter.onHelpClick(HelpCallback.HelpType.HELP, HelpCallback.AccessPoint2.ME)
    navigationEvents.setValue(MeAction.HelpAction(sessionRepository.getCurrentAccount()?.email))
  }

  // resetBadgeCounters runs first and synchronously, so isChatAvailable inside
  // updateUnreadNotifications sees the current remote chat flag. Each later step launches or posts
  // on its own. Passing true for skipViewEvent suppresses only the profile view event.
  fun refreshBadges(skipViewEvent: Boolean) {
    resetBadgeCounters()
    updateUnreadNotifications()
    checkMemberGerMemberEnabled()
    checkDonationsEnabled()
    updateUserLogged()
    updatePaymentOption()
    updateEngagementState()
    if (!skipViewEvent) {
      trackProfileViewed()
    }
  }

  fun onSubscriptionClick() {
    // The badge clear and the access save run in a coroutine, while the route below is resolved
    // synchronously. The navigation event can therefore be emitted before the save finishes.
    viewModelScope.launch {
      viewState.subscriptionBadge.postValue(ProfileBadgeModel())
      setSubscriptionAccessedFromProfile()
    }
    val subscriptionScreen = getSubscriptionProfileScreenModel().action
    // A null route means no navigation event is sent.
    getNavigationRoute.resolve(subscriptionScreen)?.let { route ->
      navigationEvents.setValue(MeAction.OpenRouteAction(route))
    }
  }

  // Builds a fresh screen model on each call and returns its enabled flag.
  fun isSubscriptionActive(): Boolean = getSubscriptionProfileScreenModel().enabled

  // region Internal helpers

  private suspend fun updateUserProfileBadge() {
    // A single count: 1 when the phone validation badge should show, else 0. setValue is used
    // because this runs in viewModelScope on the main dispatcher.
    viewState.userProfileBadgeCount.setValue(if (showPhoneValidationBadge()) 1 else 0)
  }

  private fun trackProfileViewed() {
    // The second argument is true only when the badge count is above 0; a null count is treated as
    // 0.
    meEventsUseCases.trackProfileViewed(
        isUserLogged(),
        (viewState.userProfileBadgeCount.value ?: 0) > 0,
        accessPoint.toString()
    )
    // Reset so that a later view not preceded by setAccessPoint reports User2.
    accessPoint = AccessPoint2.User2
  }

  private fun sendChatClickEvent() {
    inboxEventsRouter.updateBadge(viewState.unreadChatCount.value, isChatEnabled())
  }

  private fun updateEngagementState() {
    // Enabled needs both login and the engagement remote flag. For example, a logged-out user with
    // the flag on gets Disabled.
    val state = if (isUserLogged() && engagementRemoteConfigService.isEnabled()) {
      EngagementState.Enabled
    } else {
      EngagementState.Disabled
    }
    viewState.engagementState.postValue(state)
  }

  // async starts at once in viewModelScope, and callers await the result to order their work. When
  // notifications are off or the user is logged out, a 0 event is sent and
  // unreadNotificationsCount keeps its previous value.
  private fun updateUnreadNotificationAsync(): Deferred<Unit> = viewModelScope.async {
    if (!meConfigService.isNotificationsEnabled || !isUserLogged()) {
      return@async navigationEvents.setValue(MeAction.UnreadNotificationsAction(0))
    }

    // The fetched count is both emitted as an event and stored in the view state.
    fetchNotViewedNotificationCounter().also { notViewedNotifications ->
      navigationEvents.setValue(MeAction.UnreadNotificationsAction(notViewedNotifications))
      viewState.unreadNotificationsCount.setValue(notViewedNotifications)
    }
  }

  // The steps run in sequence. The voucher job is not created until the notification job is done,
  // the chat count is read only when chat is available, and the nav bar total comes last.
  private fun updateUnreadNotifications() = viewModelScope.launch {
    updateUnreadNotificationAsync().await()
    updateVouchers().await()
    if (isChatAvailable()) {
      viewState.unreadChatCount.postValue(getUnreadChatCounterUseCase())
    }

    // Read only after the notification and voucher jobs have finished.
    val totalUnreadNavBarBadge = getTotalNavBarBadgeCounter()
    viewState.navBarBadgeCount.postValue(totalUnreadNavBarBadge)
  }

  private fun updateUnreadNotificationsLoyalty() {
    viewModelScope.launch {
      // The count comes from the use case only when loyalty is enabled and the user is logged in;
      // otherwise it is 0.
      val count = when (meConfigService.isLoyaltyEnabled && isUserLogged()) {
        true -> getLoyaltyCardsQuantityUseCase()
        else -> 0
      }

      // A zero or negative count posts only 0 not-viewed, and loyaltyCardsCount keeps its old
      // value. For example, a count of 3 posts 3 as loyaltyCardsCount and then the not-viewed
      // figure from the second use case.
      if (count <= 0) {
        viewState.notViewedLoyaltyCardsCount.postValue(0)
      } else {
        viewState.loyaltyCardsCount.postValue(count)
        val notViewedQuantity = getNotViewedLoyaltyCardsQuantity()
        viewState.notViewedLoyaltyCardsCount.postValue(notViewedQuantity)
      }
    }
  }

  private fun updateVouchers(): Deferred<Unit> = viewModelScope.async {
    // When vouchers are off or the user is logged out, nothing is emitted. Unlike notifications,
    // no zero event is sent.
    if (!meConfigService.isVouchersEnabled || !isUserLogged()) return@async
    // The return value is not used here; the call runs before the not-viewed counter is read.
    getVouchers()
    val notViewedVouchersQuantity = getNotViewedAvailableVouchersCounter()
    navigationEvents.postValue(MeAction.OpenVoucherAvailableAction(notViewedVouchersQuantity))
  }

  private fun checkMemberGerMemberEnabled() = viewModelScope.launch {
    // Both fetches run concurrently as child coroutines, and both are awaited before anything is
    // posted.
    val enabledAsync = async { mgmEnabledFetch() }
    val detailsAsync = async { mgmCampaignDetailsFetch() }
    val enabled = enabledAsync.await()
    val details = detailsAsync.await()

    // Visibility needs the flag and non-null details; the badge also needs
    // meConfigService.isMgmEnabled. For example, enabled true with null details posts visible
    // false, details null and badge false.
    viewState.memberGetMemberVisible.postValue(enabled && details != null)
    viewState.memberGetMemberDetails.postValue(details)
    viewState.memberGetMemberBadge.postValue(
        when (meConfigService.isMgmEnabled && enabled && details != null) {
          true -> true
          else -> false
        }
    )
  }

  private suspend fun mgmEnabledFetch(): Boolean =
    isMemberGetMemberEnabled.invoke()

  // Uses the use case's default argument.
  private suspend fun mgmCampaignDetailsFetch(): MemberGetMemberCampaignDetails? =
    memberGetMemberCampaignDetails.getCampaignDetails(null)

  // When the donations config is off, false is posted without calling the use case. Otherwise the
  // use case's isEnable value is posted.
  private fun checkDonationsEnabled() = viewModelScope.launch {
    val enabled = donationsEnabled
    if (!meConfigService.isDonationsEnabled) {
      enabled.postValue(false)
      return@launch
    }

    val donationDetails = getDonationDetailsUseCase()
    enabled.postValue(donationDetails.isEnable)
  }

  private fun updateUserLogged() {
    // The login state is read synchronously but posted, so the field updates on a later
    // main-thread pass.
    viewState.userLogged.postValue(isUserLogged())
  }

  private fun updatePaymentOption() {
    // Posts the whole profile menu configuration. Its tagId is used again by onPaymentHomeClick.
    viewState.paymentOption.postValue(paymentRemoteConfigService.profileMenuConfiguration)
  }

  private fun updatePaymentCardOption() {
    viewModelScope.launch {
      // The subtitle feeds the option text, while visibility and content feed the badge.
      val paymentHomeInfo = shouldShowPaymentHomeNewBadge()
      val profileBadge = ProfileBadgeModel(paymentHomeInfo.isVisible, paymentHomeInfo.content)
      viewState.paymentHomeOption.postValue(paymentHomeInfo.subtitle)
      viewState.paymentHomeBadge.postValue(profileBadge)
    }
  }

  private fun updateSubscriptionBadge() {
    viewModelScope.launch {
      // The subscription, favorite, feed, card and club updaters all copy the use case's
      // visibility and content into a new ProfileBadgeModel and post it.
      val showSubscriptionBadge = getSubscriptionProfileBadge()
      viewState.subscriptionBadge.postValue(
          ProfileBadgeModel(
              isVisible = showSubscriptionBadge.isVisible,
              content = showSubscriptionBadge.content
          )
      )
    }
  }

  private fun updateFavoriteBadge() = viewModelScope.launch {
    val showFavoriteBadge = shouldShowProfileFavoriteBadge()
    viewState.favoriteBadge.postValue(
        ProfileBadgeModel(
            isVisible = showFavoriteBadge.isVisible,
            content = showFavoriteBadge.content
        )
    )
  }

  private fun updateFeedBadge() = viewModelScope.launch {
    val showFeedBadge = shouldShowFeedBadgeInProfileUseCase()
    viewState.feedBadge.postValue(
        ProfileBadgeModel(
            isVisible = showFeedBadge.isVisible,
            content = showFeedBadge.content
        )
    )
  }

  private fun updateCardBadge() {
    viewModelScope.launch {
      // This source exposes visibility through a function, isVisible(), rather than a property.
      val showCardBadge = shouldShowDralaTecBadgeOnProfileUseCase()
      viewState.cardBadge.postValue(
          ProfileBadgeModel(
              isVisible = showCardBadge.isVisible(),
              content = showCardBadge.content
          )
      )
    }
  }

  private fun updateClubBadge() = viewModelScope.launch {
    val showNewBadge = shouldShowClubNewBadge()
    viewState.clubBadge.postValue(
        ProfileBadgeModel(
            isVisible = showNewBadge.isVisible,
            content = showNewBadge.content
        )
    )
  }

  // Skipped entirely when chat is unavailable. The unread count is refreshed only when the summary
  // load returns Result2.Success, so any other result leaves the previous count.
  private fun updateUnreadChatNotificationsAsync(): Deferred<Unit> = viewModelScope.async {
    if (!isChatAvailable()) return@async
    val chatsSummary = getChatsSummaryUseCase()

    if (chatsSummary is Result2.Success) {
      val summaries = chatsSummary.value
      viewState.unreadChatCount.postValue(getUnreadChatCounterUseCase())
    }
  }

  private fun subscribeToChatCrisisNotification() {
    viewModelScope.launch {
      // subscribe is a suspend call, so it needs its own coroutine.
      chatCrisisNotificationEventsRouter.subscribe()
    }
  }

  private fun isChatEnabled(): Boolean = viewState.chatEnabled.value.isTrue()

  // Chat counts as available only when the profile config chat flag and the stored remote chat
  // flag are both on.
  private fun isChatAvailable(): Boolean = meConfigService.isChatsEnabled && isChatEnabled()

  private fun resetBadgeCounters() {
    // setValue, rather than postValue, makes the new flag visible at once to isChatEnabled on the
    // next line. When chat is off, the unread count is zeroed immediately.
    viewState.chatEnabled.setValue(chatRemoteConfigService.isChatEnabled())
    if (!isChatEnabled()) {
      viewState.unreadChatCount.setValue(0)
    }
  }

  private fun openQrCodeScanner() {
    viewModelScope.launch {
      navigationEvents.postValue(MeAction.OpenQrCodeScannerAction)
    }
  }

  // The order is: flags reset, loyalty launched, chat job awaited, then the profile badge set
  // inline. The remaining updaters each launch an unawaited coroutine, so the nav bar total and
  // voucher event below can be read before those finish.
  fun updateProfileBadgesOnTabFocused() {
    viewModelScope.launch {
      resetBadgeCounters()
      updateUnreadNotificationsLoyalty()
      updateUnreadChatNotificationsAsync().await()
      updateUserProfileBadge()
      updateFavoriteBadge()
      updateFeedBadge()
      updateClubBadge()
      updatePaymentCardOption()
      updateSubscriptionBadge()
      updateCardBadge()
      // The voucher counter is read without refreshing vouchers first; only refreshBadges calls
      // updateVouchers.
      viewState.navBarBadgeCount.postValue(getTotalNavBarBadgeCounter())
      navigationEvents.postValue(MeAction.OpenVoucherAvailableAction(getNotViewedAvailableVouchersCounter()))
      // Destaques de pagamento só contam quando as duas flags remotas estão ligadas
      viewState.paymentHighlightsCount.postValue(
          if (paymentRemoteConfigService.isPaymentAreaHighlightsEnabled() &&
              paymentRemoteConfigService.isNewPaymentAreaEnabled()
          ) {
            getTotalPaymentHighlightsUseCase()
          } else {
            0
          }
      )
    }
  }
  // endregion

  // region Flat events (opens / clicks)

  fun onFavoriteClick() {
    // The badge is cleared, both seen-state saves run in order, and navigation is emitted only
    // after those suspend calls return.
    viewModelScope.launch {
      viewState.favoriteBadge.postValue(ProfileBadgeModel())
      onFavoriteSeenFromProfile.invoke()
      onFavoriteNewBadgeSeenFromProfile.invoke()
      navigationEvents.setValue(MeAction.OpenFavoritesAction)
    }
  }

  fun onFeedClick() {
    // Clears the feed badge and saves the seen state before emitting navigation.
    viewModelScope.launch {
      viewState.feedBadge.postValue(ProfileBadgeModel())
      onFeedSeenFromProfileUseCase()
      navigationEvents.setValue(MeAction.OpenFeedAction)
    }
  }

  fun onCardClick() {
    // Clears the card badge and saves the seen state before emitting navigation.
    viewModelScope.launch {
      viewState.cardBadge.postValue(ProfileBadgeModel())
      saveDralaTecOnProfileSeenUseCase()
      navigationEvents.setValue(MeAction.OpenCardAction)
    }
  }

  fun onPaymentHomeClick() {
    viewModelScope.launch {
      viewState.paymentHomeBadge.postValue(ProfileBadgeModel())
      savePaymentHomeAccess()
      // Stores the tagId of the current profile menu configuration.
      saveNewTagIdUseCase.updateTag(paymentRemoteConfigService.profileMenuConfiguration.tagId)
      navigationEvents.setValue(MeAction.PaymentHomeDoneAction)
    }
  }

  // Clears the club badge and records the access before emitting navigation.
  fun onClubClick() {
    viewModelScope.launch {
      viewState.clubBadge.postValue(ProfileBadgeModel())
      setClubAccessedFromProfile()
      navigationEvents.setValue(MeAction.OpenClubAction)
    }
  }

  fun onAccountClick() {
    navigationEvents.setValue(MeAction.OpenAccountAction)
  }

  fun onAddressClick() {
    navigationEvents.setValue(MeAction.OpenAddressAction)
  }

  fun onDonationsClick() {
    navigationEvents.setValue(MeAction.OpenDonationsAction)
  }

  fun onInboxClick() {
    navigationEvents.setValue(MeAction.OpenInboxAction)
  }

  fun onStoreClick() {
    navigationEvents.setValue(MeAction.OpenStoreAction)
  }

  fun onLoyaltyClick() {
    navigationEvents.setValue(MeAction.OpenLoyaltyAction)
  }

  fun onMemberGetMemberClick() {
    navigationEvents.setValue(MeAction.OpenMemberGetMemberAction)
  }

  fun onPrivacyClick() {
    navigationEvents.setValue(MeAction.OpenPrivacyAction)
  }

  fun onSettingsClick() {
    navigationEvents.setValue(MeAction.OpenSettingsAction)
  }

  fun onWalletClick() {
    navigationEvents.setValue(MeAction.OpenWalletAction)
  }

  fun onNotificationsClick() {
    navigationEvents.setValue(MeAction.OpenNotificationsAction)
  }

  fun onTermsClick() {
    navigationEvents.setValue(MeAction.OpenTermsAction)
  }

  fun onLoginOrRegisterClick() {
    navigationEvents.setValue(MeAction.OpenAuthenticationAction)
  }

  fun onSuggestClick() {
    navigationEvents.setValue(MeAction.OpenRestaurantSuggestionAction)
  }

  fun onBeAPartnerClick() {
    navigationEvents.setValue(MeAction.OpenBeAPartnerAction)
  }

  fun onSecurityClick() {
    navigationEvents.setValue(MeAction.OpenUserSecurityAction)
  }

  // Records the logout click, then ends the session. The account's login type has no event type to
  // map to, so the click is sent without one.
  fun onLogoutClick() {
    meEventsUseCases.clickLogout(null)
    sessionRepository.clearSession()
  }

  fun onAppReviewClick() {
    meEventsUseCases.clickAppReview()
  }

  fun onVouchersClick() {
    // No voucher id is passed, and the source screen is ME.
    navigationEvents.setValue(MeAction.OpenVouchersAction(null, Screen.ME))
  }

  fun onInternalFeatureToggled(enabled: Boolean) {
    // The toggled feature is always DebugFeature.TestMode; only the flag varies.
    navigationEvents.setValue(MeAction.ToggleInternalAppFeature(DebugFeature.TestMode, enabled))
  }

  fun handleQrCodeClicked() {
    viewModelScope.launch {
      // Chaining .exhaustive makes the when an expression, so the compiler requires every
      // LoadState subtype to be handled.
      when (getQrCodeState.resolveMode(meConfigService.isQrProfileEnabled)) {
        is LoadState.Present -> openQrCodeScanner()
        is LoadState.Absent -> navigationEvents.postValue(MeAction.QrCodeErrorAction)
      }.exhaustive
    }
  }

  fun setAccessPoint(accessPoint: AccessPoint2) {
    // Consumed and reset by the next trackProfileViewed.
    this.accessPoint = accessPoint
  }

  fun checkStoreVisibility() {
    viewModelScope.launch {
      val shouldShowStore = shouldShowIfoodStoreRow()
      val storeUrl = meConfigService.shouldShowMenuIfoodStore.webviewUrl
      // Posts the pair of show flag and URL; the URL is read even when the row is hidden.
      viewState.storeVisibility.postValue(shouldShowStore to storeUrl)
    }
  }

  fun trackTabExited() {
    meEventsUseCases.trackTabExited()
  }

  fun trackTabRefreshed() {
    meEventsUseCases.trackTabRefreshed()
  }

  // endregion

  // region Getters for the UI

  fun getAccount(): LiveData<Account?> = account

  fun getNavigationEvents(): SingleLiveEvent2<MeAction> = navigationEvents

  fun getPaymentHighlightsText(): String = viewState.paymentHighlightsCount.value.toString()

  fun observeDonationsEnabled(): LiveData<Boolean> = donationsEnabled

  fun observeUserLogged(): LiveData<Boolean?> = sessionRepository.getLoginLiveData()

  // The session's address-loading stream is the one the session repository feeds from the test-mode
  // preference.
  fun observeTestModeChecked(): LiveData<Boolean?> = sessionRepository.getAddressLoadingLiveData()

  // Returns the account repository's loading state stream.
  fun observeAccountUpdated(): LiveData<Boolean> = accountRepository.getLoadingState()

  // Returns the account repository's error state stream.
  fun observeAccountLoaded(): LiveData<Boolean> = accountRepository.getErrorState()

  // Every login check in this class goes through this call.
  fun isUserLogged(): Boolean = sessionRepository.isLoggedIn()

  fun isInternalBuild(): Boolean = internalBuildVariantUseCase()

  fun isClubEnabled(): Boolean = isGarroRexProfileEnabled()

  // The security row follows the profile menu's security flag.
  fun isMeFeatureEnabled(): Boolean = meConfigService.isSecurityEnabled

  // Visible only when the loyalty config flag, the loyalty card remote flag and login all hold.
  fun isLoyaltyCardVisible(): Boolean =
    meConfigService.isLoyaltyEnabled && loyaltyFlagService.isDisruptLoyaltyCardEnabled() && isUserLogged()

  fun isAppReviewEnabled(): Boolean = appReviewFeatureFlagService.isAndroidInAppReviewEnabled()

  // Mutually exclusive with the payment home row. For example, a logged-in user with the new
  // payment area on gets payment home true and this option false.
  fun shouldShowPaymentOption(): Boolean =
    meConfigService.isPaymentMethodsEnabled && isUserLogged() && !shouldShowPaymentHome()

  fun shouldShowPaymentHome(): Boolean = paymentRemoteConfigService.isNewPaymentAreaEnabled() && isUserLogged()

  fun isPaymentSettingsEnabled(): Boolean = paymentRemoteConfigService.isPaymentAreaV2Enabled()

  // Shown only to logged-in users when the profile config allows editing.
  fun shouldShowAccountOption(): Boolean = isUserLogged() && meConfigService.isEditEnabled

  // endregion

  object DebugAndCandidateTags : () -> List<String> {
    /**
     * Returns the descriptions of the Debug and ReleaseCandidate variants, in that order.
     */
    override fun invoke() = listOf(
      BuildVariant.Debug.description,
      BuildVariant.ReleaseCandidate.description
    )
  }
}
