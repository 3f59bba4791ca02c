package dependencies

/**
 * Marks a screen whose fields are injected when it is created (an activity as HasInjectedDependencies is).
 */
interface Injectable : app.dependencies.HasInjectedDependencies
