/*
 * Loads one of three club screens (management, detail or usage statement), publishes the result
 * through the shared ScreenStateHolder, and reports analytics and trace outcomes. View actions
 * enter through dispatchViewAction. SubscriptionFlow only records the screen, subscription id and
 * access point, and Close and Back then reload using those values, so the defaults make them load
 * the management screen until a SubscriptionFlow arrives. Each load posts LOADING, reads the
 * session address once, runs the screen's loader, and then either posts SUCCESS with a ShowScreen
 * effect or reports the error, posts ERROR and records a failure on the trace. A successful
 * management load with no survey also stores prompt-driven expiring or rebuy subscription data.
 */
package club.garvatro.viewmodel

import app.address.Address2
import app.analytics.ScreenEventTracker
import androidx.lifecycle.viewModelScope
import validation.BaseViewModel
import br.com.miretec.garrorex.domain.models.GarroRexProfileSubscriptionModel
import app.club2.ClubIdentifier
import app.club2.ClubManagementFailure
import app.club2.ClubManagementLoadIdentifier
import club.galtara.SubscriptionError
import kotlinx.coroutines.launch
import app.loadstate.GarroRexDestination
import app.loadstate.ScreenStateHolder
import club.sylemex.MarketplaceScreen
import club.sylemex.ProfileModel
import club.sylemex.ProfilePromptModel
import club.sylemex.ProfileSubscriptionType
import app.tracing.Tracer
import app.settings.di3.NavigationResolver
import app.origin.OriginArea
import app.result2.Result2
import address3.SessionRepository2
import app.subscription2.ExpiringSubscriptionsStore
import app.subscription2.GetProfileSubscriptions
import app.subscription2.RebuyExpiringSubscriptionsAction
import app.club4.ClubPreferences
import app.subscription2.StringSupplier
import app.subscription2.SubscriptionLoader
import app.subscription2.UpdateSubscriptionAddressAction
import app.injection.context.SurveyImagesLoader
import dataservices.DialogMapper
import survey.ui.AlteTecUIModel
import tracing.TraceReporter

