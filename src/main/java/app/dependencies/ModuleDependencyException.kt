/*
 * Exception for a module dependencies object of an unexpected type, suggesting missing component
 * setup.
 */
package app.dependencies

internal class ModuleDependencyException(
    actual: Class<Any>?,
    expected: Class<*>
) : IllegalStateException(
    "$actual is not a subtype of $expected. Did you forget to setup this module dependencies on Application's main Component?"
)
