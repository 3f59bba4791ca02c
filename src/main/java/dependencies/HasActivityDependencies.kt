package dependencies

/**
 * Marks an activity whose fields are injected when it is created, as Injectable does for screens.
 */
interface HasActivityDependencies : app.dependencies.HasInjectedDependencies
