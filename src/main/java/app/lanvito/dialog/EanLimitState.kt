package app.lanvito.dialog

import app.core.livedata.SingleLiveEvent2

/**
 * Holds the one-shot event stream for the item-limit dialog. Both event types carry the same
 * minute and item limits and differ only in which entry point opened the dialog.
 */
class EanLimitState {
  val events: SingleLiveEvent2<EanLimitEvent> = SingleLiveEvent2()

  sealed class EanLimitEvent {
    class CatalogLimitEvent(
      val minutes: Long,
      val items: Double,
    ) : EanLimitEvent()

    class CheckoutLimitEvent(
      val minutes: Long,
      val items: Double,
    ) : EanLimitEvent()
  }
}
