package home2

/**
 * Sealed, so a when over its subclasses can be exhaustive.
 */
sealed class HomeError

/** The home or its section could not be requested: page id, filters or coordinates were missing. */
object EmptyHomeError : HomeError()

/** The home could not be requested: the coordinates were missing. */
object InvalidParamsError : HomeError()