class GarroRexProfileViewModel(
    override val viewState: ScreenStateHolder,
    private val getClubProfile: RebuyExpiringSubscriptionsAction,
    private val getClubProfileSubscription: UpdateSubscriptionAddressAction,
    private val getClubExpiringSubscriptions: GetProfileSubscriptions,
    private val setClubExpiringSubscriptions: ExpiringSubscriptionsStore,
    private val getClubRebuySubscriptionId: StringSupplier,
    private val getClubUsageStatement: SubscriptionLoader,
    private val setClubRebuySubscriptionId: ClubPreferences,
    private val getNavigationRoute: NavigationResolver,
    private val eventsRouter: ScreenEventTracker,
    private val sessionRepository: SessionRepository2,
    private val watchdog: Tracer,
    private val getSurveyImagesDrawablesUseCase: SurveyImagesLoader,
    private val surveyUiModelMapper: DialogMapper
) : BaseViewModel<ScreenStateHolder, GarroRexDestination>() {

    /**
     * Id of the subscription for the detail and usage statement loads. When it is null, those
     * loaders receive an empty string through orEmpty.
     */
    private var selectedId: String? = null
    /**
     * Picks which loader runs and which analytics call is used in every tracking branch below. It
     * is changed only by a SubscriptionFlow action.
     */
    private var currentScreen: MarketplaceScreen = MarketplaceScreen.MANAGEMENT
    /**
     * Reported by name only when a management profile is shown, through trackAccessPoint.
     */
    private var source: OriginArea = OriginArea.NONE

    /**
     * Close and Back both reload the current screen. Retry does not reload: it only emits the
     * Close effect. SubscriptionFlow changes state without loading, so a Close or Back must follow
     * for the new screen to appear.
     */
    override fun dispatchViewAction(viewAction: GarroRexDestination) {
        when (viewAction) {
            is GarroRexDestination.OpenSection -> {
                handleRouteAction(
                    url = viewAction.url,
                    sectionName = viewAction.sectionName
                )
            }

            GarroRexDestination.Close -> {
                loadBasedOnCurrentScenario()
            }

            GarroRexDestination.Back -> {
                loadBasedOnCurrentScenario()
            }

            is GarroRexDestination.SubscriptionFlow -> {
                updateScreenState(
                    screen = viewAction.scenario,
                    subscriptionId = viewAction.subscriptionId,
                    accessPoint = viewAction.accessPoint
                )
            }

            GarroRexDestination.Retry -> clearProfileState()
        }
    }

    /**
     * Navigation is emitted only when the URL resolves; otherwise a RouteFailure carrying the URL
     * is reported. The section analytics call runs in both cases, chosen by currentScreen, and a
     * null section name is sent as an empty string.
     */
    private fun handleRouteAction(url: String, sectionName: String?) {
        getNavigationRoute.resolve(url)?.let {
            viewState.events.postValue(ScreenStateHolder.ScreenEffect.Navigate(it))
        } ?: onRouteUnresolved(url)

        when (currentScreen) {
            MarketplaceScreen.MANAGEMENT -> eventsRouter.trackSectionView(sectionName.orEmpty())
            MarketplaceScreen.DETAIL -> eventsRouter.trackSectionClick(sectionName.orEmpty())
            MarketplaceScreen.USAGE_STATEMENT -> eventsRouter.trackSectionExit(sectionName.orEmpty())
        }
    }

    /**
     * Only reports the missing address. The caller keeps loading and passes the null address on to
     * the loader.
     */
    private fun handleMissingAddress(address: Address2?) {
        if (address == null) {
            eventsRouter.reportError(
                SubscriptionError.AddressFailure,
                currentScreen
            )
        }
    }

    private fun onLoadFailure(error: SubscriptionError) {
        eventsRouter.reportError(
            error,
            currentScreen
        )

        setLoadingState(ScreenStateHolder.State.ERROR)
    }

    /**
     * Uses value rather than postValue, so the effect is set at once and must be set on the main
     * thread.
     */
    private fun clearProfileState() {
        viewState.events.value = ScreenStateHolder.ScreenEffect.Close
    }

    private fun hasSurvey(surveyUIModel: AlteTecUIModel?): Boolean {
        return surveyUIModel != null
    }

    /**
     * With a survey, the prompt is left out of ShowScreen and no prompt analytics fire. Without
     * one, the profile's prompt is shown and, if present, tracked. SUCCESS is posted and the view
     * logged before the effect is emitted.
     */
    private fun applyClubProfile(clubProfile: ProfileModel, surveyUIModel: AlteTecUIModel?) {
        setLoadingState(ScreenStateHolder.State.SUCCESS)
        logProfileView(clubProfile)

        if (hasSurvey(surveyUIModel)) {
            viewState.events.value = ScreenStateHolder.ScreenEffect.ShowScreen(
                screen = clubProfile.components,
                prompt = null,
                alteTecUIModel = surveyUIModel
            )
        } else {
            viewState.events.value = ScreenStateHolder.ScreenEffect.ShowScreen(
                screen = clubProfile.components,
                prompt = clubProfile.prompt,
                alteTecUIModel = null
            )

            // openSubscription only sends a prompt analytics event for the current screen. It
            // opens nothing.
            clubProfile.prompt?.let {
                openSubscription(it)
            }
        }



    }

    /**
     * postValue makes the state update safe from any thread, but it is delivered later than
     * effects set through value.
     */
    private fun setLoadingState(state: ScreenStateHolder.State) {
        viewState.state.postValue(state)
    }

    private fun updateScreenState(
        screen: MarketplaceScreen,
        subscriptionId: String?,
        accessPoint: OriginArea
    ) {
        this.currentScreen = screen
        this.selectedId = subscriptionId
        this.source = accessPoint
    }

    private fun loadBasedOnCurrentScenario() {
        // Each call starts a new coroutine. Two quick Close or Back actions can therefore run two
        // loads that both write state and effects.
        viewModelScope.launch {
            setLoadingState(ScreenStateHolder.State.LOADING)
            // Takes a one-time snapshot of the address. Later address changes do not trigger a
            // reload.
            val address = sessionRepository.getAddressAsStateFlow().value

            handleMissingAddress(address)

            when (currentScreen) {
                MarketplaceScreen.MANAGEMENT -> loadClubProfile(address)
                MarketplaceScreen.DETAIL -> loadClubProfileSubscription(
                    id = selectedId.orEmpty(),
                    address = address
                )
                MarketplaceScreen.USAGE_STATEMENT -> loadClubUsageStatement(
                    subscriptionId = selectedId.orEmpty(),
                    address = address
                )
            }
        }
    }

    /**
     * The expiring subscriptions and rebuy id read here go to the loader. The same expiring list
     * is also the base that processSubscription rewrites after success.
     */
    private suspend fun loadClubProfile(address: Address2?) {
        val busTraffic = watchdog.startTrace(
            traceable = ClubManagementLoadIdentifier,
            tags = mapOf(ClubIdentifier.ClubManagementIdentifier.identifier)
        )
        val expiringSubscriptions = getClubExpiringSubscriptions()
        val subscriptionRebuyId = getClubRebuySubscriptionId()

        val expiringSubscriptionsIds = expiringSubscriptions.map { it.id }

        when (val result = getClubProfile.rebuyExpiringSubscriptions(
            expiringSubscriptionIds = expiringSubscriptionsIds,
            rebuySubscriptionId = subscriptionRebuyId,
            address = address
        )) {
            is Result2.Success -> {

                // Stays null unless the response has a survey. In that case the images are loaded
                // first and then passed with the survey to the mapper.
                var surveyUIModel: AlteTecUIModel? = null

                if (result.value.survey != null) {
                    val images =
                        getSurveyImagesDrawablesUseCase.loadImages(
                            dialogImageUrl = result.value.survey.dialog.image,
                            surveyImageModelList = result.value.survey.surveyImages
                        )
                    surveyUIModel =
                        surveyUiModelMapper.map(
                            from = result.value.survey,
                            dialogImageAndAlteTecImagesPair = images
                        )
                }

                applyClubProfile(clubProfile = result.value, surveyUIModel = surveyUIModel)
                // Repeats the survey check in applyClubProfile, so stored subscription data is
                // updated only when the prompt was shown rather than the survey.
                if (result.value.survey == null) {
                    result.value.prompt?.let {
                        processSubscription(
                            prompt = it,
                            list = expiringSubscriptions
                        )
                    }
                }
                // The trace is finished only after the profile is applied and the subscription
                // data is stored.
                busTraffic.finish()
            }

            is Result2.Failure -> finishWithError(result.value, busTraffic)
        }
    }

    private suspend fun loadClubProfileSubscription(id: String, address: Address2?) {
        val watchdogTrace = watchdog.startTrace(
            traceable = ClubManagementLoadIdentifier,
            tags = mapOf(ClubIdentifier.ClubDetailIdentifier.identifier)
        )
        // The detail screen never builds a survey model, so any prompt in the result is always
        // shown.
        when (val result = getClubProfileSubscription.updateAddress(
            subscriptionId = id,
            address = address
        )) {
            is Result2.Success -> {
                applyClubProfile(clubProfile = result.value, surveyUIModel = null)
                watchdogTrace.finish()
            }

            is Result2.Failure -> finishWithError(result.value, watchdogTrace)
        }
    }

    private suspend fun loadClubUsageStatement(subscriptionId: String, address: Address2?) {
        val watchDog = watchdog.startTrace(
            traceable = ClubManagementLoadIdentifier,
            tags = mapOf(ClubIdentifier.ClubUsageStatementIdentifier.identifier)
        )

        when (val result = getClubUsageStatement.loadSubscription(
            subscriptionId = subscriptionId,
            address = address
        )) {
            is Result2.Success -> {
                applyClubProfile(clubProfile = result.value, surveyUIModel = null)
                watchDog.finish()
            }

            is Result2.Failure -> finishWithError(result.value, watchDog)
        }
    }

    private fun openSubscription(prompt: ProfilePromptModel) {
        when (currentScreen) {
            MarketplaceScreen.MANAGEMENT -> {
                eventsRouter.trackPromptClick(prompt)
            }

            MarketplaceScreen.DETAIL -> {
                eventsRouter.trackPromptView(prompt)
            }

            MarketplaceScreen.USAGE_STATEMENT -> {
                eventsRouter.trackPromptDismiss(prompt)
            }
        }
    }

    private fun onRouteUnresolved(url: String) {
        eventsRouter.reportError(
            SubscriptionError.RouteFailure,
            currentScreen,
            url
        )
    }

    private fun logProfileView(clubProfile: ProfileModel) {
        // If the profile has no analytics or no screenState, "NONE" is sent instead.
        val screenState = clubProfile.analytics?.screenState ?: "NONE"

        when (currentScreen) {
            MarketplaceScreen.DETAIL -> {
                eventsRouter.trackScreenView(screenState = screenState)
            }

            MarketplaceScreen.MANAGEMENT -> {
                // source.name is the enum constant's name, so the default OriginArea.NONE is sent
                // as "NONE".
                eventsRouter.trackAccessPoint(source.name, screenState)
            }

            MarketplaceScreen.USAGE_STATEMENT -> {
                eventsRouter.trackScreenEnter(
                    screenState = screenState
                )
            }
        }
    }

    /**
     * The error report and the ERROR state come before the trace failure is recorded and the trace
     * finished.
     */
    private fun finishWithError(
        error: SubscriptionError,
        trace: TraceReporter<ClubManagementLoadIdentifier, ClubManagementFailure>
    ) {
        onLoadFailure(error)
        finishWithResult(
            error = error,
            trace = trace
        )
    }

    private fun finishWithResult(
        error: SubscriptionError,
        trace: TraceReporter<ClubManagementLoadIdentifier, ClubManagementFailure>
    ) {
        // ConnectionLostFailure is matched by type and records its domain and description.
        // ContentFailure is matched by equality and records ContentLoadFailure. Any other error,
        // such as AddressFailure, is recorded as ConnectionLostFailure with only its message.
        when (error) {
            is SubscriptionError.ConnectionLostFailure -> trace.registerFailure(
                ClubManagementFailure.ConnectionLostFailure,
                error.domain,
                error.description
            )
            SubscriptionError.ContentFailure -> trace.registerFailure(
                ClubManagementFailure.ContentLoadFailure,
                error.message
            )
            else -> trace.registerFailure(
                ClubManagementFailure.ConnectionLostFailure,
                error.message
            )
        }
        // Reached on every branch, so each failed load closes its trace exactly once.
        trace.finish()
    }

    // Replaces any stored entry with the same id by the new one.
    private fun updateExpiringSubscriptions(
        id: String,
        timeToLive: String,
        list: List<GarroRexProfileSubscriptionModel>
    ) {
        val selectedSubscription = GarroRexProfileSubscriptionModel(
            id = id,
            timeToLive = timeToLive
        )
        // For a stored list [A, B] and id B, the result is [A, new B]. For id C, it is [A, B, C].
        // The new entry always goes last, and the whole list is saved again.
        val filteredList = list.filterNot { it.id == id }.toMutableList()
        filteredList.add(selectedSubscription)
        setClubExpiringSubscriptions.saveExpiringSubscriptions(filteredList)
    }

    private fun processSubscription(
        prompt: ProfilePromptModel,
        list: List<GarroRexProfileSubscriptionModel>
    ) {
        // EXPIRING prompts without a timeToLive store nothing. REBUY prompts save only the prompt
        // id and leave the expiring list untouched.
        when (prompt.subscriptionType) {
            ProfileSubscriptionType.EXPIRING -> {
                prompt.timeToLive?.let {
                    updateExpiringSubscriptions(
                        id = prompt.id,
                        timeToLive = it,
                        list = list
                    )
                }
            }

            ProfileSubscriptionType.REBUY -> setClubRebuySubscriptionId.setRebuySubscriptionId(prompt.id)
        }
    }
}
