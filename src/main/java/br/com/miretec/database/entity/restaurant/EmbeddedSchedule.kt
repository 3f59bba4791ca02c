/*
 * Holds whether delivery is immediate, plus its scheduling intervals, which are empty by default.
 */
package br.com.miretec.database.entity.restaurant

data class EmbeddedSchedule (
    val isNow : Boolean,
    val intervals : List<SchedulingInterval> = emptyList()
)
