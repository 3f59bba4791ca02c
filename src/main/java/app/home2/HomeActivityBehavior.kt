/*
 * Runs the home screen's startup and intent handling for HomeActivity, which forwards its
 * lifecycle calls here. onCreate shows the onboarding container and runs the activity library
 * initializers once, guarded by InitFlag; onLibrariesInitialized then sends start events,
 * registers the process observer, schedules cache cleanup, checks for an immediate update and
 * notifies the splash fragment. Later, refreshContent swaps in the navigation container and,
 * inside lifecycleScope, handles the launch intent step by step: the referrer check, deep link
 * routing, the push payload, home data, login popups, view model observers and a search query. The
 * intent is captured once at construction, and deeplinkUri and referrerUri are read lazily from
 * it. Work runs on two scopes: this class's own main scope, which onDestroy cancels, and the
 * activity's lifecycleScope.
 */
package app.home2

import android.app.Activity
import android.app.Application
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import appsflyer.PushHandler
import app.bag.AppDestination
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLinkRequest
import app.deeplink5.DeepLinkDispatcher
import app.di.ui.GuestLoginBannerContract
import app.facebook.DeferredLinkResult
import app.facebook.DeferredLinkSource
import app.fragments.replaceFragment
import app.internalstatus.FeatureToggleDispatcher
import app.navigation.ui.setLightStatusBar
import app.outcome.Outcome
import app.startup3.InitFlag
import app.startup3.LibraryInitializerExecutor
import app.startup5.AppStartViewModel
import app.startup5.LifecycleViewModel
import app.ui.flags.FlagHolder
import app.databinding.views.FrameBinding
import activity.actions.ActivityActions
import activity.callback.ActivityCallback
import analytics11.AnalyticsTracker
import badge.model.Badge
import br.com.miretec.activity.AppNavigationContainerFragment
import br.com.miretec.activity.HomeActivity
import br.com.miretec.activity.OnboardingContainerFragment
import br.com.miretec.app.core.deeplink.view.DeepLinkActivity
import br.com.miretec.app.database.worker.CleanCacheDatabaseWorker
import br.com.miretec.core.model.Account
import br.com.miretec.core.navigation.observeShouldShowLoginPopup
import br.com.miretec.init.CustomLifecycleObserver
import br.com.miretec.splash.view.SplashFragment
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.AssistActionBuilder
import dispatchers.DispatcherProvider
import error.logging.ErrorLogDispatcher
import error.logging.ErrorLogger
import inappupdate.InAppUpdateScenario
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import faster.debug.DebugOptionsApplier
import navigation.Navigator2
import popup.PopupController
import push.notification.PushNotification
import referrer.InvalidReferrerException
import date.now
import date.formatMillisDefault
import mapping.Mapper

/**
 * Every Android handle (application, intent, fragment manager, resources, lifecycle scope) is read
 * from homeActivity in the init block. The collaborators are injected.
 */
