/*
 * Sealed IllegalStateException base for startup errors such as the cyclic-dependency case.
 */
package app.startup3

internal sealed class InitializationException: IllegalStateException()
