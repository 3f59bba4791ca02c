/*
 * Startup graph node: an id plus the ids it must follow, which default to none.
 */
package app.startup3

interface Library {
    fun id(): LibraryId
    fun getDependencies(): List<LibraryId> = emptyList()
}
