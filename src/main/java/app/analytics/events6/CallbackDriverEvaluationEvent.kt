/*
 * Turns a driver evaluation callback into an analytics event with a fixed id and version. Its
 * params map is rebuilt from the five constructor values on each read.
 */
package app.analytics.events6

data class CallbackDriverEvaluationEvent(
  val evaluation: String,
  val orderUuid: String?,
  val driverUuid: String?,
  val frnUuid: String?,
  val driverModal: String?
) : AnalyticsEvent {

  override val id = "callback_driver_evaluation"
  override val version = 1

  override val params
    get() = mapOf(
      "evaluation" to evaluation,
      "orderUuid" to orderUuid,
      "driverUuid" to driverUuid,
      "frnUuid" to frnUuid,
      "driverModal" to driverModal
    )

  /**
   * Written by hand so the printed name lacks the Event suffix.
   */
  override fun toString(): String =
    "CallbackDriverEvaluation(evaluation=$evaluation, orderUuid=$orderUuid, driverUuid=$driverUuid" +
      ", frnUuid=$frnUuid, driverModal=$driverModal)"
}
