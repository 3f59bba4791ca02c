/*
 * Contract to check for pending work and to suspend while flushing it.
 */
package scan

interface SyncChecker {
    suspend fun hasPending(): Boolean
    suspend fun flush()
}
