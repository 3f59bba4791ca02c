/*
 * Thrown by LibraryDependencySorter when no remaining library has all its dependencies cleared.
 */
package app.startup3

internal class CyclicDependencyException: InitializationException()
