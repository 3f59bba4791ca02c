/*
 * Implements waiting navigation by delegating to AppNavigator, which pushes fragments with a slide
 * transition and shows dialogs by class. The waiting screen goes to the LanlaDex router instead
 * while its feature toggle is on. The Pix dialog appears only when the injected condition accepts
 * the order events. The route dialog receives the address coordinates and its full text through a
 * Bundle.
 */
package app.provider.service

import android.os.Bundle
import app.analytics9.Screen
import app.bag.AppDestination
import app.factory.waiting.PixCesDialogCondition
import app.navargs.WaitingContainerArgs
import app.order.factory.FeatureToggle
import app.util.orZero
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress
import br.com.miretec.order.delivery.commons.domain.model.buildFullAddress
import br.com.miretec.waiting.presentation.dialog.PixCesDialog
import br.com.miretec.waiting.presentation.dialog.RouteDialogPicker
import br.com.miretec.waiting.presentation.fragment.WaitingContainerFragment
import account.factory2.LanlaDexRouter
import navigation.AppNavigator
import navigation.Navigator2
import pix.model.PixPendingOrderDetail
import br.com.miretec.waiting.payment.presentation.WaitingPaymentFragment
import ui.injection.WaitingPaymentArgs

internal class WaitingNavigatorImpl(
    private val navigator: AppNavigator,
    private val shouldShowPixCesDialog: PixCesDialogCondition,
    private val isLanlaDexEnabled: FeatureToggle,
    private val lanlaDexNavigator: LanlaDexRouter
) : WaitingNavigator {

    override fun showWaiting(orderUuid: String, accessPoint: Screen, isFirstPixPayment: Boolean) {
        // The toggle is read on every call, and when it is on only the order uuid is passed on, so
        // accessPoint and isFirstPixPayment are dropped.
        if (isLanlaDexEnabled.invoke()) {
            lanlaDexNavigator.openLanlaDex(orderUuid)
        } else {
            // The waiting container is shown under the ORDERS destination, with access point, uuid
            // and first-payment flag packed into its args.
            navigator.showFragment(
                AppDestination.ORDERS,
                WaitingContainerFragment.newInstance(WaitingContainerArgs(accessPoint, orderUuid, isFirstPixPayment)),
                transitionType = Navigator2.TransitionType.SLIDE
            )
        }
    }

    override fun showPixCesDialogIfNeeded(events: List<OrderEvent>) {
        if (shouldShowPixCesDialog.shouldShowPixCesDialog(events)) {
            navigator.showDialog(PixCesDialog::class.java)
        }
    }

    override fun showRouteDialog(address: WaitingAddress) {
        // Absent coordinates go through orZero for both latitude and longitude, and the full
        // address text comes from buildFullAddress.
        val args = Bundle().apply {
            putDouble("EXTRA_LATITUDE", address.coordinates?.latitude.orZero())
            putDouble("EXTRA_LONGITUDE", address.coordinates?.longitude.orZero())
            putString("EXTRA_FULL_ADDRESS", address.buildFullAddress())
        }
        navigator.showDialog(
            clazz = RouteDialogPicker::class.java,
            bundle = args
        )
    }

    /**
     * Opens the Pix payment screen with the order's Pix code.
     */
    override fun openPixCode(paymentData: PixPendingOrderDetail) {
        // Unlike showWaiting, no destination is passed here, and the access point label is fixed
        // to the WAITING screen.
        navigator.showFragment(
            fragment = WaitingPaymentFragment.newInstance(
                WaitingPaymentArgs(paymentData.orderUuid, paymentData.pixPaymentCode, Screen.WAITING.label, paymentData.groupId)
            ),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
