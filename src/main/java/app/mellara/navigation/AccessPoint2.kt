package app.mellara.navigation

/**
 * The order editing entry points under the name the editing screens use.
 */
typealias AccessPoint2 = AccessPoint
