package app.startup3

/**
 * Raised when two libraries to initialise share one id.
 */
internal class DuplicateLibraryException: InitializationException()
