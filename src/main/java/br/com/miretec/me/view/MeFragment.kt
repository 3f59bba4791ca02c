/*
 * Drives the profile ("Me") tab screen, tying its rows to the view model. Setup methods give each
 * row its text and a click listener, and nearly every listener only reports the click to
 * MeViewModel. The view model answers with MeAction events, and handleAction turns each one into a
 * call on one of the injected navigators or into a badge update. The view-state LiveData observers
 * set badges and row visibility. The loyalty-count, donation and account observers are kept in
 * fields because tab selection adds them again and tab deselection removes them, while the other
 * observers live as long as the view.
 */
package br.com.miretec.me.view

import app.address.navigation.AddressNavigator
import app.tracking6.NavigationSource as AddressOrigin
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import navigation.Navigator2
import payment.navigation.AuthenticationNavigator
import payment.navigation.LoyaltyNavigator
import payment.navigation.PaymentNavigator
import payment.navigation.UserDataNavigator
import validation.fragmentArgs
import app.auth.args.AuthOrigin
import app.auth.args.AuthenticationArgs
import app.me.MeFragmentArgs
import app.profile2.ProfileBadgeModel
import app.profile2.hasVisibleContent
import benefits.BenefitsNavigator
import app.bradeno.BeAPartnerEntryPoint
import app.bag.AppDestination as BottomTab
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.domain.model.analytics.TabOrigin
import br.com.miretec.core.domain.model.login.LoginTypeModel
import br.com.miretec.core.model.Account
import br.com.miretec.me.R
import br.com.miretec.me.databinding.MeFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.card.home.navigation.CardHomeFlowStarter as CardHomeNavigator
import homecard.HomeCardPage
import chat.navigation.ChatExitDialog
import chat.navigation.ChatNavigator
import club.zenvinex.GarroRexRouter
import app.origin.OriginArea as ClubOrigin
import configuration.navigation.ConfigurationNavigator
import splash.SplashCustomizationRepository
import dialog.FragmentDelegate
import app.address.Delivery2 as DeliveryUpdate
import app.factories.network.DonationNavigation
import deeplink.DeeplinkAccessPoint as DonationAccessPoint
import app.factory.wrapper2.DonationScreen as DonationOrigin
import app.ui.attrs.addPaddingTop as addTopPadding
import extensions.openAppStore
import app.ui.attrs.setDebouncedClickListener
import favorites.FavoriteNavigator
import app.feed.FeedNavigator
import mestate.EngagementState
import app.help3.HelpRouter
import app.help2.HelpEntryPoint as HelpOrigin
import ui.image.loader.loadString
import ui.image.loader.loadUrlOfType
import image.transform.ImageTransformation
import app.payment2.ImageUrlType
import feed.notification.NotificationAccessPoint as NotificationOrigin
import listeners.OnActionListener
import app.internalstatus.DebugFeature
import app.internalstatus.FeatureToggleDispatcher
import app.internalstatus.applyFeature
import javax.inject.Inject
import loyaltyorigin.LoyaltyOrigin
import app.profile.config.ProfileConfig as ProfileConfigService
import mgm.navigation.MemberGetMemberNavigation
import app.voucher.provider.FeedNotificationRouter
import util.numeric.orZero
import util.numeric.toDoubleOrZero
import app.bag.AppDestination
import app.navigation.AccessPoint2 as PaymentOrigin
import merchant.profile3.ProfileNavigator
import app.callback4.PairCallback as QrCodePaymentsNavigator
import app.navigation3.CardType as QrCodeFeature
import app.navigation3.EntryPoint as QrCodeOrigin
import app.di.sets.RouteDispatcher
import app.navigation7.NavigationRoute
import app.navigation7.RouteSource
import app.callbacks3.Callback2 as UserSecurityNavigator
import app.factory3.SessionComponent
import app.media.asset.AssetMediaType
import app.media.asset.SplashAssetType
import app.navigation.ui.getFragmentStatusBarHeight as statusBarHeight
import suggestion.SuggestRestaurantNavigator
import br.com.miretec.suggestion.business.SuggestRestaurantOrigin as SuggestionOrigin
import badge.model.Badge as TabBadgeUpdate
import dialog.DialogCallbacks
import tabs.TabCallbacks
import text.humanize
import app.ui.util.ToastView
import app.wiring.screen.MeViewModel
import app.voucher.VoucherNavigator
import app.voucher.wallet.VoucherAccessPoint
import app.voucher.wallet.VoucherConfigType
import app.screen2.Screen
import tracking.accesspoint.ListAccessPoint
import app.webview.navigation.WebViewNavigator
import app.help5.HelpSection

@Suppress("TooManyFunctions")
class MeFragment : BaseFragment(), TabCallbacks, DialogCallbacks {

    /**
     * Supplies the navigation-enabled and tab-bar-hidden flags that the two overridden properties
     * near the end of the class return.
     */
    private val fragmentDelegate = FragmentDelegate.Default

    @Inject
    lateinit var helpNavigator: HelpRouter

    @Inject
    lateinit var restaurantSuggestionNavigator: SuggestRestaurantNavigator

    @Inject
    lateinit var chatNavigator: ChatNavigator

    @Inject
    lateinit var paymentNavigator: PaymentNavigator

    @Inject
    lateinit var authenticationNavigator: AuthenticationNavigator

    @Inject
    lateinit var commemorativeCustomizationService: SplashCustomizationRepository

    @Inject
    lateinit var profileNavigator: ProfileNavigator

    @Inject
    lateinit var userProfileNavigator: UserDataNavigator

    @Inject
    lateinit var donationNavigator: DonationNavigation

