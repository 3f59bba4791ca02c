/*
 * Runs the splash startup flow as a chain of LiveData sources on one MediatorLiveData and emits
 * the resulting screen decision through `action`. The chain starts only after `setIsAppInit`,
 * waits for the deep link passed to `setDeepLinkData`, and then checks app configuration, the
 * welcome, feature, permission and food onboarding flags, and login state before resolving an
 * address. Each stage removes its own source once its condition passes and only then adds the next
 * one. A stage that stops early stays attached and re-checks on the source's next emission. A
 * second, independent path resolves the deep link held by the repository, so `deepLinkAction` is
 * shared mutable state written from both paths.
 */
package br.com.miretec.splash.view.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.deeplink.DeepLink
import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.deeplink.business.DeepLinkRepository
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.CallbackSetResult
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.log.AppCommonErrorLogger
import br.com.miretec.core.log.CommonErrorLogger
import permission.check.Permission
import br.com.miretec.core.permission.RuntimePermissionCheck
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.core.uri.UriUseCases
import br.com.miretec.core.usage.business.UsageRepository
import br.com.miretec.database.CacheDatabaseRepository
import br.com.miretec.onboarding.business.OnboardingRepository
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.payment.repository.AppPaymentRepository
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.splash.business.SplashRepository
import br.com.miretec.splash.view.SplashAction
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val configurationRepository: ConfigurationRepository,
    onBoardingRepository: OnboardingRepository,
    private val splashRepository: SplashRepository,
    private val runtimePermissionCheck: RuntimePermissionCheck,
    usageRepository: UsageRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val cacheDatabaseRepository: CacheDatabaseRepository,
    private val orderRepository: OrderRepository,
    private val abTestingService: ABTestingService,
    private val addressEventsUseCases: AddressEventsUseCases,
    private val uriUseCases: UriUseCases,
    private val commonErrorLogger: CommonErrorLogger,
    private val paymentRepository: AppPaymentRepository
) : ViewModel() {

    /**
     * Never receives a value itself; it only hosts the chained sources so they are observed while
     * the forever observer is attached.
     */
    private val mediatorLiveData = MediatorLiveData<Unit>()
    private val action = SingleLiveEvent<SplashAction>()
    /**
     * Seeded with Unit so `configurationsLiveData` issues the first configuration request as soon
     * as it is observed; `tryAgainAppConfig` triggers later requests.
     */
    private val tryAgain = SingleLiveEvent<Unit>().apply { value = Unit }
    private val deepLinkLiveData = MutableLiveData<DeepLink>()
    private val welcomeOnBoardingLiveData = onBoardingRepository.completedWelcomeOnBoarding()
    private val permissionOnboardingLiveData = onBoardingRepository.completedPermissionOnBoarding()
    private val featureOnBoardingLiveData = onBoardingRepository.completedFeatureOnBoarding()
    private val foodsSuggestionLiveData = onBoardingRepository.foodsSuggestionOnBoarding()
    private val pendingBestAddressRequest = SingleLiveEvent<Boolean>()
    private val skipLoginLiveData = usageRepository.skippedLogin()
    private val loggedInLiveData = sessionRepository.isLoggedLiveData()
    /**
     * Only a `true` request queries the repository, using the fine-location permission state at
     * that moment; `false` or null maps to an empty MutableLiveData that never emits.
     */
    private val bestAddressSource = Transformations.switchMap(pendingBestAddressRequest) {
        if (it == true) {
            splashRepository.getBestAddress(runtimePermissionCheck.hasPermission(Permission.ACCESS_FINE_LOCATION))
        } else {
            MutableLiveData()
        }
    }

    /**
     * Each `tryAgain` emission starts a fresh `appConfig()` request; error resources are logged
     * with their message but passed through unchanged, so the chain can wait for a later success.
     */
    private val configurationsLiveData = Transformations.switchMap(tryAgain) {
        Transformations.map(configurationRepository.appConfig()) { resource ->

            if (resource != null && resource.isError) {
                commonErrorLogger.logError(AppCommonErrorLogger.SplashLogger.AppConfiguration(resource.message))
            }

            resource
        }
    }
    /**
     * Written by the init chain, by the repository deep-link path and by `resetDeepLinkAction`;
     * whichever writes last is what `SplashAction.Finish` carries.
     */
    internal var deepLinkAction: DeepLinkAction = DeepLinkAction.Nothing
    internal val hideContextCard = configurationRepository.hideContextCardForAddress()

    /**
     * Nothing in the init chain runs until this gets a value, because the first two stages are
     * switchMaps over it.
     */
    private var isAppInit = MutableLiveData<Boolean>()

    /**
     * Empty on purpose: its only job is to make the mediator active so its sources get observed;
     * it is removed in `onCleared`.
     */
    private val observer = Observer<Unit> {}

    /**
     * Each new `isAppInit` value deletes the voucher to apply again and clears the cache database,
     * passing the flag through.
     */
    private val clearDatabase = Transformations.switchMap(isAppInit) {
        orderRepository.deleteVoucherToApply()

        cacheDatabaseRepository.clearDatabase(it)
    }

    private val clearRestaurantInfo = Transformations.switchMap(isAppInit) {
        sessionRepository.clearCurrentDishCardRestaurantIdAndName(it)
    }

    /**
     * The voucher is deleted here at construction, and again whenever `clearDatabase` switches.
     */
    init {
        orderRepository.deleteVoucherToApply()
        mediatorLiveData.addSource(clearDatabase) { resource ->
            if (resource?.status != Status.SUCCESS) return@addSource

            mediatorLiveData.removeSource(clearDatabase)
            mediatorLiveData.addSource(clearRestaurantInfo) { resource ->
                if (resource?.status != Status.SUCCESS) return@addSource

                mediatorLiveData.removeSource(clearRestaurantInfo)
                mediatorLiveData.addSource(deepLinkLiveData) { deepLink ->

                    mediatorLiveData.removeSource(deepLinkLiveData)
                    val deepLinkActionSource = deepLinkRepository.getDeepLinkAction(deepLink)
                    // Loading emissions are ignored; both SUCCESS and ERROR advance, and on error
                    // or missing data the cast falls back to `DeepLinkAction.Nothing`.
                    mediatorLiveData.addSource(deepLinkActionSource) { resource ->

                        if (resource?.status != Status.SUCCESS &&
                            resource?.status != Status.ERROR
                        ) return@addSource

                        mediatorLiveData.removeSource(deepLinkActionSource)

                        deepLinkAction = resource?.data as? DeepLinkAction ?: DeepLinkAction.Nothing

                        // Only SUCCESS advances; on error the source stays attached, so a success
                        // from a retried request can still move the chain on.
                        mediatorLiveData.addSource(configurationsLiveData) { resource ->

                            if (resource?.status != Status.SUCCESS) return@addSource

                            mediatorLiveData.removeSource(configurationsLiveData)

                            // A null pair or null first element counts as completed; when first is
                            // false, the welcome screen is shown with second (default false), and
                            // any deep link action is dropped.
                            mediatorLiveData.addSource(welcomeOnBoardingLiveData) { welcomeCompleted ->

                                if (!(welcomeCompleted?.first ?: true)) {
                                    deepLinkAction = DeepLinkAction.Nothing
                                    action.value = SplashAction.ShowWelcomeOnboarding(
                                        welcomeCompleted?.second ?: false
                                    )
                                    return@addSource
                                }

                                mediatorLiveData.removeSource(welcomeOnBoardingLiveData)

                                // Only an explicit `false` shows the feature onboarding; null
                                // passes through.
                                mediatorLiveData.addSource(featureOnBoardingLiveData) { completed ->

                                    if (completed == false) {
                                        action.value = SplashAction.ShowFeatureOnboarding()
                                        return@addSource
                                    }

                                    mediatorLiveData.removeSource(featureOnBoardingLiveData)

                                    // With fine location already granted, this stage passes even
                                    // if the permission onboarding was never completed.
                                    mediatorLiveData.addSource(permissionOnboardingLiveData) { completed ->

                                        if (completed == false &&
                                            !runtimePermissionCheck.hasPermission(Permission.ACCESS_FINE_LOCATION)
                                        ) {
                                            action.value =
                                                SplashAction.ShowPermissionOnboarding(configurationRepository.isNewOnboardingEnabled)
                                            return@addSource
                                        }

                                        mediatorLiveData.removeSource(permissionOnboardingLiveData)
                                        // MediatorLiveData rejects adding a source that is already
                                        // attached with a different observer, and each lambda here
                                        // is a new instance, so the source is removed first in
                                        // case this callback runs again.
                                        mediatorLiveData.removeSource(foodsSuggestionLiveData)

                                        // The food suggestion is shown when the flag is true and
                                        // the A/B service returns a non-empty result; any other
                                        // combination moves on to the login check.
                                        mediatorLiveData.addSource(foodsSuggestionLiveData) { isFoodOnboardingCompleted ->
                                            if (isFoodOnboardingCompleted == true &&
                                                abTestingService.showNewCuisinesSuggestionOnBoarding().isNotEmpty()
                                            ) {
                                                action.value = SplashAction.ShowFoodSuggestion
                                                return@addSource
                                            }

                                            mediatorLiveData.removeSource(foodsSuggestionLiveData)
                                            mediatorLiveData.removeSource(loggedInLiveData)

                                            // A logged-in user skips the skip-login check
                                            // entirely; `skipLoginLiveData` is removed before
                                            // being re-added for the same reason as above.
                                            mediatorLiveData.addSource(loggedInLiveData) { isLogged ->
                                                if (isLogged == true) {
                                                    mediatorLiveData.removeSource(loggedInLiveData)
                                                    mediatorLiveData.removeSource(skipLoginLiveData)
                                                    findBestAddress(deepLinkAction)
                                                    return@addSource
                                                }

                                                mediatorLiveData.removeSource(skipLoginLiveData)

                                                mediatorLiveData.addSource(skipLoginLiveData) {
                                                    // The login screen is shown only when the A/B flag
                                                    // is on and skip-login is explicitly false; null
                                                    // counts as skipped.
                                                    if (abTestingService.showLoginOnBoarding() && it == false) {
                                                        action.value = SplashAction.ShowLogin()
                                                        return@addSource
                                                    }

                                                    mediatorLiveData.removeSource(loggedInLiveData)
                                                    mediatorLiveData.removeSource(skipLoginLiveData)
                                                    findBestAddress(deepLinkAction)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs alongside the chain: a null link is parsed as an empty string, and the first
        // emission of the action source, loading included, is taken and then removed.
        val linkLiveData = deepLinkRepository.deepLinkLiveData()
        mediatorLiveData.addSource(
            linkLiveData
        ) { link ->
            mediatorLiveData.removeSource(linkLiveData)
            val deepLink = DeepLink.parse(link ?: "", uriUseCases)
            val deepLinkActionSource = deepLinkRepository.getDeepLinkAction(deepLink)
            mediatorLiveData.addSource(deepLinkActionSource) { resource ->
                mediatorLiveData.removeSource(deepLinkActionSource)

                deepLinkAction = resource?.data as? DeepLinkAction ?: DeepLinkAction.Nothing
            }
        }

        // Keeps the mediator and every attached source active for the life of the view model,
        // independent of any lifecycle owner.
        mediatorLiveData.observeForever(observer)
    }

    /**
     * Detaching the forever observer stops the mediator from observing whatever sources are still
     * attached.
     */
    override fun onCleared() {
        super.onCleared()
        mediatorLiveData.removeObserver(observer)
    }

    /**
     * An accurate stored address finishes at once. Without fine location the user goes to the
     * address screen. Otherwise the splash screen is shown while a best address is looked up,
     * saved, and reported to the address events before finishing.
     */
    private fun findBestAddress(deepLinkAction: DeepLinkAction) {
        val address = sessionRepository.getAddress()

        mediatorLiveData.addSource(address) {
            mediatorLiveData.removeSource(address)

            val hasLocationPermission = runtimePermissionCheck.hasPermission(Permission.ACCESS_FINE_LOCATION)

            if (it != null && it.accurate) {
                if (hasLocationPermission) {
                    // The returned LiveData is not observed here.
                    fetchLatLonForAnalyticsTracking()
                }
                goToNextScreen(SplashAction.Finish(it, deepLinkAction))
                resetDeepLinkAction()
                return@addSource
            }

            if (!hasLocationPermission) {
                goToNextScreen(SplashAction.ShowAddressScreen())
                return@addSource
            }

            action.value = SplashAction.ShowSplashScreen()
            // This makes the `bestAddressSource` switchMap call `getBestAddress` before the source
            // is attached below.
            pendingBestAddressRequest.value = true
            //search and get best address
            mediatorLiveData.addSource(bestAddressSource) { bestAddressResource ->

                if (bestAddressResource?.isSuccessOrError() ?: true) {
                    mediatorLiveData.removeSource(bestAddressSource)

                    val bestAddress = bestAddressResource?.data
                    if (bestAddress == null) {
                        goToNextScreen(SplashAction.ShowAddressScreen())
                        return@addSource
                    }

                    // The chain finishes only after the save settles; a SUCCESS reports the
                    // address as set from HISTORY and finishes with it.
                    val saveAddressSource = sessionRepository.saveAddress(bestAddress)
                    mediatorLiveData.addSource(saveAddressSource) { saveAddressResource ->
                        if (saveAddressResource?.isSuccessOrError() ?: true) {

                            mediatorLiveData.removeSource(saveAddressSource)

                            if (saveAddressResource?.status == Status.SUCCESS) {
                                addressEventsUseCases.callbackSetAddress(
                                    addressEntity = bestAddress,
                                    input = SearchAddressInput.HISTORY,
                                    result = CallbackSetResult.Success()
                                )
                                goToNextScreen(SplashAction.Finish(bestAddress, deepLinkAction))
                                resetDeepLinkAction()
                                return@addSource
                            }

                            // A failed save is reported with its message and falls back to the
                            // address screen, leaving `deepLinkAction` unchanged.
                            if (saveAddressResource?.status == Status.ERROR) {
                                addressEventsUseCases.callbackSetAddress(
                                    addressEntity = bestAddress,
                                    input = SearchAddressInput.HISTORY,
                                    result = CallbackSetResult.Error(saveAddressResource.message)
                                )
                                goToNextScreen(SplashAction.ShowAddressScreen())
                                return@addSource
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls the repository with the current permission state and discards the returned value.
     */
    private fun fetchLatLonForAnalyticsTracking() {
        splashRepository.getBestAddress(runtimePermissionCheck.hasPermission(Permission.ACCESS_FINE_LOCATION))
    }

    private fun goToNextScreen(action: SplashAction) {
        this.action.value = action
    }

    /**
     * Starts the whole init chain; a later value re-runs both database and restaurant-info
     * clearing.
     */
    fun setIsAppInit(isAppInit: Boolean) {
        this.isAppInit.value = isAppInit
    }

    /**
     * Consumed once by the chain, which removes `deepLinkLiveData` after its first emission, so
     * values set later are ignored.
     */
    fun setDeepLinkData(deepLink: DeepLink?) {
        deepLinkLiveData.value = deepLink
    }

    fun action() = action

    /**
     * Exposes the same switchMap the chain uses; it emits only after `findBestAddress` sets
     * `pendingBestAddressRequest`.
     */
    fun bestAddress() = bestAddressSource

    fun appConfiguration() = configurationsLiveData

    /**
     * Emits on `tryAgain`, which makes `configurationsLiveData` issue a new configuration request.
     */
    fun tryAgainAppConfig() {
        tryAgain.postCall()
    }

    /**
     * Called after each Finish so a deep link action is delivered only once.
     */
    fun resetDeepLinkAction() {
        deepLinkAction = DeepLinkAction.Nothing
    }

    /**
     * Delegates to the payment repository; it has no link to the splash chain.
     */
    fun updateWrongSavedCreditCardsForMX() {
        paymentRepository.removeWrongSavedCreditCardsForMX()
    }
}
