/*
 * Opens the delivery methods screen and a delivery mode dialog, then turns their activity results
 * back into typed output through callbacks the caller supplies. openDeliveryMethods starts the
 * screen for a result with request code 9587. onActivityResult matches that code, or 7715 for the
 * dialog, and hands the parceled extra to the matching callback. No state is kept between calls,
 * so the request codes alone link each launch to its result.
 */
package app.delivery.navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.delivery3.DeliveryMode2
import app.deliverymethods.DeliveryMethodsTracker
import app.deliverymethods.navigation.DeliveryMethodsFragmentNavigation
import delivery.navigation.DeliveryMethodsNavigationArgs
import delivery.output.DeliveryMethodInputData
import delivery.output.DeliveryMethodOutputData
import pg1.EvneVoDialogInputData
import pg1.EvneVoDialogOutputData
import fragmentlauncher.FragmentLauncher

class DeliveryMethodsCoordinator(
    private val deliveryMethodsNavigator: DeliveryMethodsFragmentNavigation,
    private val appMerchantNavigator: FragmentLauncher
) {
    fun openDeliveryMethods(
        accessPoint: DeliveryMethodsTracker.AccessPoint,
        originPoint: DeliveryMethodsTracker.Origin,
        deliveryMethodInputData: DeliveryMethodInputData,
        isGroceriesExpressDelivery: Boolean,
        fragment: Fragment?,
        isRemote: Boolean,
        merchantId: String
    ) {
        // Remote args carry only the tracking points and merchantId. Local args carry the input
        // data and the express flag. As a result, merchantId is ignored when isRemote is false.
        val deliveryMethodsNavigationArgs =
            if (isRemote) {
                DeliveryMethodsNavigationArgs.DeliveryMethodsNavigationArgsRemote(accessPoint, originPoint, merchantId)
            } else {
                DeliveryMethodsNavigationArgs.DeliveryMethodsNavigationArgsLocal(
                    accessPoint = accessPoint,
                    originPoint = originPoint,
                    deliveryMethodInputData = deliveryMethodInputData,
                    isGroceriesExpressDelivery = isGroceriesExpressDelivery
                )
            }

        // 9587: request code of the delivery methods screen
        deliveryMethodsNavigator.showDeliveryMethodsForResult(
            requestCode = 9587,
            navigationArgs = deliveryMethodsNavigationArgs,
            // The navigator needs a fragment to deliver the result to; without one nothing opens.
            fragment = fragment ?: return
        )
    }

    /**
     * Delegates to FragmentLauncher, passing the input data and target fragment unchanged.
     */
    fun openEvneVoDialog(
        evneVoDialogInputData: EvneVoDialogInputData,
        targetFragment: Fragment
    ) {
        appMerchantNavigator.launch(evneVoDialogInputData, targetFragment)
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
        updateSelectedDeliveryMethodMode: (EvneVoDialogOutputData) -> Unit,
        updateSelectedDeliveryMethod: (DeliveryMethodOutputData) -> Unit
    ) {
        // Cancelled or failed results are dropped, so neither callback runs unless resultCode is
        // RESULT_OK.
        if (Activity.RESULT_OK != resultCode) {
            return
        }

        // Request codes other than 9587 and 7715 fall through and are ignored.
        when (requestCode) {
            // delivery methods screen
            9587 -> {
                val outputData =
                    intent?.getParcelableExtra<Parcelable>("DELIVERY_METHODS_DATA_RESULT")

                // The extra is read as a plain Parcelable and then type-checked, so a missing or
                // differently typed extra skips the callback without notice.
                if (outputData is DeliveryMethodOutputData) {
                    updateSelectedDeliveryMethod(outputData)
                }
            }
            // delivery modes dialog
            7715 -> {
                val outputData =
                    intent?.getParcelableExtra<EvneVoDialogOutputData>("delivery_method_mode_model")

                // Unlike the 9587 branch, this one always calls back: a missing extra becomes mode
                // UNKNOWN, so the caller must handle that value.
                updateSelectedDeliveryMethodMode(
                    (outputData as? EvneVoDialogOutputData)
                        ?: EvneVoDialogOutputData(mode = DeliveryMode2.UNKNOWN)
                )
            }
        }
    }
}
