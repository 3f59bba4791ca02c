package home2

/**
 * Sealed, so a when over its subclasses can be exhaustive.
 */
sealed class HomeError
