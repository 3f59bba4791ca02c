/*
 * Exposes each startup scope's initializers as a list of batches, one set per batch, which the
 * executor runs in list order.
 */
package app.startup3

interface LibraryInitializerService {
    val featureBatches: List<Set<ActivityLibraryInitializer>>
    val applicationBatches: List<Set<ApplicationLibraryInitializer>>
    val activityBatches: List<Set<AppLibraryInitializer>>
    val backgroundServiceBatches: List<Set<ApplicationCoroutineInitializer>>
}
