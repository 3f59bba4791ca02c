/*
 * Hosts the app's single-frame home screen and hands almost every lifecycle callback, activity
 * result, permission result, new intent and back press to a HomeActivityBehavior presenter. Dagger
 * fills the lateinit dependencies in onCreate. The presenter is built lazily from those fields, so
 * it must not be touched before injection. The activity also keeps the current fragment and banner
 * state for collaborators that reach it through its interfaces. The companion builds the launch
 * intent.
 */
package br.com.miretec.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.base3.BaseActivity
import app.databinding.views.FrameBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.deeplink5.DeepLinkDispatcher
import app.deeplink5.ViewProvider
import mapping.Mapper
import app.deeplink.model.DeepLink
import error.logging.ErrorLogger
import app.facebook.DeferredLinkSource
import payment.navigation.FeatureNavigator
import fragmenthost.FragmentHost
import navigation.NavigationContainer
import app.di.ui.GuestLoginBannerContract
import app.home2.AppConfigPreFetch
import app.home2.HomeActivityBehavior
import app.home2.HomeActivityHost
import dagger.android.AndroidInjection
import activity.callback.ActivityCallback
import app.internalstatus.FeatureToggleDispatcher
import faster.debug.DebugOptionsApplier
import app.cart.Cart
import app.startup5.LifecycleViewModel
import maps.MapConfig
import app.network.di.HttpClientBuilderFactory
import app.ui.flags.FlagHolder
import app.mellara.remoteconfig.MellaRaRemoteConfig
import resources.LayoutIds
import resources.ThemeIds
import app.memberget.di.ShareSelectListener
import splash.SplashHost
import host.StateGuard
import app.navigation.ui.setLightStatusBar

class HomeActivity : BaseActivity(), FragmentHost, ViewProvider, ShareSelectListener, SplashHost, StateGuard, NavigationContainer {

    /**
     * Once this is true, fragment transactions committed without allowing state loss throw, so
     * collaborators can check it first.
     */
    override fun isStateSaved() = supportFragmentManager.isStateSaved
    /**
     * The initializer reads many lateinit fields, so the first access before
     * AndroidInjection.inject would throw UninitializedPropertyAccessException.
     */
    private val presenter: HomeActivityHost by lazy {
        // The binding is resolved first so the content view is set before the deep link handler is attached.
        val activityBinding = binding
        deepLinkHandler.attachActivity(this)
        HomeActivityBehavior(
            homeActivity = this,
            binding = activityBinding,
            navigator = navigator,
            dispatcherProvider = dispatcherProvider,
            libraryInitializerExecutor = libraryInitializerExecutor,
            activityLibraryInitializersStateHolder = activityLibraryInitializersStateHolder,
            analytics = analytics,
            checkValidInstallUseCase = activityCallback,
            appsFlyerDeepLinkTracker = appsFlyerDeepLinkTracker,
            baseLifecycleViewModel = baseLifecycleViewModel,
            commonErrorLogger = commonErrorLogger,
            deepLinkHandler = deepLinkHandler,
            guestLoginBannerVisibility = guestLoginBannerVisibility,
            orderEditCountdownVisibility = orderEditCountdownVisibility,
            appConfigPreFetch = appConfigPreFetch,
            internalAppStatusService = internalAppStatusService,
            facebookAppLink = facebookAppLink,
            deepLinkMapper = deepLinkMapper,
            handleLaunchArguments = debugOptionsApplier
        )
    }
    /**
     * The first read calls setContentView and installs the layout. Because the presenter reads
     * binding, presenter.onCreate in onCreate is what inflates the screen.
     */
    private val binding: FrameBinding by viewBinding {
        DataBindingUtil.setContentView<ViewDataBinding>(this, LayoutIds.singleActivity) as FrameBinding
    }
    private var isCountdownVisible: Boolean = false
    private var isBannerVisible: Boolean = false
    private var currentFragment: Fragment? = null
    override fun setCurrentFragment(value: Fragment?) {
        currentFragment = value
    }

    override fun getCurrentFragment(): Fragment? {
        return currentFragment
    }

    /**
     * Returns the last value given to setBannerVisible, and false before any call.
     */
    override fun isEnabled2(): Boolean {
        return isBannerVisible
    }

