/*
 * Declares a string-to-priority conversion that may give no priority.
 */
package app.mapper

interface PriorityMapper {
    fun toPriority(from: String): Int?
}
