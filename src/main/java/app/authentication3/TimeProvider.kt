package app.authentication3

/**
 * Source of the current time in milliseconds, used to timestamp the continue-as signature payload.
 */
interface TimeProvider {
    fun currentTimeMillis(): Long
}
