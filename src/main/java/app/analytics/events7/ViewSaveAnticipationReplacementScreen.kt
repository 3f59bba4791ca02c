/*
 * Event for viewing the save anticipation replacement screen. It has no fields, so params is
 * always an empty map.
 */
package app.analytics.events7

import app.analytics.events6.TrackingEvent

/**
 * Not a data class, so two separate instances are not equal.
 */
public class ViewSaveAnticipationReplacementScreen : TrackingEvent {

  override val id: String = "view_save_anticipation_replacement_screen"

  override val version: Int = 0

  override val params: Map<String, Any?>
    get() {
      return emptyMap<String, Any?>()
    }
}
