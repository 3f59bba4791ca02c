/*
 * Exposes an enabled flag that refresh may change.
 */
package environmentvariables

interface EnvironmentVariablesStateHolder {
    fun refresh()

    fun isEnabled(): Boolean
}
