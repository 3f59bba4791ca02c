/*
 * Contract for starting and stopping delivery of events to one listener.
 */
package mellara

interface MellaRaEvents {
    suspend fun start(listener: MellaRaListener)

    fun stop()
}
