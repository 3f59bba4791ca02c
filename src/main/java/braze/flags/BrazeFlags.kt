/*
 * Two boolean switches: Braze events enabled, Braze account UUID enabled.
 */
package braze.flags

interface BrazeFlags {
    fun isBrazeEventsEnabled(): Boolean
    fun isBrazeAccountUuidEnabled(): Boolean
}
