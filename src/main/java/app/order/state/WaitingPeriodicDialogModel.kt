/*
 * Periodic dialog settings: enabled flag, day gap, optional texts, image and buttons, plus an
 * isMissingData marker.
 */
package app.order.state

data class WaitingPeriodicDialogModel(
  val enabled: Boolean,
  val gapDays: Int,
  val title: String?,
  val subtitle: String?,
  val image: WaitingPeriodicDialogImageModel?,
  val primaryButton: WaitingPeriodicDialogButtonModel?,
  val secondaryButton: WaitingPeriodicDialogButtonModel?,
  val isMissingData: Boolean
)
