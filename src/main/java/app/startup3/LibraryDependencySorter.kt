/*
 * Sorts libraries into levels by repeatedly removing every node that has no remaining dependencies
 * and erasing those ids from the rest. Already-satisfied ids are stripped first. For example, if B
 * needs A and C needs A and B, the result is [{A}, {B}, {C}]. Empty input yields an empty list.
 */
package app.startup3

internal class LibraryDependencySorter : DependencySorter {

    private class DependencyNode<T : Library>(
        val dependencies: MutableList<LibraryId>,
        val instance: T
    )

    private fun <T : Library> buildGraph(
        libraryInitializers: Set<T>,
        alreadySatisfiedDependencies: Set<LibraryId>
    ): Map<LibraryId, DependencyNode<T>> {

        val ids = hashSetOf<LibraryId>()
        val uniqueInitializers = arrayListOf<T>()

        /**
         * Deduplicates by id rather than by object, so distinct initializers that share an id are
         * rejected.
         */
        libraryInitializers.forEach { initializer ->
            if (ids.add(initializer.id())) {
                uniqueInitializers.add(initializer)
            }
        }

        if (uniqueInitializers.size != libraryInitializers.size) {
            throw DuplicateLibraryException()
        }

        /**
         * Each node gets its own mutable copy of its dependencies, because the sort later removes
         * ids from it.
         */
        return uniqueInitializers.map { initializer ->

            return@map initializer.id() to DependencyNode(
                dependencies = initializer.getDependencies().toMutableList().apply { removeAll(alreadySatisfiedDependencies) },
                instance = initializer
            )

        }.toMap()
    }

    override fun <T : Library> sortByDependencies(
        libraryInitializers: Set<T>,
        alreadySatisfiedDependencies: Set<LibraryId>
    ): List<Set<T>> {
        val graph = buildGraph(libraryInitializers, alreadySatisfiedDependencies).toMutableMap()
        val sortResult = arrayListOf<Set<T>>()

        while (graph.isNotEmpty()) {

            val levelEntries = graph.filter { it.value.dependencies.isEmpty() }

            // Also reached when a dependency is neither in the set nor already satisfied, because
            // such a dependency never clears.
            if (levelEntries.isEmpty()) {
                throw CyclicDependencyException()
            }

            val levelKeys = levelEntries.map {
                graph.remove(it.key)
                return@map it.key
            }

            graph.values.forEach { it.dependencies.removeAll(levelKeys) }

            sortResult.add(levelEntries.map { it.value.instance }.toSet())
        }

        return sortResult
    }
}
