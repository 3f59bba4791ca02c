/*
 * Drives manual entry of a QR delivery code: it supplies the input form's texts and filters,
 * checks a code's length, and looks the code up in the delivery repository. Lookups run in the
 * given coroutine scope and report progress through the shared viewState: LoadingState first, then
 * either navigation to the returned action or an error dialog followed by HiddenState. Each error
 * result and each successful checkout lookup is logged to analytics as a failed or successful
 * delivery code input.
 */
package app.jalmeto

import android.text.InputFilter

import com.evvedex.movilepaysdk.domain.RequestException
import com.evvedex.movilepaysdk.domain.SmartMessage
import com.evvedex.movilepaysdk.domain.qrcodedelivery.AppQRCodeDeliveryRepository
import com.evvedex.movilepaysdk.domain.qrcodedelivery.QRCodeDeliveryRepository
import com.evvedex.movilepaysdk.model.Receiver
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.extensions.checkNull
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexDeliveryCheckoutAction
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.evvedex.movilepaysdk.view.EvveDexSimpleBottomDialog
import com.normemex.android.core.injector.Injector

import app.analytics7.AnalyticsEventLogger
import app.elvirel.StringResources
import app.scanner.ScannerViewState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.delivery.DeliveryType

class DeliveryInputConfigurationImpl(
    private val navigator: Navigator,
    private val deliveryRepository: QRCodeDeliveryRepository = Injector.get<AppQRCodeDeliveryRepository>(),
    private val evveDexEventsUseCases: AnalyticsEventLogger = Injector.get(),
    private val viewModelScope: CoroutineScope,
    private val viewState: SingleLiveEvent<ScannerViewState>
) : DeliveryInputConfiguration {

    /**
     * Logs the failure without receiver data, shows the server's message when the error is a
     * RequestException and the default texts otherwise, then hides the loading state.
     */
    private fun handleDeliveryError(error: Exception) {
        trackDeliveryEvent(isSuccess = false)
        if (error is RequestException) {
            showSmartMessage(error.smartMessage)
        } else {
            showSmartMessage(null)
        }
        viewState.postValue(ScannerViewState.HiddenState)
    }

    private fun showSmartMessage(message: SmartMessage?) {
        // A null message falls back to the string-resource title, text and button; a present one
        // uses its own fields, with an empty title when none is given and the default button label
        // when its button text is null.
        message.checkNull(
            nullHandler = {
                ContextHolder.get().run {
                    showSimpleDialog(
                        getString(StringResources.DELIVERY_INPUT_ERROR_TITLE),
                        getString(StringResources.DELIVERY_INPUT_ERROR_MESSAGE),
                        getString(StringResources.INPUT_ERROR_BUTTON_TEXT)
                    )
                }
            },
            elseHandler = {
                showSimpleDialog(
                    it.smartMessage.title ?: "",
                    it.smartMessage.text,
                    it.smartMessage.buttonText
                        ?: ContextHolder.get().getString(StringResources.INPUT_ERROR_BUTTON_TEXT)
                )
            }
        )
    }

    private fun trackDeliveryEvent(isSuccess: Boolean, receiver: Receiver? = null) {
        // Receiver id and name are attached only when a receiver is passed, which in this class
        // happens only on a successful checkout lookup.
        if (receiver != null) {
            evveDexEventsUseCases.walletCallbackInputCode(
                DeliveryType.QR_CODE_DELIVERY,
                isSuccess,
                receiver.id,
                receiver.name
            )
        } else {
            evveDexEventsUseCases.walletCallbackInputCode(
                DeliveryType.QR_CODE_DELIVERY,
                isSuccess
            )
        }
    }

    private fun showSimpleDialog(
        title: String,
        message: String?,
        buttonText: String
    ) {
        // Both dismissing the sheet and pressing its single button just close it.
        EvveDexSimpleBottomDialog
            .Builder()
            .withTitle(title)
            .withMessageText(message)
            .withDismissListener { it.dismiss() }
            .withPrimaryButton(buttonText, listener = { it.dismiss() })
            .build().let {
                navigator.showBottomSheetDialog(it)
            }
    }

    override fun getInputConfiguration(): ScannerViewState.InputFormState {
        return ContextHolder.get().run {
            // The length cap of 20 matches the upper bound in isValidCode, and InputCharFilter
            // removes whitespace from typed or pasted text.
            ScannerViewState.InputFormState(
                getString(StringResources.DELIVERY_INPUT_HINT),
                getString(StringResources.SCAN_QR_CODE_BUTTON),
                getString(StringResources.WALLET_CONTINUE),
                arrayOf<InputFilter>(
                    InputCharFilter,
                    InputFilter.LengthFilter(20)
                ),
            )
        }
    }

    override fun loadDeliveryInfo(codeId: String) {
        viewModelScope.launch {
            viewState.value = ScannerViewState.LoadingState
            val result = deliveryRepository.getDeliveryInfo(
                codeId,
                AppQRCodeDeliveryRepository.DeliveryInfoSource.INPUT
            )
            if (result is Result.Success) {
                val deliveryModel = result.data
                // Only a checkout action is logged as a success; any other action type is
                // navigated to without an analytics event.
                when (val deliveryAction = deliveryModel.action) {
                    is EvveDexDeliveryCheckoutAction -> {
                        trackDeliveryEvent(isSuccess = true, deliveryAction.delivery.receiver)
                    }
                }
                // Navigation happens for every successful result, tagged with the manual input
                // access point.
                navigator.navigate(deliveryModel.action, AccessPoint.QR_CODE_DELIVERY_INPUT)
            } else if (result is Result.Error) {
                handleDeliveryError(result.error)
            }
        }
    }

    override fun isValidCode(codeId: String): Boolean {
        // Accepts 10 to 20 characters inclusive: a 9-character code fails, 10 and 20 pass, and 21
        // fails.
        return codeId.length in 10..20
    }
}
