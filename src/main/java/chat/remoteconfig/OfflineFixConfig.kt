/*
 * Contract for the offline fix timeout and the chat collection switch.
 */
package chat.remoteconfig

interface OfflineFixConfig {
    val timeoutInMillis: Long
    val isCollectionEnabled: Boolean
}
