/*
 * Closed set of navigation and dialog commands that a consumer can handle with an exhaustive when.
 * Each case carries only the data its target needs. The data classes compare by value, so two
 * commands with the same fields count as equal. The three objects at the end are singletons with
 * no payload.
 */
package app.delivery.feedback

import app.bag.BagOrigin
import app.driver2.DriverInfoData
import app.factory.state.AccessPoint2
import app.help2.HelpEntryPoint
import app.menu.AnalyticsPage
import app.menu.ListContext
import br.com.miretec.order.delivery.commons.domain.model.DriverType
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress

sealed class ScreenAction {
    data class OpenHelpScreen(val accessPoint: HelpEntryPoint, val orderUuid: String, val email: String): ScreenAction()
    data class OpenRestaurantMenuScreen(val accessPoint: AnalyticsPage, val origin: ListContext, val bagOrigin: BagOrigin, val restaurantUuid: String, val shouldVerifyAddress: Boolean, val isMarket: Boolean): ScreenAction()
    /**
     * Every driver field here is nullable, so the tip dialog can be requested with no driver
     * attached.
     */
    data class ShowDialogTip(
        val restaurantName: String,
        val restaurantUuid: String,
        val orderUuid: String,
        val accountUuid: String,
        val paymentOption: String,
        val customerName: String,
        val tipAccessPoint: AccessPoint2,
        val driverUuid: String?,
        val driverName: String?,
        val driverPhotoUrl: String?,
        val driverType: String?
    ): ScreenAction()
    data class OpenOrderEvaluate(val orderUuid: String, val canEvaluate: Boolean): ScreenAction()
    data class ShowRouteDialog(val address: WaitingAddress): ScreenAction()
    /**
     * In ShowDialogTip the driver name is nullable and the type is a plain String. Here the name
     * is non-null and the type is DriverType.
     */
    data class PopulateDriverInfo(
        val driverPhotoUrl: String?,
        val name: String,
        val orderUuid: String,
        val driverModal: DriverType
    ): ScreenAction()
    data class OpenDriverInfo(val driverInfoData: DriverInfoData): ScreenAction()
    data class OpenWebView(val url: String): ScreenAction()
    data class ShowHowRefundDialog(val description: Int): ScreenAction()
    object ResetScreen: ScreenAction()
    object DismissDialog: ScreenAction()
    object RefreshOrder: ScreenAction()
}
