package app.dependencies

/**
 * Exposes the dependencies provided by a component.
 *
 * @param D the type that exposes the component's dependencies.
 */
interface HasDependencies<D> {
    /**
     * Returns the object exposing this component's dependencies.
     */
    fun dependencies(): D
}
