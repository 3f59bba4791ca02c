/*
 * Reports app start-up state as an analytics event, mapping twelve constructor values to params
 * under spaced, title-case keys, unlike the camelCase keys of the other events here. Booleans and
 * Number coordinates enter the map as they are, not as text, and the five optional values default
 * to null.
 */
package app.analytics.events6

data class EventInitCompletedEvent(
  val city: String,
  val period: String,
  val authentication: Boolean,
  val screenReader: String,
  val localizationStatus: String,
  val pushStatus: String,
  val appboyInitialized: Boolean,
  val tokenType: String? = null,
  val dLat: Number? = null,
  val dLong: Number? = null,
  val lat: Number? = null,
  val long: Number? = null
) : AnalyticsEvent {

  override val id = "event_init_completed"
  override val version = 3

  /**
   * Rebuilt on each read, and a missing coordinate keeps its key with a null value, so the map
   * always holds all twelve entries.
   */
  override val params
    get() = mapOf(
      "City" to city,
      "Period" to period,
      "Authentication" to authentication,
      "Screen Reader" to screenReader,
      "Localization Status" to localizationStatus,
      "Push Status" to pushStatus,
      "Appboy Initialized" to appboyInitialized,
      "Token Type" to tokenType,
      "D Lat" to dLat,
      "D Long" to dLong,
      "Lat" to lat,
      "Long" to long
    )

  override fun toString(): String =
    "EventInitCompleted(city=$city, period=$period, authentication=$authentication, screenReader=$screenReader" +
      ", localizationStatus=$localizationStatus, pushStatus=$pushStatus, appboyInitialized=$appboyInitialized" +
      ", tokenType=$tokenType, dLat=$dLat, dLong=$dLong, lat=$lat, long=$long)"
}
