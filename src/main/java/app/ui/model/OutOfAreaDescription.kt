/*
 * Same shape as OutOfAreaActionDescription, but a separate type, so one cannot be passed where the
 * other is expected.
 */
package app.ui.model

data class OutOfAreaDescription(
  val content: String,
  val contentDescription: String,
)
