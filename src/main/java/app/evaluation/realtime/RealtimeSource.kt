/*
 * Abstracts where the next realized evaluation time, as a Long, is read from.
 */
package app.evaluation.realtime

interface RealtimeSource {

    fun nextRealizedTime(): Long

}
