/*
 * Wraps a string map of custom constraints and returns that same map from toMap.
 */
package app.telemetry

class CustomConstraints(
    private val constraints: Map<String, String?>
) {
    fun toMap(): Map<String, Any?> = constraints
}
