/*
 * Opens tip screens, either as a full fragment through the Navigator or as a TipDialog with or
 * without a result target. The fragment path first reads the A/B test flag in a main-thread
 * coroutine. Once that coroutine ends, it builds TipFragmentArgs and navigates. The two dialog
 * paths build TipDialogArgs straight away and show nothing when no FragmentManager is given. For
 * the fragment, null driver fields become empty strings or DriverType.NONE. The dialogs receive
 * them unchanged.
 */
package app.orders.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.factory.state.AccessPoint
import app.tip.TipDialogArgs
import app.tip.args.TipFragmentArgs
import br.com.miretec.order.delivery.commons.domain.model.DriverType
import br.com.miretec.tip.presentation.view.dialog.TipDialog
import br.com.miretec.tip.presentation.view.fragment.TipFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.Navigator
import tip.domain.TipsAbTestEnabled

/**
 * Both collaborators come in through the constructor. isTipsNewHomescreenAbTestEnabled is invoked
 * like a function inside the coroutine, and its Boolean becomes tipShown.
 */
class AppTipNavigator(
    private val navigator: Navigator,
    private val isTipsNewHomescreenAbTestEnabled: TipsAbTestEnabled
) : TipNavigator {

    /**
     * Carries the A/B test result from the coroutine that writes it to the completion handler that
     * reads it. Being an instance field, it keeps its last value across calls on the same
     * navigator.
     */
    private var tipShown = false

    override fun showTipFragment(
        orderUuid: String,
        paymentOption: String,
        accountUuid: String,
        customerName: String,
        restaurantName: String,
        restaurantUuid: String,
        accessPoint: AccessPoint,
        driverName: String?,
        driverPhoto: String?,
        driverUuid: String,
        driverType: String?,
        value: Long,
        preSelectedChipIndex: Int?,
        accessPointWithOrderStatus: String?
    ) {
        // Each call creates a new main-dispatcher scope, so the flag lookup and the navigation
        // both run on the main thread, one after the other.
        CoroutineScope(Dispatchers.Main).launch {
            tipShown = isTipsNewHomescreenAbTestEnabled()
        }.invokeOnCompletion {
            // invokeOnCompletion runs whether the launch finished normally or failed. After a
            // failure, tipShown keeps its previous value, which is false on first use. For
            // example, a null driverType here becomes "NONE".
            val tipFragmentArgs = TipFragmentArgs(
                orderUuid = orderUuid,
                restaurantName = restaurantName,
                restaurantUuid = restaurantUuid,
                driverName = driverName ?: "",
                driverPhoto = driverPhoto ?: "",
                driverUuid = driverUuid,
                accessPoint = accessPoint,
                driverType = driverType ?: DriverType.NONE.name,
                isTipsNewHomescreenEnabled = tipShown,
                preSelectedChipIndex = preSelectedChipIndex,
                accessPointWithOrderStatus = accessPointWithOrderStatus
            )

            // The args travel as a Parcelable under a fixed key in a new Bundle.
            val arg = Bundle().apply {
                putParcelable("ifood:fragment:arg", tipFragmentArgs)
            }

            // The fragment is shown with a slide transition under a fixed tag string, passed
            // exactly as written.
            navigator.showFragmentOfType(
                clazz = TipFragment::class.java,
                bundle = arg,
                tag = "TIP_BACK_STACK_NAME ",
                transitionType = Navigator.TransitionType.SLIDE
            )
        }
    }

    /**
     * requestCode and targetFragment go unchanged to TipDialog.showForResult. Unlike
     * showTipDialog, value is not part of these args, so TipDialogArgs uses its own default for
     * it.
     */
    override fun showTipDialogForResult(
        requestCode: Int,
        targetFragment: Fragment,
        fragmentManager: FragmentManager?,
        orderUuid: String,
        restaurantName: String,
        restaurantUuid: String,
        accountUuid: String,
        paymentOption: String,
        customerName: String,
        accessPoint: AccessPoint,
        driverUuid: String?,
        driverName: String?,
        driverPhotoUrl: String?,
        driverType: String?,
        isAllowToTip: Boolean?
    ) {
        // A null fragmentManager makes this call a silent no-op, with no error reported to the
        // caller.
        if (fragmentManager != null) {
            TipDialog.showForResult(
                requestCode,
                targetFragment,
                fragmentManager,
                TipDialogArgs(
                    orderUuid = orderUuid,
                    merchantName = restaurantName,
                    merchantUuid = restaurantUuid,
                    accountUuid = accountUuid,
                    paymentOption = paymentOption,
                    customerName = customerName,
                    accessPoint = accessPoint,
                    driverType = driverType,
                    driverUuid = driverUuid,
                    driverName = driverName,
                    driverPhotoUrl = driverPhotoUrl,
                    isAllowToTip = isAllowToTip
                )
            )
        }
    }

    /**
     * Matches showTipDialogForResult without a target fragment, but also forwards value. Nothing
     * is shown when fragmentManager is null.
     */
    override fun showTipDialog(
        fragmentManager: FragmentManager?,
        orderUuid: String,
        restaurantName: String,
        restaurantUuid: String,
        accountUuid: String,
        paymentOption: String,
        customerName: String,
        accessPoint: AccessPoint,
        driverUuid: String?,
        driverName: String?,
        driverPhotoUrl: String?,
        isAllowToTip: Boolean?,
        driverType: String?,
        value: Long
    ) {
        fragmentManager?.let {
            TipDialog.show(
                it,
                TipDialogArgs(
                    orderUuid = orderUuid,
                    merchantName = restaurantName,
                    merchantUuid = restaurantUuid,
                    accountUuid = accountUuid,
                    paymentOption = paymentOption,
                    customerName = customerName,
                    accessPoint = accessPoint,
                    driverType = driverType,
                    driverUuid = driverUuid,
                    driverName = driverName,
                    driverPhotoUrl = driverPhotoUrl,
                    isAllowToTip = isAllowToTip,
                    value = value
                )
            )
        }
    }
}
