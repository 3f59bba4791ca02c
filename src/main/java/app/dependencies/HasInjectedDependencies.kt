package app.dependencies

/**
 * Marks an activity or fragment whose fields are injected when it is created (see
 * app.bootstrap.AppComponentFactory).
 */
interface HasInjectedDependencies
