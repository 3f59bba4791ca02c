/*
 * Exposes one on/off check that may suspend while it resolves.
 */
package app.flags2

interface SuspendFlag {
    suspend fun isEnabled(): Boolean
}
