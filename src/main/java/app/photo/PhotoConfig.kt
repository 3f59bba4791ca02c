/*
 * Shared state: the last camera file path and the allowed JPEG quality range.
 */
package app.photo

object PhotoConfig {
  var filePath = ""
  val sizeRange = 30..100
}
