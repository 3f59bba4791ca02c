/*
 * Drives the onboarding screen from two actions. On a selected merchant, it posts the texts mapped
 * from remote config, saves the merchant id and reports the onboarding view. On a load-address
 * request, it fetches the session address and then the saved merchant's location for that address.
 * The address path relies on a merchant having been saved first, because loadMerchantDetails reads
 * the id back through getScannedMerchant rather than taking it from an action. All results leave
 * through OnboardingViewState, and a failure in either fetch ends in COMPLETED with the Finished
 * effect.
 */
package fendemex.onboarding

import app.address.Address2
import androidx.lifecycle.viewModelScope
import app.provider.AppProvider
import app.groceries.scan.ScanItemEventRouter
import app.address.format.AddressFormatter
import kotlinx.coroutines.launch
import result.onFailure
import result.onSuccess
import mapper.ScanAndGoMapper
import app.injection.delivery.MerchantLocationSource
import app.feed.factory.FetchSession
import usecase.ClearScannedItems
import app.groceries.merchant.Configuration2
import usecase.SaveScannedMerchant
import validation.BaseViewModel

class FendeMexOnboardingViewModel constructor(
    private val fendeMexRemoteConfigService: AppProvider,

    private val fendeMexMapper: ScanAndGoMapper,

    // UseCase
    private val saveScannedMerchant: SaveScannedMerchant,
    private val getScannedMerchant: Configuration2,
    private val getMerchantById: MerchantLocationSource,
    private val addressFormater: AddressFormatter,
    private val sessionAddress: FetchSession,
    private val clearScannedItems: ClearScannedItems,

    // Events
    private val eventRouter: ScanItemEventRouter
) : BaseViewModel<OnboardingViewState, ViewAction>() {
    /**
     * A getter, so it returns the state instance on every access instead of keeping a copy.
     */
    override val viewState get() = state
    val state = OnboardingViewState()

    init {
        // Runs once each time the view model is created, so scanned items are cleared before any
        // action is handled.
        clearScannedItems()
    }

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.MerchantSelected -> {
                // The texts effect is posted before the merchant is saved. Saving is synchronous,
                // so a LoadAddress sent afterwards sees the new id.
                loadRemoteConfig()
                saveMerchant(viewAction.merchantId)
                eventRouter.onViewOnboarding()
            }
            ViewAction.LoadAddress -> handleLoadAddress()
        }
    }

    private fun loadRemoteConfig() {
        val uiModel = fendeMexMapper.mapFrom(fendeMexRemoteConfigService.delegate)
        state.effect.value = OnboardingViewState.OnboardingEffect.ShowUiModel(uiModel)
    }

    private fun loadUserAddress() {
        // Set before launching, so isLoading turns true at once. It stays LOADING across both
        // fetches until a success or failure sets COMPLETED.
        state.state.value = OnboardingViewState.LoadState.LOADING
        viewModelScope.launch {
            sessionAddress()
                .onSuccess { loadMerchantDetails(it) }
                .onFailure { setCompleted() }
        }
    }

    private fun handleLoadAddress() = loadUserAddress()

    private fun saveMerchant(merchantId: String) = saveScannedMerchant(merchantId)

    private fun setCompleted() {
        state.state.value = OnboardingViewState.LoadState.COMPLETED
        state.effect.value = OnboardingViewState.OnboardingEffect.Finished
    }

    private fun loadMerchantDetails(address: Address2) {
        viewModelScope.launch {
            // Uses the stored scanned merchant and the address coordinates, and passes no zip
            // code.
            getMerchantById.fetchMerchantLocation(
                merchantId = getScannedMerchant(),
                latitude = address.latitude,
                longitude = address.longitude,
                zipCode = null,
            )
                .onSuccess {
                    // The load state is marked complete before either branch posts its effect.
                    state.state.value = OnboardingViewState.LoadState.COMPLETED
                    // If delivery is available at this address, scanning starts and the screen is
                    // dismissed. Otherwise, an address change is reported and the full formatted
                    // address is shown.
                    if (it.deliveryInfo.isAvailableOnAddress) {
                        eventRouter.onClickStartScan()
                        state.effect.value = OnboardingViewState.OnboardingEffect.Dismissed
                    } else {
                        eventRouter.onAddressChange()
                        state.effect.value = OnboardingViewState.OnboardingEffect.ShowAddress(
                            address = addressFormater.formatAddressFull(address)
                        )
                    }
                }
                .onFailure { setCompleted() }
        }
    }
}
