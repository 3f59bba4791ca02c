/*
 * Declares the three entry points that AppTipNavigator implements for opening tip UI.
 */
package app.orders.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.factory.state.AccessPoint

interface TipNavigator {

    /**
     * Defaults apply only when an argument is omitted. An explicit null driverName or driverPhoto
     * is still mapped to an empty string by AppTipNavigator. preSelectedChipIndex defaults to 0,
     * not null.
     */
    fun showTipFragment(
        orderUuid: String,
        paymentOption: String,
        accountUuid: String,
        customerName: String,
        restaurantName: String,
        restaurantUuid: String,
        accessPoint: AccessPoint,
        driverName: String? = "",
        driverPhoto: String? = "",
        driverUuid: String,
        driverType: String?,
        value: Long = 0L,
        preSelectedChipIndex: Int? = 0,
        accessPointWithOrderStatus: String? = null
    )


    /**
     * isAllowToTip defaults to true. driverUuid and driverType have no defaults, so they must
     * always be passed, even as null.
     */
    fun showTipDialogForResult(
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
        driverName: String? = "",
        driverPhotoUrl: String? = "",
        driverType: String?,
        isAllowToTip: Boolean? = true
    )

    /**
     * Here isAllowToTip comes before driverType, unlike in showTipDialogForResult, so positional
     * callers must follow this order.
     */
    fun showTipDialog(
        fragmentManager: FragmentManager?,
        orderUuid: String,
        restaurantName: String,
        restaurantUuid: String,
        accountUuid: String,
        paymentOption: String,
        customerName: String,
        accessPoint: AccessPoint,
        driverUuid: String?,
        driverName: String? = "",
        driverPhotoUrl: String? = "",
        isAllowToTip: Boolean? = true,
        driverType: String?,
        value: Long = 0L
    )
}
