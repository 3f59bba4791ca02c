/*
 * Turns a loaded driver-info state into view-state updates and one analytics event.
 * dispatchViewAction receives a DriverInfoState and, for Loaded, hands its data to
 * handleDriverInfo. That method first copies values into viewState and then reports the view
 * through the injected tracker. Any state other than Loaded does nothing here.
 */
package app.driverinfo.presenter

import analytics.driver.ViewDriverTracker
import app.driver.DriverInfoState
import app.driver2.DriverInfoData
import app.driver3.DriverModalViewModel
import app.driverinfo.ViewDriverInfoEvent
import validation.BaseViewModel

internal class DriverInfoPresenter(private val driverInfoEventsRouter: ViewDriverTracker) :
    BaseViewModel<DriverModalViewModel, DriverInfoState>() {
    override val viewState = DriverModalViewModel()

    private fun handleDriverInfo(driverInfo: DriverInfoData) {

        setDriverInfoData(driverInfo)

        sendDriverInfoEvent(driverInfo)
    }

    /**
     * Copies three values from the driver data into viewState's fields through postValue, so
     * observers get them as posted updates rather than direct sets.
     */
    private fun setDriverInfoData(driverInfo: DriverInfoData) {
        viewState.dialogMessage.postValue(driverInfo.driverName)
        viewState.dialogTitle.postValue(driverInfo.driverPhotoUrl)
        viewState.driverModal.postValue(driverInfo.driverType.stringRes)
    }

    /**
     * Builds one ViewDriverInfoEvent per call; the driver type's name is lowercased, so a name
     * "PRO" is sent as "pro".
     */
    private fun sendDriverInfoEvent(driverInfo: DriverInfoData) =
        with(driverInfoEventsRouter) {
            trackViewDriver(
                ViewDriverInfoEvent(
                    driverInfo.triggerFrom,
                    orderUuid = driverInfo.orderUuid,
                    driverModal = driverInfo.driverType.name.lowercase(),
                    accessPoint = driverInfo.accessPoint.value
                )
            )
        }

    override fun dispatchViewAction(viewAction: DriverInfoState) {
        when (viewAction) {
            is DriverInfoState.Loaded -> handleDriverInfo(viewAction.driverInfoData)
        }
    }
}
