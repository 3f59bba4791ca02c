/*
 * Contract for the proactive finish support switch.
 */
package chat.remoteconfig

interface ProactiveFinishConfig {
    fun isEnabled(): Boolean
}