internal class HomeActivityBehavior(
	private val homeActivity: HomeActivity,
	private val binding: FrameBinding,
	private val navigator: Navigator2,
	private val dispatcherProvider: DispatcherProvider,
	private val libraryInitializerExecutor: LibraryInitializerExecutor,
	private val activityLibraryInitializersStateHolder: InitFlag,
	private val analytics: AnalyticsTracker,
	private val checkValidInstallUseCase: ActivityCallback,
	private val appsFlyerDeepLinkTracker: PushHandler,
	private val baseLifecycleViewModel: LifecycleViewModel,
	private val commonErrorLogger: ErrorLogger,
	private val deepLinkHandler: DeepLinkDispatcher,
	private val guestLoginBannerVisibility: GuestLoginBannerContract,
	private val orderEditCountdownVisibility: FlagHolder,
	private val appConfigPreFetch: AppConfigPreFetch,
	private val internalAppStatusService: FeatureToggleDispatcher,
	private val facebookAppLink: DeferredLinkSource,
	private val deepLinkMapper: Mapper,
	private val handleLaunchArguments: DebugOptionsApplier,
) : HomeActivityHost,
	CoroutineScope {

	/**
	 * Coroutines started through this class's own launch run on the main dispatcher. onDestroy
	 * cancels this scope, so work it starts does not outlive the activity.
	 */
	private val coroutineScope = CoroutineScope(dispatcherProvider.mainDispatcher)

	/**
	 * onLibrariesInitialized casts this to ScreenNameProvider, so that cast throws
	 * ClassCastException if the application does not implement it.
	 */
	private val application: Application

	/**
	 * Formatted on the first onLibrariesInitialized call and reused on any later call on this
	 * instance, so every start event carries the first timestamp.
	 */
	private var startTime: String? = null
	/**
	 * Set only in init. launchIntent does not replace it, so the lazy URIs, the push, search and
	 * assist handling all read the launch intent.
	 */
	private var intent: Intent?

	@Suppress("DEPRECATION")
	private val fragmentManager: FragmentManager
	private val resources: Resources
	private val lifecycleScope: LifecycleCoroutineScope
	private lateinit var appUpdateManager: AppUpdateManager

	private val applicationContext: Context

	private val deeplinkUri: String? by lazy {
		try {
			intent?.data?.normalizeScheme()?.toString()
		} catch (exception: UnsupportedOperationException) {
			null
		}
	}

	/**
	 * The `is String?` test passes null or a String through unchanged. Any other Serializable
	 * stored under the key becomes null.
	 */
	private val referrerUri: String? by lazy {
		val uri = intent?.getSerializableExtra(EXTRA_REFERRER_URI)
		if (uri is String?) uri else null
	}

	/**
	 * Resolved through the activity on first use and shared by onCreate's start events, the update
	 * check, the lifecycle observer listener and push handling.
	 */
	private val appStartTimeViewModel: AppStartViewModel by lazy {
		homeActivity.getViewModel(AppStartViewModel::class.java)
	}

	/**
	 * Also lazy. It is first touched in refreshContent, or earlier if launchIntent routes a deep
	 * link.
	 */
	private val homeViewModel: InitViewModel by lazy {
		homeActivity.getViewModel(InitViewModel::class.java)
	}

	/**
	 * Created by setupLoginPopups and closed in onDestroy. It stays null if refreshContent never
	 * ran.
	 */
	private var popupController: PopupController? = null

	override val coroutineContext: CoroutineContext
		get() = coroutineScope.coroutineContext

	/**
	 * Invokes the activity's own implementation only when the navigator reports no back stack;
	 * otherwise the call is dropped here.
	 */
	override fun postAction(superCall: () -> Unit) {
		if (!navigator.hasBackStack()) {
			superCall.invoke()
		}
	}

	/**
	 * The lazy delegates declared above read intent only when first accessed, which is after this
	 * block has assigned it.
	 */
	init {
		application = homeActivity.application
		applicationContext = homeActivity.applicationContext
		intent = homeActivity.intent
		fragmentManager = homeActivity.supportFragmentManager
		resources = homeActivity.resources
		lifecycleScope = homeActivity.lifecycleScope
	}

	/**
	 * Committed at once, so the container and its first tab are in place when refreshContent hands
	 * the intent's deep link to the navigator.
	 */
	private fun showAppNavigationContainer() {
		homeActivity.setLightStatusBar(true)
		// The false and null arguments are passed straight to replaceFragment. The tag is how
		// findNavigationContainer finds this fragment again.
		fragmentManager.beginTransaction()
			.replaceFragment(
				binding.frame.id,
				AppNavigationContainerFragment.create(),
				APP_NAVIGATION_CONTAINER_FRAGMENT_TAG,
				false,
				null
			)
			.commitNow()
	}

	/**
	 * Uses an asynchronous commit, so the container attaches on a later main-loop pass.
	 * onLibrariesInitialized looks it up by tag and skips the splash call if it is absent.
	 */
	private fun showOnboardingContainer() {
		with(fragmentManager.beginTransaction()) {
			replace(
				binding.frame.id,
				OnboardingContainerFragment.createFragment(),
				ONBOARDING_CONTAINER_FRAGMENT_TAG
			)
			commit()
		}
	}

	@Suppress("DEPRECATION")
	override fun onCreate(savedInstanceState: Bundle?) {
		// Lets the content draw behind the status bar while keeping the layout's insets stable.
		homeActivity.window.decorView.systemUiVisibility =
			View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		showOnboardingContainer()
		handleLaunchArguments.apply(intent?.extras)
		appUpdateManager = AppUpdateManagerFactory.create(homeActivity)
		initTrackers()

		// Runs on this class's main scope. If executeForActivity throws, markDone and
		// onLibrariesInitialized are skipped, and the flag stays unset for the next attempt.
		launch {
			if (!activityLibraryInitializersStateHolder.isDone()) {
				libraryInitializerExecutor.executeForActivity(homeActivity)
				activityLibraryInitializersStateHolder.markDone()
				onLibrariesInitialized(null)
			} else {
				onLibrariesInitialized(null)
			}
		}
	}

	private fun handleIntent(intent: Intent?) {
		// Extras holding the key "ll" go unchanged to DeepLinkActivity and skip the mapper
		// entirely.
		val extras = intent?.extras?.takeIf { it.containsKey("ll") }
		if (extras != null) {
			homeActivity.startActivity(DeepLinkActivity.createIntent(homeActivity, extras))
		} else {
			when (val deepLink: DeepLink = deepLinkMapper.convert(DeepLinkRequest(intent = intent))) {
				is DeepLink.DeepLinkUtmOnlyA -> {
					handleDeeplink(homeActivity)
				}
				is DeepLink.DeepLinkAuthCode -> {
					for (fragment in fragmentManager.fragments) {
						// An auth-code link is delivered to every attached fragment as an activity
						// result, with request code 4000, result code 0 and the intent as data.
						fragment.onActivityResult(4000, 0, intent)
					}
				}
				is DeepLink.DeepLinkUtmOnlyQ -> {
					internalAppStatusService.refreshState(homeActivity)
				}
				else -> {
					homeViewModel.handleDeepLink(deepLink)
				}
			}
		}
	}

	private fun handleDeeplinkFailure() {
		// When isReferrerWhitelisted returns true, the referrer text is logged (the literal "null"
		// when absent) and every activity in the task is finished. The calling coroutine then
		// carries on with its remaining steps.
		if (homeViewModel.isReferrerWhitelisted(referrerUri)) {
			ErrorLogDispatcher.dispatchError(InvalidReferrerException("$referrerUri"))
			finishAffinity()
		}
	}

	private fun finishAffinity() {
		homeActivity.finishAffinity()
	}

	/**
	 * Returns null before showAppNavigationContainer has run, or when the tag holds some other
	 * fragment type. The callers fall back or skip.
	 */
	private fun findNavigationContainer(): AppNavigationContainerFragment? =
		fragmentManager.findFragmentByTag(APP_NAVIGATION_CONTAINER_FRAGMENT_TAG) as? AppNavigationContainerFragment

	override fun refreshContent() {
		// Shown synchronously first, so the later steps, setVisible and getRootView can find the
		// container.
		showAppNavigationContainer()

		// The steps run in order inside one coroutine: features are initialized before the intent
		// is routed, and the observers are attached after the home data refresh is requested.
		lifecycleScope.launch {
			handleDeeplinkFailure()
			libraryInitializerExecutor.executeForFeatures(homeActivity)
			handleIntent(intent)
			handlePushNotification()
			loadHomeData()

			setupLoginPopups()

			observeViewModel()

			handleSearchIntent()
		}
	}

	override fun setVisible(visible: Boolean) {
		findNavigationContainer()?.setNavBarVisible(visible)
	}

	override fun setStatusBarColor(statusBarColorId: Int) {
		navigator.setTitleRes(statusBarColorId)
	}

	override fun setLoading(isLoading: Boolean) {
		// Forwards the flag without change. No loading UI is drawn here.
		orderEditCountdownVisibility.setEnabled(isLoading)
	}

	/**
	 * Returns the container's navigation view once it exists. During onboarding it returns the
	 * bare frame.
	 */
	override fun getRootView(): View = findNavigationContainer()?.getNavigationView() ?: binding.frame

	@Suppress("DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only the update flow's results stop here. A result other than RESULT_OK (for example a
		// cancelled immediate update) is logged with its code and restarts the check.
		if (requestCode == UPDATE_REQUEST_CODE) {
			if (resultCode != Activity.RESULT_OK) {
				commonErrorLogger.log(InAppUpdateScenario.InAppUpdateErrorScenario(resultCode.toString()))
				checkForAppUpdate()
			}
		} else {
			// Any other request code is offered to every top-level fragment, whichever of them
			// started it.
			for (fragment in fragmentManager.fragments) {
				fragment.onActivityResult(requestCode, resultCode, data)
			}
		}
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		for (fragment in fragmentManager.fragments) {
			fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
		}
	}

	/**
	 * Skipped until the activity initializers have finished. With resume set to true, an immediate
	 * update already in progress is also restarted.
	 */
	override fun onResume() {
		if (activityLibraryInitializersStateHolder.isDone()) {
			checkForAppUpdate(true)
		}
	}

	override fun onDestroy() {
		popupController?.close()
		// Stops coroutines started with this class's launch. lifecycleScope work ends with the
		// activity's lifecycle instead.
		coroutineScope.cancel()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// No state to save
	}

	@Suppress("DEPRECATION")
	fun onLibrariesInitialized(savedInstanceState: Bundle?) {
		// Called from onCreate after initialization, on the main dispatcher, with
		// savedInstanceState always null there.
		checkValidInstallUseCase.onActivityAction(ActivityActions.ON_APP_STARTED, homeActivity)
		if (startTime == null) {
			startTime = formatMillisDefault(now().time)
		}
		appStartTimeViewModel.openApp(deeplinkUri, referrerUri)
		appStartTimeViewModel.sendEvent(
			(application as ScreenNameProvider).screenName,
			startTime,
			isAppboySource(),
			deeplinkUri
		)

		// The prefetch runs on lifecycleScope, so it is cancelled with the activity rather than in
		// onDestroy.
		lifecycleScope.launch(Dispatchers.Main) {
			appConfigPreFetch.startPreFetch()
		}

		registerLifecycleObserver()
		// Runs on every call, but the KEEP policy keeps the count at one.
		schedulePeriodicCleanup()

		// After this, the splash fragment nested in the onboarding container is told that
		// initialization is done; the call is skipped if either lookup misses.
		checkForAppUpdate()

		(fragmentManager.findFragmentByTag(ONBOARDING_CONTAINER_FRAGMENT_TAG)?.childFragmentManager?.findFragmentByTag(SPLASH_FRAGMENT_TAG) as? SplashFragment)?.onLibrariesInitialized()
	}

	private fun checkForAppUpdate(resume: Boolean = false) {
		// Acts only when the access state is Outcome.Success. No failure listener is added, so a
		// failed info request starts nothing.
		if (appStartTimeViewModel.getAccessState() is Outcome.Success) {
			appUpdateManager.appUpdateInfo
				.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
					if (isUpdateRequired(appUpdateInfo, AppUpdateType.IMMEDIATE, resume)) {
						appUpdateManager.startUpdateFlowForResult(
							appUpdateInfo,
							AppUpdateType.IMMEDIATE,
							homeActivity,
							UPDATE_REQUEST_CODE
						)
					}
				}
		}
	}

	private fun isUpdateRequired(
		appUpdateInfo: AppUpdateInfo,
		@AppUpdateType updateType: Int,
		resume: Boolean
	): Boolean {
		// && binds tighter than ||. So UPDATE_AVAILABLE with IMMEDIATE allowed gives true even
		// when resume is false, while DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS gives true only on
		// the onResume path.
		return (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE
			&& appUpdateInfo.isUpdateTypeAllowed(updateType)
			|| (resume && appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS))
	}

	override fun launchIntent(intent: Intent) {
		// Routes the new intent through the same mapper path but leaves the stored intent field
		// unchanged.
		handleIntent(intent)
	}

	private fun setupLoginPopups() {
		// A banner click clears the view model's navigation. The popup controller's callback
		// forwards its Boolean to the banner's soft-input visibility.
		guestLoginBannerVisibility.setClickListener {
			homeViewModel.clearNavigation()
		}
		popupController = PopupController(homeActivity) {
			guestLoginBannerVisibility.setSoftInputVisible(it)
		}
		homeActivity.observeShouldShowLoginPopup {
			guestLoginBannerVisibility.setInitialTabScreen(it)
		}
	}

	private fun registerLifecycleObserver() {
		// The observer goes onto the process lifecycle, which outlives this activity.
		val processLifecycleOwner = ProcessLifecycleOwner.get()
		val lifecycle = processLifecycleOwner.lifecycle
		try {
			val observer = CustomLifecycleObserver.createOrUpdate(
				deeplinkUri,
				referrerUri,
				isAppboySource(),
				baseLifecycleViewModel
			)
			// The view model is held through a WeakReference. A null result from createOrUpdate
			// registers nothing.
			observer?.setListener(WeakReference(appStartTimeViewModel))
			if (observer != null) {
				lifecycle.addObserver(observer)
			}
		} catch (e: ArrayIndexOutOfBoundsException) {
			// Only ArrayIndexOutOfBoundsException is caught and logged. Other exceptions propagate
			// to onLibrariesInitialized.
			ErrorLogDispatcher.dispatchError(e)
		}
	}

	private fun schedulePeriodicCleanup() {
		val constraints = Constraints.Builder()
			.setRequiresBatteryNotLow(true)
		// The device-idle constraint is added only on API 23 and later. Older devices require just
		// a battery that is not low.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			constraints.setRequiresDeviceIdle(true)
		}

		// It repeats every 6 hours with a 20-minute flex window, so each run may start between
		// 5h40m and 6h into its period.
		val periodicWorkRequest = PeriodicWorkRequest.Builder(
			CleanCacheDatabaseWorker::class.java, 6, TimeUnit.HOURS, // 6 hours
			20, TimeUnit.MINUTES // flex interval
		).setConstraints(constraints.build()).build()

		// KEEP leaves an existing request in place each time libraries finish, so only one
		// scheduled cleanup exists under this name.
		WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
			"CLEAN_CACHE_DATABASE_WORKER", ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest
		)
	}

	private fun observeViewModel() {
		// Each observer is bound to the activity's lifecycle, and onStart is called only after all
		// of them are attached.
		homeViewModel.navigationEvents.observe(homeActivity) {
			deepLinkHandler.handleAction(it)
		}

		homeViewModel.account.observe(homeActivity) { account: Account? ->
			guestLoginBannerVisibility.setUserLogged(!account?.uuid.isNullOrEmpty())
		}

		homeViewModel.badge.observe(homeActivity) { badge: Badge? ->
			if (badge != null) {
				// The second argument is true for every badge type except PROFILE.
				navigator.showMessage(
					badge, badge.type != AppDestination.PROFILE
				)
			}
		}

		homeViewModel.userLoggedIn.observe(homeActivity) {
			internalAppStatusService.refreshState(homeActivity)
		}

		homeViewModel.deepLinkLoading.observe(homeActivity) {
			// True reports the assist action as completed, and false reports it as failed.
			reportAssistActionStatus(it)
		}

		homeViewModel.onStart()
	}

	private fun reportAssistActionStatus(completed: Boolean) {
		val status = if (completed) {
			"http://schema.org/CompletedActionStatus"
		} else {
			"http://schema.org/FailedActionStatus"
		}

		val action = AssistActionBuilder()
			.setActionToken(intent?.getStringExtra("actions.fulfillment.extra.ACTION_TOKEN").orEmpty())
			.setActionStatus(status)
			.build()
		FirebaseUserActions.getInstance().end(action)
	}

	private fun handleSearchIntent() {
		// A missing query extra opens search with an empty string.
		if (intent?.action == "com.google.android.gms.actions.SEARCH_ACTION") {
			val query = intent?.getStringExtra(SearchManager.QUERY) ?: ""
			homeViewModel.openSearch(query)
		}
	}

	/**
	 * Also reached from the UTM-only branch of handleIntent. Only a successful deferred link is
	 * parsed and routed; empty and exception results are ignored.
	 */
	fun handleDeeplink(context: Context) {
		lifecycleScope.launch {
			when (val result = facebookAppLink.fetchDeferredLink(context)) {
				is DeferredLinkResult.Success -> {
					val request = homeViewModel.parseDeepLink(result.targetUri)
					homeViewModel.handleDeepLink(request)
				}
				is DeferredLinkResult.DeferredLinkEmpty -> {
				}
				is DeferredLinkResult.Exception -> {
				}
			}
		}
	}

	private fun handlePushNotification() {
		// The push payload is read as a Parcelable under the "push" key. Without it, nothing is
		// reported.
		val pushNotification: PushNotification? = intent?.extras?.getParcelable(BUNDLE_KEY_PUSH)
		if (pushNotification != null) {
			appStartTimeViewModel.onPushReceived(pushNotification)
		}
	}

	/**
	 * Hands the activity's current intent to the tracker first, then the activity itself.
	 */
	private fun initTrackers() = appsFlyerDeepLinkTracker.handleIntent(homeActivity.intent).also {
		appsFlyerDeepLinkTracker.handleActivity(homeActivity)
	}

	private fun loadHomeData() {
		homeViewModel.incrementRefreshCounter()
	}

	private fun isAppboySource(): Boolean {
		// The comparison is exact and case-sensitive, so "appboy" gives false.
		return intent?.extras?.getString("source") == "Appboy"
	}

	companion object {
		private const val BUNDLE_KEY_PUSH = "push"
		/**
		 * Used both to start the immediate update flow and to recognize its result in
		 * onActivityResult.
		 */
		private const val UPDATE_REQUEST_CODE = 1001
		private const val APP_NAVIGATION_CONTAINER_FRAGMENT_TAG =
			"APP_NAVIGATION_CONTAINER_FRAGMENT"
		private const val ONBOARDING_CONTAINER_FRAGMENT_TAG =
			"ONBOARDING_CONTAINER_FRAGMENT"
		private const val SPLASH_FRAGMENT_TAG = "SPLASH_FRAGMENT"
		private const val EXTRA_REFERRER_URI = "EXTRA_REFERRER_URI"
	}
}
