/*
 * Contract for a provider of the express waiting time in minutes.
 */
package app.waiting.remoteconfig

interface WaitingExpressTimeSource {
    fun getExpressTimeInMinutes2(): Int
}
