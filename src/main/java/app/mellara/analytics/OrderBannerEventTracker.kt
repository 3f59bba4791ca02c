/*
 * Implements OrderBannerTracker by turning banner, chat, item and toolbar interactions into
 * editing events, each sent only to the FASTER provider. Most methods take a nullable
 * PatchSummaryModel and read its order UUID and patch id with safe calls, so a null summary still
 * produces an event with null fields instead of skipping it. Two private helpers do the shared
 * work: serializeIds turns a list of ids or names into a JSON array string through the injected
 * JsonConverter, and calculateOrderTotal derives a total from the order summary's two bags.
 */
package app.mellara.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.cart.model.ItemModel
import app.cart.model.OrderSummaryModel
import app.cart.model.PatchSummaryModel
import app.cart.model.getItemIds
import app.cart.model.getUnmatchedItemNames
import app.editing.ClickEditingApplyAllChanges
import app.editing.ClickEditingFab
import app.editing.ClickEditingOrderCancel
import app.editing.ClickEditingRemoveAll
import app.editing.ClickEditingUnavailableItem
import app.editing.ClickMellaRaFinished
import app.editing.ViewEditingPage
import app.editing.ViewEditingPrintCountdown
import app.json.converter.JsonConverter
import java.math.BigDecimal
import java.util.Locale
import order.action.types.ChangeType
import order.action.types.OrderActionType
import app.cart.model.ChangeLevel
import app.cart.model.PaymentWarningType

class OrderBannerEventTracker(
    private val analytics: AnalyticsTracker,
    private val moshiConverter: JsonConverter,
) : OrderBannerTracker {
    /**
     * The two amounts come from safe-call chains and the third from calculateOrderTotal, so all
     * three are null when patchSummary or its orderSummaryModel is null.
     */
    override fun trackBannerShown(patchSummary: PatchSummaryModel?) {
        val orderFromAmount: BigDecimal? = patchSummary?.orderSummaryModel?.toBag?.total?.amount

        val orderToAmount: BigDecimal? = patchSummary?.orderSummaryModel?.fromBag?.total?.amount

        val orderTotal = calculateOrderTotal(patchSummary?.orderSummaryModel)

        analytics.sendEvent(
            ClickEditingApplyAllChanges(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
                orderFromAmount,
                orderToAmount,
                orderTotal,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * Unlike the summary-based methods, this one takes the order and patch ids directly and passes
     * every argument, a null unread count included, straight into the event.
     */
    override fun trackChatOpened(
        orderId: String?,
        patchId: String?,
        openedChat: Boolean?,
        unreadMsg: Number?,
    ) {
        analytics.sendEvent(
            ClickEditingFab(
                orderId,
                patchId,
                openedChat,
                unreadMsg,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackBannerItemEvent(
        patchSummary: PatchSummaryModel?,
        itemModel: ItemModel?,
    ) {
        analytics.sendEvent(
            ClickEditingUnavailableItem(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
                itemModel?.id,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * The unmatched item names are sent as one serialized string; a null summary gives a null
     * list, which serializeIds replaces with an empty one.
     */
    override fun trackBannerActionEvent(patchSummary: PatchSummaryModel?) {
        val unavailableItems = patchSummary?.getUnmatchedItemNames()

        analytics.sendEvent(
            ClickEditingRemoveAll(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
                serializeIds(unavailableItems),
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackBannerDismissEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ClickEditingOrderCancel(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackBannerButtonEvent(
        patchId: String?,
        orderId: String?,
        changeLevel: ChangeLevel?,
        buttonType: OrderActionType,
    ) {
        // A null changeLevel is handed to ChangeType.fromChangeLevel, which decides the value sent.
        analytics.sendEvent(
            ClickMellaRaFinished(
                buttonType = buttonType.type,
                patchId = patchId,
                patchType = ChangeType.fromChangeLevel(changeLevel).type,
                orderId = orderId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * Every item id of the patch summary is sent as one serialized string, next to the caller's
     * origin, success flag and message, which pass through unchanged.
     */
    override fun trackBannerResultEvent(
        patchSummary: PatchSummaryModel?,
        origin: String?,
        success: Boolean?,
        msg: String?,
    ) {
        val itemIds = serializeIds(patchSummary?.getItemIds())

        analytics.sendEvent(
            ViewEditingPage(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
                itemIds,
                origin,
                success,
                msg,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackToolbarBadgeEvent(
        patchSummary: PatchSummaryModel?,
        toolbarBadgeKind: PaymentWarningType,
    ) {
        // The lowercasing uses the root locale, as in the dialog tracker, so the sent value is the
        // same on every device.
        analytics.sendEvent(
            ViewEditingPrintCountdown(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
                toolbarBadgeKind.name.lowercase(Locale.ROOT),
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * A null list is replaced by an empty one before conversion, so the converter always gets a
     * list and the event always receives a non-null String.
     */
    private fun serializeIds(ids: List<String>?): String =
        moshiConverter
            .toJsonArray(ids.orEmpty(), String::class.java)

    /**
     * Returns null only when the order summary itself is null; otherwise it passes toBag's total
     * to subtract on fromBag's total and returns the result's amount. Both bags and their totals
     * are read without safe calls, so a non-null model must carry them.
     */
    private fun calculateOrderTotal(orderSummaryModel: OrderSummaryModel?): BigDecimal? =
        orderSummaryModel?.let { model ->
            model.fromBag.total.subtract(model.toBag.total).amount
        }
}
