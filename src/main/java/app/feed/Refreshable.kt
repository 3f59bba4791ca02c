/*
 * Declares one operation, refresh(), which takes no arguments and returns nothing.
 */
package app.feed

interface Refreshable {
    fun refresh()
}
