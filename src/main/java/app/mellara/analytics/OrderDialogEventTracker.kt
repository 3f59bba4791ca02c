/*
 * Implements OrderDialogTracker by sending one editing dialog event per call, always to the FASTER
 * provider alone. Each method reads the order UUID and patch id from a nullable PatchSummaryModel
 * through safe calls, so a null summary still sends an event with null identifiers. Three methods
 * also send the two bag amounts and a derived total, and one serializes unmatched item names. The
 * private serializeIds and calculateOrderTotal helpers match those in OrderBannerEventTracker line
 * for line.
 */
package app.mellara.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.cart.model.OrderSummaryModel
import app.cart.model.PatchSummaryModel
import app.cart.model.TimerType
import app.cart.model.getUnmatchedItemNames
import app.editing.ClickEditingCancelOrderDialogCancel
import app.editing.ClickEditingCancelOrderDialogConfirm
import app.editing.ClickEditingConfirmAllChangesDialog
import app.editing.ClickEditingConfirmAllChangesDialogCancel
import app.editing.ClickEditingExitDialogCancel
import app.editing.ClickEditingExitDialogConfirm
import app.editing.ClickEditingRemoveAllDialog
import app.editing.ClickEditingUnderstandExitDialog
import app.editing.ClickEditingUnderstandTimeoutDialog
import app.editing.ViewEditingCancelOrderDialog
import app.editing.ViewEditingConfirmAllChangesDialog
import app.editing.ViewEditingExitDialog
import app.editing.ViewEditingRemoveAllDialog
import app.editing.ViewEditingUnderstandExitDialog
import app.editing.ViewEditingUnderstandTimeoutDialog
import app.json.converter.JsonConverter
import java.math.BigDecimal
import java.util.Locale

class OrderDialogEventTracker(
    private val analytics: AnalyticsTracker,
    private val moshiConverter: JsonConverter,
) : OrderDialogTracker {
    override fun trackDialogKindEvent(
        patchSummary: PatchSummaryModel?,
        dialogKind: TimerType,
    ) {
        // The timer type name is lowercased with the root locale, so the sent value is the same
        // on every device. For example, "EXIT" becomes "exit".
        analytics.sendEvent(
            ViewEditingExitDialog(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
                dialogKind.name.lowercase(Locale.ROOT),
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * This and the other identifier-only methods send just the order UUID and patch id, each null
     * when patchSummary is null.
     */
    override fun trackDialogEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ClickEditingUnderstandExitDialog(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackDialogConfirmEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ClickEditingCancelOrderDialogConfirm(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackDialogCancelEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ClickEditingCancelOrderDialogCancel(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * trackDialogTotalsEvent and trackDialogAmountEvent build the same three values and differ
     * only in the event class, so a change to how totals are read belongs in all three. orderTotal
     * is null exactly when patchSummary or its orderSummaryModel is null.
     */
    override fun trackOrderSummaryEvent(patchSummary: PatchSummaryModel?) {
        val orderFromAmount: BigDecimal? = patchSummary?.orderSummaryModel?.toBag?.total?.amount

        val orderToAmount: BigDecimal? = patchSummary?.orderSummaryModel?.fromBag?.total?.amount

        val orderTotal = calculateOrderTotal(patchSummary?.orderSummaryModel)

        analytics.sendEvent(
            ViewEditingConfirmAllChangesDialog(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
                orderFromAmount,
                orderToAmount,
                orderTotal,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackDialogDismissEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ViewEditingUnderstandTimeoutDialog(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackDialogRetryEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ClickEditingUnderstandTimeoutDialog(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * Unmatched item names, not ids, are serialized into one string; with no summary the list is
     * null and serializeIds substitutes an empty list.
     */
    override fun trackDialogErrorEvent(patchSummary: PatchSummaryModel?) {
        val unavailableItems = patchSummary?.getUnmatchedItemNames()

        analytics.sendEvent(
            ClickEditingRemoveAllDialog(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
                serializeIds(unavailableItems),
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackDialogSuccessEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ViewEditingCancelOrderDialog(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * The types here are inferred rather than declared, but the safe-call chains give the same
     * nullable values as in trackOrderSummaryEvent.
     */
    override fun trackDialogTotalsEvent(patchSummary: PatchSummaryModel?) {
        val orderFromAmount = patchSummary?.orderSummaryModel?.toBag?.total?.amount

        val orderToAmount = patchSummary?.orderSummaryModel?.fromBag?.total?.amount

        val orderTotal = calculateOrderTotal(patchSummary?.orderSummaryModel)

        analytics.sendEvent(
            ClickEditingConfirmAllChangesDialogCancel(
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
     * Sends the cancel click of the exit dialog; trackDialogViewEvent sends the confirm click.
     */
    override fun trackDialogOpenEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ClickEditingExitDialogCancel(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * Same totals as trackOrderSummaryEvent; the first amount is declared BigDecimal? and the
     * second inferred, which changes nothing at run time.
     */
    override fun trackDialogAmountEvent(patchSummary: PatchSummaryModel?) {
        val orderFromAmount: BigDecimal? = patchSummary?.orderSummaryModel?.toBag?.total?.amount

        val orderToAmount = patchSummary?.orderSummaryModel?.fromBag?.total?.amount

        val orderTotal = calculateOrderTotal(patchSummary?.orderSummaryModel)

        analytics.sendEvent(
            ClickEditingConfirmAllChangesDialog(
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
     * Sends the remove-all view without the unmatched names that trackDialogErrorEvent attaches to
     * the remove-all click.
     */
    override fun trackDialogLinkEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ViewEditingRemoveAllDialog(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * Pairs with trackDialogEvent: both concern the understand-exit dialog, this one with the view
     * event and that one with the click event.
     */
    override fun trackDialogCloseEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ViewEditingUnderstandExitDialog(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackDialogViewEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ClickEditingExitDialogConfirm(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * Null becomes an empty list before conversion, so the event field is always a string produced
     * by the converter.
     */
    private fun serializeIds(ids: List<String>?): String =
        moshiConverter
            .toJsonArray(ids.orEmpty(), String::class.java)

    /**
     * Null only when the order summary is null; otherwise toBag's total is passed to subtract on
     * fromBag's total and the result's amount is returned, with both bags read without safe calls.
     */
    private fun calculateOrderTotal(orderSummaryModel: OrderSummaryModel?): BigDecimal? =
        orderSummaryModel?.let { model ->
            model.fromBag.total.subtract(model.toBag.total).amount
        }
}
