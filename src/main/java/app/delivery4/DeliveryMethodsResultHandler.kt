/*
 * Sends results from the delivery mode and delivery method screens to callbacks supplied by the
 * caller, and opens the mode dialog through the fragment launcher. onActivityResult ignores any
 * result that is not RESULT_OK. It then picks a branch by request code and drops results with any
 * other code. The mode branch always reports a value, while the method branch reports only when a
 * usable payload is present.
 */
package app.delivery4

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import delivery.output.DeliveryMethodOutputData
import app.delivery3.DeliveryMode2
import pg1.EvneVoDialogInputData
import pg1.EvneVoDialogOutputData
import fragmentlauncher.FragmentLauncher
import app.deliverymethods.navigation.DeliveryMethodsFragmentNavigation

/**
 * Handler responsible for handling the result callback returned from Delivery Methods
 */
class DeliveryMethodsResultHandler (
    private val deliveryMethodsNavigator: DeliveryMethodsFragmentNavigation,
    private val appMerchantNavigator: FragmentLauncher
) {
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        updateSelectedDeliveryMethodMode: (EvneVoDialogOutputData) -> Unit,
        updateSelectedDeliveryMethod: (DeliveryMethodOutputData) -> Unit
    ) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                DELIVERY_MODES_REQUEST_CODE -> {
                    // A null intent, a missing extra or a wrong type all fall back to UNKNOWN
                    // mode, so the mode callback fires on every OK result for this request code.
                    val deliveryMethodModeResult = data?.getParcelableExtra<EvneVoDialogOutputData>("delivery_method_mode_model")
                        as? EvneVoDialogOutputData
                        ?: EvneVoDialogOutputData(mode = DeliveryMode2.UNKNOWN)

                    updateSelectedDeliveryMethodMode.invoke(deliveryMethodModeResult)
                }

                DELIVERY_METHOD_REQUEST_CODE -> {
                    // If the extra is missing or is some other Parcelable, the cast yields null
                    // and the method callback is skipped without notice.
                    val methodResult = data?.getParcelableExtra<Parcelable>(
                        "DELIVERY_METHODS_DATA_RESULT")

                    (methodResult as? DeliveryMethodOutputData)?.let {
                        updateSelectedDeliveryMethod.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Passes the input data and target fragment to the launcher unchanged.
     */
    fun showEvneVoDialog(evneVoDialogInputData: EvneVoDialogInputData, targetFragment: Fragment) {
        appMerchantNavigator.launch(evneVoDialogInputData, targetFragment)
    }

    companion object {
        internal const val DELIVERY_MODES_REQUEST_CODE = 7715
        internal const val DELIVERY_METHOD_REQUEST_CODE = 9587
    }
}