    @Inject
    lateinit var internalSettingsNavigator: OnActionListener

    @Inject
    lateinit var beAPartnerNavigator: BeAPartnerEntryPoint

    @Inject
    lateinit var addressNavigator: AddressNavigator

    @Inject
    lateinit var configurationScreenNavigator: ConfigurationNavigator

    @Inject
    lateinit var meConfigService: ProfileConfigService

    @Inject
    lateinit var favoriteNavigator: FavoriteNavigator

    @Inject
    lateinit var newFeedNavigator: FeedNavigator

    @Inject
    lateinit var userSecurityNavigator: UserSecurityNavigator

    @Inject
    lateinit var internalAppStatusService: FeatureToggleDispatcher

    @Inject
    lateinit var loyaltyNavigator: LoyaltyNavigator

    @Inject
    lateinit var voucherNavigator: VoucherNavigator

    @Inject
    lateinit var notificationNavigator: FeedNotificationRouter

    @Inject
    lateinit var clubNavigator: GarroRexRouter

    @Inject
    lateinit var benefitsNavigator: BenefitsNavigator

    @Inject
    lateinit var dralaTecHomeNavigator: CardHomeNavigator

    @Inject
    lateinit var mgmNavigator: MemberGetMemberNavigation

    @Inject
    lateinit var qrCodePaymentsNavigator: QrCodePaymentsNavigator

    @Inject
    lateinit var routeNavigator: RouteDispatcher

    @Inject
    lateinit var webViewNavigator: WebViewNavigator

    @Inject
    lateinit var chatDisabledNavigator: ChatExitDialog

    /**
     * Created on first access through the base class's getViewModel. onViewCreated touches it
     * first when it hands it to the binding.
     */
    val viewModel: MeViewModel by lazy {
        getViewModel(MeViewModel::class.java)
    }

