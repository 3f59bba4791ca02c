/*
 * Declares a view model over NavigationConstants state and NavigationHelper actions. It receives
 * its account, device, session, feature flag, remote config and QR code collaborators through the
 * constructor.
 */
package wallet

import app.factory.pair.TwoFaRemoteConfigProvider
import app.navigation5.NavigationConstants
import app.navigation5.NavigationHelper
import app.presenter.di.AccessibilityContract
import app.presenter.di.DeviceDataContract
import app.presenter.di.FeatureFlagContract
import app.presenter.di.SessionAction
import app.presenter.di.SessionObserverContract
import app.presenter.di.SessionScopedContract
import app.presenter.di.SessionStatusContract
import qrcode.QrCodeRouter
import validation.BaseViewModel

internal class EvveDexViewModel(
    override val viewState: NavigationConstants,
    private val getRestaurantsCompleteUrl: AccessibilityContract,
    private val getEvveDexDeviceData: DeviceDataContract,
    private val updateEvveDexCustomerTags: SessionAction,
    private val getEvveDexCustomerName: SessionScopedContract,
    private val getEvveDexLocation: SessionStatusContract,
    private val isEvveDexLogged: SessionObserverContract,
    private val isEvveDexExperimentEligible: FeatureFlagContract,
    private val remoteConfigService: TwoFaRemoteConfigProvider,
    private val qrCodeHandlerService: QrCodeRouter
) : BaseViewModel<NavigationConstants, NavigationHelper>() {
    /**
     * The when has only an else branch, so every action evaluates to Unit and the view state is
     * left as it was.
     */
    override fun dispatchViewAction(viewAction: NavigationHelper) {
        return when (viewAction) {
            else -> Unit
        }
    }
}
