/*
 * Hour and minute pair with no range checks on either value.
 */
package merchant.hours

data class LocalTime(
    val hours: Int,
    val minutes: Int
) {
}
