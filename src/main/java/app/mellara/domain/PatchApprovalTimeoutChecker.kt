/*
 * Picks, across all orders, the patch request whose items-changed-by-timeout state should be
 * surfaced. Each order's PatchRequested events pass a chain of filters. A patch is kept only if it
 * is committed by the scheduler or not committed by another agent, and its remote-config-derived
 * timeout point has been reached. Its timeout dialog must also be unshown, and the repository must
 * report it neither locked nor approved. Survivors become states, and the one with the earliest
 * approval timeout is returned.
 */
package app.mellara.domain

import app.cart.model.MellaRaDialog
import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState.OrderItemsChangedByTimeout
import app.cart.model.UpdateCountdownData
import app.date.orNow
import java.util.Date
import app.order3.MellaRaCountdownRepository
import app.order3.MellaRaRepository
import br.com.miretec.order.delivery.commons.domain.model.AgentType
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitFailed
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitted
import br.com.miretec.order.delivery.commons.domain.model.PatchRequested

class PatchApprovalTimeoutChecker(
    private val mellaRaCountdownRepository: MellaRaCountdownRepository,
    private val mellaRaRepository: MellaRaRepository,
    private val timeoutCountdownUpdate: TimeoutCountdownUpdate
) : LatestApprovalTimeoutFinder {

    override fun findLatestApprovalTimeoutPatch(eventsData: List<MellaRaEventsData>): OrderItemsChangedByTimeout? {
        val countdownStatuses = mutableListOf<OrderItemsChangedByTimeout>()
        // The sequence is lazy, so a patch stops at its first failing filter and the later
        // repository lookups are skipped for it.
        eventsData.forEach { events ->
            countdownStatuses.addAll(
                events.events.asSequence().filterIsInstance<PatchRequested>()
                    .filter { patch ->
                        isPatchAutoCommitted(patch, events.events)
                    }
                    .filterNot { patch ->
                        isApprovalTimedOut(patch)
                    }
                    .filterNot { patch ->
                        isItemChangedDialogShown(patch)
                    }
                    .filterNot { patch ->
                        isPatchRecalled(patch)
                    }
                    .filterNot { patch ->
                        isPatchCommitPending(patch)
                    }
                    .map { createCountdownStatus(events, it) }
            )
        }

        // Yields the soonest approval timeout across all orders, or null when no patch survives.
        return countdownStatuses.minByOrNull { it.event.approvalTimeout }
    }

    private fun isItemChangedDialogShown(patch: PatchRequested): Boolean {
        return mellaRaCountdownRepository.wasDialogShown(
            patch.patchId,
            MellaRaDialog.ORDER_ITEM_CHANGED_BY_TIMEOUT_DIALOG
        )
    }

    /**
     * True while the computed point still lies ahead of now, so the caller's filterNot keeps only
     * patches whose point has been reached.
     */
    private fun isApprovalTimedOut(patch: PatchRequested): Boolean {
        val timeoutDate =
            timeoutCountdownUpdate.computeTimeoutDate(
                UpdateCountdownData(
                    createdAt = patch.date,
                    approvalTimeout = patch.approvalTimeout
                )
            )
        return timeoutDate.after(Date())
    }

    /**
     * A commit by SCHEDULER counts and a commit by any other agent does not. With no commit, the
     * patch counts unless a failed commit exists by a non-scheduler agent. For example, no commit
     * and no failure gives true. Only the first commit and the first failure with this patch id
     * are checked.
     */
    private fun isPatchAutoCommitted(patch: PatchRequested, events: List<OrderEvent>): Boolean {
        val commitEvent = events.filterIsInstance<PatchCommitted>().find {
            it.patchId == patch.patchId
        }
        val commitFailedEvent = events.filterIsInstance<PatchCommitFailed>().find {
            it.patchId == patch.patchId
        }
        return if (commitEvent != null)
            commitEvent.agent == AgentType.SCHEDULER
        else commitFailedEvent == null || commitFailedEvent.agent == AgentType.SCHEDULER
    }

    private fun isPatchRecalled(patch: PatchRequested) =
        mellaRaRepository.isPatchLocked(patch.patchId)

    private fun isPatchCommitPending(patch: PatchRequested) =
        mellaRaRepository.isPatchApproved(patch.patchId)

    private fun createCountdownStatus(
        order: MellaRaEventsData,
        patch: PatchRequested
    ) = OrderItemsChangedByTimeout(order.orderDetail, patch)
}
