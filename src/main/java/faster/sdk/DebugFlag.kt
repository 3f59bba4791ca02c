/*
 * A single process-wide mutable switch that starts disabled.
 */
package faster.sdk

internal object DebugFlag {
    var enabled: Boolean = false
}
