/*
 * Declares the banner-tracking contract implemented by OrderBannerEventTracker; each method
 * reports one interaction or view and returns nothing. Most take a nullable PatchSummaryModel, so
 * implementations must accept a null summary.
 */
package app.mellara.analytics

import app.cart.model.ChangeLevel
import app.cart.model.ItemModel
import app.cart.model.PatchSummaryModel
import app.cart.model.PaymentWarningType
import order.action.types.OrderActionType

interface OrderBannerTracker {
    fun trackBannerShown(patchSummary: PatchSummaryModel?)

    fun trackChatOpened(
        orderId: String?,
        patchId: String?,
        openedChat: Boolean?,
        unreadMsg: Number?,
    )

    fun trackBannerItemEvent(
        patchSummary: PatchSummaryModel?,
        itemModel: ItemModel?,
    )

    fun trackBannerActionEvent(patchSummary: PatchSummaryModel?)

    fun trackBannerDismissEvent(patchSummary: PatchSummaryModel?)

    /**
     * buttonType here and toolbarBadgeKind in trackToolbarBadgeEvent are the only non-null
     * parameters in this contract; ids and the change level may be null.
     */
    fun trackBannerButtonEvent(
        patchId: String?,
        orderId: String?,
        changeLevel: ChangeLevel?,
        buttonType: OrderActionType,
    )

    fun trackBannerResultEvent(
        patchSummary: PatchSummaryModel?,
        origin: String?,
        success: Boolean?,
        msg: String?,
    )

    fun trackToolbarBadgeEvent(
        patchSummary: PatchSummaryModel?,
        toolbarBadgeKind: PaymentWarningType,
    )
}
