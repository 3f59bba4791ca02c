/*
 * Turns each Action emitted by the waiting screen's view model into a UI effect on the owning
 * WaitingFragment. Every block tests the action's runtime type and does nothing otherwise, so a
 * null action triggers nothing. Detail, evaluation, call-reason and tracking actions open a side
 * fragment through fragment.deck with the waiting fragment as origin. Other actions call fragment
 * methods, show a bottom dialog or start the dialer.
 */
package br.com.miretec.waiting.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.net.Uri

import br.com.miretec.R
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.order.view.OrderCallReasonsFragment
import br.com.miretec.order.view.OrderDetailsFragment
import br.com.miretec.order.view.OrderEvaluateFragment
import br.com.miretec.toolkit.view.SimpleBottomDialog
import br.com.miretec.tracking.view.OrderTrackingMapFragment
import br.com.miretec.waiting.viewmodel.WaitingViewModel.Action

class WaitingActionObserver(val fragment: WaitingFragment) : Observer<Action> {

    override fun onChanged(action: Action?) {
        // takeIf keeps the static type Action?, so the explicit cast is still needed before
        // reading subtype fields such as news.
        action.takeIf { it is Action.OpenNews }?.apply {
            this as Action.OpenNews
            fragment.openNews(news)
        }

        action.takeIf { it is Action.OpenOrderDetails }?.apply {
            this as Action.OpenOrderDetails
            // Opens order details tagged with the WAITING access point, and a BagOrigin of list
            // type WAITING for reorder tracking.
            fragment.deck.showSideFragment(
                    fragment,
                    OrderDetailsFragment.newInstance(
                            this.orderNumber,
                            OrderDetailsFragment.AccessPoint.WAITING,
                            bagOrigin = BagOrigin(BagOriginListType.WAITING, BagOrigin.nameForReorder())
                    )
            )
        }

        action.takeIf { it is Action.OpenPendingEvaluationOrder }?.apply {
            this as Action.OpenPendingEvaluationOrder
            fragment.deck.showSideFragment(
                    fragment,
                    OrderEvaluateFragment.newInstance(
                            this.orderNumber,
                            true,
                            OrderEvaluateFragment.AccessPoint.WAITING
                    )
            )
        }

        // Only builds and shows the dialog; the positive click is handled by
        // EvaluateAppPositiveClickListener, which receives this observer.
        action.takeIf { it is Action.OpenEvaluateAppDialog }?.apply {
            SimpleBottomDialog.Builder(fragment.fragmentManager)
                    .setTitle(fragment.getString(R.string.evaluate_app_dialog_title))
                    .setMessage(fragment.getString(R.string.evaluate_app_dialog_message))
                    .setPositiveButton(
                            fragment.getString(R.string.evaluate_app_dialog_positive_button), EvaluateAppPositiveClickListener(this@WaitingActionObserver)
                    )
                    .setNegativeButton(fragment.getString(R.string.evaluate_app_dialog_negative_button)).show()
        }

        action.takeIf { it is Action.OpenPlayStore }?.apply {
            fragment.openPlayStoreScreen()
        }

        action.takeIf { it is Action.OpenHelpScreen }?.apply {
            fragment.openHelp()
        }

        action.takeIf { it is Action.ShowCallIntentActivity }?.apply {
            this as Action.ShowCallIntentActivity
            // ACTION_DIAL only opens the dialer with the number prefilled; the user still places
            // the call, so no call permission is involved.
            fragment.startActivity(Intent(Intent.ACTION_DIAL).apply { setData(Uri.parse("tel:${orderModel.restaurantEntity.phoneIf}")) })
        }

        action.apply {
            // Inside apply, an is-check on the stable receiver smart-casts this, so no explicit
            // cast is needed here.
            if (this is Action.OpenCallReasonsScreen) {
                fragment.deck.showSideFragment(
                        fragment,
                        OrderCallReasonsFragment.newInstance(
                                this.orderModel.orderEntity.o_number,
                                OrderCallReasonsFragment.Type.DETAILS,
                                this.orderModel.restaurantEntity.uuid
                        )
                )
            }
        }

        action.apply {
            // Opens the tracking map for the action's orderNumber as a side fragment.
            if (this is Action.OpenOrderTrackinMap) {
                fragment.deck.showSideFragment(
                        fragment,
                        OrderTrackingMapFragment.newInstance(orderNumber)
                )
            }
        }
    }
}
