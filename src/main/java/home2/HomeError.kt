package home2

/**
 * Sealed, so a when over its subclasses can be exhaustive.
 */
sealed class HomeError

/**
 * The home or its section could not be requested: page id, filters or coordinates were missing.
 * The trackers read this case as the missing-fields error; it stands as OpenSearchAction.
 */
typealias EmptyHomeError = OpenSearchAction

/**
 * The home could not be requested: the coordinates were missing. The trackers read this case as
 * the missing-address (missing-location) error; it stands as OpenProfileAction.
 */
typealias InvalidParamsError = OpenProfileAction
