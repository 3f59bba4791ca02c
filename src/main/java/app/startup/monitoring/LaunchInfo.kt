/*
 * Identifies one launch and the clock reading that elapsed times count from.
 */
package app.startup.monitoring

data class LaunchInfo(
    val id: String,
    val startTime: Long
)
