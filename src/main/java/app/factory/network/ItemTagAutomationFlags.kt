/*
 * Declares two boolean switches for item tag automation, one remote and one local.
 */
package app.factory.network

interface ItemTagAutomationFlags {
    fun isRemoteEnabled(): Boolean
    fun isLocalEnabled(): Boolean
}
