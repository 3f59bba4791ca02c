/*
 * Drives the splash screen: the Loading action shows the splash and launches a merchant-id lookup,
 * either from the session address and nearby dark stores or from a remote-config retail id. When
 * the image flag is on, it also starts a timer whose end sets storeLoading. Lookup outcomes go
 * into the shared SplashScreenState2 flags, and whichever of lookup or timer finishes last emits
 * the merchant, error or store-not-found state. Each exit is reported to the event sink with its
 * elapsed time. The Failure action ends the wait early, and Success cancels the coroutine scope.
 */
package app.splash

import analytics5.ErrorKind
import analytics5.SplashEventSink
import androidx.lifecycle.viewModelScope
import app.binding.providers.GroceriesRemoteConfigService
import app.di.providers4.NearbyMerchantsSource
import app.common.orFalse
import lanvito.featureflag.FeatureFlagService
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.factories3.MerchantsItemsModelUseCase
import app.result2.Result2
import app.feed.factory.FetchSession
import java.util.Calendar
import validation.BaseViewModel

class SplashScreenViewModel(
    private val getMerchantsItemsModelUseCase: MerchantsItemsModelUseCase,
    private val groceriesRemoteConfigService: GroceriesRemoteConfigService,
    private val lanviToEventsRouter: SplashEventSink,
    private val getDarkStoreNearbyUseCase: NearbyMerchantsSource,
    private val getSessionAddress: FetchSession,
    private val lanviToFeatureFlagService: FeatureFlagService
) : BaseViewModel<SplashScreenState2, SplashScreenState>() {
    /**
     * Set in initFlow; trackSplashExit subtracts it from the current time to report how long the
     * splash lasted.
     */
    private var startTimeMillis: Long = 0
    private val scope = viewModelScope

    override val viewState: SplashScreenState2 get() = splashState
    val state: SplashScreenState2 get() = viewState

    /**
     * Falls back to 2000 ms when the flag returns null; a flag value of 3500 gives a 3500 ms
     * splash.
     */
    private fun getSplashTimeMillis() = lanviToFeatureFlagService.getSplashTimeMillisFlag()?.toLong() ?: 2_000L

    private fun initFlow() {
        loadSplashState()
        // Recorded after the first view state is emitted and before the lookup starts, so the
        // reported duration covers the lookup.
        startTimeMillis = Calendar.getInstance().getTimeInMillis()
        scope.launch {
            if (lanviToFeatureFlagService.isDarkStoreFlowEnabled()) getDarkStoreId()
            else getMerchantId()
        }
    }

    private fun loadSplashState() {
        // With the image flag off, no timer starts and the flags are not reset, so storeLoading
        // only becomes true through the Failure action; the view gets a fixed 2000 ms.
        if (isSplashImageEnabled()) {
            // Clears flags left from an earlier attempt, so a retry waits for a fresh timer end
            // and a fresh lookup result.
            resetLoadingFlags()
            state.stateEvents.value = SplashScreenState2.ViewState.ShowSplashState(
                isSplashImageEnabled(),
                getSplashTimeMillis()
            )
            startSplashImageTimer()
        } else {
            state.stateEvents.value = SplashScreenState2.ViewState.ShowSplashState(false, 2_000)
        }

    }

    private fun startSplashImageTimer() {
        if (isSplashImageEnabled()) viewModelScope.launch {
            delay(getSplashTimeMillis())
            onSplashImageTimeout()
        }
    }

    private fun showGenericError() {
        state.errorVisible.value = true
        state.errorType.value = ErrorKind.GENERIC_ERROR
        emitFinalStateIfReady()
    }

    /**
     * A null or empty id takes the store-not-found path; a non-empty id is stored before
     * emitMerchantStateIfReady reads it back.
     */
    private fun handleMerchantId(merchantId: String?) {
        if (!merchantId.isNullOrEmpty()) {
            state.merchantLoaded.value = true
            state.merchantId.value = merchantId
            emitMerchantStateIfReady()
        } else {
            state.errorVisible.value = true
            state.errorType.value = ErrorKind.STORE_NOT_FOUND
            emitFinalStateIfReady()
        }
    }

    private fun resetLoadingFlags() {
        state.storeLoading.value = false
        state.merchantLoaded.value = false
        state.errorVisible.value = false
    }

    private fun trackSplashExit(
        isSuccess: Boolean, errorKind: ErrorKind? = null
    ) {
        val duration = Calendar.getInstance().getTimeInMillis() - startTimeMillis
        val merchantId = state.merchantId.value.orEmpty()
        lanviToEventsRouter.callbackExpressSplashScreen(
            duration = duration,
            success = isSuccess,
            errorType = errorKind,
            merchantId = merchantId
        )

    }

    // Shows the error only once the splash timer has finished.
    private fun emitFinalStateIfReady() {
        // Example: the lookup fails at 800 ms while the timer runs 2000 ms; errorVisible is true
        // but storeLoading is false, so nothing is emitted until onSplashImageTimeout calls this
        // again.
        if (state.storeLoading.value.orFalse() && state.errorVisible.value.orFalse()) {
            state.stateEvents.value =
                if (state.errorType.value == ErrorKind.STORE_NOT_FOUND) SplashScreenState2.ViewState.StoreNotFoundState
                else SplashScreenState2.ViewState.ErrorState
            trackSplashExit(false, state.errorType.value)
        }
    }

    // Opens the merchant only once the splash timer has finished.
    private fun emitMerchantStateIfReady() {
        if (state.storeLoading.value.orFalse() && state.merchantLoaded.value.orFalse()) {
            val merchantId = state.merchantId.value.orEmpty()
            state.stateEvents.value = SplashScreenState2.ViewState.MerchantState(merchantId)
            trackSplashExit(true)
            // Resetting here stops a later timeout or Failure action from emitting the merchant a
            // second time.
            resetLoadingFlags()
        }
    }

    /**
     * Called by the timer and by the Failure action; it tries the merchant state first, then the
     * error state.
     */
    private fun onSplashImageTimeout() {
        state.storeLoading.value = true
        emitMerchantStateIfReady()
        emitFinalStateIfReady()
    }

    // A failed session address lookup is shown as a generic error.
    private suspend fun getDarkStoreId() {
        // Any non-success from either lookup gives a generic error; only a successful lookup with
        // an empty id gives store-not-found.
        val addressNearbyResult = getSessionAddress.invoke()
        if (addressNearbyResult is Result2.Success) {
            val darkStoreResult = getDarkStoreNearbyUseCase.fetchNearbyMerchants(
                addressNearbyResult.value.latitude,
                addressNearbyResult.value.longitude
            )
            if (darkStoreResult is Result2.Success) handleMerchantId(darkStoreResult.value)
            else showGenericError()
        } else showGenericError()
    }

    private suspend fun getMerchantId() {
        val groceriesRetailId = groceriesRemoteConfigService.getMerchantIdConfig()
        val resultModel = getMerchantsItemsModelUseCase.invoke(groceriesRetailId)
        // An empty merchant list maps to an empty id, which handleMerchantId turns into
        // STORE_NOT_FOUND; otherwise the first item's id is used.
        if (resultModel is Result2.Success) handleMerchantId(
            if (resultModel.value.isNotEmpty()) resultModel.value.first().id else ""
        )
        else showGenericError()
    }

    private fun cancelCoroutines() {
        // scope is viewModelScope, so this cancels both the pending timer and the lookup.
        scope.coroutineContext.cancel()
    }

    override fun dispatchViewAction(viewAction: SplashScreenState) {
        when (viewAction) {
            SplashScreenState.Loading -> initFlow()
            SplashScreenState.Success -> cancelCoroutines()
            SplashScreenState.Failure -> onSplashImageTimeout()
        }
    }

    private val splashState: SplashScreenState2 = SplashScreenState2()
    private fun isSplashImageEnabled(): Boolean = lanviToFeatureFlagService.isSplashImageFlagEnabled()
}
