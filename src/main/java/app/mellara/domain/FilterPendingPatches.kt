/*
 * Reduces each order's event history to its newest patch request still waiting for merchant
 * approval, and returns those orders sorted by approval timeout. For every order, the
 * requested-patch events pass a chain of lazy filters. The survivors become OrderNeedChanges
 * carrying their computed deadline, and the one with the latest event date is kept; orders with
 * none are dropped. Deadlines come from the countdown helper, committed and failed patches from
 * the event selector, and approval status from the repository.
 */
package app.mellara.domain

import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState.OrderNeedChanges
import app.cart.model.UpdateCountdownData
import app.date.nowCalendar
import app.injection.settings.PatchEventSelector
import app.order3.MellaRaDefaultRepository
import br.com.miretec.order.delivery.commons.domain.model.AgentType
import br.com.miretec.order.delivery.commons.domain.model.NotificationType
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitFailed
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitted
import br.com.miretec.order.delivery.commons.domain.model.PatchRequested
import java.util.Date

class FilterPendingPatches(
    private val filterPatchEventService: PatchEventSelector,
    private val getTimeoutCountdownUpdateTime: TimeoutCountdownUpdate,
    private val mellaRaDefaultRepository: MellaRaDefaultRepository
) : PatchEventFilter {

    override fun filterPatchEvents(mellaRaEventData: List<MellaRaEventsData>): List<OrderNeedChanges> {
        return mellaRaEventData.mapNotNull { eventsData ->
            findLatestPendingApproval(eventsData)
        }.sortedWith(ApprovalTimeoutComparator())
    }

    private fun findLatestPendingApproval(eventsData: MellaRaEventsData) =
        eventsData.filterPatchRequested()
            .asSequence()
            .filter { patchRequested -> patchRequested.agent.isMerchantAgent() }
            .filter { patchRequested -> patchRequested.notificationType.isApprovalType() }
            .filter { patchRequested -> patchRequested.isApprovalPending() }
            .filter { patchRequested -> !eventsData.hasCommittedPatch(patchRequested.patchId) }
            .filter { patchRequested -> !eventsData.hasFailedPatch(patchRequested.patchId) }
            .filter { patchRequested -> patchRequested.patchId.isPatchIdPending() }
            .map { patchRequested -> buildApprovalEvent(eventsData, patchRequested) }
            .maxByOrNull { orderNeedChanges -> orderNeedChanges.event.date }

    private fun String.isPatchIdPending(): Boolean {
        return mellaRaDefaultRepository.isPatchApproved(this).not()
    }

    private fun PatchRequested.isApprovalPending(): Boolean =
        approvalDeadline().time > nowCalendar().timeInMillis

    private fun AgentType.isMerchantAgent(): Boolean = this == AgentType.MERCHANT

    private fun NotificationType.isApprovalType(): Boolean = this == NotificationType.APPROVAL

    private fun MellaRaEventsData.hasCommittedPatch(patchId: String): Boolean =
        this.filterPatchCommitted().any { it.patchId == patchId }

    private fun MellaRaEventsData.hasFailedPatch(patchId: String): Boolean =
        this.filterPatchCommitFailed().any { it.patchId == patchId }

    private fun MellaRaEventsData.filterPatchRequested(): List<PatchRequested> =
        filterPatchEventService.filterPatchRequested(this)

    private fun MellaRaEventsData.filterPatchCommitted(): List<PatchCommitted> =
        filterPatchEventService.filterPatchCommitted(this)

    private fun MellaRaEventsData.filterPatchCommitFailed(): List<PatchCommitFailed> =
        filterPatchEventService.filterPatchCommitFailed(this)

    private fun buildApprovalEvent(
        eventData: MellaRaEventsData,
        patchRequested: PatchRequested
    ) =
        OrderNeedChanges(
            orderDetail = eventData.orderDetail,
            event = patchRequested,
            enterTimeout = patchRequested.approvalDeadline()
        )

    /**
     * Derived from the request's date and approval timeout via the countdown helper; it is called
     * both when filtering and when building the event, so it is computed twice per surviving
     * request.
     */
    private fun PatchRequested.approvalDeadline(): Date {
        val updateCountdownData = UpdateCountdownData(this.date, this.approvalTimeout)
        return getTimeoutCountdownUpdateTime.computeTimeoutDate(updateCountdownData)
    }

    private class ApprovalTimeoutComparator : Comparator<OrderNeedChanges> {
        override fun compare(o1: OrderNeedChanges, o2: OrderNeedChanges): Int {
            return compareValues(o1.event.approvalTimeout, o2.event.approvalTimeout)
        }
    }
}
