/*
 * Orders libraries into a list of sets, and declares exceptions for cycles and repeated ids.
 */
package app.startup3

interface DependencySorter {
    @Throws(CyclicDependencyException::class, DuplicateLibraryException::class)
    fun <T : Library> sortByDependencies(libraryInitializers: Set<T>, alreadySatisfiedDependencies: Set<LibraryId>): List<Set<T>>
}
