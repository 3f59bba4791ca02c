/*
 * Flags describing a waiting order's progress; isConfirmed is private, so callers cannot read it.
 */
package app.order.state

data class WaitingOrderStatus(
  private val isConfirmed: Boolean,
  val isConcluded: Boolean,
  val isCancelled: Boolean,
  val isConcludedByUser: Boolean,
  val isParkSlotNumberConfirmed: Boolean,
  val shouldShowTakeoutView: Boolean
)
