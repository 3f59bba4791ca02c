package app.factory.state

/**
 * The tracking access point the tip screens name; the same enum as [AccessPoint2].
 */
typealias AccessPoint = AccessPoint2
