/*
 * Sets up the two delivery-mode tabs of a TabLayout. Each tab is dimmed or not depending on
 * whether its mode is among the available options, and a click sends a fixed action to the plugin
 * view model.
 */
@file:JvmName("DeliveryModeTabsBinder")

package app.ui.delivery

import android.view.View
import app.cart.DeliveryModel.DeliveryMode3 as DeliveryMode
import app.mellara.deliverymethod.DeliveryMethodAction
import app.mellara.deliverymethod.DeliveryMethodUiModel
import app.mellara.deliverymethod.DeliveryModePluginViewModel
import com.google.android.material.tabs.TabLayout

fun bindTabs(
    tabLayout: TabLayout,
    deliveryModeViewModel: DeliveryModePluginViewModel,
    deliveryModeUiModel: DeliveryMethodUiModel
) {
    // Tab 0 maps to DELIVERY with IdleAction and tab 1 to TAKEAWAY with DismissAction; a missing
    // tab or tab view is skipped.
    tabLayout.getTabAt(0)?.view?.bindTabClick(
        enabled = deliveryModeUiModel.availableOptions.contains(DeliveryMode.DELIVERY),
        deliveryModeAction = DeliveryMethodAction.IdleAction,
        deliveryModeViewModel = deliveryModeViewModel
    )

    tabLayout.getTabAt(1)?.view?.bindTabClick(
        enabled = deliveryModeUiModel.availableOptions.contains(DeliveryMode.TAKEAWAY),
        deliveryModeAction = DeliveryMethodAction.DismissAction,
        deliveryModeViewModel = deliveryModeViewModel
    )
}

private fun View.bindTabClick(
    enabled: Boolean,
    deliveryModeAction: DeliveryMethodAction,
    deliveryModeViewModel: DeliveryModePluginViewModel
) {
    // Availability changes only the opacity, full or 0.3; the click listener is set either way.
    alpha = if (enabled) 1.0f else 0.3f
    setOnClickListener { view ->
        onTabClicked(deliveryModeViewModel, deliveryModeAction, view)
    }
}

private fun onTabClicked(
    deliveryModeViewModel: DeliveryModePluginViewModel,
    deliveryModeAction: DeliveryMethodAction,
    view: View
) {
    deliveryModeViewModel.sendViewAction(deliveryModeAction)
}
