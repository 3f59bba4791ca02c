/*
 * Turns each startup scope's initializers into an ordered list of batches by passing them to the
 * dependency sorter, together with the ids that earlier scopes already cover. Every property
 * getter calls the sorter again on each read, so no result is kept between reads.
 */
package app.startup3

import app.build.BuildFilter

class DefaultLibraryInitializerService(
    private val libraryInitializerBatchService: DependencySorter,
    private val applicationInitializers: Set<ApplicationLibraryInitializer>,
    private val activityInitializers: Set<AppLibraryInitializer>,
    private val backgroundServiceInitializers: Set<ApplicationCoroutineInitializer>,
    private val featureInitializers: Set<ActivityLibraryInitializer>,
    private val isInternalBuildVariantUseCase: BuildFilter,
) : LibraryInitializerService {

    private fun <T : Library> resolveBatches(libraryInitializers: Set<T>, alreadySatisfiedDependencies: Set<LibraryId> = setOf()): List<Set<T>> {
        // If sorting throws InitializationException, internal builds rethrow it; any other build
        // falls back to one batch holding every initializer, so, for example, three initializers
        // become a single set with no order among them.
        return try {
            libraryInitializerBatchService.sortByDependencies(libraryInitializers, alreadySatisfiedDependencies)
        } catch (e: InitializationException) {
            // Rethrow if we are in the Internal build variant
            if (isInternalBuildVariantUseCase()) {
                throw e
            } else {
                // If any other build variant is used, fallback to a single batch
                listOf(libraryInitializers)
            }
        }
    }

    override val applicationBatches: List<Set<ApplicationLibraryInitializer>>
        get() = resolveBatches(applicationInitializers)

    override val activityBatches: List<Set<AppLibraryInitializer>>
        get() = resolveBatches(activityInitializers, alreadySatisfiedDependencies = applicationInitializers.map { it.id() }.toSet())

    override val featureBatches: List<Set<ActivityLibraryInitializer>>
        get() {
            val applicationScopeInitializers = applicationInitializers + activityInitializers
            // Feature initializers may depend on application or activity ids without those ids
            // counting as missing.
            return resolveBatches(featureInitializers, alreadySatisfiedDependencies = applicationScopeInitializers.map { it.id() }.toSet())
        }

    override val backgroundServiceBatches: List<Set<ApplicationCoroutineInitializer>>
        get() = resolveBatches(backgroundServiceInitializers, alreadySatisfiedDependencies = applicationInitializers.map { it.id() }.toSet())
}
