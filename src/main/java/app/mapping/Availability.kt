/*
 * Describes an item with a title and whether it is available.
 */
package app.mapping

interface Availability {

    val title: String
    val isAvailable: Boolean
}
