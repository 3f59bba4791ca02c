/*
 * Pairs the shown text with a separate content description string; both are required.
 */
package app.ui.model

data class OutOfAreaActionDescription(
  val content: String,
  val contentDescription: String,
)
