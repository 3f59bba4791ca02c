/*
 * Periodic dialog image: a URL with float width and height.
 */
package app.order.state

data class WaitingPeriodicDialogImageModel(
  val url: String,
  val width: Float,
  val height: Float
)