    /**
     * Inflates the layout from the fragment's layoutInflater. onCreateView returns its root, so
     * that first access creates the view hierarchy.
     */
    private val binding by viewBinding<MeFragment, MeFragmentBinding> {
        MeFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Read once in onViewCreated, which gives its access point to the view model and then calls
     * resetAccessPoint on it.
     */
    private val args: MeFragmentArgs by fragmentArgs()

    // Set while the tab is not selected; passed to the view model when the screen resumes.
    private var isOutOfFocus = false

    /**
     * Set to true when bindAccount starts an avatar load, and to false when no avatar source
     * applies or the user is shown as logged out.
     */
    private var avatarLoaded = false

    /**
     * Resolved once, on first access, and reused by both avatar loaders as their placeholder and
     * error image. The value is null if there is no context at that moment.
     */
    private val placeholderDrawable: Drawable? by lazy {
        context?.let {
            val id: Int = R.drawable.me_avatar_placeholder
            ContextCompat.getDrawable(it, id)
        }
    }

    /**
     * Holds the loyalty-count observer so that updateItemVisibility and onTabUnselected can remove
     * it. Without this field, each call to updateItemVisibility would stack another observer on
     * the same LiveData.
     */
    private var quantityObserver: Observer<Int>? = null

    /**
     * Same role as quantityObserver, for the donations-enabled LiveData. It is only assigned when
     * the donations config flag is on.
     */
    private var donationObserver: Observer<Boolean>? = null

    /**
     * Same role as quantityObserver, for the account LiveData. observeAccount replaces it and
     * onTabUnselected removes it.
     */
    private var accountObserver: Observer<Account?>? = null

    /**
     * Receives every event from getNavigationEvents, through observeActions. Most branches open
     * another screen through a navigator. QrCodeErrorAction hides the QR icon in the logged-in
     * header instead. The two badge actions and ToggleInternalAppFeature update this screen in
     * place. Notifications and inbox share one branch and pass the unread count, with null turned
     * into 0 by orZero. PaymentHomeDoneAction also passes the view model's highlights text, which
     * the plain wallet action leaves out. The authentication screen is pushed under a named
     * back-stack entry.
     */
    private fun handleAction(action: MeViewModel.MeAction) {
        when (action) {
            is MeViewModel.MeAction.OpenMemberGetMemberAction -> mgmNavigator.openUserArea()
            is MeViewModel.MeAction.OpenAuthenticationAction -> showFragment(
                authenticationNavigator.createFragment(AuthenticationArgs(AuthOrigin.UserArea)),
                backStackName = "AUTHENTICATE_STACK_NAME",
            )
            is MeViewModel.MeAction.OpenFavoritesAction -> favoriteNavigator.showFavoriteScreen(
                TabOrigin.Profile,
                ListAccessPoint.USER_AREA,
                AppDestination.PROFILE,
            )
            is MeViewModel.MeAction.OpenVouchersAction -> voucherNavigator.openWellaRia(VoucherAccessPoint.PROFILE, Screen.ME, TabOrigin.Profile, VoucherConfigType.PROFILE)
            is MeViewModel.MeAction.OpenWalletAction -> paymentNavigator.showGalsaVexFragment(accessPoint = PaymentOrigin.WALLET)
            is MeViewModel.MeAction.PaymentHomeDoneAction -> paymentNavigator.showGalsaVexFragment(
                accessPoint = PaymentOrigin.WALLET,
                totalPaymentHighlights = viewModel.getPaymentHighlightsText(),
            )
            is MeViewModel.MeAction.OpenNotificationsAction, is MeViewModel.MeAction.OpenInboxAction -> notificationNavigator.openFeedNotification(
                NotificationOrigin.PROFILE.accessPoint,
                viewModel.viewState.unreadNotificationsCount.value.orZero(),
            )
            is MeViewModel.MeAction.OpenSettingsAction -> configurationScreenNavigator.openConfiguration()
            is MeViewModel.MeAction.OpenRestaurantSuggestionAction ->
                restaurantSuggestionNavigator.open(SuggestionOrigin.ME)
            is MeViewModel.MeAction.HelpAction -> helpNavigator.showHelpScreen(HelpOrigin.ME, email = action.email)
            is MeViewModel.MeAction.OpenBeAPartnerAction -> beAPartnerNavigator.open()
            is MeViewModel.MeAction.OpenDonationsAction -> donationNavigator.openDonationHome(
                DonationAccessPoint.CustomDonationAction("user_area"),
                DonationOrigin.HOME,
            )
            is MeViewModel.MeAction.OpenLoyaltyAction -> loyaltyNavigator.openLoyalty(LoyaltyOrigin.ME.value)
            is MeViewModel.MeAction.OpenUserSecurityAction -> userSecurityNavigator.onComplete()
            is MeViewModel.MeAction.OpenAccountAction -> userProfileNavigator.showUserDataScreen()
            is MeViewModel.MeAction.ShowChatAction -> chatNavigator.showInbox()
            is MeViewModel.MeAction.ShowCrisisNotificationAction -> chatDisabledNavigator.showExitDialog()
            is MeViewModel.MeAction.OpenAddressAction -> navigator.showFragment(
                fragment = addressNavigator.createAddressFragment(AddressOrigin.ME),
                transitionType = Navigator2.TransitionType.SLIDE,
            )
            is MeViewModel.MeAction.OpenQrCodeScannerAction -> qrCodePaymentsNavigator.accept(
                QrCodeOrigin.HOME_SHORTCUT.label,
                QrCodeFeature.QR_CODE.label,
            )
            is MeViewModel.MeAction.QrCodeErrorAction -> binding.loggedInLayout.qrCode.isVisible = false
            is MeViewModel.MeAction.OpenVoucherAvailableAction -> setCouponsBadge(action.quantity)
            is MeViewModel.MeAction.UnreadNotificationsAction -> setNotificationsBadge(action.quantity)
            is MeViewModel.MeAction.ToggleInternalAppFeature -> applyInternalStatus(action.feature, action.enabled)
            is MeViewModel.MeAction.OpenClubAction -> openClub()
            is MeViewModel.MeAction.OpenCardAction -> openCardHome()
            is MeViewModel.MeAction.OpenFeedAction -> openNewFeed()
            is MeViewModel.MeAction.OpenRouteAction -> openRoute(action.route)
            // The store row opens its page itself; privacy and terms are reached from the
            // configuration screen.
            MeViewModel.MeAction.OpenStoreAction,
            MeViewModel.MeAction.OpenPrivacyAction,
            MeViewModel.MeAction.OpenTermsAction -> Unit
        }
    }

    /**
     * Sets up the help, settings, security, suggestion, app-review, partner and internal-settings
     * rows. This method gives them text and click handlers; updateItemVisibility later sets the
     * visibility of most of them from config.
     */
    private fun setupMenuItems() {
        val help = binding.helpLayout
        help.title.setText(R.string.me_help_title)
        help.description.setText(R.string.me_help_description)
        help.root.setOnClickListener { viewModel.onHelpClick() }

        val configs = binding.configsLayout
        configs.title.setText(R.string.me_configs_title)
        configs.description.setText(R.string.me_configs_description)
        configs.root.setOnClickListener { viewModel.onSettingsClick() }

        val security = binding.securityLayout
        security.title.setText(R.string.me_security_title)
        security.description.setText(R.string.me_security_description)
        security.root.setOnClickListener { viewModel.onSecurityClick() }

        val suggest = binding.suggestLayout
        suggest.title.setText(R.string.me_suggest_title)
        suggest.description.setText(R.string.me_suggest_description)
        suggest.root.setOnClickListener { viewModel.onSuggestClick() }

        // The app-review row only gets its text and listener when the view model reports the
        // feature as enabled. Otherwise the row is hidden and left unconfigured.
        if (viewModel.isAppReviewEnabled()) {
            val appReview = binding.appReviewLayout
            appReview.title.setText(R.string.me_app_review_title)
            appReview.description.setText(R.string.me_app_review_description)
            appReview.root.setOnClickListener {
                // Reports the click to the view model before opening the app store. The store is
                // only opened while the fragment still has a context.
                viewModel.onAppReviewClick()
                context?.let { openAppStore(it) }
            }
            appReview.root.visibility = View.VISIBLE
        } else {
            binding.appReviewLayout.root.visibility = View.GONE
        }

        val beAPartner = binding.beAPartnerLayout
        beAPartner.title.setText(R.string.me_be_a_partner_title)
        beAPartner.description.setText(R.string.me_be_a_partner_description)
        beAPartner.root.setOnClickListener { viewModel.onBeAPartnerClick() }

        val internalSettings = binding.internalSettingsLayout
        internalSettings.title.setText(R.string.me_internal_settings_title)
        internalSettings.description.setText(R.string.me_internal_settings_description)
        // Unlike the other rows, this one calls the injected action listener directly instead of
        // going through the view model.
        internalSettings.root.setOnClickListener { internalSettingsNavigator.onAction() }
        // Shown only for internal builds, as the view model reports them. updateItemVisibility
        // does not change this row.
        internalSettings.root.isVisible = viewModel.isInternalBuild()
    }

    /**
     * Opens the feed on its explore tab, from the profile tab and the user-area access point.
     */
    private fun openNewFeed() {
        newFeedNavigator.showFeedScreenTabExplore(TabOrigin.Profile, ListAccessPoint.USER_AREA, AppDestination.PROFILE)
    }

    /**
     * Called at the end of setupProfileItems. Its visibility comes from isSubscriptionActive in
     * updateItemVisibility, and its badge from the subscriptionBadge observer.
     */
    private fun setupSubscriptionLayout() {
        val subscription = binding.subscriptionLayout
        subscription.title.setText(R.string.me_subscription_title)
        subscription.description.setText(R.string.me_subscription_description)
        subscription.caption.setText(R.string.me_subscription_caption)
        subscription.root.setOnClickListener { viewModel.onSubscriptionClick() }
    }

    /**
     * Any count above zero shows the badge with the number as its text, so 3 shows "3". Zero or a
     * negative count hides the badge and leaves its old text in place.
     */
    private fun TextView.setBadgeCount(count: Int) {
        if (count > 0) {
            visibility = View.VISIBLE
            text = count.toString()
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Shows the badge with the model's content only when hasVisibleContent() says so; otherwise it
     * hides the badge. Several view-state badges of the ProfileBadgeModel type use this method.
     */
    private fun setBadgeText(badge: TextView, item: ProfileBadgeModel) {
        if (item.hasVisibleContent()) {
            badge.visibility = View.VISIBLE
            badge.text = item.content
        } else {
            badge.visibility = View.GONE
        }
    }

    /**
     * Order matters here. The header, action and profile setup methods only give rows text and
     * listeners. updateItemVisibility runs last and overrides the visibility that some of them
     * set, and it also registers the tab-scoped observers.
     */
    private fun setupViews() {
        setupHeader()
        setupActionItems()
        setupProfileItems()
        setupMenuItems()
        updateItemVisibility()
    }

    /**
     * The chat card's unavailable state. One color is passed both as the title color and as the
     * description color, so title, description and caption share that color.
     */
    private fun showErrorState() {
        val text = R.string.me_chat_unavailable_description
        val color = R.color.me_chat_unavailable
        bindCard(text, color, color, R.string.me_chat_unavailable_content_description)
    }

    /**
     * Sets up the rows in the profile section. Favorites, coupons, club, donation and others get
     * their visibility in updateItemVisibility. The store row's visibility and click handler come
     * later, from bindStoreLink.
     */
    private fun setupProfileItems() {
        val favorite = binding.favoriteLayout
        favorite.title.setText(R.string.me_favorite_title)
        favorite.description.setText(R.string.me_favorite_description)
        favorite.caption.setText(R.string.me_favorite_caption)
        favorite.root.setOnClickListener { viewModel.onFavoriteClick() }

        val feed = binding.feedLayout
        feed.title.setText(R.string.me_feed_title)
        feed.description.setText(R.string.me_feed_description)
        feed.caption.setText(R.string.me_feed_caption)
        feed.root.setOnClickListener { viewModel.onFeedClick() }

        val coupons = binding.couponsLayout
        coupons.title.setText(R.string.me_coupons_title)
        coupons.description.setText(R.string.me_coupons_description)
        coupons.caption.setText(R.string.me_coupons_caption)
        coupons.root.setOnClickListener { viewModel.onVouchersClick() }

        val club = binding.clubLayout
        club.title.setText(R.string.me_club_title)
        club.description.setText(R.string.me_club_description)
        club.caption.setText(R.string.me_club_caption)
        club.root.setOnClickListener { viewModel.onClubClick() }

        val card = binding.dralaTecLayout
        card.title.setText(R.string.me_card_title)
        card.description.setText(R.string.me_card_description)
        card.caption.setText(R.string.me_card_caption)
        // Visible only when the user is logged in when the view is created. No observer shown in
        // this class updates it later.
        card.root.isVisible = viewModel.isUserLogged()
        card.root.setOnClickListener { viewModel.onCardClick() }

        val loyalty = binding.loyaltyLayout
        loyalty.title.setText(R.string.me_loyalty_title)
        loyalty.description.setText(R.string.me_loyalty_description)
        loyalty.caption.setText(R.string.me_loyalty_caption)
        loyalty.root.setOnClickListener { viewModel.onLoyaltyClick() }

        binding.memberGetMemberCard.root.setOnClickListener { viewModel.onMemberGetMemberClick() }

        val address = binding.addressLayout
        address.title.setText(R.string.me_address_title)
        address.description.setText(R.string.me_address_description)
        address.caption.setText(R.string.me_address_caption)
        address.root.setOnClickListener { viewModel.onAddressClick() }

        val donation = binding.donationLayout
        donation.title.setText(R.string.me_donation_title)
        donation.description.setText(R.string.me_donation_description)
        donation.caption.setText(R.string.me_donation_caption)
        donation.root.setOnClickListener { viewModel.onDonationsClick() }

        val store = binding.storeLayout
        store.title.setText(R.string.me_store_title)
        store.description.setText(R.string.me_store_description)
        store.caption.setText(R.string.me_store_caption)
        // The store badge is always shown with a fixed string, unlike the other badges, which
        // follow view-state counts.
        store.badge.isVisible = true
        store.badge.setText(R.string.me_store_badge)

        // The QR icon sits in the logged-in header. QrCodeErrorAction hides it, and the scanner
        // opens only after the view model emits OpenQrCodeScannerAction.
        binding.loggedInLayout.qrCode.setOnClickListener { viewModel.handleQrCodeClicked() }

        setupSubscriptionLayout()
    }

    /**
     * The chat card's available state. It runs once from setupHeader and again whenever
     * chatEnabled emits true.
     */
    private fun showLoginPrompt() {
        bindCard(
            R.string.me_chat_available_description,
            R.color.me_chat_available_title,
            R.color.me_chat_available_description,
            R.string.me_chat_available_content_description,
        )
    }

    /**
     * Fills the chat card. Note the parameter roles: the parameter named title is the description
     * text, titleColor colors both the title and the caption, loginInfoColor colors the
     * description, and the parameter named description is the content description for
     * accessibility. The title and caption strings are fixed.
     */
    private fun bindCard(
        title: Int,
        titleColor: Int,
        @ColorRes loginInfoColor: Int,
        description: Int,
    ) {
        val item = binding.chatLayout
        item.title.setText(R.string.me_chat_title)
        item.title.setTextColor(getColor(titleColor))
        item.description.setText(title)
        item.description.setTextColor(getColor(loginInfoColor))
        item.caption.setText(R.string.me_chat_caption)
        item.caption.setTextColor(getColor(titleColor))

        item.root.contentDescription = getString(description)
        // Each call installs the chat click handler again with an 800 ms debounce window. The
        // handler only reports the click; ShowChatAction or ShowCrisisNotificationAction then
        // comes back through handleAction.
        item.root.setDebouncedClickListener(800L) {
            viewModel.onChatClick()
        }
    }

    /**
     * Runs on each emission of the loyalty-card count. The view model's isLoyaltyCardVisible is
     * checked again every time, so a count can arrive while the row stays hidden.
     */
    private fun setLoyaltyBadge(badge: Int) {
        if (viewModel.isLoyaltyCardVisible()) {
            val item = binding.loyaltyLayout
            item.root.isVisible = true
            item.badge.setBadgeCount(badge)
        } else {
            binding.loyaltyLayout.root.isVisible = false
        }
    }

    /**
     * The pair's first value decides whether the store row is visible, and its second value is the
     * URL that opens in the web view. The click handler opens the web view first and then reports
     * the click.
     */
    private fun bindStoreLink(link: Pair<Boolean, String>) {
        binding.storeLayout.root.apply {
            isVisible = link.first
            setOnClickListener {
                webViewNavigator.showWebView(
                    HelpSection.IFOOD_STORE,
                    getString(R.string.me_store_title),
                    link.second,
                    false,
                )
                viewModel.onStoreClick()
            }
        }
    }

    /**
     * Zero gives the fixed "no notifications" string. Any other count is passed to the plural
     * resource both as the quantity that picks the form and as its format argument, so 2 picks the
     * plural form and fills in 2.
     */
    private fun setCardsCountText(cards: Int) {
        if (cards == 0) {
            binding.containerCards.notificationsCount.text = resources.getString(R.string.me_no_notifications)
        } else {
            binding.containerCards.notificationsCount.text =
                resources.getQuantityString(R.plurals.me_notifications_count, cards, cards)
        }
    }

    /**
     * Sends the count as a badge for the profile bottom tab through the base navigator. It runs on
     * each navBarBadgeCount emission.
     */
    private fun navigateToOrders(badge: Int) {
        navigator.showMessage(TabBadgeUpdate(badge, BottomTab.PROFILE), false)
    }

    /**
     * Runs from setupViews and on every tab selection. It re-registers the tab-scoped observers
     * and recomputes row visibility from the config service and the view model.
     */
    private fun updateItemVisibility() {
        // Removes the previous observer before adding a new one, so that repeated tab selections
        // keep only one loyalty observer active.
        quantityObserver?.let { viewModel.viewState.notViewedLoyaltyCardsCount.removeObserver(it) }
        val observer = Observer<Int> { setLoyaltyBadge(it) }
        quantityObserver = observer
        viewModel.viewState.notViewedLoyaltyCardsCount.observe(viewLifecycleOwner, observer)

        // The chat row needs both the chats config flag and a logged-in user.
        binding.chatLayout.root.isVisible = meConfigService.isChatsEnabled && viewModel.isUserLogged()
        binding.favoriteLayout.root.isVisible = meConfigService.isFavoritesEnabled
        binding.couponsLayout.root.isVisible = meConfigService.isVouchersEnabled
        binding.clubLayout.root.isVisible = viewModel.isClubEnabled()
        binding.subscriptionLayout.root.isVisible = viewModel.isSubscriptionActive()
        binding.paymentWalletLayout.root.isVisible = viewModel.shouldShowPaymentOption()
        binding.notificationsLayout.root.isVisible = meConfigService.isNotificationsEnabled
        binding.galsaVexLayout.root.isVisible = viewModel.shouldShowPaymentHome()

        // When the config flag is off, the donation row is hidden whatever the view model reports.
        // When it is on, the row follows each emission from observeDonationsEnabled.
        if (meConfigService.isDonationsEnabled) {
            donationObserver?.let { viewModel.observeDonationsEnabled().removeObserver(it) }
            val enabledObserver = Observer<Boolean> { isEnabled ->
                binding.donationLayout.root.isVisible = isEnabled
            }
            donationObserver = enabledObserver
            viewModel.observeDonationsEnabled().observe(viewLifecycleOwner, enabledObserver)
        } else {
            binding.donationLayout.root.isVisible = false
        }

        binding.helpLayout.root.isVisible = meConfigService.isHelpEnabled
        binding.configsLayout.root.isVisible = meConfigService.isSettingsEnabled
        binding.addressLayout.root.isVisible = meConfigService.isAddressesEnabled
        binding.securityLayout.root.isVisible = viewModel.isMeFeatureEnabled()
        binding.suggestLayout.root.isVisible = meConfigService.isSuggestRestaurantsEnabled
        binding.beAPartnerLayout.root.isVisible = meConfigService.isBecomeAPartnerEnabled

        // updateCardsVisibility must stay after the row assignments above. When the cards
        // container is shown, it hides the payment-home and notifications rows that this method
        // just set, and running it earlier would let those assignments show them again.
        observeAccount()
        updateCardsVisibility()
    }

    /**
     * Registers the observers that last as long as the view's lifecycle. They are not removed on
     * tab deselection, unlike the three kept in fields, so onViewCreated must call this method
     * only once per view.
     */
    private fun observeChangesInViewModel() {
        viewModel.viewState.unreadChatCount.observe(viewLifecycleOwner) { quantity -> setChatBadge(quantity) }
        viewModel.viewState.userProfileBadgeCount.observe(viewLifecycleOwner) { quantity ->
            setUserProfileBadge(quantity)
        }
        viewModel.viewState.navBarBadgeCount.observe(viewLifecycleOwner) { quantity -> navigateToOrders(quantity) }
        viewModel.viewState.paymentHighlightsCount.observe(viewLifecycleOwner) { quantity ->
            setGalsaVexBadge(quantity)
        }
        // A null test-mode value is ignored, so the switch keeps its current state.
        viewModel.observeTestModeChecked().observe(viewLifecycleOwner) { isChecked ->
            if (isChecked != null) {
                binding.enableTestModeLayout.testModeSwitch.isChecked = isChecked
            }
        }
        // When the account is not allowed to use test mode, the switch is disabled and a button
        // over it shows an explanatory toast. When it is allowed, that button is hidden and its
        // listener is cleared.
        viewModel.observeAccountLoaded().observe(viewLifecycleOwner) { isAllowed ->
            if (isAllowed != null) {
                val testMode = binding.enableTestModeLayout
                testMode.testModeSwitch.isEnabled = isAllowed
                if (!isAllowed) {
                    testMode.buttonOnlyTest.isVisible = true
                    testMode.buttonOnlyTest.setOnClickListener {
                        ToastView.show(activity, getString(R.string.me_test_mode_only_message))
                    }
                } else {
                    testMode.buttonOnlyTest.isVisible = false
                    testMode.buttonOnlyTest.setOnClickListener(null)
                }
            }
        }
        // paymentHomeBadge has two observers: this one fills the badge on the payments card in the
        // cards container, and a second one further down fills the badge on the standalone
        // payment-home row.
        viewModel.viewState.paymentHomeBadge.observe(viewLifecycleOwner) {
            setBadgeText(binding.containerCards.badgePayments, it)
        }
        viewModel.viewState.paymentHomeOption.observe(viewLifecycleOwner) { setCardName(it) }
        // The test-mode section is shown only for testable accounts. Each true emission installs
        // the switch listener again, and that listener forwards every toggle to the view model.
        viewModel.observeAccountUpdated().observe(viewLifecycleOwner) { isTestable ->
            if (isTestable) {
                binding.enableTestModeLayout.root.isVisible = true
                binding.enableTestModeLayout.testModeSwitch.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onInternalFeatureToggled(isChecked)
                }
            } else {
                binding.enableTestModeLayout.root.isVisible = false
            }
        }
        viewModel.viewState.favoriteBadge.observe(viewLifecycleOwner) {
            setBadgeText(binding.favoriteLayout.badge, it)
        }
        viewModel.viewState.feedBadge.observe(viewLifecycleOwner) {
            setBadgeText(binding.feedLayout.badge, it)
        }
        viewModel.viewState.clubBadge.observe(viewLifecycleOwner) {
            setBadgeText(binding.clubLayout.badge, it)
        }
        viewModel.viewState.cardBadge.observe(viewLifecycleOwner) {
            setBadgeText(binding.dralaTecLayout.badge, it)
        }
        viewModel.viewState.subscriptionBadge.observe(viewLifecycleOwner) {
            setBadgeText(binding.subscriptionLayout.badge, it)
        }
        viewModel.viewState.paymentHomeBadge.observe(viewLifecycleOwner) {
            setBadgeText(binding.galsaVexLayout.badge, it)
        }
        // The engagement state can show or hide the feed row at any time after setup.
        viewModel.viewState.engagementState.observe(viewLifecycleOwner) { state ->
            when (state) {
                EngagementState.Disabled -> binding.feedLayout.root.isVisible = false
                EngagementState.Enabled -> binding.feedLayout.root.isVisible = true
            }
        }
        viewModel.viewState.storeVisibility.observe(viewLifecycleOwner) { bindStoreLink(it) }
        viewModel.viewState.chatEnabled.observe(viewLifecycleOwner) {
            if (it) {
                showLoginPrompt()
            } else {
                showErrorState()
            }
        }
    }

    /**
     * One unread count updates the notifications row badge, the badge on the notifications card
     * and the card's count text, so all three stay in step.
     */
    private fun setNotificationsBadge(message: Int) {
        binding.notificationsLayout.badge.setBadgeCount(message)
        binding.containerCards.badgeNotifications.setBadgeCount(message)
        setCardsCountText(message)
    }

    /**
     * Nothing happens when cards are disabled or not visible by config. In that case the
     * standalone notifications and payment-home rows keep the visibility that updateItemVisibility
     * gave them.
     */
    private fun updateCardsVisibility() {
        val isVisible = meConfigService.isCardsEnabled() && meConfigService.isCardsVisible()
        if (isVisible) {
            // The container's visibility is set twice. The later assignment, from
            // isPaymentHomeEnabled, is the one that takes effect, so the container shows only when
            // home payment or notifications are enabled.
            binding.containerCards.root.isVisible = isVisible
            // Each card inside the container is shown separately: notifications by config,
            // payments by the view model's payment-home check.
            binding.containerCards.cardNotifications.isVisible = meConfigService.isNotificationsEnabled
            binding.containerCards.cardPayments.isVisible = viewModel.shouldShowPaymentHome()
            binding.containerCards.root.isVisible =
                viewModel.shouldShowPaymentHome() || meConfigService.isNotificationsEnabled
            // When the cards container is in use, it replaces these two standalone rows, so they
            // are always hidden on this path.
            binding.galsaVexLayout.root.isVisible = false
            binding.notificationsLayout.root.isVisible = false
        }
    }

    /**
     * containerCards is read into two locals that point to the same binding object. The payments
     * card and the standalone payment-home row both report onPaymentHomeClick.
     */
    private fun setupActionItems() {
        val notificationsCard = binding.containerCards
        notificationsCard.notificationsTitle.setText(R.string.me_notifications_label)
        notificationsCard.cardNotifications.setOnClickListener { viewModel.onInboxClick() }

        val paymentsCard = binding.containerCards
        paymentsCard.paymentsTitle.setText(R.string.me_payments_title)
        paymentsCard.cardPayments.setOnClickListener { viewModel.onPaymentHomeClick() }

        val galsaVex = binding.galsaVexLayout
        galsaVex.title.setText(R.string.me_home_payment_title)
        galsaVex.description.setText(R.string.me_home_payment_description)
        // One caption string is shared by the payment-home row and the wallet row.
        val caption = R.string.me_payment_caption
        galsaVex.caption.setText(caption)
        galsaVex.root.setOnClickListener { viewModel.onPaymentHomeClick() }

        val paymentWallet = binding.paymentWalletLayout
        paymentWallet.title.setText(R.string.me_payment_wallet_title)
        paymentWallet.description.setText(R.string.me_payment_wallet_description)
        paymentWallet.caption.setText(caption)
        paymentWallet.root.setOnClickListener { viewModel.onWalletClick() }
    }

    /**
     * Swaps the account observer for a new one. Because LiveData gives a new observer the current
     * value, bindAccount runs again on each tab selection.
     */
    private fun observeAccount() {
        accountObserver?.let { viewModel.getAccount().removeObserver(it) }
        val observer = Observer<Account?> { account -> bindAccount(account) }
        accountObserver = observer
        viewModel.getAccount().observe(viewLifecycleOwner, observer)
    }

    /**
     * Decides between the logged-in header and the login-or-register header. If the config turns
     * the logged-in header off, only that header is hidden and the login-or-register header keeps
     * its earlier visibility.
     */
    private fun bindAccount(account: Account?) {
        if (!meConfigService.isLoggedInHeaderEnabled()) {
            binding.loggedInLayout.root.isVisible = false
            return
        }

        // An account counts as logged in only when it exists and has a non-blank email. A null
        // account or a blank email falls through to the login-or-register header.
        if (account != null && !account.email.isNullOrBlank()) {
            binding.loginOrRegisterLayout.root.isVisible = false
            binding.loggedInLayout.root.isVisible = true
            binding.loggedInLayout.userName.text = account.name.humanize()

            // The Facebook avatar is used only when the account logged in that way and the id is
            // present and not blank. The local copy replaces a null id with an empty string so
            // that isBlank can be called.
            val facebookId = account.facebookId ?: ""
            if (account.loginType == LoginTypeModel.LOGIN_FACEBOOK &&
                account.facebookId != null &&
                !facebookId.isBlank()
            ) {
                avatarLoaded = true
                val image = binding.loggedInLayout.meImage
                // Passes the image view's current width and height as the requested picture size,
                // with no transformation, and uses the placeholder both while loading and on
                // error.
                image.loadUrlOfType(
                    urlType = ImageUrlType.PictureUrl(
                        facebookId,
                        binding.loggedInLayout.meImage.width,
                        binding.loggedInLayout.meImage.height,
                    ),
                    baseUrl = "https://graph.facebook.com",
                    provider = "facebook",
                ) {
                    setTransformation(ImageTransformation.NoTransformation)
                    setPlaceholderDrawable(placeholderDrawable)
                    setErrorDrawable(placeholderDrawable)
                }
            } else {
                // Otherwise, an image from the splash customization repository is used when one
                // exists for the profile image. If there is none, the view's image is left as it
                // is.
                val commemorativeCustomization = commemorativeCustomizationService.getCustomization(
                    AssetMediaType.IMAGE,
                    SplashAssetType.PROFILE_IMAGE,
                )
                if (commemorativeCustomization != null) {
                    avatarLoaded = true
                    binding.loggedInLayout.meImage.loadString(commemorativeCustomization.asset) {
                        setTransformation(ImageTransformation.NoTransformation)
                        setPlaceholderDrawable(placeholderDrawable)
                        setErrorDrawable(placeholderDrawable)
                    }
                } else {
                    avatarLoaded = false
                }
            }
        } else {
            avatarLoaded = false
            binding.loggedInLayout.root.isVisible = false
            binding.loginOrRegisterLayout.root.isVisible = true
        }
    }

    /**
     * Adds top padding equal to the status bar height so the content starts below it. It then sets
     * the login and logout rows, which are exclusive: only one of them is visible, based on
     * isUserLogged when the view is created.
     */
    private fun setupHeader() {
        binding.rootContainer.addTopPadding(statusBarHeight())

        val loginOrRegister = binding.loginOrRegisterLayout
        loginOrRegister.loginButton.setOnClickListener { viewModel.onLoginOrRegisterClick() }
        loginOrRegister.root.isVisible = !viewModel.isUserLogged()

        val logout = binding.logoutLayout
        logout.root.setOnClickListener { viewModel.onLogoutClick() }
        logout.root.isVisible = viewModel.isUserLogged()

        // Puts the chat card in its available state before chatEnabled first emits. Without this,
        // the card would have no text or click handler until then.
        showLoginPrompt()

        val notifications = binding.notificationsLayout
        notifications.title.setText(R.string.me_notifications_title)
        notifications.description.setText(R.string.me_notifications_description)
        notifications.caption.setText(R.string.me_notifications_label)
        notifications.root.setOnClickListener { viewModel.onInboxClick() }

        val userProfile = binding.userProfile
        userProfile.title.setText(R.string.me_user_profile_title)
        userProfile.description.setText(R.string.me_user_profile_description)
        userProfile.caption.setText(R.string.me_user_profile_caption)
        // Like the card row, the user-profile row is visible only for a user who is logged in when
        // the view is created.
        userProfile.root.isVisible = viewModel.isUserLogged()
        userProfile.root.setOnClickListener { viewModel.onAccountClick() }
    }

    // Only parses the delivery coordinates; the results are not used here.
    override fun onDeliveryChanged(delivery: DeliveryUpdate) {
        delivery.address.latitude.toDoubleOrZero()
        delivery.address.longitude.toDoubleOrZero()
    }

    /**
     * Clears the out-of-focus flag before notifying the view model. It then calls
     * updateItemVisibility to re-add the observers that onTabUnselected removed and to recompute
     * visibility.
     */
    override fun onTabSelected() {
        isOutOfFocus = false
        viewModel.onTabFocused()
        updateItemVisibility()
    }

    /**
     * Only the three observers kept in fields are removed. The observers from
     * observeChangesInViewModel and observeActions stay active while the view exists.
     */
    override fun onTabUnselected() {
        isOutOfFocus = true
        quantityObserver?.let { viewModel.viewState.notViewedLoyaltyCardsCount.removeObserver(it) }

        donationObserver?.let { viewModel.observeDonationsEnabled().removeObserver(it) }

        accountObserver?.let { viewModel.getAccount().removeObserver(it) }
    }

    /**
     * Passes whether the tab is currently unselected, so a resume while the tab is not shown is
     * reported as such to refreshBadges.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshBadges(isOutOfFocus)
    }

    /**
     * The binding receives the view model and the view's lifecycle owner before anything else. The
     * views are then set up before the observers are registered, so the first values that arrive
     * find their rows already configured. The access point is handed to the view model before the
     * profile-badge update and the store-visibility check start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            viewModel = this@MeFragment.viewModel
            setLifecycleOwner(viewLifecycleOwner)
        }
        setupViews()
        observeActions()
        observeChangesInViewModel()
        registerSessionComponents(SessionComponent.DELIVERY)
        viewModel.setAccessPoint(args.accessPoint)
        args.resetAccessPoint()
        viewModel.updateProfileBadgesOnTabFocused()
        viewModel.checkStoreVisibility()
    }

    /**
     * requireContext throws if the fragment is not attached. Only bindCard calls this method.
     */
    private fun getColor(colorId: Int) =
        ContextCompat.getColor(
            requireContext(),
            colorId,
        )

    /**
     * Sends each navigation event to handleAction for as long as the view lifecycle is active.
     */
    private fun observeActions() {
        viewModel.getNavigationEvents().observe(viewLifecycleOwner) { action ->
            handleAction(action)
        }
    }

    /**
     * Opens club subscription management from the user-area origin.
     */
    private fun openClub() {
        clubNavigator.showClubSubscriptionManagement(ClubOrigin.USER_AREA)
    }

    /**
     * Starts the card-home flow with the profile page value as its access point.
     */
    private fun openCardHome() {
        dralaTecHomeNavigator.startHomeDralaTecFlow(accessPoint = HomeCardPage.ME_PROFILE.value)
    }

    /**
     * Passes the route to the route dispatcher with this fragment as its source. Its Boolean
     * result is not used by the handleAction branch that calls it.
     */
    private fun openRoute(route: NavigationRoute): Boolean =
        routeNavigator.handle(route, RouteSource.ME_FRAGMENT)

    /**
     * Needs an attached activity, because requireActivity throws otherwise. The feature and its
     * enabled flag come from a ToggleInternalAppFeature action.
     */
    private fun applyInternalStatus(feature: DebugFeature, enabled: Boolean) {
        internalAppStatusService.applyFeature(feature, requireActivity(), enabled)
    }

    private fun setGalsaVexBadge(badge: Int) {
        binding.galsaVexLayout.badge.setBadgeCount(badge)
    }

    private fun setChatBadge(badge: Int) {
        binding.chatLayout.badge.setBadgeCount(badge)
    }

    private fun setUserProfileBadge(badge: Int) {
        binding.userProfile.badge.setBadgeCount(badge)
    }

    private fun setCouponsBadge(benefit: Int) {
        binding.couponsLayout.badge.setBadgeCount(benefit)
    }

    /**
     * Shows the payment option name emitted by paymentHomeOption as the description of the
     * payments card.
     */
    private fun setCardName(name: String) {
        binding.containerCards.paymentsDescription.text = name
    }

    override val isNavigationEnabled: Boolean
        get() = fragmentDelegate.isNavigationEnabled

    override val isTabBarHidden: Boolean
        get() = fragmentDelegate.isTabBarHidden

    override fun shouldShowToolbar() = false

    /**
     * Smoothly scrolls the profile scroll view back to its top-left corner.
     */
    override fun scrollToTop() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Builds the fragment with default MeFragmentArgs when none are given, and stores them as a
     * parcelable in a new arguments bundle.
     */
    companion object Factory {
        fun create(args: MeFragmentArgs = MeFragmentArgs()) =
            MeFragment().apply {
                arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
            }
    }
}
