/*
 * Reports availability as a Boolean, either directly or from a coroutine.
 */
package app.availability

interface AvailabilityChecker {

    fun isAvailable(): Boolean

    suspend fun checkAvailability(): Boolean
}