    protected lateinit var sessionProvider: HttpClientBuilderFactory
    protected lateinit var featureProvider: MapConfig
    protected lateinit var guestLoginBannerVisibility: GuestLoginBannerContract
    protected lateinit var orderEditCountdownVisibility: FlagHolder
    protected lateinit var geolocation: MellaRaRemoteConfig
    protected lateinit var deepLinkHandler: DeepLinkDispatcher
    protected lateinit var preferencesProvider: FeatureNavigator
    protected lateinit var commonErrorLogger: ErrorLogger
    protected lateinit var baseLifecycleViewModel: LifecycleViewModel
    protected lateinit var appConfigPreFetch: AppConfigPreFetch
    lateinit var internalAppStatusService: FeatureToggleDispatcher
    protected lateinit var fragmentFactory: FragmentFactory
    protected lateinit var facebookAppLink: DeferredLinkSource
    protected lateinit var deepLinkMapper: Mapper
    lateinit var activityCallback: ActivityCallback
    protected lateinit var debugOptionsApplier: DebugOptionsApplier
    protected lateinit var cart: Cart
    /**
     * The banner and the countdown share the presenter's setVisible, with the banner's value
     * inverted. setBannerVisible(true) calls setVisible(false), while setCountdownVisible(true)
     * calls setVisible(true). Whichever call comes last decides the shared state.
     */
    override fun setBannerVisible(value: Boolean) {
        this.presenter.setVisible(!value)
        isBannerVisible = value
    }

    override fun setCountdownVisible(value: Boolean) {
        this.presenter.setVisible(value)
        isCountdownVisible = value
    }

    override fun setProgressVisible(value: Boolean) {
        this.presenter.setLoading(value)
        isEnabled = value
    }
    private var isEnabled = false
    /**
     * The base class handles the result first, then the presenter gets the same arguments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        this.presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Injection must come before anything reads the lateinit fields. The fragment factory and
     * theme are set before super.onCreate, so the base class uses them. Passing null to super
     * means the framework restores no fragments from the bundle. Only the presenter receives the
     * saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
        setTheme(ThemeIds.appTheme)
        super.onCreate(null)
        presenter.onCreate(savedInstanceState)
        setLightStatusBar(true)
    }

    /**
     * The base teardown runs before the presenter's.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * With FLAG_ACTIVITY_REORDER_TO_FRONT from createIntent, an existing instance receives later
     * launches here instead of a new activity being created.
     */
    override fun onNewIntent(data: Intent) {
        super.onNewIntent(data)
        this.presenter.launchIntent(data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies the permissions into a new Array<String> for the presenter's parameter
        // type.
        presenter.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    /**
     * The raw event code goes straight to the presenter as its status bar colour input.
     */
    override fun onSystemEvent(systemEvent: Int) {
        presenter.setStatusBarColor(systemEvent)
    }

    /**
     * A selected share target only makes the deep link dispatcher copy the voucher from the given
     * URI.
     */
    override fun onSelect(deepLinkUri: String) {
        deepLinkHandler.copyVoucher(deepLinkUri)
    }
    private fun superOnBackPressed()
    {
        super.onBackPressed()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        presenter.postAction {
            superOnBackPressed()
        }
    }

    override fun getNavigationView(): View {
        return presenter.getRootView()
    }

    override fun onRefresh() {
        presenter.refreshContent()
    }

    /**
     * When backToCheckoutRoot is true, inclusive is false, so the entries above the checkout entry
     * are popped and the checkout entry stays. When it is false, the checkout entry is popped as
     * well.
     */
    override fun navigateBack(backToCheckoutRoot: Boolean) {
        navigator.clearBackStack(CHECKOUT_STACK, inclusive = !backToCheckoutRoot)
    }



    companion object {
        private const val CHECKOUT_STACK = "CHECKOUT_STACK"

        /**
         * Builds the launch intent. The deep link and referrer may be null and are still put as
         * extras under fixed keys. REORDER_TO_FRONT brings an existing instance forward instead of
         * stacking a new one.
         */
        fun createIntent(
            context: Context,
            isNewProcess: Boolean,
            deepLink: DeepLink? = null,
            referrerUri: String? = null
        ): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                putExtra("EXTRA_IS_NEW_PROCESS", isNewProcess)
                putExtra("EXTRA_DEEP_LINK", deepLink)
                putExtra("EXTRA_REFERRER_URI", referrerUri)
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }
}
